/*
 * An empty StatsData subclass; its 名称 stays null until set名称 is called.
 */
package com.pririnex.entity;

public class AppUsageStats extends StatsData{

}
