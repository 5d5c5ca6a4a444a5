/*
 * Declares the binding type for the order_placement_terms_checkbox layout. It exposes the layout's
 * declaration CheckBox and info image, plus three bindable values: checked, visible and an
 * info-click Runnable. The setters are abstract and supplied by a concrete binding, the getters
 * return the stored fields, and every static inflate and bind method passes this layout id to the
 * ViewDataBinding helpers, using the default component when none is given.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;

public abstract class OrderPlacementTermsCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkBoxDeclaration;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * Both booleans start false until their setters run, so getChecked and getVisible report false
   * on a fresh binding.
   */
  @Bindable
  protected boolean mChecked;

  /**
   * Null until it is set; getOnInfoClickListener returns whatever was last stored, including null.
   */
  @Bindable
  protected Runnable mOnInfoClickListener;

  @Bindable
  protected boolean mVisible;

  /**
   * The concrete binding passes the two views in this order after casting them from the mapped
   * bindings.
   */
  protected OrderPlacementTermsCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox chkBoxDeclaration, AppCompatImageView imgInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBoxDeclaration = chkBoxDeclaration;
    this.imgInfo = imgInfo;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setOnInfoClickListener(@Nullable Runnable onInfoClickListener);

  @Nullable
  public Runnable getOnInfoClickListener() {
    return mOnInfoClickListener;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static OrderPlacementTermsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderPlacementTermsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static OrderPlacementTermsCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderPlacementTermsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPlacementTermsCheckboxBinding>inflateInternal(inflater, R.layout.order_placement_terms_checkbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderPlacementTermsCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderPlacementTermsCheckboxBinding>inflateInternal(inflater, R.layout.order_placement_terms_checkbox, null, false, component);
  }

  @Deprecated
  public static OrderPlacementTermsCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderPlacementTermsCheckboxBinding)bind(component, view, R.layout.order_placement_terms_checkbox);
  }
}
