// Stand-in for the payment SDK's PayConfigHelper (com.fentenix.interfaces.bean), which is not in the
// tree: the pay configuration the SDK's server would send. No server here, so it holds the defaults the
// SDK files themselves use (the 币 unit of PayTypeAdapter, the 3 s poll interval of PayResultQuery).
package com.fentenix.interfaces.bean;

public class PayConfigHelper {
    private static final PayConfigHelper instance = new PayConfigHelper();

    public static PayConfigHelper getInstance() {
        return instance;
    }

    public String getUnit() {
        return "币";
    }

    public int getQueryCfgInterv() {
        return 3;
    }
}
