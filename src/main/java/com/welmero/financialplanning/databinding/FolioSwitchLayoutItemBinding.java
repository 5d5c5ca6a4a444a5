/*
 * Declares the views and bindable state of one selectable folio row in the switch-out list. The
 * views are a checkbox, two folio text views and four further text views. The bindable state is a
 * view model and a Kotlin function used as the click listener. The constructor receives the views
 * already located by the subclass and keeps them in public final fields, so callers can reach them
 * directly. Static inflate and bind overloads forward to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for folio_switch_layout_item, filling in the default component when none is
 * passed.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.switchoption.FolioSwitchSelectSwitchOutBottomSheetFragment.FolioOptionViewModel;

import kotlin.jvm.functions.Function1;

public abstract class FolioSwitchLayoutItemBinding extends ViewDataBinding {
  @Bindable
  protected FolioOptionViewModel viewModel;

  /**
   * Called with the row's view model when the checkbox is clicked; the subclass discards its
   * return value.
   */
  @Bindable
  protected Function1<FolioOptionViewModel, Object> clickListener;

  /**
   * Each view must arrive in the position of its parameter; the subclass picks them out of the
   * mapped array by index, not in this order.
   */
  protected FolioSwitchLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull CheckBox cbSelectFolio, @NonNull TextView textView47,
      @NonNull TextView textView57, @NonNull TextView textView58, @NonNull TextView textView59,
      @NonNull TextView txtFolioNumber, @NonNull TextView txtFolioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectFolio = cbSelectFolio;
    this.textView47 = textView47;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.txtFolioNumber = txtFolioNumber;
    this.txtFolioText = txtFolioText;
  }

  /**
   * Its checked state follows viewModel.selected, and its clicks go to clickListener.
   */
  @NonNull
  public final CheckBox cbSelectFolio;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView57;

  /**
   * Shows the item's redeemable units as text.
   */
  @NonNull
  public final TextView textView58;

  /**
   * Shows the Rs_symbol string resource, a space, then the view model's switchable amount.
   */
  @NonNull
  public final TextView textView59;

  /**
   * Shows the item's folio number.
   */
  @NonNull
  public final TextView txtFolioNumber;

  @NonNull
  public final TextView txtFolioText;

  @Nullable
  public FolioOptionViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable FolioOptionViewModel ViewModel);

  @Nullable
  public Function1<FolioOptionViewModel, Object> getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(
      @Nullable Function1<FolioOptionViewModel, Object> clickListener);

  @NonNull
  public static FolioSwitchLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolioSwitchLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolioSwitchLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolioSwitchLayoutItemBinding>inflateInternal(inflater, R.layout.folio_switch_layout_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FolioSwitchLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FolioSwitchLayoutItemBinding>inflateInternal(inflater, R.layout.folio_switch_layout_item, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from folio_switch_layout_item.
   */
  public static FolioSwitchLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolioSwitchLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FolioSwitchLayoutItemBinding) ViewDataBinding.<FolioSwitchLayoutItemBinding>bind(component, view, R.layout.folio_switch_layout_item);
  }
}
