package com.lc.umeng;

/**
 * Stand-in for the app's Umeng social sign-in module (its Umeng SDK is not served by any reachable
 * registry), written from its callers: the listener that hears how a sign-in through a platform
 * ended, and the identity the platform gave.
 */
public final class UmengLogin {

    private UmengLogin() {}

    /** Told on the main thread how UmengClient.login ended. */
    public interface OnLoginListener {

        void onSucceed(Platform platform, LoginData data);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }

    /** The identity the platform gave for the signed-in user. */
    public static final class LoginData {

        private final String id;
        private final String name;
        private final String sex;
        private final String token;

        LoginData(String id, String name, String sex, String token) {
            this.id = id;
            this.name = name;
            this.sex = sex;
            this.token = token;
        }

        /** The user's openid on the platform. */
        public String getId() {
            return id;
        }

        /** The user's nickname. */
        public String getName() {
            return name;
        }

        /** "男" or "女". */
        public String getSex() {
            return sex;
        }

        /** The platform's access token. */
        public String getToken() {
            return token;
        }
    }
}
