/*
 * Declares the typed view references and a bindable FolioSwitchViewModel for the
 * fragment_folio_switch_select_switchin layout, along with the static inflate and bind factories.
 * The non-deprecated factories fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout. setViewModel is abstract, so storing the view model and scheduling a rebind are
 * left to a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.switchoption.FolioSwitchViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentFolioSwitchSelectSwitchinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatTextView textView60;

  /**
   * This field is protected so a concrete subclass can store the value, and getViewModel returns
   * whatever it holds, which is null until one is set.
   */
  @Bindable
  protected FolioSwitchViewModel mViewModel;

  /**
   * The parent receives _localFieldCount, the number of observable slots the subclass tracks. The
   * five views are stored as given.
   */
  protected FragmentFolioSwitchSelectSwitchinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSearch, CollapsingToolbarLayout collapsingToolbar,
      RecyclerView list, LinearLayout searchLayout, AppCompatTextView textView60) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.collapsingToolbar = collapsingToolbar;
    this.list = list;
    this.searchLayout = searchLayout;
    this.textView60 = textView60;
  }

  /**
   * A subclass decides how the view model is stored and whether views are refreshed.
   */
  public abstract void setViewModel(@Nullable FolioSwitchViewModel viewModel);

  @Nullable
  public FolioSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFolioSwitchSelectSwitchinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolioSwitchSelectSwitchinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_folio_switch_select_switchin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFolioSwitchSelectSwitchinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolioSwitchSelectSwitchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (null root, attachToRoot false), so the caller must attach the
    // returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_folio_switch_select_switchin, null, false, component);
  }

  public static FragmentFolioSwitchSelectSwitchinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolioSwitchSelectSwitchinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view's layout is fragment_folio_switch_select_switchin.
    return (FragmentFolioSwitchSelectSwitchinBinding)ViewDataBinding.bind(component, view, R.layout.fragment_folio_switch_select_switchin);
  }
}
