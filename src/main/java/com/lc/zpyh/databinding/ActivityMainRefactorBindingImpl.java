/*
 * Concrete binding that passes the tab view model down into the included bottom-bar binding.
 * Changes are tracked in mDirtyFlags: bit 0x1 marks a bottom-bar change, 0x2 a new tabViewModel,
 * and 0x4 a full invalidation. executeBindings takes a snapshot of the flags and clears them under
 * a lock. It re-sets the model on viewBottomBar only when bit 0x2 or 0x4 is set, and then always
 * runs the bottom bar's own pending bindings.
 */
package com.lc.zpyh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.lc.zpyh.BR;
import com.lc.zpyh.R;
import com.lc.zpyh.main.MainTabViewModel;

public class ActivityMainRefactorBindingImpl extends ActivityMainRefactorBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The binding array has three slots. Slot 0, the root, includes layout_bottom_bar as slot 1.
    // The put call below maps fv_main to slot 2. These are the indices the private constructor
    // casts from.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fv_main, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // runtime flag
  private long mDirtyFlags = -1L;

  public ActivityMainRefactorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMainRefactorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 means one observed field, index 0, which is the bottom-bar binding
    // handled in onFieldChange.
    super(bindingComponent, root, 1
      , (FragmentContainerView) bindings[2]
      , (LayoutBottomBarBinding) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty at construction, so the first executeBindings pass pushes the current
    // view model even if setTabViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 rather than OR-ing it in, so any bits already set are replaced. For example,
        // 0x1 becomes 0x4, and 0x4 alone still passes the 0x6 check in executeBindings.
        mDirtyFlags = 0x4L;
    }
    viewBottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if either this binding's flags or the nested bottom-bar binding still
    // has bindings to run.
    if (viewBottomBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and sets nothing.
    if (BR.tabViewModel == variableId) {
      setTabViewModel((MainTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted and is passed on to viewBottomBar during the next executeBindings pass.
   */
  public void setTabViewModel(@Nullable MainTabViewModel TabViewModel) {
    this.mTabViewModel = TabViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tabViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewBottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewBottomBar((LayoutBottomBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewBottomBar(LayoutBottomBarBinding ViewBottomBar, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
    // leaves the flags unchanged.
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
    // The flags are read and reset together under the lock, so a change that arrives during
    // binding sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainTabViewModel tabViewModel = mTabViewModel;
    // The 0x6 mask covers the tabViewModel and full-invalidation bits. For example, flags of 0x1
    // give 0x1 & 0x6 = 0, so the model is not set again, but the bottom bar's own bindings still
    // run on the next line.
    if ((dirtyFlags & 0x6L) != 0) {
      this.viewBottomBar.setTabViewModel(tabViewModel);
    }
    executeBindingsOn(viewBottomBar);
  }
  /* flag mapping
      flag  0 (0x1L): viewBottomBar
      flag  1 (0x2L): tabViewModel
      flag  2 (0x4L): null
    flag mapping end*/
}
