/*
 * An empty UserData2 subclass, so get名称 returns "DailyCheckIn".
 */
package com.pririnex.config.entity;

import com.pririnex.entity.UserData2;

public class DailyCheckIn extends UserData2 {

}
