/*
 * Binds a bottom bar layout to a MainTabViewModel. The root ConstraintLayout holds five included
 * tab layouts (four item_home_tab and one item_home_scan_tab) and one background view. Setting the
 * view model or invalidating sets a bit in mDirtyFlags, which is always accessed under
 * synchronized(this), and requests a rebind. executeBindings then reads the model's tab bean list,
 * hands entries 0 to 4 to the five tab bindings, and runs each child's own pending bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are passed on to all five children.
 */
package com.lc.zpyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lc.zpyh.BR;

public class LayoutBottomBarBindingImpl extends LayoutBottomBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the whole bindings array: 0 is the root, 1 to 5 are the included tabs
        // and 6 is the background view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the parent that owns the includes; the three arrays line up by position, so
        // slot 3 is the scan tab and slots 1, 2, 4 and 5 are regular tabs.
        sIncludes.setIncludes(0, 
            new String[] {"item_home_tab", "item_home_tab", "item_home_scan_tab", "item_home_tab", "item_home_tab"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.lc.zpyh.R.layout.item_home_tab, com.lc.zpyh.R.layout.item_home_tab,
                com.lc.zpyh.R.layout.item_home_scan_tab, com.lc.zpyh.R.layout.item_home_tab,
                com.lc.zpyh.R.layout.item_home_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        // The background view has an id but no expressions; it is mapped to slot 6 only so it can
        // be handed to the superclass as a field.
        sViewsWithIds.put(com.lc.zpyh.R.id.bg_index_bottom_bar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-entry array according to the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per child binding, matching ids 0 to 4
        // in onFieldChange. The slots are passed in the superclass's parameter order, not numeric
        // order, so reordering either side would put the wrong include into a field.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (com.lc.zpyh.databinding.ItemHomeTabBinding) bindings[5]
            , (com.lc.zpyh.databinding.ItemHomeTabBinding) bindings[1]
            , (com.lc.zpyh.databinding.ItemHomeTabBinding) bindings[4]
            , (com.lc.zpyh.databinding.ItemHomeTabBinding) bindings[2]
            , (com.lc.zpyh.databinding.ItemHomeScanTabBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to find the root during mapping is cleared, and setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the full-invalidate bit so the first pass pushes beans even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: it replaces the all-ones initial value
                // with just bit 0x40. That bit is inside the 0x60 mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so each one rebinds fully when executeBindingsOn runs
        // it.
        vTabFirst.invalidateAll();
        vTabSec.invalidateAll();
        vTabThird.invalidateAll();
        vTabForth.invalidateAll();
        vTabFifth.invalidateAll();
        // This only schedules executeBindings; it does not run it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked under the lock; the children answer for
            // themselves outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vTabFirst.hasPendingBindings()) {
            return true;
        }
        if (vTabSec.hasPendingBindings()) {
            return true;
        }
        if (vTabThird.hasPendingBindings()) {
            return true;
        }
        if (vTabForth.hasPendingBindings()) {
            return true;
        }
        if (vTabFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported as not set.
        if (BR.tabViewModel == variableId) {
            // A null is accepted and cast as is; an object of another type throws
            // ClassCastException here.
            setTabViewModel((com.lc.zpyh.main.MainTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than tabViewModel leaves the binding unchanged and returns false.
            return variableSet;
    }

    @Override
    public void setTabViewModel(@Nullable com.lc.zpyh.main.MainTabViewModel TabViewModel) {
        this.mTabViewModel = TabViewModel;
        synchronized(this) {
            // Bit 0x20 is inside the 0x60 mask, so the next pass re-reads the tab list. With a
            // null model, every tab then receives a null bean.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tabViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is given to every include so that LiveData-driven expressions inside the
        // tabs can also observe it.
        super.setLifecycleOwner(lifecycleOwner);
        vTabFirst.setLifecycleOwner(lifecycleOwner);
        vTabSec.setLifecycleOwner(lifecycleOwner);
        vTabThird.setLifecycleOwner(lifecycleOwner);
        vTabForth.setLifecycleOwner(lifecycleOwner);
        vTabFifth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are not in tab order: 0 third, 1 forth, 2 fifth, 3 first, 4 sec. This
        // matches the dirty bits 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVTabThird((com.lc.zpyh.databinding.ItemHomeScanTabBinding) object, fieldId);
            case 1 :
                return onChangeVTabForth((com.lc.zpyh.databinding.ItemHomeTabBinding) object, fieldId);
            case 2 :
                return onChangeVTabFifth((com.lc.zpyh.databinding.ItemHomeTabBinding) object, fieldId);
            case 3 :
                return onChangeVTabFirst((com.lc.zpyh.databinding.ItemHomeTabBinding) object, fieldId);
            case 4 :
                return onChangeVTabSec((com.lc.zpyh.databinding.ItemHomeTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTabThird(com.lc.zpyh.databinding.ItemHomeScanTabBinding VTabThird, int fieldId) {
        // Only a whole-binding change (BR._all) from the child counts. Its bit 0x1 falls outside
        // the 0x60 mask, so it triggers a pass without re-reading beans, and any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVTabForth(com.lc.zpyh.databinding.ItemHomeTabBinding VTabForth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVTabFifth(com.lc.zpyh.databinding.ItemHomeTabBinding VTabFifth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVTabFirst(com.lc.zpyh.databinding.ItemHomeTabBinding VTabFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVTabSec(com.lc.zpyh.databinding.ItemHomeTabBinding VTabSec, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes that arrive during this
        // pass set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lc.zpyh.main.MainTabBean> tabBeanCollection = null;
        com.lc.zpyh.main.MainTabBean vTabFifthBean = null;
        com.lc.zpyh.main.MainTabBean vTabForthBean = null;
        com.lc.zpyh.main.MainTabBean vTabSecondBean = null;
        com.lc.zpyh.main.MainTabBean vTabFirstBean = null;
        com.lc.zpyh.main.MainTabViewModel tabViewModel = mTabViewModel;
        com.lc.zpyh.main.MainTabBean vTabThirdBean = null;

        // 0x60 is the view model bit 0x20 plus the invalidate bit 0x40. For example, after
        // setTabViewModel the flags are 0x20, 0x20 & 0x60 is nonzero and the list is read. A
        // child-only change of 0x1 gives 0x1 & 0x60 = 0, which skips this block.
        if ((dirtyFlags & 0x60L) != 0) {
                if (tabViewModel != null) {
                    // read tabViewModel.tabBeanList
                    tabBeanCollection = tabViewModel.getTabBeanList();
                }
                // The list needs at least five entries, since List.get throws for an index past
                // its size. A null model or null list leaves all five beans null.
                if (tabBeanCollection != null) {
                    // Entries map to tabs by index: 0 first, 1 sec, 2 third (the scan tab), 3
                    // forth, 4 fifth.
                    vTabFirstBean = tabBeanCollection.get(0);
                    vTabForthBean = tabBeanCollection.get(3);
                    vTabThirdBean = tabBeanCollection.get(2);
                    vTabFifthBean = tabBeanCollection.get(4);
                    vTabSecondBean = tabBeanCollection.get(1);
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.vTabFifth.setItemBean(vTabFifthBean);
            this.vTabFirst.setItemBean(vTabFirstBean);
            this.vTabForth.setItemBean(vTabForthBean);
            this.vTabSec.setItemBean(vTabSecondBean);
            this.vTabThird.setItemBean(vTabThirdBean);
        }
        // The children run their pending bindings in this same pass, after they have received
        // their beans, in first-to-fifth order.
        executeBindingsOn(vTabFirst);
        executeBindingsOn(vTabSec);
        executeBindingsOn(vTabThird);
        executeBindingsOn(vTabForth);
        executeBindingsOn(vTabFifth);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vTabThird
        flag 1 (0x2L): vTabForth
        flag 2 (0x4L): vTabFifth
        flag 3 (0x8L): vTabFirst
        flag 4 (0x10L): vTabSec
        flag 5 (0x20L): tabViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
