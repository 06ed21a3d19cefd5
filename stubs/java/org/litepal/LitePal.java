// Stand-in for LitePal (org.litepal), which the registry does not serve.
package org.litepal;

import android.content.Context;

public final class LitePal {

    private static Context context;

    private LitePal() {
    }

    /**
     * Keeps the application context for the database layer.
     */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
