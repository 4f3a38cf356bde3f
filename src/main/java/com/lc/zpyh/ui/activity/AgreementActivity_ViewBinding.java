/*
 * Connects AgreementActivity to its layout. appNameTv is filled from the view tree. The cancel,
 * agree and two text-link views each get a debouncing click listener that passes the tapped view
 * to onClick(View), where the view's id picks the action. Each view with a listener is kept in its
 * own field so that unbind can detach it after the target is released. unbind nulls the target
 * first, so a second call fails at once.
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

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    private View view7f08006a;
    private View view7f080069;
    private View view7f08006c;
    private View view7f08006d;

    @UiThread
    public AgreementActivity_ViewBinding(AgreementActivity target) {
        // The one-argument form searches the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        this.target = target;

        View view;
        target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
        // findRequiredView throws if the id is not in the layout, so binding fails for a layout
        // that lacks any of these four views.
        view = Utils.findRequiredView(source, R.id.agreement_cancel, "method 'onClick'");
        view7f08006a = view;
        // DebouncingOnClickListener drops a rapid repeat tap, so a double tap on agree does not
        // run onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_agreement, "method 'onClick'");
        view7f080069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_tv1, "method 'onClick'");
        view7f08006c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_tv2, "method 'onClick'");
        view7f08006d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appNameTv = null;

        // The listeners are removed so the views no longer hold callbacks into the released
        // activity.
        view7f08006a.setOnClickListener(null);
        view7f08006a = null;
        view7f080069.setOnClickListener(null);
        view7f080069 = null;
        view7f08006c.setOnClickListener(null);
        view7f08006c = null;
        view7f08006d.setOnClickListener(null);
        view7f08006d = null;
    }
}
