/*
 * Declares the view fields and bindable variables for the switch-out folio layout, and provides
 * static factories that inflate or bind R.layout.switchout_folio_view. The constructor stores each
 * view that a subclass passes in. That subclass implements the two setters and all the binding
 * logic, and the getters here return the protected fields those setters fill. The bind and inflate
 * overloads without a component call the deprecated overloads with DataBindingUtil's default
 * component.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel;

public abstract class SwitchoutFolioViewBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and each is assigned once in the constructor from the
   * subclass's slot array.
   */
  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout layoutSwitchOut;

  @NonNull
  public final FrameLayout rlTwoLogin;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView txtPledgeUnits;

  @NonNull
  public final TextView txtRedeemableAmountTitle;

  @NonNull
  public final TextView txtRedemableAmount;

  @NonNull
  public final TextView txtRedemableUnits;

  @NonNull
  public final TextView txtSchemeName;

  @NonNull
  public final TextView txtSchemeType;

  @NonNull
  public final TextView txtTotalAmnt;

  @NonNull
  public final TextView txtTotalAmountTitle;

  @NonNull
  public final TextView txtTotalUnits;

  /**
   * Nullable flag for the details block; the subclass turns null or false into GONE and true into
   * VISIBLE.
   */
  @Bindable
  protected Boolean mShowDetails;

  /**
   * While this is null, the subclass calls none of the view model's getters when it fills the
   * texts.
   */
  @Bindable
  protected SwitchOutFolioViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields.
   */
  protected SwitchoutFolioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7,
      View divider2, ConstraintLayout layoutSwitchOut, FrameLayout rlTwoLogin, TextView textView39,
      TextView textView40, TextView textView44, TextView textView45, TextView textView48,
      TextView textView51, TextView txtPledgeUnits, TextView txtRedeemableAmountTitle,
      TextView txtRedemableAmount, TextView txtRedemableUnits, TextView txtSchemeName,
      TextView txtSchemeType, TextView txtTotalAmnt, TextView txtTotalAmountTitle,
      TextView txtTotalUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView5 = cardView5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.divider2 = divider2;
    this.layoutSwitchOut = layoutSwitchOut;
    this.rlTwoLogin = rlTwoLogin;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView48 = textView48;
    this.textView51 = textView51;
    this.txtPledgeUnits = txtPledgeUnits;
    this.txtRedeemableAmountTitle = txtRedeemableAmountTitle;
    this.txtRedemableAmount = txtRedemableAmount;
    this.txtRedemableUnits = txtRedemableUnits;
    this.txtSchemeName = txtSchemeName;
    this.txtSchemeType = txtSchemeType;
    this.txtTotalAmnt = txtTotalAmnt;
    this.txtTotalAmountTitle = txtTotalAmountTitle;
    this.txtTotalUnits = txtTotalUnits;
  }

  @Nullable
  public Boolean getShowDetails() {
    return mShowDetails;
  }

  @Nullable
  public SwitchOutFolioViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies property id 8 (showDetails) or 9
   * (viewModel), and requests a rebind.
   */
  public abstract void setShowDetails(@Nullable Boolean showDetails);

  public abstract void setViewModel(@Nullable SwitchOutFolioViewModel viewModel);

  /**
   * Binds a view that has already been inflated; the layout id is passed with it so the library
   * can pick the binding class for that layout.
   */
  public static SwitchoutFolioViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchoutFolioViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchoutFolioViewBinding)bind(component, view, R.layout.switchout_folio_view);
  }

  /**
   * root is the parent used for inflation; when attachToRoot is true, the new view is also added
   * to it.
   */
  @NonNull
  public static SwitchoutFolioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static SwitchoutFolioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchoutFolioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SwitchoutFolioViewBinding)inflateInternal(inflater, R.layout.switchout_folio_view, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument overload with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static SwitchoutFolioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SwitchoutFolioViewBinding)inflateInternal(inflater, R.layout.switchout_folio_view, null, false, component);
  }
}
