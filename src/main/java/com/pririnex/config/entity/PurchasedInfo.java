/*
 * An empty UserData2 subclass, so get名称 returns "PurchasedInfo".
 */
package com.pririnex.config.entity;

import com.pririnex.entity.UserData2;

public class PurchasedInfo extends UserData2 {

}
