/*
 * Abstract binding for the folio switch-out sheet, exposing the name text, the list and the
 * Proceed button as final fields set once in the constructor. Every inflate overload ends in
 * inflateInternal with this layout id, and the overloads without a component pass
 * DataBindingUtil's default one. bind attaches a binding to a view that was already inflated from
 * this layout.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;

/**
 * Base binding for bottom_sheet_folio_switch_select_switchout: the scheme name, the folio list and
 * the Proceed button. The layout has no variables.
 */
public abstract class BottomSheetFolioSwitchSelectSwitchoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * The generated subclass passes in the views it found while mapping, along with the number of
   * observed fields.
   */
  protected BottomSheetFolioSwitchSelectSwitchoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnProceed, RecyclerView list, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.list = list;
    this.txtName = txtName;
  }

  @NonNull
  public static BottomSheetFolioSwitchSelectSwitchoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFolioSwitchSelectSwitchoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<BottomSheetFolioSwitchSelectSwitchoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_folio_switch_select_switchout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFolioSwitchSelectSwitchoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFolioSwitchSelectSwitchoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<BottomSheetFolioSwitchSelectSwitchoutBinding>inflateInternal(inflater, R.layout.bottom_sheet_folio_switch_select_switchout, null, false, component);
  }

  public static BottomSheetFolioSwitchSelectSwitchoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFolioSwitchSelectSwitchoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (BottomSheetFolioSwitchSelectSwitchoutBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_folio_switch_select_switchout);
  }
}
