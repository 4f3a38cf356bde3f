/*
 * Answers both installed-application queries with an empty immutable list, ignoring flag and user
 * ID, and logs the method name under TAG on each call.
 */
package com.lc.zpyh.privacy;

import android.content.pm.ApplicationInfo;

import com.lc.zpyh.util.LOGGER;

import java.util.Collections;
import java.util.List;

public class PrivacyApi {

    public static final String TAG = "PrivacyApi";

    private PrivacyApi() {
    }

    public List<ApplicationInfo> getInstalledApplications(int flag) {
        LOGGER.d(TAG, "getInstalledApplications");
        return Collections.emptyList();
    }

    public List<ApplicationInfo> getInstalledApplicationsAsUser(int flag, int userID) {
        LOGGER.d(TAG, "getInstalledApplicationsAsUser");
        return Collections.emptyList();
    }
}
