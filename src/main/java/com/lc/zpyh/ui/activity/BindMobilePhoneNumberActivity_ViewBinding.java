/*
 * Hooks BindMobilePhoneNumberActivity up to its layout. All seven annotated fields are filled from
 * the view tree. The countdown view and the submit button also get debouncing listeners that pass
 * the tapped view to onClick(View). Those two views are kept in their own fields so that unbind
 * can remove the listeners after clearing the activity's fields. unbind works only once: the
 * target is nulled first, so a repeat call throws.
 */
package com.lc.zpyh.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.widget.view.ClearEditText;
import com.lc.widget.view.CountdownView;
import com.lc.widget.view.RegexEditText;
import com.lc.zpyh.R;

public class BindMobilePhoneNumberActivity_ViewBinding implements Unbinder {
    private BindMobilePhoneNumberActivity target;

    private View view7f08011e;
    private View view7f0800ba;

    @UiThread
    public BindMobilePhoneNumberActivity_ViewBinding(BindMobilePhoneNumberActivity target) {
        // The one-argument constructor searches from the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindMobilePhoneNumberActivity_ViewBinding(final BindMobilePhoneNumberActivity target,
            View source) {
        this.target = target;

        View view;
        target.etPhoneResetPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_reset_phone, "field 'etPhoneResetPhone'", RegexEditText.class);
        target.etPhoneResetCode = Utils.findRequiredViewAsType(source, R.id.et_phone_reset_code, "field 'etPhoneResetCode'", AppCompatEditText.class);
        // The countdown view is looked up once and used both as a field and as a click source;
        // castView checks that it is a CountdownView.
        view = Utils.findRequiredView(source, R.id.cv_phone_reset_countdown, "field 'cvPhoneResetCountdown' and method 'onClick'");
        target.cvPhoneResetCountdown = Utils.castView(view, R.id.cv_phone_reset_countdown, "field 'cvPhoneResetCountdown'", CountdownView.class);
        view7f08011e = view;
        // Debouncing drops a quick second tap, so a double tap does not start two SMS requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etInvitCode = Utils.findRequiredViewAsType(source, R.id.et_invit_code, "field 'etInvitCode'", RegexEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_phone_reset_commit, "field 'btnPhoneResetCommit' and method 'onClick'");
        target.btnPhoneResetCommit = Utils.castView(view, R.id.btn_phone_reset_commit, "field 'btnPhoneResetCommit'", AppCompatButton.class);
        view7f0800ba = view;
        // Taps on submit reach the same onClick, which tells the two views apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
        target.etPasswordAgine = Utils.findRequiredViewAsType(source, R.id.et_password_agine, "field 'etPasswordAgine'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindMobilePhoneNumberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer refers to the views after unbind.
        target.etPhoneResetPhone = null;
        target.etPhoneResetCode = null;
        target.cvPhoneResetCountdown = null;
        target.etInvitCode = null;
        target.btnPhoneResetCommit = null;
        target.etPassword = null;
        target.etPasswordAgine = null;

        // The listeners are removed through the kept references because the matching activity
        // fields were just cleared.
        view7f08011e.setOnClickListener(null);
        view7f08011e = null;
        view7f0800ba.setOnClickListener(null);
        view7f0800ba = null;
    }
}
