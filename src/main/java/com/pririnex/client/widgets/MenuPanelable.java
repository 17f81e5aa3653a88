/*
 * Content a MenuPanelView adopts: it supplies the title and state and gets the panel back.
 */
package com.pririnex.client.widgets;

public interface MenuPanelable {
	public String getTitle();
	public int getIcon();
	public void setMenuPanel(MenuPanelView panel);
	public MenuPanelView getMenuPanel();
	public int getState();
}
