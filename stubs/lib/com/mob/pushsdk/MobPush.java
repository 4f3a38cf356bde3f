package com.mob.pushsdk;

/**
 * Stand-in for MobTech's MobPush push service (not served by any reachable registry), written from
 * its callers: they replace this device's push alias with a fresh one and send that alias to the
 * app's server as the push id. There is no push connection here, so the alias is only kept in
 * memory for this process; nothing is ever pushed, and no callback is made (the callers register
 * none).
 */
public final class MobPush {

    private static volatile String sAlias;

    private MobPush() {}

    /** Sets this device's alias, replacing any earlier one. */
    public static void setAlias(String alias) {
        sAlias = alias;
    }

    /** Removes this device's alias. */
    public static void deleteAlias() {
        sAlias = null;
    }
}
