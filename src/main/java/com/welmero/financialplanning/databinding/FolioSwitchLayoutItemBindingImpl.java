/*
 * Binds one selectable folio row. The view model's item supplies the folio number and redeemable
 * units, and its switchable amount follows the Rs_symbol string. Its observable selected flag
 * drives both the checkbox and the card background. Setters, and changes to the observed selected
 * flag, each set one bit in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and uses masks to refresh only what depends on them. Checkbox clicks reach
 * _internalCallbackOnClick through OnClickListener and pass the current view model to the Kotlin
 * function listener.
 */
package com.welmero.financialplanning.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.generated.callback.OnClickListener;
import com.welmero.financialplanning.redemption.models.FolioListModelItem;
import com.welmero.financialplanning.switchoption.FolioSwitchSelectSwitchOutBottomSheetFragment.FolioOptionViewModel;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import kotlin.jvm.functions.Function1;

public class FolioSwitchLayoutItemBindingImpl extends FolioSwitchLayoutItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views with no bound expressions to their slots 5, 6 and 7 in the bindings
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtFolioText, 5);
    sViewsWithIds.put(R.id.textView47, 6);
    sViewsWithIds.put(R.id.textView57, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback8;
  /* flag mapping
      flag 0 (0x1L): viewModel.selected
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): viewModel.selected.get() is false
      flag 5 (0x20L): viewModel.selected.get() is true
    flag mapping end*/
  private long mDirtyFlags = -1L;
  public FolioSwitchLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root layout, 1 to 4 are the bound views, and 5 to 7 are the views
    // listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FolioSwitchLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for observing viewModel.selected. The casts follow the
    // parent's parameter order, so textView47 comes from slot 6 and txtFolioText from slot 5.
    super(bindingComponent, root, 1
        , (CheckBox) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.cbSelectFolio.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView58.setTag(null);
    this.textView59.setTag(null);
    this.txtFolioNumber.setTag(null);
    // Storing this binding on the root lets DataBindingUtil.getBinding find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    mCallback8 = new OnClickListener(this, 1);
    // Leaves only 0x8 set, which every mask in executeBindings includes, so the first pass fills
    // every view and attaches the click callback.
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
    // Id 2 sets the click listener and id 9 the view model; other ids return false.
    if (2 == variableId) {
      setClickListener((Function1<FolioOptionViewModel, Object>) variable);
    }
    else if (9 == variableId) {
      setViewModel((FolioOptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FolioOptionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both the 0xc and 0xd masks, because a new view model brings a new item, a
      // new amount and a new selected flag.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable Function1<FolioOptionViewModel, Object> ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Bit 0x2 matches no mask in executeBindings; the listener is read only when a click
      // arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one registered, and it holds viewModel.selected.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
    // Only field id 0 marks the binding dirty. Setting 0x1 and returning true makes the base class
    // schedule a rebind, and that pass touches only the checkbox and background.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps any bit set during this pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    FolioOptionViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.item.redeemableUnit
    java.lang.Double viewModelItemRedeemableUnit = null;
    // viewModel.selected
    ObservableBoolean viewModelSelected = null;
    // viewModel.selected != null
    boolean viewModelSelectedJavaLangObjectNull = false;
    // viewModel.item.folioNo
    java.lang.String viewModelItemFolioNo = null;
    boolean viewModelSelectedGet = false;
    // viewModel.item
    FolioListModelItem viewModelItem = null;
    // viewModel.item != null
    boolean viewModelItemJavaLangObjectNull = false;
    // viewModel.switchableAmount
    java.lang.String viewModelSwitchableAmount = null;
    // viewModel.item.redeemableUnit.toString()
    java.lang.String viewModelItemRedeemableUnitToString = null;
    java.lang.String textView59AndroidStringRsSymbol = null;

    Drawable androidxAppcompatResourcesGetDrawableViewModelSelectedGetCom = null;

    // Evaluated outside the masks so that both branches below can use it.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Mask 0xd covers selected (0x1), the view model (0x4) and invalidate-all (0x8), which is
    // everything the checkbox and background depend on.
    if ((dirtyFlags & 0xdL) != 0) {
      // Mask 0xc is the view model or invalidate-all. Example: toggling only selected gives 0x1,
      // 0x1 & 0xc is zero, and the item and amount are not read again.
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModelJavaLangObjectNull) {
          viewModelItem = viewModel.getItem();
          viewModelSwitchableAmount = viewModel.getSwitchableAmount();
        }

        // A null view model or a null item leaves the folio number and units null.
        viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
        if (viewModelItemJavaLangObjectNull) {
          viewModelItemRedeemableUnit = viewModelItem.getRedeemableUnit();
          viewModelItemFolioNo = viewModelItem.getFolioNo();
        }

        // read viewModel.item.redeemableUnit.toString()
        viewModelItemRedeemableUnitToString = viewModelItemRedeemableUnit != null ? viewModelItemRedeemableUnit.toString() : null;
      }

      if (viewModelJavaLangObjectNull) {
        // Read on every pass under 0xd, so that the registration follows the current view model's
        // flag.
        viewModelSelected = viewModel.isSelected();
      }
      // observe viewModel.selected as local field 0
      updateRegistration(0, viewModelSelected);

      // updateRegistration moves observation to the current flag, or drops it when the flag is
      // null; a null flag reads as unselected.
      viewModelSelectedJavaLangObjectNull = (viewModelSelected) != (null);
      if (viewModelSelectedJavaLangObjectNull) {
        viewModelSelectedGet = viewModelSelected.get();
      }
      if((dirtyFlags & 0xdL) != 0) {
        if(viewModelSelectedGet) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // read AppCompatResources.getDrawable(mboundView0.getContext(),viewModel.selected.get() ? R.drawable.fp_border_card : R.drawable.custom_drawable_light_gray_border_with_white_fill)
        androidxAppcompatResourcesGetDrawableViewModelSelectedGetCom = AppCompatResources.getDrawable(mboundView0.getContext(), viewModelSelectedGet ? R.drawable.fp_border_card : R.drawable.custom_drawable_light_gray_border_with_white_fill);
    }
    // The amount text is rebuilt only when the view model changes or everything is invalidated.
    if ((dirtyFlags & 0xcL) != 0) {

        // read textView59.getResources().getString(R.string.Rs_symbol)
        textView59AndroidStringRsSymbol = textView59.getResources().getString(R.string.Rs_symbol);
        // read textView59.getResources().getString(R.string.Rs_symbol) + " " + viewModel.switchableAmount
        textView59AndroidStringRsSymbol = textView59AndroidStringRsSymbol + " " + viewModelSwitchableAmount;
    }
    // Under 0xd the checkbox is checked exactly when selected. The root background is
    // fp_border_card when selected and custom_drawable_light_gray_border_with_white_fill
    // otherwise.
    if ((dirtyFlags & 0xdL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.cbSelectFolio, viewModelSelectedGet);
      ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatResourcesGetDrawableViewModelSelectedGetCom);
    }
    // Only invalidate-all reaches this; the callback object is fixed for the binding's life, so
    // later passes need not attach it again.
    if ((dirtyFlags & 0x8L) != 0) {
      // registers the click listener through the AppDynamics agent
      InstrumentationCallbacks.setOnClickListenerCalled(this.cbSelectFolio, mCallback8);
    }
    // Redeemable units go through Double.toString, so 12.5 shows as 12.5 and 100 shows as 100.0.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.textView58, viewModelItemRedeemableUnitToString);
      TextViewBindingAdapter.setText(this.textView59, textView59AndroidStringRsSymbol);
      TextViewBindingAdapter.setText(this.txtFolioNumber, viewModelItemFolioNo);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    FolioOptionViewModel viewModel = this.viewModel;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener
    Function1<FolioOptionViewModel, Object> clickListener = this.clickListener;

    clickListenerJavaLangObjectNull = (clickListener) != (null);
    // With no listener the click is ignored; otherwise the listener receives the current view
    // model, possibly null, and its result is discarded.
    if (clickListenerJavaLangObjectNull) {
      clickListener.invoke(viewModel);
    }
  }
}
