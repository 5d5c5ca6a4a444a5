/*
 * A bottom sheet base class that shows and hides a single blocking progress dialog, acting only
 * while the fragment is attached.
 */
package com.welmero.financialplanning.common.base

import android.app.ProgressDialog

import app.text.AppUiHelper

import com.welmero.financialplanning.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheet : BottomSheetDialogFragment() {

    private var progressDialog: ProgressDialog? = null

    fun hideProgress() {
        if (isAdded) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Returns early when a dialog is already showing, so repeated calls never stack dialogs;
     * activity is non-null here because isAdded was checked first.
     */
    fun showProgress() {
        if (isAdded) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                return
            }
            progressDialog = AppUiHelper.showProgressDialog(
                R.string.please_wait,
                activity!!, "", true
            )
        }
    }
}
