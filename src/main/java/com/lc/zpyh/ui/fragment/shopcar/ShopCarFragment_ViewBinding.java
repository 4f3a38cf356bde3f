/*
 * Binds ShopCarFragment's two view fields. The constructor looks up rv_shop_order and
 * layout_refresh in the given view and assigns them as RecyclerView and TwinklingRefreshLayout,
 * failing if either is absent or of another type, and unbind clears them again.
 */
package com.lc.zpyh.ui.fragment.shopcar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.zpyh.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShopCarFragment_ViewBinding implements Unbinder {
    private ShopCarFragment target;

    public ShopCarFragment_ViewBinding(ShopCarFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_order, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShopCarFragment target = this.target;
        // unbind may run only once; a second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
