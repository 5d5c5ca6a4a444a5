/*
 * Gates the document download behind the external-storage write permission.
 * downloadDocumentWithPermissionCheck downloads at once if the permission is held, otherwise it
 * asks for it. The fragment must pass the result to onRequestPermissionsResult, which downloads on
 * grant or shows the matching denial message.
 */
package com.welmero.financialplanning.reports.amcreports

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_DOWNLOADDOCUMENT = 2

private val PERMISSION_DOWNLOADDOCUMENT =  arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun AmcReportFragment.downloadDocumentWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.activity, *PERMISSION_DOWNLOADDOCUMENT)) {
        this.downloadDocument()
    } else {
        requestPermissions(PERMISSION_DOWNLOADDOCUMENT, REQUEST_DOWNLOADDOCUMENT)
    }
}

fun AmcReportFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DOWNLOADDOCUMENT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                downloadDocument()
            } else {
                // After a denial, a false rationale flag means the user chose never to be asked
                // again, so the never-ask message is shown instead of the plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADDOCUMENT)) {
                    showNeverAskForPermission()
                } else {
                    showDeniedForPermission()
                }
            }
        }
    }
}
