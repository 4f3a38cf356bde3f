/*
 * Fills the cart panel from a StoreViewModel by observing the model's cart list LiveData and
 * switching between the recycler and the empty-cart text. mDirtyFlags holds three bits, always
 * accessed under synchronized(this): 0x1 when the LiveData emits, 0x2 when the model is replaced
 * and 0x4 for full invalidation. Any of these bits makes executeBindings re-read the model,
 * re-register the LiveData and recompute both visibilities. An empty or missing list shows the
 * empty text and hides the recycler; a non-empty list does the reverse.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.zpyh.BR;

public class LayoutCartStoreViewBindingImpl extends LayoutCartStoreViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_clear_cart has an id but no expressions; it is mapped to slot 3 only so it is exposed
        // as a field.
        sViewsWithIds.put(com.lc.zpyh.R.id.tv_clear_cart, 3);
    }

    public LayoutCartStoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 root FrameLayout, 1 empty-cart text, 2 recycler and 3 clear-cart
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCartStoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, holds the cart list LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.lc.zpyh.widget.MaxHeightRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three views that the binding maps through their tags have those tags cleared;
        // tv_clear_cart was located by id instead.
        this.flRootView.setTag(null);
        this.rvCartContentDetail.setTag(null);
        this.tvEmptyCartDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with the invalidate bit, which is inside the 0x7
                // mask used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.lc.zpyh.store.detail.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lc.zpyh.store.detail.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so the next pass fetches the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the LiveData registered in executeBindings, so this cast
                // matches that registration.
                return onChangeViewModelCartListViewModel((androidx.lifecycle.MutableLiveData<java.util.List<com.lc.zpyh.http.response.SelectMyCartBean.ListBean.CartsBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartListViewModel(androidx.lifecycle.MutableLiveData<java.util.List<com.lc.zpyh.http.response.SelectMyCartBean.ListBean.CartsBean>> ViewModelCartListViewModel, int fieldId) {
        // An emission from the LiveData arrives as BR._all and marks 0x1, so the list is read
        // again on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.lc.zpyh.http.response.SelectMyCartBean.ListBean.CartsBean>> viewModelCartListViewModel = null;
        int viewModelCartListViewModelInt0 = 0;
        java.util.List<com.lc.zpyh.http.response.SelectMyCartBean.ListBean.CartsBean> viewModelCartListViewModelGetValue = null;
        com.lc.zpyh.store.detail.StoreViewModel viewModel = mViewModel;
        int cartListIsEmptyViewVISIBLEViewGONE = 0;
        boolean cartListIsEmpty = false;

        // The 0x7 mask covers all three bits, so every pass recomputes both visibilities from
        // scratch.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cartListViewModel
                    viewModelCartListViewModel = viewModel.getCartListViewModel();
                }
                // This points slot 0 at the current LiveData, replacing any earlier one; with a
                // null model, null is passed and nothing is observed.
                updateLiveDataRegistration(0, viewModelCartListViewModel);


                if (viewModelCartListViewModel != null) {
                    // read viewModel.cartListViewModel.getValue()
                    viewModelCartListViewModelGetValue = viewModelCartListViewModel.getValue();
                }


                // a missing list counts as empty
                cartListIsEmpty = (viewModelCartListViewModelGetValue != null ? viewModelCartListViewModelGetValue.size() : 0) == 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(cartListIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read cartListIsEmpty ? View.GONE : View.VISIBLE
            viewModelCartListViewModelInt0 = ((cartListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read cartListIsEmpty ? View.VISIBLE : View.GONE
            cartListIsEmptyViewVISIBLEViewGONE = ((cartListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a list of two items makes cartListIsEmpty false, so the recycler is VISIBLE
        // and the empty text GONE. A null LiveData or null value counts as size 0, which gives the
        // opposite.
        if ((dirtyFlags & 0x7L) != 0) {
            this.rvCartContentDetail.setVisibility(viewModelCartListViewModelInt0);
            this.tvEmptyCartDetail.setVisibility(cartListIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cartListViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
