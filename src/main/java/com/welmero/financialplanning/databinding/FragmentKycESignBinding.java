/*
 * Declares the typed holder for the fragment_kyc_e_sign layout: a reference to its one button and
 * the bindable KycESignViewModel, which a concrete subclass sets through setViewModel. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding, and use
 * DataBindingUtil's default component when none is passed.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.mfKycNew.esign.KycESignViewModel;

public abstract class FragmentKycESignBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @Bindable
  protected KycESignViewModel mViewModel;

  protected FragmentKycESignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2) {
    // _localFieldCount is the number of observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
  }

  @Nullable
  public KycESignViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable KycESignViewModel viewModel);

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentKycESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKycESignBinding>inflateInternal(inflater, R.layout.fragment_kyc_e_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKycESignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKycESignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKycESignBinding>inflateInternal(inflater, R.layout.fragment_kyc_e_sign, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_kyc_e_sign; the result is cast to this
   * type.
   */
  public static FragmentKycESignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycESignBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKycESignBinding)bind(component, view, R.layout.fragment_kyc_e_sign);
  }
}
