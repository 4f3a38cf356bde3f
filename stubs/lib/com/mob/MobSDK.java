package com.mob;

import android.content.Context;

/**
 * Stand-in for MobTech's MobSDK (MobTech's SDKs are not served by any reachable registry), written
 * from its callers: they only ask it for the application's context. The real SDK catches that
 * context with a content provider it adds to the merged manifest; this one asks the running
 * process for its current Application each time.
 */
public final class MobSDK {

    private MobSDK() {}

    /** The application context of this process, or null before an Application exists. */
    public static Context getContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (!(app instanceof Context)) {
                return null;
            }
            Context context = ((Context) app).getApplicationContext();
            return context != null ? context : (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
