/*
 * Abstract data-binding base for the amc_spinner_dropdown_list_item layout, holding two bindable
 * variables: an AmcSelectionListener and an AmcFundViewModel. A concrete subclass implements both
 * setters. No views of the layout get fields here, and the constructor passes only the binding
 * component, root and observable count to ViewDataBinding. The inflate overloads create the layout
 * and its binding together, bind wraps an already inflated root, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.reports.amcreports.AmcFundViewModel;
import com.welmero.financialplanning.reports.amcreports.AmcSelectionListener;

public abstract class AmcSpinnerDropdownListItemBinding extends ViewDataBinding {
  protected AmcSpinnerDropdownListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Written only by the subclass's setClickListener; getClickListener returns null until one has
   * been set.
   */
  @Bindable
  protected AmcSelectionListener mClickListener;

  public abstract void setClickListener(@Nullable AmcSelectionListener clickListener);

  @Nullable
  public AmcSelectionListener getClickListener() {
    return mClickListener;
  }

  /**
   * Written only by the subclass's setViewModel, and independent of the listener, so either may be
   * set first.
   */
  @Bindable
  protected AmcFundViewModel mViewModel;

  public abstract void setViewModel(@Nullable AmcFundViewModel viewModel);

  @Nullable
  public AmcFundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmcSpinnerDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the caller supplies only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmcSpinnerDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates amc_spinner_dropdown_list_item and returns its binding; with attachToRoot false,
    // root is used only for layout parameters.
    return ViewDataBinding.<AmcSpinnerDropdownListItemBinding>inflateInternal(inflater, R.layout.amc_spinner_dropdown_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AmcSpinnerDropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmcSpinnerDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view itself.
    return ViewDataBinding.<AmcSpinnerDropdownListItemBinding>inflateInternal(inflater, R.layout.amc_spinner_dropdown_list_item, null, false, component);
  }

  public static AmcSpinnerDropdownListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmcSpinnerDropdownListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of amc_spinner_dropdown_list_item; the cast assumes the library built
    // the binding for that layout id.
    return (AmcSpinnerDropdownListItemBinding)bind(component, view, R.layout.amc_spinner_dropdown_list_item);
  }
}
