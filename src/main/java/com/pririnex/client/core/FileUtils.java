package com.pririnex.client.core;

import android.os.Environment;

import java.io.File;

public class FileUtils {
	/**
	 * The SD card root, ending in "/".
	 */
	public static String getSDPATH() {
		return Environment.getExternalStorageDirectory() + "/";
	}

	public static File createSDDir(String dirName) {
		File dir = new File(getSDPATH() + dirName);
		dir.mkdirs();
		return dir;
	}
}
