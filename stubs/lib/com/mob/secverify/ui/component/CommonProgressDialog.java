package com.mob.secverify.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers: the spinner the app shows over its screen while one-tap sign-in runs. A plain
 * dialog holding a progress spinner; at most one is shown at a time.
 */
public final class CommonProgressDialog {

    private static Dialog sDialog;

    private CommonProgressDialog() {}

    /** Shows the spinner over the given screen (an Activity), replacing one shown before. */
    public static synchronized void showProgressDialog(Context context) {
        dismissProgressDialog();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        try {
            dialog.show();
            sDialog = dialog;
        } catch (RuntimeException e) {
            // The screen went away before the dialog could be shown (BadTokenException).
        }
    }

    /** Hides the spinner, if one is shown. */
    public static synchronized void dismissProgressDialog() {
        Dialog dialog = sDialog;
        sDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (RuntimeException e) {
            // Its screen was already destroyed; the window went with it.
        }
    }
}
