/*
 * Concrete binding that turns the visible flag into the root layout's visibility. setVisible
 * stores the flag, sets dirty flag 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings reads and clears the flags under the lock and applies VISIBLE or GONE when
 * either flag is set. mDirtyFlags is shared between the setters and the rebind pass and is guarded
 * by this binding's lock.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;

/**
 * Shows the root when visible is true and hides it (GONE) otherwise. The PAN field and the
 * Proceed button are only found by id.
 */
public class ReadyToInvestLayoutBindingImpl extends ReadyToInvestLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes etPanNumber and slot 2 becomes btnProceed in the constructor's casts.
    sViewsWithIds.put(R.id.etPanNumber, 1);
    sViewsWithIds.put(R.id.btnProceed, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /* flag mapping
      flag 0 (0x1L): visible
      flag 1 (0x2L): invalidate all
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ReadyToInvestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: the root at 0 plus the two views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ReadyToInvestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's order (button from slot 2, then field from slot 1).
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (AppCompatEditText) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's lookup tag has been used to map it, so it is cleared.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // mVisible starts false, so this first pass makes the card GONE until setVisible(true) is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone makes executeBindings redo the visibility, so assigning it is enough.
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
    // 10 is visible in BR.
    if (10 == variableId) {
      // The unboxing cast throws NullPointerException on null and ClassCastException on a
      // non-Boolean value.
      setVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of BR id 10 before the view itself has been rebound.
    notifyPropertyChanged(10);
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
      // Clearing inside the lock means a setVisible during this pass sets its flag again and gets
      // another rebind.
      mDirtyFlags = 0;
    }
    boolean visible = mVisible;
    // visible ? View.VISIBLE : View.GONE
    int visibleViewVISIBLEViewGONE = 0;

    // The mask 0x3 covers both flags: after setVisible(false) the flags are 0x1, so the value is
    // GONE; with flags at 0 the visibility is left as it was.
    if ((dirtyFlags & 0x3L) != 0) {
      visibleViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setVisibility(visibleViewVISIBLEViewGONE);
    }
  }
}
