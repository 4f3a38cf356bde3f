/*
 * Wires AboutActivity's two TextView fields to views in its layout and routes taps on the version
 * label to its onClick. The constructor looks up each view by id under a root view, casts it and
 * stores it. unbind reverses this and can run only once.
 */
package com.lc.zpyh.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zpyh.R;

public final class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View view7f080540;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the activity's window decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onClick'");
        target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view7f080540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvV = Utils.findRequiredViewAsType(source, R.id.tv_v, "field 'tvV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind call throws here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersion = null;
        target.tvV = null;

        // The listener is removed through the kept view reference because tvVersion was already
        // set to null above.
        view7f080540.setOnClickListener(null);
        view7f080540 = null;
    }
}
