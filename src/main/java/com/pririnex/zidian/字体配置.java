/*
 * Copies both constructor arguments into the label and text fields it inherits from PrefOption.
 */
package com.pririnex.zidian;

public class 字体配置 extends PrefOption {
	public 字体配置(String label, String text) {
		this.label = label;
		this.text = text;
	}
}
