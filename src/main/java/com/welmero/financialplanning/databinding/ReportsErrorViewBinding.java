/*
 * Abstract binding for the reports status strip. It holds the divider, the status icon, the
 * message and the close icon as final fields set once in the constructor. Every inflate overload
 * reaches inflateInternal with this layout id, using the default component when none is given, and
 * bind attaches the binding to an already inflated root.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;

/**
 * Base binding for reports_error_view, the status strip of the reports screen: a coloured divider,
 * a status icon, the message and a close icon. The layout has no variables.
 */
public abstract class ReportsErrorViewBinding extends ViewDataBinding {
  /**
   * The close icon is only located here, and no click handling is bound to it.
   */
  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivStatusIcon;

  @NonNull
  public final AppCompatTextView txMessage;

  @NonNull
  public final View viewDivider;

  /**
   * The views arrive in alphabetical order of their ids, not in the order the layout declares
   * them.
   */
  protected ReportsErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCross, AppCompatImageView ivStatusIcon, AppCompatTextView txMessage,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.ivStatusIcon = ivStatusIcon;
    this.txMessage = txMessage;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ReportsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ReportsErrorViewBinding>inflateInternal(inflater, R.layout.reports_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReportsErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportsErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The strip is inflated with no parent and is returned detached.
    return ViewDataBinding.<ReportsErrorViewBinding>inflateInternal(inflater, R.layout.reports_error_view, null, false, component);
  }

  public static ReportsErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportsErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of reports_error_view.
    return (ReportsErrorViewBinding)ViewDataBinding.bind(component, view, R.layout.reports_error_view);
  }
}
