/*
 * Implements the elss_layout binding, where only visible reaches the screen. setVisible sets dirty
 * bit 0x1 and requests a rebind, and executeBindings turns the value into VISIBLE or GONE on the
 * root ConstraintLayout. setChecked and setOnInfoClickListener only store their values; they set
 * no dirty bit and request no rebind, so no view changes when they are called. invalidateAll's bit
 * 0x8 and bit 0x1 together form the 0x9 mask that gates the update.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;

public class ElssLayoutBindingImpl extends ElssLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // textView65 has no binding expression, so mapBindings finds it by id and places it in slot 1
    // of the 2-slot array.
    sViewsWithIds.put(R.id.textView65, 1);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ElssLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ElssLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    // The root sits in slot 0 and is kept here because its visibility is bound.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the full-refresh bit 0x8, which the 0x9 mask in executeBindings picks up.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  /**
   * Always returns false; case 0 behaves the same as default.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        break;
      default:
        return false;
    }
    return false;
  }

  /**
   * Ids 10, 1 and 7 route to the three setters. The (boolean) casts unbox, so a null or
   * non-Boolean value throws; an unknown id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (10 == variableId) {
      setVisible((boolean) variable);
    } else if (1 == variableId) {
      setChecked((boolean) variable);
    } else if (7 == variableId) {
      setOnInfoClickListener((java.lang.Runnable) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(boolean Visible) {
    this.visible = Visible;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  /**
   * Stores the value only; with no dirty bit or rebind, no view reflects it.
   */
  @Override
  public void setChecked(boolean Checked) {
    this.checked = Checked;
  }

  @Override
  public void setOnInfoClickListener(@Nullable java.lang.Runnable OnInfoClickListener) {
    this.onInfoClickListener = OnInfoClickListener;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isVisible = false;
    int mboundView0androidVisibilityGoneBooleanFalseVISIBLE = 0;

    // visible is read on every pass but applied only when bit 0x1 or 0x8 is set. Example:
    // setVisible(false) leaves dirtyFlags at 0x1; 0x1 & 0x9 is nonzero, so the root becomes GONE.
    isVisible = this.visible;
    if ((dirtyFlags & 0x9L) != 0) {

      if ((dirtyFlags & 0x9L) != 0) {
        if (isVisible) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }


      // read visible ? View.VISIBLE : View.GONE
      mboundView0androidVisibilityGoneBooleanFalseVISIBLE = ((isVisible) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.mboundView0.setVisibility(mboundView0androidVisibilityGoneBooleanFalseVISIBLE);
    }
  }
  // dirty flag
  private long mDirtyFlags = -1L;

}
