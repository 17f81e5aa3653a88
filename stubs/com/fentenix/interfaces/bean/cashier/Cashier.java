// Stand-in for the payment SDK's Cashier (com.fentenix.interfaces.bean.cashier), which is not in the
// tree: the user's pay account at the cashier. Billing is not rebuilt: no card is bound, no one is
// logged in, the balance and the amount to pay are 0. Only the members PayTypeAdapter and
// PayTypeClickListener call.
package com.fentenix.interfaces.bean.cashier;

import com.fentenix.interfaces.network.protocol.schemas.Paytype_Schema;

public class Cashier {
    private static final Cashier instance = new Cashier();

    public static Cashier instance() {
        return instance;
    }

    public boolean isBankCardBind() {
        return false;
    }

    public BoundCard getCurCardBind(int fastPayIndex) {
        return null;
    }

    public String getLoginName() {
        return null;
    }

    public long getBalance() {
        return 0;
    }

    public long getFinalPay(Paytype_Schema schema) {
        return 0;
    }

    public void notifyPayTypeSelChanged(Paytype_Schema schema) {
    }

    public static class BoundCard {
        public String bankname;
        public String cardtype;
        public String lastno;
    }
}
