package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for support-v4's ActivityOptionsCompat, which the served ARouter 1.5.2 names in
 * Postcard.withOptionsCompat; the app passes no options, so there are none to hand on.
 */
public class ActivityOptionsCompat {

    public Bundle toBundle() {
        return null;
    }
}
