/*
 * Concrete binding that locates the name text, the folio list and the Proceed button and computes
 * nothing from data. The constructor maps four slots, hands the views to the base class and tags
 * the root. executeBindings only clears the flag set by invalidateAll.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;

/**
 * No binding expressions: the three views are only found by id, and the fragment fills them.
 */
public class BottomSheetFolioSwitchSelectSwitchoutBindingImpl extends BottomSheetFolioSwitchSelectSwitchoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the id-only views take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    // Each number is an array slot that the constructor casts back: 1 is txtName, 2 is list and 3
    // is btnProceed.
    sViewsWithIds.put(R.id.txtName, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.btnProceed, 3);
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public BottomSheetFolioSwitchSelectSwitchoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped: the root plus the three views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BottomSheetFolioSwitchSelectSwitchoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order (button, list, text) rather than
    // slot order, and 0 observed fields are tracked.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // This tag is what lets a later bind on the root return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
