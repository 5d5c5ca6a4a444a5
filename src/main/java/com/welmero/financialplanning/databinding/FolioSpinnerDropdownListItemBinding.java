/*
 * Declares what the folio spinner dropdown row can bind: a click listener and a view model. Static
 * entry points inflate the folio_spinner_dropdown_list_item layout or attach a binding to a view
 * already inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The setters are abstract; the subclass
 * stores the value and schedules a rebind.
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
import com.welmero.financialplanning.reports.amcreports.AmcFolioFundViewModel;
import com.welmero.financialplanning.reports.amcreports.FolioSelectionListener;

public abstract class FolioSpinnerDropdownListItemBinding extends ViewDataBinding {
  /**
   * The subclass reads this only when the row is clicked, not at bind time, so it may stay null
   * until a listener is set.
   */
  @Bindable
  protected FolioSelectionListener clickListener;

  @Bindable
  protected AmcFolioFundViewModel viewModel;

  protected FolioSpinnerDropdownListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public FolioSelectionListener getClickListener() {
    return clickListener;
  }

  public abstract void setClickListener(@Nullable FolioSelectionListener clickListener);

  @Nullable
  public AmcFolioFundViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AmcFolioFundViewModel viewModel);

  /**
   * Inflates with no parent, so the row is returned detached and the layout's own root layout
   * params are not applied.
   */
  @NonNull
  public static FolioSpinnerDropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent with attachToRoot false gives the row that parent's layout params without adding it
   * as a child.
   */
  @NonNull
  public static FolioSpinnerDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout resource for inflation; the sibling overload below does the same with no
   * parent.
   */
  @NonNull
  @Deprecated
  public static FolioSpinnerDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolioSpinnerDropdownListItemBinding>inflateInternal(inflater, R.layout.folio_spinner_dropdown_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FolioSpinnerDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FolioSpinnerDropdownListItemBinding>inflateInternal(inflater, R.layout.folio_spinner_dropdown_list_item, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from folio_spinner_dropdown_list_item.
   */
  public static FolioSpinnerDropdownListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolioSpinnerDropdownListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FolioSpinnerDropdownListItemBinding) ViewDataBinding.<FolioSpinnerDropdownListItemBinding>bind(component, view, R.layout.folio_spinner_dropdown_list_item);
  }
}
