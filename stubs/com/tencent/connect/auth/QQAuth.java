/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which is not served on
 * any public repository. The app only names this type.
 */
package com.tencent.connect.auth;

public class QQAuth {
}
