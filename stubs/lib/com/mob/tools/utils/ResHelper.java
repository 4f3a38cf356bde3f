package com.mob.tools.utils;

import android.content.Context;

/**
 * Stand-in for MobTech's ResHelper (MobTech's tools are not served by any reachable registry),
 * written from its callers: only the dip-to-pixel conversion, done with the display's density.
 */
public final class ResHelper {

    private ResHelper() {}

    public static int dipToPx(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
