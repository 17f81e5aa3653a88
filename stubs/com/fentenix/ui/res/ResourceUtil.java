// Stand-in for the payment SDK's ResourceUtil (com.fentenix.ui.res), which is not in the tree: looks up
// the app's resources by name. Only the members the SDK files call.
package com.fentenix.ui.res;

import android.content.Context;

public class ResourceUtil {
    private static int idOf(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(Context context, String name) {
        return context.getString(idOf(context, name, "string"));
    }

    public static int getLayoutId(Context context, String name) {
        return idOf(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return idOf(context, name, "id");
    }

    public static int getDrawableId(Context context, String name) {
        return idOf(context, name, "drawable");
    }
}
