package com.mob.secverify;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers: hears the events of the authorisation page. SecVerify calls initCallback each
 * time verify opens the page, and the caller registers its handlers on the result object. The
 * stand-in's page has no agreement, checkbox or custom agreement links, so only page opened, sign-in
 * button tapped and page closed are ever told; the other handlers are kept and never called.
 */
public interface OAuthPageEventCallback {

    void initCallback(OAuthPageEventResultCallback resultCallback);

    interface PageOpenedCallback {
        void handle();
    }

    interface LoginBtnClickedCallback {
        void handle();
    }

    interface AgreementPageClosedCallback {
        void handle();
    }

    interface AgreementClickedCallback {
        void handle();
    }

    interface CusAgreement1ClickedCallback {
        void handle();
    }

    interface CusAgreement2ClickedCallback {
        void handle();
    }

    interface CheckboxStatusChangedCallback {
        void handle(boolean checked);
    }

    interface PageClosedCallback {
        void handle();
    }

    /** The handlers registered for one opening of the page. */
    final class OAuthPageEventResultCallback {

        private final List<PageOpenedCallback> pageOpened = new ArrayList<>();
        private final List<LoginBtnClickedCallback> loginBtnClicked = new ArrayList<>();
        private final List<AgreementPageClosedCallback> agreementPageClosed = new ArrayList<>();
        private final List<AgreementClickedCallback> agreementPageOpened = new ArrayList<>();
        private final List<CusAgreement1ClickedCallback> cusAgreement1Clicked = new ArrayList<>();
        private final List<CusAgreement2ClickedCallback> cusAgreement2Clicked = new ArrayList<>();
        private final List<CheckboxStatusChangedCallback> checkboxStatusChanged = new ArrayList<>();
        private final List<PageClosedCallback> pageClosed = new ArrayList<>();

        OAuthPageEventResultCallback() {}

        public void pageOpenCallback(PageOpenedCallback callback) {
            pageOpened.add(callback);
        }

        public void loginBtnClickedCallback(LoginBtnClickedCallback callback) {
            loginBtnClicked.add(callback);
        }

        public void agreementPageClosedCallback(AgreementPageClosedCallback callback) {
            agreementPageClosed.add(callback);
        }

        public void agreementPageOpenedCallback(AgreementClickedCallback callback) {
            agreementPageOpened.add(callback);
        }

        public void cusAgreement1ClickedCallback(CusAgreement1ClickedCallback callback) {
            cusAgreement1Clicked.add(callback);
        }

        public void cusAgreement2ClickedCallback(CusAgreement2ClickedCallback callback) {
            cusAgreement2Clicked.add(callback);
        }

        public void checkboxStatusChangedCallback(CheckboxStatusChangedCallback callback) {
            checkboxStatusChanged.add(callback);
        }

        public void pageCloseCallback(PageClosedCallback callback) {
            pageClosed.add(callback);
        }

        void firePageOpened() {
            for (PageOpenedCallback callback : pageOpened) {
                callback.handle();
            }
        }

        void fireLoginBtnClicked() {
            for (LoginBtnClickedCallback callback : loginBtnClicked) {
                callback.handle();
            }
        }

        void firePageClosed() {
            for (PageClosedCallback callback : pageClosed) {
                callback.handle();
            }
        }
    }
}
