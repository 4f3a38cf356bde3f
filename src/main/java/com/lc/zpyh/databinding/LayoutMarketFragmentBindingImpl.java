/*
 * Turns view model state on the market screen into view visibility, top padding and text. Setters
 * and LiveData change callbacks OR bits into mDirtyFlags under the object lock and then request a
 * rebind; executeBindings takes and clears that mask and recomputes only the expressions whose
 * bits are set. Four LiveData slots are tracked: 0 for location info, 1 for notify count, 2 for
 * loading and 3 for data empty. Each slot is registered again whenever its owning view model is
 * read, so it follows the current LiveData.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

public class LayoutMarketFragmentBindingImpl extends LayoutMarketFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression get slot indexes 6 to 12 here; slots 0 to 5
        // hold the tagged views with expressions, and together they fill the 13 entries
        // mapBindings is asked for. Insertion order does not matter, only the index each id maps
        // to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_index_title, 6);
        sViewsWithIds.put(R.id.iv_index_location, 7);
        sViewsWithIds.put(R.id.iv_index_down_arrow, 8);
        sViewsWithIds.put(R.id.iv_index_notification, 9);
        sViewsWithIds.put(R.id.rl_index_search, 12);
        sViewsWithIds.put(R.id.ll_market_search, 11);
        sViewsWithIds.put(R.id.rv_market_content, 10);
    }
    /**
     * Root view from slot 0; it is only kept and untagged, and no expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1; receives the status bar height as its top padding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 5; its visibility follows the supermarket loading flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    // bits 0-3: observed live data, bits 4-7: variables, bit 8: invalidate all
    private long mDirtyFlags = -1L;

    public LayoutMarketFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's views into a 13-entry array indexed as in sViewsWithIds, then defers
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutMarketFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots onFieldChange handles. Array entries are passed in the
        // base constructor's parameter order, so bindings[8] becomes ivIndexDownArrow and
        // bindings[2] becomes tvIndexSchool.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked the six expression views (slots 0 to 5) during mapping.
        this.ivIndexNotificationUnread.setTag(null);
        this.llEmptyMarketIndex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvIndexSchool.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 (0x100) is in every guard mask in executeBindings
                // (0x112, 0x121, 0x18c, 0x184, 0x188, 0x140), so dropping other pending bits loses
                // nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including LiveData bits 0 to 3 set by the change callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones passed to notifyPropertyChanged in each setter. An unknown
        // id returns false and changes nothing.
        if (BR.indexViewModel == variableId) {
            setIndexViewModel((com.lc.zpyh.index.IndexViewModel) variable);
        }
        else if (BR.locationViewModel == variableId) {
            setLocationViewModel((com.lc.zpyh.location.LocationViewModel) variable);
        }
        else if (BR.statusBarHeight == variableId) {
            // The unboxing cast needs an Integer: null throws NullPointerException and any other
            // type throws ClassCastException.
            setStatusBarHeight((int) variable);
        }
        else if (BR.superMarketViewModel == variableId) {
            setSuperMarketViewModel((com.lc.zpyh.market.SuperMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexViewModel(@Nullable com.lc.zpyh.index.IndexViewModel IndexViewModel) {
        this.mIndexViewModel = IndexViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is only in mask 0x112, so a new index view model recomputes just the
            // unread dot.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.indexViewModel);
        super.requestRebind();
    }
    public void setLocationViewModel(@Nullable com.lc.zpyh.location.LocationViewModel LocationViewModel) {
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            // Bit 5 (0x20) is only in mask 0x121, which refreshes the school name text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.locationViewModel);
        super.requestRebind();
    }
    public void setStatusBarHeight(int StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            // Bit 6 (0x40) appears only in mask 0x140, so a height change touches nothing but the
            // top padding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.statusBarHeight);
        super.requestRebind();
    }
    public void setSuperMarketViewModel(@Nullable com.lc.zpyh.market.SuperMarketViewModel SuperMarketViewModel) {
        this.mSuperMarketViewModel = SuperMarketViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in both 0x184 and 0x188, so a new view model refreshes the loading
            // view and the empty view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.superMarketViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // change as needing a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationViewModelLocationInfo((androidx.lifecycle.MutableLiveData<com.lc.zpyh.bean.index.SchoolItemBean>) object, fieldId);
            case 1 :
                return onChangeIndexViewModelNotifyCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSuperMarketViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSuperMarketViewModelDataEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationViewModelLocationInfo(androidx.lifecycle.MutableLiveData<com.lc.zpyh.bean.index.SchoolItemBean> LocationViewModelLocationInfo, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndexViewModelNotifyCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> IndexViewModelNotifyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperMarketViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SuperMarketViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuperMarketViewModelDataEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SuperMarketViewModelDataEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so each pass works from one set of view models.
        com.lc.zpyh.index.IndexViewModel indexViewModel = mIndexViewModel;
        com.lc.zpyh.location.LocationViewModel locationViewModel = mLocationViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> indexViewModelNotifyCount = null;
        int indexViewModelNotifyCountValue = 0;
        com.lc.zpyh.market.SuperMarketViewModel superMarketViewModel = mSuperMarketViewModel;
        boolean indexViewModelNotifyCountPositive = false;
        int ivIndexNotificationUnreadVisibility = 0;
        java.lang.String locationViewModelLocationInfoName = null;
        int superMarketViewModelLoadingViewVISIBLEViewGONE = 0;
        boolean superMarketViewModelLoadingValue = false;
        boolean superMarketViewModelDataEmptyValue = false;
        int superMarketViewModelDataEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.lc.zpyh.bean.index.SchoolItemBean> locationViewModelLocationInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> superMarketViewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> superMarketViewModelDataEmpty = null;

        // 0x112 is bit 8 (invalidate all), bit 4 (index view model) and bit 1 (notify count).
        if ((dirtyFlags & 0x112L) != 0) {


                if (indexViewModel != null) {
                    // read indexViewModel.notifyCount
                    indexViewModelNotifyCount = indexViewModel.getNotifyCount();
                }
                // Registers slot 1 even when the LiveData is null, which clears whatever the slot
                // observed before. The value is then unboxed with 0 for null: a count of 3 makes
                // the unread dot VISIBLE, while 0, a null value or a null view model makes it
                // GONE.
                updateLiveDataRegistration(1, indexViewModelNotifyCount);


                // read androidx.databinding.ViewDataBinding.safeUnbox(indexViewModel.notifyCount.getValue())
                indexViewModelNotifyCountValue = androidx.databinding.ViewDataBinding.safeUnbox(indexViewModelNotifyCount != null ? indexViewModelNotifyCount.getValue() : null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(indexViewModel.notifyCount.getValue()) > 0
                indexViewModelNotifyCountPositive = indexViewModelNotifyCountValue > 0;
            if((dirtyFlags & 0x112L) != 0) {
                if(indexViewModelNotifyCountPositive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(indexViewModel.notifyCount.getValue()) > 0 ? View.VISIBLE : View.GONE
                ivIndexNotificationUnreadVisibility = indexViewModelNotifyCountPositive ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x121 is bit 8, bit 5 (location view model) and bit 0 (location info LiveData).
        if ((dirtyFlags & 0x121L) != 0) {



                if (locationViewModel != null) {
                    // read locationViewModel.locationInfo
                    locationViewModelLocationInfo = locationViewModel.getLocationInfo();
                }
                // Slot 0 follows the current location LiveData, or is cleared when there is none.
                updateLiveDataRegistration(0, locationViewModelLocationInfo);


                // read locationViewModel.locationInfo.getValue()
                com.lc.zpyh.bean.index.SchoolItemBean locationViewModelLocationInfoValue = locationViewModelLocationInfo != null ? locationViewModelLocationInfo.getValue() : null;


                // With no view model, no LiveData value or a null bean, the name stays null.
                if (locationViewModelLocationInfoValue != null) {
                    // read locationViewModel.locationInfo.getValue().name
                    locationViewModelLocationInfoName = locationViewModelLocationInfoValue.getName();
                }
        }
        // 0x18c is the union of the two inner masks, so the block is skipped when neither branch
        // needs work. Example: only dataEmpty changed (0x8), so 0x184 fails and 0x188 passes.
        if ((dirtyFlags & 0x18cL) != 0) {

            if ((dirtyFlags & 0x184L) != 0) {

                    if (superMarketViewModel != null) {
                        // read superMarketViewModel.loading
                        superMarketViewModelLoading = superMarketViewModel.getLoading();
                    }
                    // Slot 2; safeUnbox maps a missing loading value to false, which yields GONE.
                    updateLiveDataRegistration(2, superMarketViewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(superMarketViewModel.loading.getValue())
                    superMarketViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(superMarketViewModelLoading != null ? superMarketViewModelLoading.getValue() : null);
                if(superMarketViewModelLoadingValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(superMarketViewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    superMarketViewModelLoadingViewVISIBLEViewGONE = superMarketViewModelLoadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (superMarketViewModel != null) {
                        // read superMarketViewModel.dataEmpty
                        superMarketViewModelDataEmpty = superMarketViewModel.getDataEmpty();
                    }
                    // Slot 3; a missing dataEmpty value unboxes to false, so the empty view is
                    // GONE.
                    updateLiveDataRegistration(3, superMarketViewModelDataEmpty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(superMarketViewModel.dataEmpty.getValue())
                    superMarketViewModelDataEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(superMarketViewModelDataEmpty != null ? superMarketViewModelDataEmpty.getValue() : null);
                if(superMarketViewModelDataEmptyValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(superMarketViewModel.dataEmpty.getValue()) ? View.VISIBLE : View.GONE
                    superMarketViewModelDataEmptyViewVISIBLEViewGONE = superMarketViewModelDataEmptyValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Each write repeats the guard of its computation. The locals default to 0, which equals
        // View.VISIBLE, so an unguarded write would show views whose state was never read.
        if ((dirtyFlags & 0x112L) != 0) {

            this.ivIndexNotificationUnread.setVisibility(ivIndexNotificationUnreadVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.llEmptyMarketIndex.setVisibility(superMarketViewModelDataEmptyViewVISIBLEViewGONE);
        }
        // 0x140 is bit 8 plus bit 6 from setStatusBarHeight; the field is read directly rather
        // than through a local.
        if ((dirtyFlags & 0x140L) != 0) {

                // Only the top padding is replaced; the other three sides keep their current
                // values.
                ViewBindingAdapter.setPaddingTop(this.mboundView1, mStatusBarHeight);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView5.setVisibility(superMarketViewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndexSchool, locationViewModelLocationInfoName);
        }
    }
}
