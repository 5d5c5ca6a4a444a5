/*
 * Declares the binding type for the empty_view resource. txtNoResultFound is the view passed in
 * from the bindings array. Four bindable properties hold an image resource id, a message, a
 * call-to-action text and its click listener, and a subclass supplies their setters. The static
 * helpers supply DataBindingUtil's default component and delegate to overloads that inflate or
 * bind R.layout.empty_view through ViewDataBinding.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout txtNoResultFound;

  /**
   * Drawable resource id to show; EmptyViewBindingImpl treats null the same as 0 and hides the
   * image.
   */
  @Bindable
  protected Integer emptyViewImage;

  /**
   * EmptyViewBindingImpl hides the message view when this is null or empty, and does the same for
   * the CTA button and its text.
   */
  @Bindable
  protected String emptyViewMsg;

  @Bindable
  protected String emptyViewCtaText;

  /**
   * Listener for the CTA button; EmptyViewBindingImpl installs it as given, including null.
   */
  @Bindable
  protected View.OnClickListener emptyViewCtaClickListener;

  /**
   * txtNoResultFound comes from slot 0 of the bindings array, which EmptyViewBindingImpl fills
   * with the layout's root.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout txtNoResultFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNoResultFound = txtNoResultFound;
  }

  public abstract void setEmptyViewImage(@Nullable Integer emptyViewImage);

  public abstract void setEmptyViewMsg(@Nullable String emptyViewMsg);

  public abstract void setEmptyViewCtaText(@Nullable String emptyViewCtaText);

  public abstract void setEmptyViewCtaClickListener(
      @Nullable android.view.View.OnClickListener emptyViewCtaClickListener);

  @Nullable
  public Integer getEmptyViewImage() {
    return emptyViewImage;
  }

  @Nullable
  public String getEmptyViewMsg() {
    return emptyViewMsg;
  }

  @Nullable
  public String getEmptyViewCtaText() {
    return emptyViewCtaText;
  }

  @Nullable
  public View.OnClickListener getEmptyViewCtaClickListener() {
    return emptyViewCtaClickListener;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an empty_view inflation.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
