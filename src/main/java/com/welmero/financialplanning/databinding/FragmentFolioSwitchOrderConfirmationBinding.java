/*
 * Declares the view handles, the included sub-layout bindings and the nullable view-model slot for
 * the folio switch order confirmation layout, plus static factories that inflate
 * fragment_folio_switch_order_confirmation or bind to an existing view. A subclass supplies every
 * final field through the protected constructor and implements setViewModel. Overloads without a
 * component delegate to those passing DataBindingUtil.getDefaultComponent(), so every path ends in
 * inflateInternal or bind with the same layout id.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.switchoption.FolioSwitchOrderConfirmationViewModel;

public abstract class FragmentFolioSwitchOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardFolio;

  @NonNull
  public final View divider6;

  /**
   * elssLayout, layoutSwitchIn, layoutSwitchOut and orderPlacementTermsLayout are nested bindings
   * for included layouts, so their views and variables are reached through them rather than as
   * views of this layout.
   */
  @NonNull
  public final ElssLayoutBinding elssLayout;

  @NonNull
  public final SwitchinFolioViewBinding layoutSwitchIn;

  @NonNull
  public final SwitchoutFolioViewBinding layoutSwitchOut;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final OrderPlacementTermsCheckboxBinding orderPlacementTermsLayout;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  /**
   * Only the subclass setter writes this; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected FolioSwitchOrderConfirmationViewModel viewModel;

  /**
   * _localFieldCount is the count of observed slots the subclass tracks; the super call sets up
   * the root and observer storage before the fields are assigned.
   */
  protected FragmentFolioSwitchOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceed, CardView cardFolio, View divider6,
      ElssLayoutBinding elssLayout, SwitchinFolioViewBinding layoutSwitchIn,
      SwitchoutFolioViewBinding layoutSwitchOut, NestedScrollView nestedScrollView3,
      OrderPlacementTermsCheckboxBinding orderPlacementTermsLayout, TextView textView61,
      TextView textView62, TextView textView63, TextView textView64, TextView textView66,
      TextView textView67) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.cardFolio = cardFolio;
    this.divider6 = divider6;
    this.elssLayout = elssLayout;
    this.layoutSwitchIn = layoutSwitchIn;
    this.layoutSwitchOut = layoutSwitchOut;
    this.nestedScrollView3 = nestedScrollView3;
    this.orderPlacementTermsLayout = orderPlacementTermsLayout;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView66 = textView66;
    this.textView67 = textView67;
  }

  /**
   * The implementation decides how the new model reaches the views; callers should go through this
   * setter rather than writing the field.
   */
  public abstract void setViewModel(@Nullable FolioSwitchOrderConfirmationViewModel viewModel);

  @Nullable
  public FolioSwitchOrderConfirmationViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentFolioSwitchOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false lets the parent's layout params apply without adding
   * the view to it.
   */
  @NonNull
  public static FragmentFolioSwitchOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolioSwitchOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is handed to inflateInternal unchanged along with the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_folio_switch_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFolioSwitchOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_folio_switch_order_confirmation, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the result of bind is cast to this type; the
   * two-argument overload lets a caller pass its own binding component.
   */
  public static FragmentFolioSwitchOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolioSwitchOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFolioSwitchOrderConfirmationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_folio_switch_order_confirmation);
  }
}
