/*
 * Abstract binding for one mandate row. It exposes the row's eight views as final fields and holds
 * the row's view model in a @Bindable field. setViewModel is left to the generated subclass, and
 * getViewModel returns the field as it currently stands, which is null until a model is stored.
 * The inflate overloads go through inflateInternal with this layout id, using the default
 * component when none is given, and bind attaches the binding to an already inflated root.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.sipmandate.CancelOtmItemViewModel;

/**
 * Base binding for cancel_otm_layout_item, one mandate row with its Cancel button. It holds the
 * row's views and one CancelOtmItemViewModel variable.
 */
public abstract class CancelOtmLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvAcct;

  @NonNull
  public final AppCompatTextView tvAmt;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvBanktxt;

  /**
   * Despite its prefix, tvMandateid is a LinearLayout, not a text view.
   */
  @NonNull
  public final LinearLayout tvMandateid;

  @NonNull
  public final AppCompatTextView tvMaxdebit;

  @Bindable
  protected CancelOtmItemViewModel viewModel;

  /**
   * The views arrive in alphabetical order of their ids, and the subclass found them while
   * mapping.
   */
  protected CancelOtmLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, View divider, AppCompatTextView tvAcct, AppCompatTextView tvAmt,
      AppCompatTextView tvBank, AppCompatTextView tvBanktxt, LinearLayout tvMandateid,
      AppCompatTextView tvMaxdebit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.tvAcct = tvAcct;
    this.tvAmt = tvAmt;
    this.tvBank = tvBank;
    this.tvBanktxt = tvBanktxt;
    this.tvMandateid = tvMandateid;
    this.tvMaxdebit = tvMaxdebit;
  }

  /**
   * The subclass decides how a new model is stored and when the row rebinds.
   */
  public abstract void setViewModel(@Nullable CancelOtmItemViewModel viewModel);

  @Nullable
  public CancelOtmItemViewModel getViewModel() {
    // Reads the field directly, with no rebind and no null check.
    return viewModel;
  }

  @NonNull
  public static CancelOtmLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelOtmLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<CancelOtmLayoutItemBinding>inflateInternal(inflater, R.layout.cancel_otm_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static CancelOtmLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelOtmLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is returned detached.
    return ViewDataBinding.<CancelOtmLayoutItemBinding>inflateInternal(inflater, R.layout.cancel_otm_layout_item, null, false, component);
  }

  public static CancelOtmLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelOtmLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of cancel_otm_layout_item.
    return (CancelOtmLayoutItemBinding)ViewDataBinding.bind(component, view, R.layout.cancel_otm_layout_item);
  }
}
