/*
 * Strips whitespace runs from markup text and optionally truncates it for display.
 */
package com.pririnex.client.core;

public class StringUtils {
	public static String text(String html) {

		html = html.replace("  ", "");
		html = html.replace("\t\t", "");
		html = html.replace("\n\n", "");
		html = html.replace("\n", "");
		return html;
	}

	public static String text(String html, int max) {
		html = text(html);
		// Truncation also applies when max equals the length, so "hello" with max 5 becomes "hello
		// ..".
		if (max > 0 && max <= html.length()) {
			html = html.substring(0, max);
			html += " ..";
		}
		return html;
	}
}
