/*
 * An empty UserData2 subclass, so get名称 returns "DailyLogin".
 */
package com.pririnex.config.entity;

import com.pririnex.entity.UserData2;

public class DailyLogin extends UserData2 {

	
}
