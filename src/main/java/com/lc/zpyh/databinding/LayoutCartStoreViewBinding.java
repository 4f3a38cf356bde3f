/*
 * Declares the typed binding for layout_cart_store_view, with four view fields and a bindable
 * StoreViewModel. The views are the root FrameLayout, a MaxHeightRecyclerView for cart lines, a
 * clear-cart TextView and an empty-cart TextView. Every static inflate and bind factory resolves
 * to that same layout resource, and the overloads without a component use DataBindingUtil's
 * default component. A subclass implements setViewModel and pushes values into the views.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.store.detail.StoreViewModel;
import com.lc.zpyh.widget.MaxHeightRecyclerView;

public abstract class LayoutCartStoreViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout flRootView;
    @NonNull
    public final MaxHeightRecyclerView rvCartContentDetail;
    @NonNull
    public final TextView tvClearCart;
    @NonNull
    public final TextView tvEmptyCartDetail;
    // variables
    @Bindable
    protected StoreViewModel mViewModel;

    /**
     * The view references come from the subclass's mapped bindings array and are stored unchanged.
     * _localFieldCount tells the base class how many observed slots the subclass uses.
     */
    protected LayoutCartStoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRootView
        , MaxHeightRecyclerView rvCartContentDetail
        , TextView tvClearCart
        , TextView tvEmptyCartDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRootView = flRootView;
        this.rvCartContentDetail = rvCartContentDetail;
        this.tvClearCart = tvClearCart;
        this.tvEmptyCartDetail = tvEmptyCartDetail;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind rather than updating
     * views immediately.
     */
    public abstract void setViewModel(@Nullable StoreViewModel viewModel);
    @Nullable
    public StoreViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static LayoutCartStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCartStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and creates the matching binding for its
        // root view.
        return ViewDataBinding.<LayoutCartStoreViewBinding>inflateInternal(inflater, R.layout.layout_cart_store_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCartStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCartStoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutCartStoreViewBinding>inflateInternal(inflater, R.layout.layout_cart_store_view, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutCartStoreViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCartStoreViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a view that is already inflated. The cast assumes the view came from
        // layout_cart_store_view.
        return (LayoutCartStoreViewBinding)bind(bindingComponent, view, R.layout.layout_cart_store_view);
    }
}
