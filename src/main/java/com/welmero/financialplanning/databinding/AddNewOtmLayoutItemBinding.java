/*
 * Abstract data-binding base for the add_new_otm_layout_item layout. It exposes nine of the
 * layout's views as final fields and holds the bound AddNewOtmItemViewModel, while a concrete
 * subclass implements setViewModel and applies the binding expressions. The static inflate
 * overloads create the views and the binding in one step, and bind attaches to a root that was
 * already inflated from this layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.sipmandate.AddNewOtmItemViewModel;

public abstract class AddNewOtmLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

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

  /**
   * A checkbox despite its text-view name; its checked state is tied both ways to the view model's
   * selection by the binding subclass.
   */
  @NonNull
  public final AppCompatCheckBox tvStatus;

  /**
   * Stores views that the subclass has already located in the inflated layout; _localFieldCount is
   * how many observables the subclass may register for change notifications.
   */
  protected AddNewOtmLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatTextView textView11, AppCompatTextView tvAcct,
      AppCompatTextView tvAmt, AppCompatTextView tvBank, AppCompatTextView tvBanktxt,
      AppCompatTextView tvMandateid, AppCompatTextView tvMaxdebit, AppCompatCheckBox tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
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
   * Written only by the subclass's setViewModel; getViewModel returns null until a model has been
   * set.
   */
  @Bindable
  protected AddNewOtmItemViewModel mViewModel;

  public abstract void setViewModel(@Nullable AddNewOtmItemViewModel viewModel);

  @Nullable
  public AddNewOtmItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddNewOtmLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the caller supplies only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNewOtmLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_new_otm_layout_item and returns its binding; when attachToRoot is false, root
    // is used only for layout parameters.
    return ViewDataBinding.<AddNewOtmLayoutItemBinding>inflateInternal(inflater, R.layout.add_new_otm_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewOtmLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNewOtmLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view itself.
    return ViewDataBinding.<AddNewOtmLayoutItemBinding>inflateInternal(inflater, R.layout.add_new_otm_layout_item, null, false, component);
  }

  public static AddNewOtmLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNewOtmLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of add_new_otm_layout_item; the cast assumes the library built the
    // binding for that layout id.
    return (AddNewOtmLayoutItemBinding)bind(component, view, R.layout.add_new_otm_layout_item);
  }
}
