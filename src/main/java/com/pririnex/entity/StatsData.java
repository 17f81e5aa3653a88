/*
 * Adds no state to UsageRecord; its one-argument constructor forwards the name to
 * UsageRecord(String).
 */
package com.pririnex.entity;

public class StatsData extends UsageRecord {

	public StatsData() {

	}

	public StatsData(String name) {
		super(name);
	}

}
