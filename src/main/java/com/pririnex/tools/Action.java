/*
 * Five string constants, each the interface's fully qualified name plus a suffix, available to
 * code that needs fixed action identifiers.
 */
package com.pririnex.tools;

public interface Action {
	public static final String Loading = "com.pririnex.tools.Action.Loading";
	public static final String Main = "com.pririnex.tools.Action.Main";
	public static final String Content = "com.pririnex.tools.Action.Content";
	public static final String Home = "com.pririnex.tools.Action.Home";
	public static final String ALL = "com.pririnex.tools.Action.ALL";
}
