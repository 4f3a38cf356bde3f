/*
 * Fills the three entry slots from the first three items of the entry list: item 0 feeds the first
 * slot, item 1 the second and item 2 the third. setEntryList stores the list, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll resets the flags to 0x2. executeBindings takes and
 * clears the flags under the lock and, if either bit was set, derives everything from the list
 * size. For each slot it first records in higher flag bits which branch the size picks, then reads
 * get(i) and that item's title and image only when those bits say the item exists, and finally
 * applies visibility, image URLs and texts.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;

/**
 * 首页icon入口3项item
 */
public class LayoutIndexEntriesOneBindingImpl extends LayoutIndexEntriesOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first, so the binding reads as pending before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutIndexEntriesOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten tagged views: the root at index 0, then container, image and title for the first
        // slot at 1 to 3, the second slot at 4 to 6 and the third at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutIndexEntriesOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[3]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[6]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[9]
            );
        // Clears the tags the layout used to mark views for binding, now that each view is held in
        // a field.
        this.clItemFirstEntry.setTag(null);
        this.clItemSecEntry.setTag(null);
        this.clItemThirdEntry.setTag(null);
        this.ivItemFirstEntry.setTag(null);
        this.ivItemSecEntry.setTag(null);
        this.ivItemThirdEntry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemBigEntryFirst.setTag(null);
        this.tvItemSecEntry.setTag(null);
        this.tvItemThirdEntry.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass binds an unset list: size 0, with all slots invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Ids other than the entry list's return false.
        if (BR.entryList == variableId) {
            setEntryList((java.util.List<com.lc.zpyh.bean.index.EntryItemBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntryList(@Nullable java.util.List<com.lc.zpyh.bean.index.EntryItemBean> EntryList) {
        this.mEntryList = EntryList;
        synchronized(this) {
            // Bit 0x1 marks the list as changed; with 0x2 it makes up the 0x3 mask checked at each
            // step of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entryList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a list set during binding from being
            // lost; its bits wait for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.lc.zpyh.bean.index.EntryItemBean> entryList = mEntryList;
        int visibilityClItemThirdEntry = 0;
        java.lang.String ivItemThirdEntryImageUrl = null;
        java.lang.String ivItemFirstEntryImageUrl = null;
        com.lc.zpyh.bean.index.EntryItemBean entryListGet0 = null;
        com.lc.zpyh.bean.index.EntryItemBean entryListGet1 = null;
        com.lc.zpyh.bean.index.EntryItemBean entryListGet2 = null;
        int entryListSize = 0;
        int visibilityClItemSecEntry = 0;
        java.lang.String ivItemSecEntryImageUrl = null;
        int visibilityClItemFirstEntry = 0;
        boolean entryListSizeLt3 = false;
        boolean entryListSizeGt2 = false;
        boolean entryListSizeLt2 = false;
        boolean entryListSizeGt1 = false;
        boolean entryListSizeLt1 = false;
        java.lang.String mEntryListGet1GetTitle = null;
        java.lang.String mEntryListGet1GetImg = null;
        java.lang.String mEntryListGet2GetTitle = null;
        java.lang.String mEntryListGet2GetImg = null;
        boolean entryListSizeGt0 = false;
        java.lang.String mEntryListGet0GetTitle = null;
        java.lang.String mEntryListGet0GetImg = null;
        java.lang.String tvItemBigEntryFirstText = null;
        java.lang.String tvItemSecEntryText = null;
        java.lang.String tvItemThirdEntryText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null list leaves the size at 0, which makes every slot invisible with
                    // empty text and skips all get calls.
                    if (entryList != null) {
                        // read EntryList.size()
                        entryListSize = entryList.size();
                    }
                    // read EntryList.size() < 3
                    entryListSizeLt3 = entryListSize < 3;
                    // read EntryList.size() > 2
                    entryListSizeGt2 = entryListSize > 2;
                    // read EntryList.size() < 2
                    entryListSizeLt2 = entryListSize < 2;
                    // read EntryList.size() > 1
                    entryListSizeGt1 = entryListSize > 1;
                    // read EntryList.size() < 1
                    entryListSizeLt1 = entryListSize < 1;
                    // read EntryList.size() > 0
                    entryListSizeGt0 = entryListSize > 0;
                // The size tests are complement pairs, one per slot (Lt3 against Gt2, Lt2 against
                // Gt1, Lt1 against Gt0). These blocks turn each result into flag bits, and the Gt
                // bits later gate the reads: 0x200 and 0x80000 for item 2, 0x800 and 0x2000 for
                // item 1, and 0x8000 and 0x20000 for item 0.
                if((dirtyFlags & 0x3L) != 0) {
                    if(entryListSizeLt3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Example with two items: Gt2 is false, so 0x40000 and 0x100 are set instead,
                    // the 0x80200 test below fails, and get(2) is never called on a two-item list.
                    if(entryListSizeGt2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(entryListSizeLt2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // With one item Gt1 is false, leaving bits 0x800 and 0x2000 clear, so get(1)
                    // is skipped.
                    if(entryListSizeGt1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(entryListSizeLt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // An empty or null list sets only the else bits here, so even get(0) is
                    // skipped.
                    if(entryListSizeGt0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // a slot without an entry is made invisible
                visibilityClItemThirdEntry = entryListSizeLt3 ? View.INVISIBLE : View.VISIBLE;
                // Example: with two items the first and second slots stay VISIBLE and the third
                // turns INVISIBLE.
                visibilityClItemSecEntry = entryListSizeLt2 ? View.INVISIBLE : View.VISIBLE;
                visibilityClItemFirstEntry = entryListSizeLt1 ? View.INVISIBLE : View.VISIBLE;
        }

        // 0x2800 is the union of the two item-1 bits, which are set only when the size exceeds 1,
        // so get(1) stays in range.
        if ((dirtyFlags & 0x2800L) != 0) {
                if (entryList != null) {
                    // read EntryList.get(1)
                    entryListGet1 = entryList.get(1);
                }


                // A null element at this position leaves title and image null, and they then reach
                // the views as they are.
                if (entryListGet1 != null) {
                    if ((dirtyFlags & 0x800L) != 0) {
                        // read EntryList.get(1).getTitle()
                        mEntryListGet1GetTitle = entryListGet1.getTitle();
                    }
                    if ((dirtyFlags & 0x2000L) != 0) {
                        // read EntryList.get(1).getImg()
                        mEntryListGet1GetImg = entryListGet1.getImg();
                    }
                }
        }
        // 0x28000 joins the item-0 bits, which are set only for a non-empty list.
        if ((dirtyFlags & 0x28000L) != 0) {
                if (entryList != null) {
                    // read EntryList.get(0)
                    entryListGet0 = entryList.get(0);
                }


                if (entryListGet0 != null) {
                    if ((dirtyFlags & 0x8000L) != 0) {
                        // read EntryList.get(0).getTitle()
                        mEntryListGet0GetTitle = entryListGet0.getTitle();
                    }
                    if ((dirtyFlags & 0x20000L) != 0) {
                        // read EntryList.get(0).getImg()
                        mEntryListGet0GetImg = entryListGet0.getImg();
                    }
                }
        }
        // 0x80200 joins the item-2 bits, which are set only when the list has at least three
        // items.
        if ((dirtyFlags & 0x80200L) != 0) {
                if (entryList != null) {
                    // read EntryList.get(2)
                    entryListGet2 = entryList.get(2);
                }


                if (entryListGet2 != null) {
                    if ((dirtyFlags & 0x200L) != 0) {
                        // read EntryList.get(2).getTitle()
                        mEntryListGet2GetTitle = entryListGet2.getTitle();
                    }
                    if ((dirtyFlags & 0x80000L) != 0) {
                        // read EntryList.get(2).getImg()
                        mEntryListGet2GetImg = entryListGet2.getImg();
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each slot takes its item's value when the item exists and an empty string otherwise;
            // with more than three items, only the first three are shown and the rest are ignored.
            ivItemFirstEntryImageUrl = entryListSizeGt0 ? mEntryListGet0GetImg : "";
            tvItemSecEntryText = entryListSizeGt1 ? mEntryListGet1GetTitle : "";
            tvItemBigEntryFirstText = entryListSizeGt0 ? mEntryListGet0GetTitle : "";
            tvItemThirdEntryText = entryListSizeGt2 ? mEntryListGet2GetTitle : "";
            ivItemThirdEntryImageUrl = entryListSizeGt2 ? mEntryListGet2GetImg : "";
            ivItemSecEntryImageUrl = entryListSizeGt1 ? mEntryListGet1GetImg : "";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE rather than GONE keeps the empty slots' space, so the visible items
            // hold their positions.
            this.clItemFirstEntry.setVisibility(visibilityClItemFirstEntry);
            this.clItemSecEntry.setVisibility(visibilityClItemSecEntry);
            this.clItemThirdEntry.setVisibility(visibilityClItemThirdEntry);
            // Each image gets its slot's URL, or an empty string for an empty slot, passed to
            // BindingHelper.loadImageUrl with the same two trailing arguments.
            com.lc.zpyh.util.BindingHelper.loadImageUrl(this.ivItemFirstEntry, ivItemFirstEntryImageUrl, true, 0f);
            com.lc.zpyh.util.BindingHelper.loadImageUrl(this.ivItemSecEntry, ivItemSecEntryImageUrl, true, 0f);
            com.lc.zpyh.util.BindingHelper.loadImageUrl(this.ivItemThirdEntry, ivItemThirdEntryImageUrl, true, 0f);
            // Titles are set in slot order; the first slot's text view is the field named
            // tvItemBigEntryFirst.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBigEntryFirst, tvItemBigEntryFirstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSecEntry, tvItemSecEntryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemThirdEntry, tvItemThirdEntryText);
        }
    }
}
