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

import com.welmero.financialplanning.generated.callback.OnClickListener;
import com.welmero.financialplanning.reports.amcreports.AmcFundViewModel;
import com.welmero.financialplanning.reports.amcreports.AmcSelectionListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Shows the AMC name in a single text view. A click on it is forwarded to the click listener
 * along with the current view model.
 */
public class AmcSpinnerDropdownListItemBindingImpl extends AmcSpinnerDropdownListItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @Nullable
  private final View.OnClickListener mCallback1;
  @NonNull
  private final AppCompatTextView mboundView0;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
  private long mDirtyFlags = -1L;
  public AmcSpinnerDropdownListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AmcSpinnerDropdownListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (AppCompatTextView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is clickListener and 9 is viewModel in BR.
    if (2 == variableId) {
      setClickListener((AmcSelectionListener) variable);
    }
    else if (9 == variableId) {
      setViewModel((AmcFundViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable AmcSelectionListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // The listener is read when the click happens, so no view changes for it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable AmcFundViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      mDirtyFlags = 0;
    }
    // viewModel
    AmcFundViewModel viewModel = this.mViewModel;
    // viewModel.name
    java.lang.String viewModelName = null;

    // 0x6 is viewModel (0x2) plus invalidate all (0x4). A null viewModel clears the text.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        viewModelName = viewModel.getName();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      InstrumentationCallbacks.setOnClickListenerCalled(mboundView0, mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, viewModelName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // clickListener
    AmcSelectionListener clickListener = this.mClickListener;
    // viewModel
    AmcFundViewModel viewModel = this.mViewModel;

    // With no listener the click is ignored.
    if (clickListener != null) {
      clickListener.onAmcSelected(viewModel);
    }
  }
}
