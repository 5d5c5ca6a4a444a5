/*
 * Binds eight TextView fields of a health-insurance summary fragment to views in an inflated
 * layout, and later clears them. The constructor looks up each view by resource id with
 * Utils.findRequiredViewAsType, which throws if the view is missing. Unbind drops the stored
 * target and nulls the same fields, so each binding can be cleared only once.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceSummaryDetailsTabFragment_ViewBinding implements
		Unbinder {
	/**
	 * Held only until unbind; null afterwards marks the binding as cleared.
	 */
	private HealthInsuranceSummaryDetailsTabFragment target;

	/**
	 * Runs on the UI thread, after the layout holding these ids has been inflated into source.
	 */
	@UiThread
	public HealthInsuranceSummaryDetailsTabFragment_ViewBinding(
			HealthInsuranceSummaryDetailsTabFragment target, View source) {
		this.target = target;

		target.txtIndiName = Utils.findRequiredViewAsType(source,
				R.id.txtIndiName, "field 'txtIndiName'", TextView.class);
		target.txtIndiWeight = Utils.findRequiredViewAsType(source,
				R.id.txtIndiWeight, "field 'txtIndiWeight'", TextView.class);
		target.txtIndiCity = Utils.findRequiredViewAsType(source,
				R.id.txtIndiCity, "field 'txtIndiCity'", TextView.class);
		target.txtIndiPincode = Utils.findRequiredViewAsType(source,
				R.id.txtIndiPincode, "field 'txtIndiPincode'", TextView.class);
		target.txtIndiAI = Utils.findRequiredViewAsType(source,
				R.id.txtIndiAI, "field 'txtIndiAI'", TextView.class);

		target.txtIndiHeight = Utils.findRequiredViewAsType(source,
				R.id.txtIndiHeight, "field 'txtIndiHeight'", TextView.class);


		target.txtIndiEmail = Utils.findRequiredViewAsType(source,
				R.id.txtIndiEmail, "field 'txtIndiEmail'", TextView.class);
		target.txtIndiMobile = Utils.findRequiredViewAsType(source,
				R.id.txtIndiMobile, "field 'txtIndiMobile'", TextView.class);


	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies the target to a local before clearing the field, so its views can still be nulled
		// below.
		HealthInsuranceSummaryDetailsTabFragment target = this.target;
		// A second unbind call fails here instead of clearing the fields again.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulls the same eight fields the constructor set, so the fragment no longer holds these
		// views.
		target.txtIndiName = null;
		target.txtIndiWeight = null;
		target.txtIndiCity = null;
		target.txtIndiPincode = null;
		target.txtIndiAI = null;
		target.txtIndiHeight = null;
		target.txtIndiEmail = null;
		target.txtIndiMobile = null;


	}
}
