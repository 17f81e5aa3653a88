package com.pririnex.client.lib.db;

public final class R {
    public static final class drawable {
        public static final int ic_launcher=0x7f020103;
    }
    public static final class id {
        public static final int textView1=0x7f0b003f;
        public static final int textView2=0x7f0b0062;
    }
    public static final class layout {
        public static final int list_item=0x7f030083;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int db_version=0x7f050001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
