/*
 * Stand-in for the javabase64 library (it.sauronsoftware.base64), which is not served on any public
 * repository: Base64 of a string's UTF-8 bytes, done by java.util.Base64.
 */
package it.sauronsoftware.base64;

import java.nio.charset.StandardCharsets;

public class Base64 {

	public static String encode(String text) {
		return java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}

	public static String decode(String text) {
		return new String(java.util.Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
	}
}
