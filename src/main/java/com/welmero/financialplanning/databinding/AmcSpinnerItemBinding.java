/*
 * Abstract data-binding base for the amc_spinner_item layout. It holds the bindable viewModel
 * field. Its static inflate and bind helpers end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, which create the concrete subclass. The overloads
 * without a component pass DataBindingUtil's default component.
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

/**
 * Binding for amc_spinner_item, the closed AMC spinner. It shows one AMC view model and has no
 * click handling.
 */
public abstract class AmcSpinnerItemBinding extends ViewDataBinding {
  @Bindable
  protected AmcFundViewModel viewModel;

  protected AmcSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AmcFundViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AmcFundViewModel viewModel);

  @NonNull
  public static AmcSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmcSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmcSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<AmcSpinnerItemBinding>inflateInternal(inflater, R.layout.amc_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmcSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmcSpinnerItemBinding>inflateInternal(inflater, R.layout.amc_spinner_item, null, false, component);
  }

  public static AmcSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmcSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an amc_spinner_item layout. The result of bind is cast to this
    // abstract type.
    return (AmcSpinnerItemBinding)ViewDataBinding.bind(component, view, R.layout.amc_spinner_item);
  }
}
