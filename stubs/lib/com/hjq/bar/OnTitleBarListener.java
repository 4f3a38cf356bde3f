package com.hjq.bar;

import android.view.View;

/**
 * Stand-in for TitleBar (not served by any reachable registry), written from its callers: taps on
 * the left, the title and the right of a {@link TitleBar}; each receives the TitleBar view.
 */
public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
