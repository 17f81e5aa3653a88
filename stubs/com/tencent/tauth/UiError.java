/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which is not served on
 * any public repository. The error an API call reports.
 */
package com.tencent.tauth;

public class UiError {

	public String errorMessage;

	public UiError(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
