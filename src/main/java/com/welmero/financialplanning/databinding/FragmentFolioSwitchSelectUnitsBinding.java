/*
 * Declares the typed view holder for the fragment_folio_switch_select_units layout: public final
 * references to its views, the bindings of its two included switch-in and switch-out layouts, and
 * the bindable FolioSwitchSelectUnitsViewModel. A concrete subclass supplies the views and
 * implements setViewModel. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding, and fall back to DataBindingUtil's default component when none is
 * given.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.switchoption.FolioSwitchSelectUnitsViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFolioSwitchSelectUnitsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardFolio;

  @NonNull
  public final TextInputLayout etEnterUnits;

  /**
   * These are nested bindings of the included layouts rather than plain views; the subclass
   * invalidates and runs them together with this binding.
   */
  @NonNull
  public final SwitchinFolioViewBinding layoutSwitchIn;

  @NonNull
  public final SwitchoutFolioViewBinding layoutSwitchOut;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbPartialAmount;

  @NonNull
  public final RadioButton rbPartialUnits;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView61;

  /**
   * Read by getViewModel; the subclass assigns it and marks the binding dirty in setViewModel.
   */
  @Bindable
  protected FolioSwitchSelectUnitsViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass may register; the
   * view arguments arrive already cast from the subclass's slot array.
   */
  protected FragmentFolioSwitchSelectUnitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceed, CardView cardFolio, TextInputLayout etEnterUnits,
      SwitchinFolioViewBinding layoutSwitchIn, SwitchoutFolioViewBinding layoutSwitchOut,
      RadioGroup radioGroup, RadioButton rbAll, RadioButton rbPartialAmount,
      RadioButton rbPartialUnits, TextView textView29, TextView textView61) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.cardFolio = cardFolio;
    this.etEnterUnits = etEnterUnits;
    this.layoutSwitchIn = layoutSwitchIn;
    this.layoutSwitchOut = layoutSwitchOut;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbPartialAmount = rbPartialAmount;
    this.rbPartialUnits = rbPartialUnits;
    this.textView29 = textView29;
    this.textView61 = textView61;
  }

  @Nullable
  public FolioSwitchSelectUnitsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FolioSwitchSelectUnitsViewModel viewModel);

  /**
   * Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFolioSwitchSelectUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFolioSwitchSelectUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFolioSwitchSelectUnitsBinding>inflateInternal(inflater, R.layout.fragment_folio_switch_select_units, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFolioSwitchSelectUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFolioSwitchSelectUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFolioSwitchSelectUnitsBinding>inflateInternal(inflater, R.layout.fragment_folio_switch_select_units, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout; the result is cast to this type.
   */
  public static FragmentFolioSwitchSelectUnitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolioSwitchSelectUnitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFolioSwitchSelectUnitsBinding)bind(component, view, R.layout.fragment_folio_switch_select_units);
  }
}
