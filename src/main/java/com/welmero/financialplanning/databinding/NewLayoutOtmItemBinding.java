/*
 * Declares the binding type for the new_layout_otm_item layout. It holds the ten views the layout
 * exposes and two bindable values, a click callback and a MandateItemViewModel, whose setters a
 * concrete subclass supplies. Every static inflate and bind method passes the layout id to the
 * ViewDataBinding helpers, using the default component from DataBindingUtil when none is given.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.sipmandate.MandateItemViewModel;

import kotlin.jvm.functions.Function1;

public abstract class NewLayoutOtmItemBinding extends ViewDataBinding {
  /**
   * The concrete binding stores this through setClickListener and reads it when a tap happens; the
   * click handler passes the item's view model in and discards the returned value.
   */
  @Bindable
  protected Function1<MandateItemViewModel, Object> mClickListener;

  @Bindable
  protected MandateItemViewModel mViewModel;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView tvAcct;

  @NonNull
  public final AppCompatTextView tvAmt;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvBanktxt;

  @NonNull
  public final AppCompatTextView tvMandateid;

  @NonNull
  public final AppCompatTextView tvMaxdebit;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Receives the views already cast from the mapped bindings array; the local field count tells
   * the base class how many observable slots to track.
   */
  protected NewLayoutOtmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatImageView imgArrow,
      AppCompatTextView textView11, AppCompatTextView tvAcct, AppCompatTextView tvAmt,
      AppCompatTextView tvBank, AppCompatTextView tvBanktxt, AppCompatTextView tvMandateid,
      AppCompatTextView tvMaxdebit, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.imgArrow = imgArrow;
    this.textView11 = textView11;
    this.tvAcct = tvAcct;
    this.tvAmt = tvAmt;
    this.tvBank = tvBank;
    this.tvBanktxt = tvBanktxt;
    this.tvMandateid = tvMandateid;
    this.tvMaxdebit = tvMaxdebit;
    this.tvStatus = tvStatus;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty bit and request a rebind when the
   * listener changes.
   */
  public abstract void setClickListener(@Nullable Function1<MandateItemViewModel, Object> clickListener);

  @Nullable
  public Function1<MandateItemViewModel, Object> getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable MandateItemViewModel viewModel);

  @Nullable
  public MandateItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the view is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static NewLayoutOtmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static NewLayoutOtmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static NewLayoutOtmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLayoutOtmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewLayoutOtmItemBinding>inflateInternal(inflater, R.layout.new_layout_otm_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewLayoutOtmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewLayoutOtmItemBinding>inflateInternal(inflater, R.layout.new_layout_otm_item, null, false, component);
  }

  @Deprecated
  public static NewLayoutOtmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for this layout id, so the view is expected to come
    // from new_layout_otm_item.
    return (NewLayoutOtmItemBinding)bind(component, view, R.layout.new_layout_otm_item);
  }
}
