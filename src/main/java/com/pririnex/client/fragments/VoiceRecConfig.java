/*
 * Holds process-wide static settings for voice recognition: the dialog theme, the language, a
 * property value, and the start-sound, end-sound and volume flags. The language and the property
 * are each chosen by index through a setter that stores the matching value and keeps index and
 * value in step.
 */
package com.pririnex.client.fragments;

public class VoiceRecConfig {
	public static int DIALOG_THEME = 16777217;

	private static int CURRENT_LANGUAGE_INDEX = 0;
	public static String CURRENT_LANGUAGE = "cmn-hans-CN";
	private static int CURRENT_PROP_INDEX = 0;
	public static int CURRENT_PROP = 20000;

	public static String getCurrentLanguage() {
		return CURRENT_LANGUAGE;
	}

	public static int getCurrentLanguageIndex() {
		return CURRENT_LANGUAGE_INDEX;
	}

	/**
	 * Maps an index to a language tag, e.g. 1 gives "yue-hans-CN" at index 1; any index other than
	 * 0-2, such as 7 or -1, falls back to "cmn-hans-CN" at index 0.
	 */
	public static void setCurrentLanguageIndex(int mCurrentLanguageIndex) {
		switch (mCurrentLanguageIndex) {
		case 0:
			CURRENT_LANGUAGE = "cmn-hans-CN";// 普通话
			CURRENT_LANGUAGE_INDEX = 0;
			break;
		case 1:
			CURRENT_LANGUAGE = "yue-hans-CN";// 粤语
			CURRENT_LANGUAGE_INDEX = 1;
			break;
		case 2:
			CURRENT_LANGUAGE = "en-GB";// 英文
			CURRENT_LANGUAGE_INDEX = 2;
			break;
		default:
			CURRENT_LANGUAGE = "cmn-hans-CN";// 普通话
			CURRENT_LANGUAGE_INDEX = 0;
			break;
		}
	}

	public static boolean PLAY_START_SOUND = true;
	public static boolean PLAY_END_SOUND = true;
	public static boolean SHOW_VOL = true;

	public static int getCurrentPropIndex() {
		return CURRENT_PROP_INDEX;
	}

	/**
	 * Example: index 3 stores 10001 at index 3; any index outside 0-6 reverts to 20000 at index 0.
	 */
	public static void setCurrentPropIndex(int mCurrentPropIndex) {
		switch (mCurrentPropIndex) {
		case 0:
			CURRENT_PROP = 20000;
			CURRENT_PROP_INDEX = 0;
			break;
		case 1:
			CURRENT_PROP = 10005;
			CURRENT_PROP_INDEX = 1;
			break;
		case 2:
			CURRENT_PROP = 1;
			CURRENT_PROP_INDEX = 2;
			break;
		case 3:
			CURRENT_PROP = 10001;
			CURRENT_PROP_INDEX = 3;
			break;
		case 4:
			CURRENT_PROP = 10002;
			CURRENT_PROP_INDEX = 4;
			break;
		case 5:
			CURRENT_PROP = 10003;
			CURRENT_PROP_INDEX = 5;
			break;
		case 6:
			CURRENT_PROP = 10004;
			CURRENT_PROP_INDEX = 6;
			break;
		default:
			CURRENT_PROP = 20000;
			CURRENT_PROP_INDEX = 0;
			break;
		}
	}
}
