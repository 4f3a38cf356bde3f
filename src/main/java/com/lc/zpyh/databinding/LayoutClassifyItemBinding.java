/*
 * Declares the typed binding for layout_classify_item: a single TextView, tvAppointmentTitle, and
 * a bindable ClassifiesBean item. The static inflate and bind factories all resolve to that
 * layout, and the overloads without a component use DataBindingUtil's default component. A
 * subclass implements setItem and applies the item's values to the text view.
 */
package com.lc.zpyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.R;
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean;

public abstract class LayoutClassifyItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvAppointmentTitle;
    // variables
    @Bindable
    protected SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean mItem;

    /**
     * Stores the title view passed in from the subclass's mapped bindings; _localFieldCount is the
     * number of observed slots.
     */
    protected LayoutClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAppointmentTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppointmentTitle = tvAppointmentTitle;
    }
    /**
     * Implementations store the item, start observing it and schedule a rebind.
     */
    public abstract void setItem(@Nullable SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean item);
    @Nullable
    public SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean getItem() {
        // Returns the last item given to setItem, or null if none has been set.
        return mItem;
    }

    @NonNull
    public static LayoutClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates layout_classify_item and creates the binding for its root view.
        return ViewDataBinding.<LayoutClassifyItemBinding>inflateInternal(inflater, R.layout.layout_classify_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutClassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the caller must add the returned root to a view
        // hierarchy itself.
        return ViewDataBinding.<LayoutClassifyItemBinding>inflateInternal(inflater, R.layout.layout_classify_item, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutClassifyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutClassifyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_classify_item.
        return (LayoutClassifyItemBinding)bind(bindingComponent, view, R.layout.layout_classify_item);
    }
}
