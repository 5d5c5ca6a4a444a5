/*
 * Binds one dropdown row: a single AppCompatTextView that shows the view model's number, and whose
 * clicks pass the view model to the click listener. Each setter records which input changed as a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only what depends on them. The click path is separate:
 * OnClickListener forwards to _internalCallbackOnClick, which reads both fields at the moment of
 * the click.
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

import com.welmero.financialplanning.generated.callback.OnClickListener;
import com.welmero.financialplanning.reports.amcreports.AmcFolioFundViewModel;
import com.welmero.financialplanning.reports.amcreports.FolioSelectionListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class FolioSpinnerDropdownListItemBindingImpl extends FolioSpinnerDropdownListItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Built once with source id 1; it is the only callback here, so the click handler never checks
   * the source id.
   */
  @Nullable
  private final View.OnClickListener mCallback9;
  @NonNull
  private final AppCompatTextView mboundView0;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
  private long mDirtyFlags = -1L;
  public FolioSpinnerDropdownListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  /**
   * mapBindings was asked for one slot, and slot 0 is the root text view itself.
   */
  private FolioSpinnerDropdownListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (AppCompatTextView) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view.
    root.setTag(R.id.dataBinding, this);
    mCallback9 = new OnClickListener(this, 1);
    // Leaves only the invalidate-all bit set, so the first executeBindings both writes the text
    // and attaches the click callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because every mask in executeBindings includes 0x4, so this one
      // bit already covers the other bits.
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
    // Id 2 sets the click listener and id 9 the view model; any other id returns false, so the
    // caller can tell the variable is not part of this layout.
    if (2 == variableId) {
      setClickListener((FolioSelectionListener) variable);
    }
    else if (9 == variableId) {
      setViewModel((AmcFolioFundViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable FolioSelectionListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 schedules a rebind, but no mask in executeBindings matches it alone, because the
      // listener is read only when a click arrives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable AmcFolioFundViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is ever registered and no field change can
    // arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter that runs during this pass keeps its bit
    // for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    AmcFolioFundViewModel viewModel = this.viewModel;
    // viewModel.number
    java.lang.String viewModelNumber = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Example: after setViewModel the flags are 0x2. 0x2 & 0x6 is nonzero, so the number is read
    // and written, while 0x2 & 0x4 is zero, so attaching the click callback is skipped. A null
    // view model writes null text.
    if ((dirtyFlags & 0x6L) != 0) {
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelNumber = viewModel.getNumber();
      }
    }
    // Only invalidate-all reaches this, since the same callback object serves for the binding's
    // whole life.
    if ((dirtyFlags & 0x4L) != 0) {
      // registers the click listener through the AppDynamics agent
      InstrumentationCallbacks.setOnClickListenerCalled(mboundView0, mCallback9);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, viewModelNumber);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener
    FolioSelectionListener clickListener = this.clickListener;
    // viewModel
    AmcFolioFundViewModel viewModel = this.viewModel;

    clickListenerJavaLangObjectNull = (clickListener) != (null);
    // With no listener the click does nothing; otherwise the listener receives the current view
    // model, which may be null.
    if (clickListenerJavaLangObjectNull) {
      clickListener.onFolioSelected(viewModel);
    }
  }
}
