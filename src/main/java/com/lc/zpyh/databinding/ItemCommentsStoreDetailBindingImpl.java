/*
 * Binds one store comment to its row. It shows the commenter's avatar, name, date and commodity
 * name, writes three score texts, and turns each score into a row of five star images; a unit text
 * is set separately. The two setters store their value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then updates only the
 * views whose inputs changed. The constructor unpacks the inflated views by binding index and ends
 * with a full invalidate, so the first pass writes every view.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;

public class ItemCommentsStoreDetailBindingImpl extends ItemCommentsStoreDetailBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found by id rather than by binding tag to their slots in the
        // bindings array. They take slots 24 to 31, after the tagged views at 0 to 23, which is
        // why mapBindings is asked for 32 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_title_store, 24);
        sViewsWithIds.put(R.id.tv_comments_title_store, 25);
        sViewsWithIds.put(R.id.tv_name_speed_comments, 26);
        sViewsWithIds.put(R.id.ll_speed_comments, 27);
        sViewsWithIds.put(R.id.tv_name_health_comments, 28);
        sViewsWithIds.put(R.id.ll_health_comments, 29);
        sViewsWithIds.put(R.id.tv_name_heat_comments, 30);
        sViewsWithIds.put(R.id.ll_heat_comments, 31);
    }
    /**
     * The root LinearLayout sits at slot 0. The mboundView fields hold tagged views that the base
     * class has no field for, and each is named after its slot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 6 to 10 are the delivery speed stars, 12 to 16 the health stars and 18 to 22 the heat
     * preservation stars, each run ordered from the lowest threshold to the highest.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the root's view tree and fills a 32-slot array, one slot per tagged or
     * id-listed view, which the private constructor then unpacks.
     */
    public ItemCommentsStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemCommentsStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the base constructor's parameter order. The 0 is the count of
        // observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (com.lc.zpyh.view.CommonBoldTextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tag of each tagged view removes the binding marker that mapBindings used to
        // find it, leaving the tag free for other uses.
        this.ivAvatarCommentsStore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Text views that receive values from the bean or the unit are untagged in the same way;
        // the id-found containers and titles passed above are left as they are.
        this.tvDateCommentsStore.setTag(null);
        this.tvDescHealthComments.setTag(null);
        this.tvDescHeatComments.setTag(null);
        this.tvDescSpeedComments.setTag(null);
        this.tvNameCommentsStore.setTag(null);
        this.tvNameCommodityComments.setTag(null);
        this.tvUnitCommodityComments.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-ones initial flag value with
        // only the full-rebind bit, so the first executeBindings pass writes both the item views
        // and the unit text.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending single-variable bits are dropped. This is harmless
     * because bit 0x4 alone satisfies both the 0x6 check and the 0x5 check in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable by its BR id. An id this layout does not declare returns false
     * and changes nothing, while a value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commodityUnit == variableId) {
            setCommodityUnit((String) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.lc.zpyh.http.response.SelectMerChantEvaluationBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommodityUnit(@Nullable String CommodityUnit) {
        this.mCommodityUnit = CommodityUnit;
        synchronized(this) {
            // Bit 0x1 makes the next pass update only the unit text, because the item block checks
            // 0x6.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.commodityUnit);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.lc.zpyh.http.response.SelectMerChantEvaluationBean.ListBean ItemBean) {
        // A null bean is allowed. The next pass then sets the name, date and commodity texts to
        // null, disables every star and gives the avatar loader a null URL.
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x2 selects the whole item block, which refreshes the avatar, the texts and all
            // fifteen stars together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever needs a response.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter that runs during
        // this pass leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass works from one consistent
        // pair even if a setter replaces them meanwhile.
        java.lang.String commodityUnit = mCommodityUnit;
        com.lc.zpyh.http.response.SelectMerChantEvaluationBean.ListBean itemBean = mItemBean;
        // These stay null unless the item block runs with a non-null bean. When only the unit
        // changed, the drawables also stay null, but in that case they are never applied.
        java.lang.Integer itemBeanHealthSituation = null;
        java.lang.Integer itemBeanHeatPreservation = null;
        java.lang.Integer itemBeanDeliverySpeed = null;
        java.lang.String itemBeanCommentTime = null;
        java.lang.String itemBeanUserName = null;
        java.lang.String itemBeanCommodityName = null;
        java.lang.String itemBeanUserImg = null;
        java.lang.String healthScoreText = null;
        java.lang.String heatScoreText = null;
        java.lang.String speedScoreText = null;
        android.graphics.drawable.Drawable mboundView6Drawable = null;
        android.graphics.drawable.Drawable mboundView7Drawable = null;
        android.graphics.drawable.Drawable mboundView8Drawable = null;
        android.graphics.drawable.Drawable mboundView9Drawable = null;
        android.graphics.drawable.Drawable mboundView10Drawable = null;
        android.graphics.drawable.Drawable mboundView12Drawable = null;
        android.graphics.drawable.Drawable mboundView13Drawable = null;
        android.graphics.drawable.Drawable mboundView14Drawable = null;
        android.graphics.drawable.Drawable mboundView15Drawable = null;
        android.graphics.drawable.Drawable mboundView16Drawable = null;
        android.graphics.drawable.Drawable mboundView18Drawable = null;
        android.graphics.drawable.Drawable mboundView19Drawable = null;
        android.graphics.drawable.Drawable mboundView20Drawable = null;
        android.graphics.drawable.Drawable mboundView21Drawable = null;
        android.graphics.drawable.Drawable mboundView22Drawable = null;

        // Entered for an item change (0x2) or a full rebind (0x4); a unit-only change skips all of
        // it.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean these fields stay null. Later steps unbox them to 0 or pass
                // null to the views rather than throwing.
                if (itemBean != null) {
                    // read itemBean.healthSituation
                    itemBeanHealthSituation = itemBean.getHealthSituation();
                    // read itemBean.commentTime
                    itemBeanCommentTime = itemBean.getCommentTime();
                    // read itemBean.heatPreservation
                    itemBeanHeatPreservation = itemBean.getHeatPreservation();
                    // read itemBean.userName
                    itemBeanUserName = itemBean.getUserName();
                    // read itemBean.commodityName
                    itemBeanCommodityName = itemBean.getCommodityName();
                    // read itemBean.userImg
                    itemBeanUserImg = itemBean.getUserImg();
                    // read itemBean.deliverySpeed
                    itemBeanDeliverySpeed = itemBean.getDeliverySpeed();
                }


                // read @string/comments_score
                healthScoreText = tvDescHealthComments.getResources().getString(R.string.comments_score, itemBeanHealthSituation);

                // read @string/comments_score
                heatScoreText = tvDescHeatComments.getResources().getString(R.string.comments_score, itemBeanHeatPreservation);

                // read @string/comments_score
                speedScoreText = tvDescSpeedComments.getResources().getString(R.string.comments_score, itemBeanDeliverySpeed);

            // each of the five stars per score is lit once the score passes 0, 2, 4, 6 or 8
            boolean healthOver6 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanHealthSituation) > 6;
            // safeUnbox turns a null score into 0, so a missing score lights no star. For example,
            // a health score of 5 makes over0, over2 and over4 true and over6 and over8 false,
            // lighting three of the five health stars.
            boolean healthOver4 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanHealthSituation) > 4;
            boolean healthOver2 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanHealthSituation) > 2;
            boolean healthOver8 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanHealthSituation) > 8;
            boolean healthOver0 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanHealthSituation) > 0;
            boolean heatOver0 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanHeatPreservation) > 0;
            boolean heatOver8 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanHeatPreservation) > 8;
            boolean heatOver2 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanHeatPreservation) > 2;
            boolean heatOver4 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanHeatPreservation) > 4;
            boolean heatOver6 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanHeatPreservation) > 6;
            // The speed comparisons come in a different order from the other scores, but each flag
            // feeds only its own star below, so the order has no effect.
            boolean speedOver4 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanDeliverySpeed) > 4;
            boolean speedOver6 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanDeliverySpeed) > 6;
            boolean speedOver0 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanDeliverySpeed) > 0;
            boolean speedOver8 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanDeliverySpeed) > 8;
            boolean speedOver2 = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanDeliverySpeed) > 2;
        if((dirtyFlags & 0x6L) != 0) {
            if(healthOver6) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(healthOver4) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(healthOver2) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(healthOver8) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(healthOver0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(heatOver0) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(heatOver8) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(heatOver2) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(heatOver4) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(heatOver6) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(speedOver4) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(speedOver6) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(speedOver0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(speedOver8) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(speedOver2) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }


        // health stars
        mboundView15Drawable = healthOver6 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_star_comments_disable);
        // Each star resolves its drawable through AppCompatResources with its own view's context,
        // which also supports vector drawables on older platform versions.
        mboundView14Drawable = healthOver4 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.ic_star_comments_disable);
        mboundView13Drawable = healthOver2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_star_comments_disable);
        mboundView16Drawable = healthOver8 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.ic_star_comments_disable);
        mboundView12Drawable = healthOver0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_star_comments_disable);
        // heat preservation stars
        mboundView18Drawable = heatOver0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.ic_star_comments_disable);
        // Heat stars run from view 18 at the 0 threshold to view 22 at the 8 threshold; a heat
        // score of 8 lights 18 to 21 and leaves 22 unlit, because the test is strictly greater.
        mboundView22Drawable = heatOver8 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.ic_star_comments_disable);
        mboundView19Drawable = heatOver2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.ic_star_comments_disable);
        mboundView20Drawable = heatOver4 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.ic_star_comments_disable);
        mboundView21Drawable = heatOver6 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.ic_star_comments_disable);
        // delivery speed stars
        mboundView8Drawable = speedOver4 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_star_comments_disable);
        // A delivery speed of 9 or more passes every threshold and lights views 6 to 10; a speed
        // of 1 lights only view 6, and 0 or null lights none.
        mboundView9Drawable = speedOver6 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_star_comments_disable);
        mboundView6Drawable = speedOver0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_star_comments_disable);
        mboundView10Drawable = speedOver8 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_star_comments_disable);
        mboundView7Drawable = speedOver2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_star_comments_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_star_comments_disable);
        }
        // Guarded by the same 0x6 mask, so it runs exactly when the values above were computed;
        // otherwise the still-null locals would overwrite the views.
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar is handed to BindingHelper.loadImageUrl with the bean's user image URL;
            // the true and 0.0f arguments are fixed for this layout.
            com.lc.zpyh.util.BindingHelper.loadImageUrl(this.ivAvatarCommentsStore,
                    itemBeanUserImg,
                    true,
                    0.0f);
            // Each star receives a freshly resolved lit or unlit drawable on every item pass, so
            // every star is reassigned whenever the item changes, even if its state did not.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10,
                    mboundView10Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12,
                    mboundView12Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13,
                    mboundView13Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14,
                    mboundView14Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15,
                    mboundView15Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16,
                    mboundView16Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18,
                    mboundView18Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView19,
                    mboundView19Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView20,
                    mboundView20Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView21,
                    mboundView21Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView22,
                    mboundView22Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6,
                    mboundView6Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7,
                    mboundView7Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8,
                    mboundView8Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9,
                    mboundView9Drawable);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless work when a recycled row gets the same values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateCommentsStore,
                    itemBeanCommentTime);
            // The score texts come from the comments_score resource formatted with the raw score
            // object. A null score therefore reaches the formatter as null, unlike the stars,
            // which treat it as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescHealthComments,
                    healthScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescHeatComments,
                    heatScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescSpeedComments,
                    speedScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCommentsStore,
                    itemBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCommodityComments,
                    itemBeanCommodityName);
        }
        // The unit text depends only on commodityUnit, so a unit change (0x1) or a full rebind
        // (0x4) updates it without touching any item view.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitCommodityComments, commodityUnit);
        }
    }
    // bit 0: commodityUnit, bit 1: itemBean, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
