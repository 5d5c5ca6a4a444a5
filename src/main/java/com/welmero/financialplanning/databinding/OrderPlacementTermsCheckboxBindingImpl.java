package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.generated.callback.OnClickListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Shows the root when visible is true, ticks the checkbox from checked (one way: a tap does not
 * change the checked variable), and runs onInfoClickListener when the info icon is tapped.
 */
public class OrderPlacementTermsCheckboxBindingImpl extends OrderPlacementTermsCheckboxBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The checkbox and the info icon are found by id; the root by its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chkBoxDeclaration, 1);
    sViewsWithIds.put(R.id.imgInfo, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback1;
  /* flag mapping
      flag 0 (0x1L): checked
      flag 1 (0x2L): onInfoClickListener
      flag 2 (0x4L): visible
      flag 3 (0x8L): invalidate all
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public OrderPlacementTermsCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: root 0, checkbox 1, info icon 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OrderPlacementTermsCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // BR ids: 1 checked, 7 onInfoClickListener, 10 visible.
    if (1 == variableId) {
      setChecked((boolean) variable);
    }
    else if (7 == variableId) {
      setOnInfoClickListener((Runnable) variable);
    }
    else if (10 == variableId) {
      setVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setOnInfoClickListener(@Nullable Runnable OnInfoClickListener) {
    this.mOnInfoClickListener = OnInfoClickListener;
    synchronized(this) {
      // Read when the icon is tapped, so no view changes for it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setVisible(boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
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
      mDirtyFlags = 0;
    }
    boolean checked = mChecked;
    boolean visible = mVisible;
    // visible ? View.VISIBLE : View.GONE
    int visibleViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xcL) != 0) {
      visibleViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.chkBoxDeclaration, checked);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      InstrumentationCallbacks.setOnClickListenerCalled(this.imgInfo, mCallback1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView0.setVisibility(visibleViewVISIBLEViewGONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // onInfoClickListener
    Runnable onInfoClickListener = mOnInfoClickListener;

    // With no listener the tap is ignored.
    if (onInfoClickListener != null) {
      onInfoClickListener.run();
    }
  }
}
