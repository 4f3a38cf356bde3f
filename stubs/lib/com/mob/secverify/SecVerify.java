package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mob.secverify.datatype.LandUiSettings;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers. The real service asks the carrier, over mobile data, for a token that stands
 * for the SIM's phone number, after the user taps "sign in" on its authorisation page; the app
 * sends that token to its own server, which signs the user in.
 *
 * This stand-in asks no carrier and shows no page. One-tap sign-in is always supported, preVerify
 * always completes, and verify acts as if its page opened and the user tapped the sign-in button at
 * once: it tells the page events (opened, sign-in tapped), the page callback (code 6119000) and then
 * the GetTokenCallback with a fixed token: opToken "standin-op-token", token "standin-token",
 * operator "CMCC". The page counts as open until finishOAuthPage (or at once after the token when
 * autoFinishOAuthPage is on, as by default), which tells the page-closed event. Every answer comes
 * on the main thread, after the call returns.
 */
public final class SecVerify {

    private static final String TAG = "SecVerify(stand-in)";

    /** Page callback code: the authorisation page opened. */
    private static final int CODE_PAGE_OPENED = 6119000;

    static final String STANDIN_OP_TOKEN = "standin-op-token";
    static final String STANDIN_TOKEN = "standin-token";
    static final String STANDIN_OPERATOR = "CMCC";

    private static volatile boolean sDebug;
    private static volatile int sTimeOut = 5000;
    private static volatile boolean sAutoFinish = true;
    private static volatile OAuthPageEventCallback sPageEventCallback;
    private static volatile UiSettings sUiSettings;
    private static volatile LandUiSettings sLandUiSettings;
    /** The handlers of the page that is open now, or null when none is. */
    private static volatile OAuthPageEventCallback.OAuthPageEventResultCallback sOpenPage;

    private SecVerify() {}

    /** Whether one-tap sign-in can be used here: always, for the stand-in. */
    public static boolean isVerifySupport() {
        return true;
    }

    /** Kept only; the stand-in answers at once. */
    public static void setTimeOut(int timeOut) {
        sTimeOut = timeOut;
    }

    /** When on, each step is logged. */
    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /** Whether the page closes by itself once the token is handed over (on by default). */
    public static void autoFinishOAuthPage(boolean autoFinish) {
        sAutoFinish = autoFinish;
    }

    /** Kept only: the stand-in shows no page. */
    public static void setUiSettings(UiSettings uiSettings) {
        sUiSettings = uiSettings;
    }

    /** Kept only: the stand-in shows no page. */
    public static void setLandUiSettings(LandUiSettings landUiSettings) {
        sLandUiSettings = landUiSettings;
    }

    /** Who hears the events of the authorisation pages opened from now on. */
    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
        sPageEventCallback = callback;
    }

    /** Pre-fetches the number: always completes, with null. */
    public static void preVerify(final PreVerifyCallback callback) {
        log("preVerify (timeout " + sTimeOut + " ms)");
        main().post(() -> {
            log("preVerify complete");
            if (callback != null) {
                callback.onComplete(null);
            }
        });
    }

    /**
     * Opens the authorisation page and signs in with it: see the class comment for what is told,
     * and in which order.
     */
    public static void verify(final PageCallback pageCallback, final GetTokenCallback callback) {
        log("verify");
        main().post(() -> {
            OAuthPageEventCallback.OAuthPageEventResultCallback page =
                    new OAuthPageEventCallback.OAuthPageEventResultCallback();
            OAuthPageEventCallback events = sPageEventCallback;
            if (events != null) {
                events.initCallback(page);
            }
            sOpenPage = page;
            log("page opened");
            page.firePageOpened();
            if (pageCallback != null) {
                pageCallback.pageCallback(CODE_PAGE_OPENED, "authorisation page opened (stand-in)");
            }
            log("sign-in button tapped");
            page.fireLoginBtnClicked();
            if (callback != null) {
                log("token handed over");
                callback.onComplete(
                        new VerifyResult(STANDIN_OP_TOKEN, STANDIN_TOKEN, STANDIN_OPERATOR));
            }
            if (sAutoFinish) {
                finishOAuthPage();
            }
        });
    }

    /** Closes the authorisation page if one is open, telling its page-closed handlers. */
    public static void finishOAuthPage() {
        OAuthPageEventCallback.OAuthPageEventResultCallback page = sOpenPage;
        if (page == null) {
            return;
        }
        sOpenPage = null;
        log("page closed");
        page.firePageClosed();
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private static void log(String message) {
        if (sDebug) {
            Log.d(TAG, message);
        }
    }
}
