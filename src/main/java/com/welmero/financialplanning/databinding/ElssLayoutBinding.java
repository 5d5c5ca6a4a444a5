/*
 * Declares the binding type for the elss_layout resource. It holds textView65 and three bindable
 * properties, visible, checked and onInfoClickListener, whose setters a subclass supplies. The
 * static inflate and bind helpers fill in DataBindingUtil's default component and hand off to the
 * deprecated overloads, which call the library with R.layout.elss_layout.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;

public abstract class ElssLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView65;

  /**
   * Backing fields for the bindable properties; subclasses write them in their setters and the
   * getters below return them unchanged.
   */
  @Bindable
  protected boolean visible;

  @Bindable
  protected boolean checked;

  @Bindable
  protected Runnable onInfoClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; textView65 is the
   * view already found in the bindings array.
   */
  protected ElssLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView65) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView65 = textView65;
  }

  public abstract void setVisible(boolean visible);

  public abstract void setChecked(boolean checked);

  public abstract void setOnInfoClickListener(@Nullable Runnable onInfoClickListener);

  public boolean getVisible() {
    return visible;
  }

  public boolean getChecked() {
    return checked;
  }

  @Nullable
  public Runnable getOnInfoClickListener() {
    return onInfoClickListener;
  }

  @NonNull
  public static ElssLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElssLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ElssLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElssLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.elss_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ElssLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.elss_layout, null, false, component);
  }

  @Deprecated
  public static ElssLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an elss_layout inflation.
    return (ElssLayoutBinding)bind(component, view, R.layout.elss_layout);
  }
}
