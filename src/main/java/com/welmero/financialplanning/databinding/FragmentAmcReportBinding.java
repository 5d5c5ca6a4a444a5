/*
 * Declares the view handles and the nullable view-model slot for the AMC report screen layout, and
 * offers static factories that inflate fragment_amc_report or attach to an already inflated view.
 * The concrete subclass fills every final field through the protected constructor and implements
 * setViewModel, which stores the model and schedules a rebind. Each inflate or bind overload
 * without a component forwards to one that passes DataBindingUtil.getDefaultComponent(), so all
 * paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.reports.amcreports.AmcReportViewModel;

public abstract class FragmentAmcReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView161;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnEmail;

  @NonNull
  public final AppCompatTextView btnEndDate;

  @NonNull
  public final AppCompatTextView btnStartDate;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LinearLayout layoutAmc;

  @NonNull
  public final LinearLayout layoutFolio;

  @NonNull
  public final AppCompatSpinner spinnerAmc;

  @NonNull
  public final AppCompatSpinner spinnerFolio;

  @NonNull
  public final AppCompatTextView tvAmcHint;

  @NonNull
  public final AppCompatTextView tvFolioHint;

  /**
   * viewStatus is a nested binding for the included reports_error_view, not a plain view, so its
   * own views and variables are reached through it.
   */
  @NonNull
  public final ReportsErrorViewBinding viewStatus;

  /**
   * Kept protected so the subclass setter can write it; getViewModel returns whatever was last
   * set, and null until then.
   */
  @Bindable
  protected AmcReportViewModel viewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks (six in
   * FragmentAmcReportBindingImpl); the super call sets up the root and observer storage before any
   * field is assigned.
   */
  protected FragmentAmcReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView161, AppCompatButton btnDownload,
      AppCompatButton btnEmail, AppCompatTextView btnEndDate, AppCompatTextView btnStartDate,
      CardView cardView3, LinearLayout layoutAmc, LinearLayout layoutFolio,
      AppCompatSpinner spinnerAmc, AppCompatSpinner spinnerFolio, AppCompatTextView tvAmcHint,
      AppCompatTextView tvFolioHint, ReportsErrorViewBinding viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView161 = appCompatTextView161;
    this.btnDownload = btnDownload;
    this.btnEmail = btnEmail;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.cardView3 = cardView3;
    this.layoutAmc = layoutAmc;
    this.layoutFolio = layoutFolio;
    this.spinnerAmc = spinnerAmc;
    this.spinnerFolio = spinnerFolio;
    this.tvAmcHint = tvAmcHint;
    this.tvFolioHint = tvFolioHint;
    this.viewStatus = viewStatus;
  }

  /**
   * The implementation stores the model, marks its dirty bit and requests a rebind, so views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable AmcReportViewModel viewModel);

  @Nullable
  public AmcReportViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentAmcReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false lets the parent supply layout params without adding
   * the view to it.
   */
  @NonNull
  public static FragmentAmcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_amc_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAmcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_amc_report, null, false, component);
  }

  /**
   * The view should be the root of fragment_amc_report, since the result of bind is cast to this
   * type.
   */
  public static FragmentAmcReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmcReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAmcReportBinding)ViewDataBinding.bind(component, view, R.layout.fragment_amc_report);
  }
}
