/*
 * Runtime-retained annotation with an optional string value, readable through reflection.
 */
package com.pririnex.client.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface 加密 {
	String value() default "";
}
