/*
 * Stand-in for the Baidu voice recognition SDK (not served on any public repository): the listener
 * BaiduASRDigitalDialog reports its results to.
 */
package com.baidu.voicerecognition.android.ui;

import android.os.Bundle;

public interface DialogRecognitionListener {
	void onResults(Bundle results);
}
