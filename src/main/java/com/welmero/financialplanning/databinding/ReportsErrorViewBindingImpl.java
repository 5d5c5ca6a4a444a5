/*
 * Concrete binding that maps five slots, hands the four id-only views to the base class and tags
 * the root. No value is computed: executeBindings only clears the flag set by invalidateAll, and
 * the layout has no variables or observed fields.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;

/**
 * No binding expressions: the four views are only found by id, and the reports screen sets them.
 */
public class ReportsErrorViewBindingImpl extends ReportsErrorViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the id-only views take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    // The numbers are array slots read back in the constructor: 1 is the divider, 2 the status
    // icon, 3 the message and 4 the close icon.
    sViewsWithIds.put(R.id.viewDivider, 1);
    sViewsWithIds.put(R.id.ivStatusIcon, 2);
    sViewsWithIds.put(R.id.txMessage, 3);
    sViewsWithIds.put(R.id.ivCross, 4);
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ReportsErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are mapped: the root at 0 plus the four views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReportsErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's alphabetical order, so the slots appear as 4, 2, 3
    // and 1.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[1]
        );
    // This tag is what lets a later bind on the root return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is the only flag there is, and it just makes a rebind pending.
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
