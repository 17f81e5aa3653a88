/*
 * Browser fragment subclass with no behaviour of its own; onCreate only delegates.
 */
package com.pririnex.client.fragments;

import android.os.Bundle;

/**
 * 应用市场
 *
 */
public class ApplicationListFragment extends BrowerFragment {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}
}
