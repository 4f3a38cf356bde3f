/*
 * Binds and unbinds the activity's rvShitang field. The constructors look up rv_shitang in a
 * source view, by default the window's decor view, and require it to be a RecyclerView. unbind
 * clears both the field and the target.
 */
package com.lc.zpyh.ui.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zpyh.R;

public class OrderTakeMealActivity_ViewBinding implements Unbinder {
    private OrderTakeMealActivity target;

    public OrderTakeMealActivity_ViewBinding(OrderTakeMealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderTakeMealActivity_ViewBinding(OrderTakeMealActivity target, View source) {
        this.target = target;

        target.rvShitang = Utils.findRequiredViewAsType(source, R.id.rv_shitang, "field 'rvShitang'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderTakeMealActivity target = this.target;
        // A second unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShitang = null;
    }
}
