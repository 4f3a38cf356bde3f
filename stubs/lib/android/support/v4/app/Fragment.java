package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for support-v4's Fragment, which the served ARouter 1.5.2 checks with instanceof; the
 * app's fragments are androidx ones, so no instance of this class is ever made.
 */
public class Fragment {

    public void setArguments(Bundle args) {
    }
}
