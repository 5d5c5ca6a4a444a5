/*
 * Base activity for the planner screens. Its keyboard helpers work by changing the window's
 * soft-input mode, and onCreate obtains the activity-scoped FpScoreViewModel so that subclasses
 * calling super.onCreate first share that same instance.
 */
package com.welmero.financialplanning.financialPlanner;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.financialPlanner.viewModels.FpScoreViewModel;
import com.welmero.financialplanning.utils.ApplicationUtils;

public class FpBaseActivity extends BaseActivity {

	/**
	 * Sets the hidden input mode and also asks ApplicationUtils to dismiss the keyboard now.
	 */
	public void hideKeybaord() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		ApplicationUtils.hideSoftKeyboard(this);
	}

	/**
	 * Only changes the window input mode.
	 */
	public void openKeybaord() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FpScoreViewModel m_modelScore = ViewModelProviders.of(this).get(FpScoreViewModel.class);
	}
}
