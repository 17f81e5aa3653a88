/*
 * Adds an int 进度 counter to UsageRecord. UnitQuizPanel compares level indices and entry ids
 * against it to decide which levels are open.
 */
package com.pririnex.client.zidian.tools;

import com.pririnex.entity.UsageRecord;

public class LevelProgress extends UsageRecord {

	int 进度;

	public int get进度() {
		return 进度;
	}

	public void set进度(int progress) {
		进度 = progress;
	}
}
