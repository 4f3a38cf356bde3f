package com.hjq.toast;

import android.widget.Toast;

/**
 * Stand-in for Toaster (not served by any reachable registry): sees each toast before it shows;
 * returning true drops it.
 */
public interface IToastInterceptor {

    boolean intercept(Toast toast, CharSequence text);
}
