/*
 * Declares the typed view references for the fragment_folio_switch_search_switchin layout, along
 * with the static factories that inflate or bind it. Each non-deprecated factory fetches
 * DataBindingUtil's default component and delegates to a deprecated overload that takes an
 * explicit component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout. FragmentFolioSwitchSearchSwitchinBindingImpl supplies the constructor
 * arguments from its mapped views.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;

public abstract class FragmentFolioSwitchSearchSwitchinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conNoSchemes;

  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final AppCompatTextView textView60;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView tvSchemeName;

  /**
   * Each view is stored once in a final field. _localFieldCount goes to the parent, and the
   * subclass passes 0 because this layout observes nothing.
   */
  protected FragmentFolioSwitchSearchSwitchinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conNoSchemes, AutoCompleteTextView edtSearch,
      ImageView imageView17, AppCompatTextView textView60, TextView textView68,
      TextView tvSchemeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conNoSchemes = conNoSchemes;
    this.edtSearch = edtSearch;
    this.imageView17 = imageView17;
    this.textView60 = textView60;
    this.textView68 = textView68;
    this.tvSchemeName = tvSchemeName;
  }

  @NonNull
  public static FragmentFolioSwitchSearchSwitchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same result as calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolioSwitchSearchSwitchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_folio_switch_search_switchin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFolioSwitchSearchSwitchinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolioSwitchSearchSwitchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached (null root, attachToRoot false), and the
    // caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_folio_switch_search_switchin, null, false, component);
  }

  public static FragmentFolioSwitchSearchSwitchinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolioSwitchSearchSwitchinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_folio_switch_search_switchin, since bind
    // looks the binding up by that layout id.
    return (FragmentFolioSwitchSearchSwitchinBinding)ViewDataBinding.bind(component, view, R.layout.fragment_folio_switch_search_switchin);
  }
}
