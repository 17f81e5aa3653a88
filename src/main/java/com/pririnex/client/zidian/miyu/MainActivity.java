/*
 * Opens the app's main screen by setting the inherited isPublic flag to true before the base
 * activity's onCreate runs.
 */
package com.pririnex.client.zidian.miyu;

import android.annotation.SuppressLint;
import android.os.Bundle;

public class MainActivity extends com.pririnex.client.zidian.miyu.lib.MainActivity {


	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		isPublic=true;
		super.onCreate(savedInstanceState);
	}

}
