// Stand-in for the unserved LitePal library: only what this app calls. It keeps the context
// through which LitePalSupport opens the database.
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
