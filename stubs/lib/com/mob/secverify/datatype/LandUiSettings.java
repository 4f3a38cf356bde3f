package com.mob.secverify.datatype;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers: the landscape look of the authorisation page, built with a Builder. The
 * stand-in shows no authorisation page, so SecVerify only keeps these settings.
 */
public class LandUiSettings {

    private final String navText;
    private final String loginBtnText;

    private LandUiSettings(Builder builder) {
        this.navText = builder.navText;
        this.loginBtnText = builder.loginBtnText;
    }

    public static class Builder {

        private String navText;
        private String loginBtnText;

        /** The title in the page's title bar. */
        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        /** The text of the sign-in button. */
        public Builder setLoginBtnText(String loginBtnText) {
            this.loginBtnText = loginBtnText;
            return this;
        }

        public LandUiSettings build() {
            return new LandUiSettings(this);
        }
    }
}
