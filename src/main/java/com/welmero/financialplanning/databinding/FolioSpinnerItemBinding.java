/*
 * Declares the bindable view model of the collapsed folio spinner item and static entry points for
 * the folio_spinner_item layout. These entry points inflate the layout or attach a binding to a
 * view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewModel is abstract; the subclass stores the value and refreshes the
 * text.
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

public abstract class FolioSpinnerItemBinding extends ViewDataBinding {
  /**
   * Unlike the dropdown row, this item has no click listener; it only displays the view model.
   */
  @Bindable
  protected AmcFolioFundViewModel viewModel;

  protected FolioSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AmcFolioFundViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AmcFolioFundViewModel viewModel);

  /**
   * Inflates with no parent and no attachment, so the item is returned detached.
   */
  @NonNull
  public static FolioSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FolioSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolioSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource for inflation; the sibling overload below does the same with no
    // parent.
    return ViewDataBinding.<FolioSpinnerItemBinding>inflateInternal(inflater, R.layout.folio_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FolioSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FolioSpinnerItemBinding>inflateInternal(inflater, R.layout.folio_spinner_item, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from folio_spinner_item.
   */
  public static FolioSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolioSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FolioSpinnerItemBinding) ViewDataBinding.<FolioSpinnerItemBinding>bind(component, view, R.layout.folio_spinner_item);
  }
}
