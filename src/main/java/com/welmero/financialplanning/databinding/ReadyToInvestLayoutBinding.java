/*
 * Abstract binding for the PAN entry card. It holds the PAN field and the Proceed button as final
 * fields and keeps the visible flag in a @Bindable field. setVisible is left to the generated
 * subclass, while getVisible just reads the field. Every inflate overload reaches inflateInternal
 * with this layout id, using the default component when none is given.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;

/**
 * Base binding for ready_to_invest_layout, the guest card that asks for a PAN. The visible
 * variable shows or hides the whole card.
 */
public abstract class ReadyToInvestLayoutBinding extends ViewDataBinding {
  /**
   * The button is only located here, and no click handling is bound to it.
   */
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatEditText etPanNumber;

  /**
   * False until setVisible is called.
   */
  @Bindable
  protected boolean mVisible;

  /**
   * The subclass supplies the views it found while mapping, with the button first and the PAN
   * field second.
   */
  protected ReadyToInvestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed, AppCompatEditText etPanNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etPanNumber = etPanNumber;
  }

  /**
   * The subclass stores the value and schedules a rebind that changes the card's visibility.
   */
  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    // Returns the stored flag even if the view has not been rebound yet.
    return mVisible;
  }

  @NonNull
  public static ReadyToInvestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadyToInvestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ReadyToInvestLayoutBinding>inflateInternal(inflater, R.layout.ready_to_invest_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReadyToInvestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadyToInvestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated with no parent and is returned detached.
    return ViewDataBinding.<ReadyToInvestLayoutBinding>inflateInternal(inflater, R.layout.ready_to_invest_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated ready_to_invest_layout.
   */
  public static ReadyToInvestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadyToInvestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ready_to_invest_layout.
    return (ReadyToInvestLayoutBinding)ViewDataBinding.bind(component, view, R.layout.ready_to_invest_layout);
  }
}
