/*
 * Wires the type fragment's two images and next button to its fields and to its click handler, and
 * binds its two labels. Each clickable view is looked up once, cast into the fragment's field,
 * kept in a private field, and given a debouncing listener that forwards the click to
 * onViewClicked. unbind() nulls the fragment's fields and removes the three listeners through the
 * same instrumentation call that set them.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class HealthInsuranceTypeFragment_ViewBinding implements Unbinder {
  private HealthInsuranceTypeFragment target;

  /**
   * Kept only so unbind can remove the listeners after the fragment's own fields are nulled.
   */
  private View healthIndividualView;
  private View healthFamilyView;
  private View btnNextView;

  @UiThread
  public HealthInsuranceTypeFragment_ViewBinding(final HealthInsuranceTypeFragment target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, since a missing view would break both.
    view = Utils.findRequiredView(source, R.id.health_individual, "field 'healthIndividual' and method 'onViewClicked'");
    target.healthIndividual = Utils.castView(view, R.id.health_individual, "field 'healthIndividual'", ImageView.class);
    healthIndividualView = view;
    // Registered through the instrumentation wrapper instead of calling setOnClickListener
    // directly. ButterKnife's debouncing listener ignores further clicks on any debounced view
    // until a re-enable step posted after the first click has run on the main thread.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_family, "field 'healthFamily' and method 'onViewClicked'");
    target.healthFamily = Utils.castView(view, R.id.health_family, "field 'healthFamily'", ImageView.class);
    healthFamilyView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The labels are not clickable, so they need only a typed lookup and no stored view.
    target.indiText = Utils.findRequiredViewAsType(source, R.id.indiText, "field 'indiText'", TextView.class);
    target.familyText = Utils.findRequiredViewAsType(source, R.id.familyText, "field 'familyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceTypeFragment target = this.target;
    // A second unbind fails here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.healthIndividual = null;
    target.healthFamily = null;
    target.btnNext = null;
    target.indiText = null;
    target.familyText = null;

    // Passing null detaches the listener, so the view no longer reaches the fragment through
    // onViewClicked.
    InstrumentationCallbacks.setOnClickListenerCalled(healthIndividualView, null);
    healthIndividualView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(healthFamilyView, null);
    healthFamilyView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(btnNextView, null);
    btnNextView = null;
  }
}
