/*
 * Binds one AMC fund view model to a spinner row whose only view is the root text view.
 * setViewModel stores the model, sets dirty flag 0x1 and requests a rebind; invalidateAll sets
 * flag 0x2 instead. executeBindings reads and clears the flags under the lock, then writes the
 * model's name into the text view if either flag was set. mDirtyFlags is the state shared between
 * the setters and the rebind pass, so every access to it holds this binding's lock.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.welmero.financialplanning.reports.amcreports.AmcFundViewModel;

/**
 * Sets the root text view to viewModel.getName().
 */
public class AmcSpinnerItemBindingImpl extends AmcSpinnerItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final AppCompatTextView mboundView0;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
  private long mDirtyFlags = -1L;
  public AmcSpinnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped: the root at index 0, with no included layouts and no views found only by
    // id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AmcSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (AppCompatTextView) bindings[0];
    // The root's lookup tag has been used to map it, so it is cleared.
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets a later bind on the same view return this instance.
    root.setTag(R.id.dataBinding, this);
    // The first pass runs even if no model is ever set, and then writes null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough because 0x2 alone triggers every binding in
      // executeBindings.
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
    // Only id 9, the view model, is accepted.
    if (9 == variableId) {
      setViewModel((AmcFundViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AmcFundViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Both this flag and the invalidate flag fall inside the 0x3 mask tested in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
      // Clearing inside the lock means a setter that runs during this pass sets its flag again and
      // gets another rebind.
      mDirtyFlags = 0;
    }
    // viewModel.name
    java.lang.String viewModelName = null;
    // viewModel
    AmcFundViewModel viewModel = this.viewModel;

    // 0x3 is 0x1 | 0x2: after invalidateAll the flags are 0x2 and pass, after setViewModel they
    // are 0x1 and pass, and 0 skips the update.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves the name null, so the old text is cleared rather than kept.
      if (viewModel != null) {
        viewModelName = viewModel.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, viewModelName);
    }
  }
}
