/*
 * Binds seven views of LanguageSelectActivity from a view tree into its fields and nulls them
 * again on unbind, which can succeed only once per binding.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class LanguageSelectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; null once unbind() has run.
   */
  private LanguageSelectActivity target;

  @UiThread
  public LanguageSelectActivity_ViewBinding(LanguageSelectActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSelectActivity_ViewBinding(LanguageSelectActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException that names the field
    // in its description string.
    target.txtSelectLanguage = Utils.findRequiredViewAsType(source, R.id.tv_selectlanguage, "field 'txtSelectLanguage'", AppCompatTextView.class);
    target.tv_footer = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'tv_footer'", AppCompatTextView.class);
    target.tv_hello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tv_hello'", AppCompatTextView.class);
    target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", AppCompatTextView.class);
    target.btn_english = Utils.findRequiredViewAsType(source, R.id.btn_english, "field 'btn_english'", AppCompatButton.class);
    target.btn_hindi = Utils.findRequiredViewAsType(source, R.id.btn_hindi, "field 'btn_hindi'", AppCompatButton.class);
    // This ID comes from com.welmero.melroro.R, matching the @BindView annotation on
    // btn_proceed.
    target.btn_proceed = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.btn_proceed, "field 'btn_proceed'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSelectActivity target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so a newly bound view needs a line in both
    // places.
    target.txtSelectLanguage = null;
    target.tv_footer = null;
    target.tv_hello = null;
    target.tv_welcome = null;
    target.btn_english = null;
    target.btn_hindi = null;
    target.btn_proceed = null;
  }
}
