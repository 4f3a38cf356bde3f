package com.mob.secverify;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers: where the views of the authorisation page were, by name, as x, y, width and
 * height. The stand-in lays out no authorisation page, so the map is always empty.
 */
public final class UiLocationHelper {

    private static final UiLocationHelper INSTANCE = new UiLocationHelper();

    private UiLocationHelper() {}

    public static UiLocationHelper getInstance() {
        return INSTANCE;
    }

    public HashMap<String, List<Integer>> getViewLocations() {
        return new HashMap<>();
    }
}
