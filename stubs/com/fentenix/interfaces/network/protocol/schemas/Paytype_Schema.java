// Stand-in for the payment SDK's Paytype_Schema (com.fentenix.interfaces.network.protocol.schemas),
// which is not in the tree: one pay type as the SDK's server lists it, and the descriptions of the pay
// types by code. Only the members PayTypeAdapter and PayTypeClickListener use.
package com.fentenix.interfaces.network.protocol.schemas;

import java.util.HashMap;
import java.util.Map;

public class Paytype_Schema {
    public static Map mPayInfoMap = new HashMap();

    public int PayType;
    public String PayTypeDesc;
    public int fastPayIndex;
    public int Discount;
}
