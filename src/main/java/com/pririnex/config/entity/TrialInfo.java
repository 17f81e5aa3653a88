/*
 * An empty UserData2 subclass, so get名称 returns "TrialInfo".
 */
package com.pririnex.config.entity;

import com.pririnex.entity.UserData2;

public class TrialInfo extends UserData2{

}
