/*
 * Implements the index fragment binding by mapping the inflated view tree into a 25-slot array.
 * The constructor hands those slots to the base class and keeps a few unnamed views privately.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads the bits and recomputes only the affected expressions. Those
 * expressions cover placeholder versus content visibility, one-row versus n-row entry lists, the
 * news block, unread dots, a loading view, status bar padding and the school name. It updates just
 * those views and then runs the three nested include bindings.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;

public class LayoutIndexFragmentBindingImpl extends LayoutIndexFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 25 slots that mapBindings fills. Slot 6 hosts the waist advertise
        // include at slot 16, and slot 7 hosts the two entry includes at slots 14 and 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(6, 
            new String[] {"layout_waist_advertise_index"},
            new int[] {16},
            new int[] {com.lc.zpyh.R.layout.layout_waist_advertise_index});
        sIncludes.setIncludes(7, 
            new String[] {"layout_index_entries_one", "layout_index_entries_n"},
            new int[] {14, 15},
            new int[] {com.lc.zpyh.R.layout.layout_index_entries_one,
                com.lc.zpyh.R.layout.layout_index_entries_n});
        // These views have ids but no binding expressions, so mapBindings finds them by resource
        // id and stores each at the slot given here, for example rl_index_title at 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lc.zpyh.R.id.v_index_news_root, 11);
        sViewsWithIds.put(com.lc.zpyh.R.id.v_index_top_banner_root, 12);
        sViewsWithIds.put(com.lc.zpyh.R.id.v_index_bottom_content, 13);
        sViewsWithIds.put(com.lc.zpyh.R.id.rl_index_title, 17);
        sViewsWithIds.put(com.lc.zpyh.R.id.iv_index_location, 18);
        sViewsWithIds.put(com.lc.zpyh.R.id.iv_index_down_arrow, 19);
        sViewsWithIds.put(com.lc.zpyh.R.id.iv_index_notification, 20);
        sViewsWithIds.put(com.lc.zpyh.R.id.srl_index_fragment, 21);
        sViewsWithIds.put(com.lc.zpyh.R.id.ll_index_search, 22);
        sViewsWithIds.put(com.lc.zpyh.R.id.rl_index_search, 23);
        sViewsWithIds.put(com.lc.zpyh.R.id.iv_cart_index, 24);
    }
    /**
     * The mboundView fields hold views that have binding expressions or tags but no id: 1 gets
     * status bar padding, 8 and 10 get visibility, and 0, 5 and 6 only have their tags cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.view.View mboundView8;

    public LayoutIndexFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an Object[25]. Each slot holds a view
        // or an include binding, indexed as in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutIndexFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the number of observable slots, matching the seven cases 0 through 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (com.lc.zpyh.view.IndexNestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (com.lc.zpyh.databinding.LayoutIndexEntriesNBinding) bindings[15]
            , (com.lc.zpyh.databinding.LayoutIndexEntriesOneBinding) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.lc.zpyh.databinding.LayoutWaistAdvertiseIndexBinding) bindings[16]
            );
        // Bound views carry tags during inflation so mapBindings can locate them. Once they are
        // mapped, the tags are reset to null.
        this.flEntryIndex.setTag(null);
        this.ivCartUnread.setTag(null);
        this.ivIndexNotificationUnread.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.svIndexContent.setTag(null);
        this.tvIndexSchool.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Forces a first full pass, so every view is set from its variable before the first frame,
        // even when the variables are still null or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is included in every mask tested in executeBindings, so this single
                // bit makes every group recompute. Plain assignment is enough because the other
                // bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated too, since the parent runs their executeBindings at the end
        // of its own pass.
        vIndexEntryOneRoot.invalidateAll();
        vIndexEntryNRoot.invalidateAll();
        vIndexWaistAdvertiseRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags. The nested bindings are then checked
        // because their pending work counts as pending for this layout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vIndexEntryOneRoot.hasPendingBindings()) {
            return true;
        }
        if (vIndexEntryNRoot.hasPendingBindings()) {
            return true;
        }
        if (vIndexWaistAdvertiseRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false rather than throwing.
        if (BR.dataBean == variableId) {
            setDataBean((com.lc.zpyh.bean.index.IndexMainBean) variable);
        }
        else if (BR.indexViewModel == variableId) {
            setIndexViewModel((com.lc.zpyh.index.IndexViewModel) variable);
        }
        else if (BR.locationViewModel == variableId) {
            setLocationViewModel((com.lc.zpyh.location.LocationViewModel) variable);
        }
        else if (BR.statusBarHeight == variableId) {
            // Casting to int unboxes an Integer, so a null value here throws a
            // NullPointerException instead of returning false.
            setStatusBarHeight((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which together with 0x800 forms mask 0x880. In the next pass, that mask
     * recomputes the placeholder, content, entry and news visibility and the entry lists.
     */
    public void setDataBean(@Nullable com.lc.zpyh.bean.index.IndexMainBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in masks 0x901, 0x908 and 0x940, so replacing the view model recomputes
     * all three of its LiveData groups and re-registers their observers.
     */
    public void setIndexViewModel(@Nullable com.lc.zpyh.index.IndexViewModel IndexViewModel) {
        this.mIndexViewModel = IndexViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.indexViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x200 selects mask 0xa20, which re-registers locationInfo and resets the school name
     * text.
     */
    public void setLocationViewModel(@Nullable com.lc.zpyh.location.LocationViewModel LocationViewModel) {
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.locationViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x400 selects mask 0xc00. Only the top padding of mboundView1 depends on it.
     */
    public void setStatusBarHeight(int StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.statusBarHeight);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each include, so LiveData in the nested layouts is observed under the
     * same lifecycle as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vIndexEntryOneRoot.setLifecycleOwner(lifecycleOwner);
        vIndexEntryNRoot.setLifecycleOwner(lifecycleOwner);
        vIndexWaistAdvertiseRoot.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration (0, 3, 5 and 6) or to a
     * contained binding (1, 2 and 4). Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndexViewModelNotifyCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVIndexEntryOneRoot((com.lc.zpyh.databinding.LayoutIndexEntriesOneBinding) object, fieldId);
            case 2 :
                return onChangeVIndexWaistAdvertiseRoot((com.lc.zpyh.databinding.LayoutWaistAdvertiseIndexBinding) object, fieldId);
            case 3 :
                return onChangeIndexViewModelCartCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVIndexEntryNRoot((com.lc.zpyh.databinding.LayoutIndexEntriesNBinding) object, fieldId);
            case 5 :
                return onChangeLocationViewModelLocationInfo((androidx.lifecycle.MutableLiveData<com.lc.zpyh.bean.index.SchoolItemBean>) object, fieldId);
            case 6 :
                return onChangeIndexViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which LiveData changes report, sets the bit. Any other fieldId returns false,
     * so no rebind is requested. For example, a notifyCount change sets 0x1 and later matches mask
     * 0x901.
     */
    private boolean onChangeIndexViewModelNotifyCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> IndexViewModelNotifyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVIndexEntryOneRoot(com.lc.zpyh.databinding.LayoutIndexEntriesOneBinding VIndexEntryOneRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVIndexWaistAdvertiseRoot(com.lc.zpyh.databinding.LayoutWaistAdvertiseIndexBinding VIndexWaistAdvertiseRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches mask 0x908, which recomputes only the cart unread dot.
     */
    private boolean onChangeIndexViewModelCartCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> IndexViewModelCartCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVIndexEntryNRoot(com.lc.zpyh.databinding.LayoutIndexEntriesNBinding VIndexEntryNRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches mask 0xa20, which rereads the school name.
     */
    private boolean onChangeLocationViewModelLocationInfo(androidx.lifecycle.MutableLiveData<com.lc.zpyh.bean.index.SchoolItemBean> LocationViewModelLocationInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches mask 0x940, which recomputes only the loading view visibility.
     */
    private boolean onChangeIndexViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IndexViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter or LiveData change that arrives
        // during this pass then sets fresh bits and schedules another pass, instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so each expression in this pass sees one
        // consistent value even if a setter runs on another thread.
        com.lc.zpyh.bean.index.IndexMainBean dataBean = mDataBean;
        com.lc.zpyh.index.IndexViewModel indexViewModel = mIndexViewModel;
        com.lc.zpyh.location.LocationViewModel locationViewModel = mLocationViewModel;
        int statusBarHeight = mStatusBarHeight;
        java.lang.String tvIndexSchoolText = null;
        java.util.List<com.lc.zpyh.bean.index.EntryItemBean> dataBeanHeadIconList = null;
        java.util.List<com.lc.zpyh.bean.index.NewsItemBean> dataBeanNews = null;
        boolean dataBeanNewsNull = false;
        int mboundView8Visibility = 0;
        int svIndexContentVisibility = 0;
        int vIndexEntryNRootVisibility = 0;
        int vIndexEntryOneRootVisibility = 0;
        int ivIndexNotificationUnreadVisibility = 0;
        int ivCartUnreadVisibility = 0;
        int mboundView10Visibility = 0;
        int vIndexNewsRootVisibility = 0;

        // Mask 0x880 is dataBean (0x80) or invalidateAll (0x800). Every value derived from
        // dataBean is computed only inside this block.
        if ((dirtyFlags & 0x880L) != 0) {
                // read dataBean == null
                boolean dataBeanNull = (dataBean) == (null);
            if ((dirtyFlags & 0x880L) != 0) {
                if (dataBeanNull) {
                        // The high bits here only record which branch was taken. Within this
                        // method, only 0x10000000 (news not null) is read again, when the
                        // empty-news test below is computed.
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // With a null dataBean both lists stay null, which the size and null checks below
                // treat as empty.
                if (dataBean != null) {
                    // read dataBean.headIconList
                    dataBeanHeadIconList = dataBean.getHeadIconList();
                    // read dataBean.news
                    dataBeanNews = dataBean.getNews();
                }

                // read dataBean == null ? View.VISIBLE : View.GONE
                mboundView8Visibility = (dataBeanNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read dataBean == null ? View.GONE : View.VISIBLE
                svIndexContentVisibility = (dataBeanNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

                // read dataBean.news == null
                dataBeanNewsNull = (dataBeanNews) == (null);
            if ((dirtyFlags & 0x880L) != 0) {
                if (dataBeanNewsNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // A null list counts as size 0. For example, 5 icons show the n-row include and
                // hide the one-row include, while null or 2 icons do the reverse. Exactly 3 counts
                // as at most 3, so the one-row include shows.
                int dataBeanHeadIconListSize = 0;
                if (dataBeanHeadIconList != null) {
                    // read dataBean.headIconList.size()
                    dataBeanHeadIconListSize = dataBeanHeadIconList.size();
                }
                // read dataBean.headIconList.size() > 3
                boolean dataBeanHeadIconListSizeMoreThan3 = (dataBeanHeadIconListSize) > (3);
                // read dataBean.headIconList.size() <= 3
                boolean dataBeanHeadIconListSizeAtMost3 = (dataBeanHeadIconListSize) <= (3);
            if ((dirtyFlags & 0x880L) != 0) {
                if (dataBeanHeadIconListSizeMoreThan3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x880L) != 0) {
                if (dataBeanHeadIconListSizeAtMost3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read dataBean.headIconList.size() > 3 ? View.VISIBLE : View.GONE
                vIndexEntryNRootVisibility = (dataBeanHeadIconListSizeMoreThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read dataBean.headIconList.size() <= 3 ? View.VISIBLE : View.GONE
                vIndexEntryOneRootVisibility = (dataBeanHeadIconListSizeAtMost3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x949 joins the three IndexViewModel groups, so none of them is evaluated unless
        // the view model, one of its LiveData values, or invalidateAll changed.
        if ((dirtyFlags & 0x949L) != 0) {

            if ((dirtyFlags & 0x901L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> indexViewModelNotifyCount = null;
                if (indexViewModel != null) {
                    // read indexViewModel.notifyCount
                    indexViewModelNotifyCount = indexViewModel.getNotifyCount();
                }
                // Points slot 0 at the current notifyCount LiveData, so its later changes arrive
                // through onFieldChange case 0. A null value leaves the slot with nothing to
                // observe.
                updateLiveDataRegistration(0, indexViewModelNotifyCount);

                // read indexViewModel.notifyCount.getValue() > 0
                boolean indexViewModelNotifyCountPositive = androidx.databinding.ViewDataBinding.safeUnbox(indexViewModelNotifyCount == null ? null : indexViewModelNotifyCount.getValue()) > 0;
                if ((dirtyFlags & 0x901L) != 0) {
                    if (indexViewModelNotifyCountPositive) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read indexViewModel.notifyCount.getValue() > 0 ? View.VISIBLE : View.GONE
                ivIndexNotificationUnreadVisibility = (indexViewModelNotifyCountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x908L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> indexViewModelCartCount = null;
                if (indexViewModel != null) {
                    // read indexViewModel.cartCount
                    indexViewModelCartCount = indexViewModel.getCartCount();
                }
                // Slot 3 follows the cart count the same way, and its changes come back as
                // onFieldChange case 3.
                updateLiveDataRegistration(3, indexViewModelCartCount);

                // read indexViewModel.cartCount.getValue() > 0
                boolean indexViewModelCartCountPositive = androidx.databinding.ViewDataBinding.safeUnbox(indexViewModelCartCount == null ? null : indexViewModelCartCount.getValue()) > 0;
                if ((dirtyFlags & 0x908L) != 0) {
                    if (indexViewModelCartCountPositive) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read indexViewModel.cartCount.getValue() > 0 ? View.VISIBLE : View.GONE
                ivCartUnreadVisibility = (indexViewModelCartCountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x940L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> indexViewModelLoading = null;
                if (indexViewModel != null) {
                    // read indexViewModel.loading
                    indexViewModelLoading = indexViewModel.getLoading();
                }
                updateLiveDataRegistration(6, indexViewModelLoading);

                // read indexViewModel.loading.getValue()
                boolean indexViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(indexViewModelLoading == null ? null : indexViewModelLoading.getValue());
                if ((dirtyFlags & 0x940L) != 0) {
                    if (indexViewModelLoadingGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read indexViewModel.loading.getValue() ? View.VISIBLE : View.GONE
                mboundView10Visibility = (indexViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Mask 0xa20 covers the location view model (0x200), its locationInfo LiveData (0x20) and
        // invalidateAll.
        if ((dirtyFlags & 0xa20L) != 0) {
                androidx.lifecycle.MutableLiveData<com.lc.zpyh.bean.index.SchoolItemBean> locationViewModelLocationInfo = null;
                if (locationViewModel != null) {
                    // read locationViewModel.locationInfo
                    locationViewModelLocationInfo = locationViewModel.getLocationInfo();
                }
                updateLiveDataRegistration(5, locationViewModelLocationInfo);

                // read locationViewModel.locationInfo.getValue()
                com.lc.zpyh.bean.index.SchoolItemBean locationViewModelLocationInfoGetValue = null;
                if (locationViewModelLocationInfo != null) {
                    locationViewModelLocationInfoGetValue = locationViewModelLocationInfo.getValue();
                }

                // If the view model, its LiveData or the current value is null, the text stays
                // null and the school label is cleared.
                if (locationViewModelLocationInfoGetValue != null) {
                    // read locationViewModel.locationInfo.getValue().getName()
                    tvIndexSchoolText = locationViewModelLocationInfoGetValue.getName();
                }
        }

        // read dataBean.news.size() == 0, evaluated only when dataBean.news is not null
        boolean dataBeanNewsSizeZero = ((dirtyFlags & 0x10000000L) != 0) && ((dataBeanNews != null ? dataBeanNews.size() : 0) == 0);
        // News shows only when the list is non-null and non-empty. For example, null or [] gives
        // GONE, and one item gives VISIBLE.
        if ((dirtyFlags & 0x880L) != 0) {
                // read dataBean.news == null ? true : dataBean.news.size() == 0
                boolean dataBeanNewsEmpty = (dataBeanNewsNull) ? (true) : (dataBeanNewsSizeZero);
            if ((dirtyFlags & 0x880L) != 0) {
                if (dataBeanNewsEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read dataBeanNewsEmpty ? View.GONE : View.VISIBLE
                vIndexNewsRootVisibility = (dataBeanNewsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Each view is touched only when its own mask matched, so a cart count change does not
        // reset the news or entry views.
        if ((dirtyFlags & 0x908L) != 0) {
            this.ivCartUnread.setVisibility(ivCartUnreadVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.ivIndexNotificationUnread.setVisibility(ivIndexNotificationUnreadVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Mask 0xc00 is statusBarHeight or invalidateAll. The height is applied as top padding
            // so the title bar sits below the status bar.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, statusBarHeight);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.svIndexContent.setVisibility(svIndexContentVisibility);
            // Both entry includes receive the same list. Only their root visibility, chosen from
            // the size above, decides which one is seen.
            this.vIndexEntryNRoot.getRoot().setVisibility(vIndexEntryNRootVisibility);
            this.vIndexEntryNRoot.setEntryList(dataBeanHeadIconList);
            this.vIndexEntryOneRoot.getRoot().setVisibility(vIndexEntryOneRootVisibility);
            this.vIndexEntryOneRoot.setEntryList(dataBeanHeadIconList);
            this.vIndexNewsRoot.setVisibility(vIndexNewsRootVisibility);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // A null text clears the school name label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndexSchool, tvIndexSchoolText);
        }
        // The nested bindings run after this pass has given them their entry lists, so their own
        // expressions see the new values in the same frame.
        executeBindingsOn(vIndexEntryOneRoot);
        executeBindingsOn(vIndexEntryNRoot);
        executeBindingsOn(vIndexWaistAdvertiseRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
