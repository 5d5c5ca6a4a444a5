/*
 * Binds the collapsed spinner item: one AppCompatTextView that shows the view model's number.
 * setViewModel marks bit 0x1 and asks for a rebind. executeBindings takes and clears the pending
 * bits under the lock, then rewrites the text whenever the view model changed or everything was
 * invalidated. With no observed fields and no click callback, setting the view model is the only
 * path that changes what is shown.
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

import com.welmero.financialplanning.reports.amcreports.AmcFolioFundViewModel;

public class FolioSpinnerItemBindingImpl extends FolioSpinnerItemBinding  {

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
  public FolioSpinnerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FolioSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The mapped array has one slot, and slot 0 is the root text view.
    this.mboundView0 = (AppCompatTextView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves only bit 0x2 set, which the 0x3 mask in executeBindings matches, so the first pass
    // always writes the text.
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
    // Only id 9 is accepted; any other id, including id 2 that the dropdown row uses for its click
    // listener, returns false.
    if (9 == variableId) {
      setViewModel((AmcFolioFundViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AmcFolioFundViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.number
    java.lang.String viewModelNumber = null;
    // viewModel
    AmcFolioFundViewModel viewModel = this.viewModel;
    // viewModel == null
    boolean viewModelJavaLangObjectNull = false;

    // Mask 0x3 covers both the view model bit and invalidate-all. Example: a view model whose
    // getNumber() returns a folio string yields that text, and a null view model writes null text.
    if ((dirtyFlags & 0x3L) != 0) {
      viewModelJavaLangObjectNull = (viewModel) == (null);
      if (viewModelJavaLangObjectNull) {
      }
      else {
        viewModelNumber = viewModel.getNumber();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, viewModelNumber);
    }
  }
}
