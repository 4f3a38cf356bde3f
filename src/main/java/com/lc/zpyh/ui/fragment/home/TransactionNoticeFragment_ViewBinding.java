package com.lc.zpyh.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zpyh.R;

/**
 * Binds the notice list by id and clears it on unbind.
 */
public class TransactionNoticeFragment_ViewBinding implements Unbinder {
    private TransactionNoticeFragment target;

    public TransactionNoticeFragment_ViewBinding(TransactionNoticeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransactionNoticeFragment target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
