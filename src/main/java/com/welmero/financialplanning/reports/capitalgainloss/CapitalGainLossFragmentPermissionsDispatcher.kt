/*
 * Gates the fragment's sendDownloadStatement behind the external-storage write permission. The
 * permission is checked first, and the action runs at once if it is already granted. Otherwise a
 * request is made, and its result must be routed into onRequestPermissionsResult, where the shared
 * request code ties it back here.
 */
package com.welmero.financialplanning.reports.capitalgainloss

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SENDDOWNLOADSTATEMENT = 3


private val PERMISSION_SENDDOWNLOADSTATEMENT = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)


fun CapitalGainLossFragment.sendDownloadStatementWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(activity, *PERMISSION_SENDDOWNLOADSTATEMENT)) {
        sendDownloadStatement()
    } else {
        requestPermissions(PERMISSION_SENDDOWNLOADSTATEMENT, REQUEST_SENDDOWNLOADSTATEMENT)
    }
}


/**
 * Request codes other than REQUEST_SENDDOWNLOADSTATEMENT are ignored.
 */
fun CapitalGainLossFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SENDDOWNLOADSTATEMENT -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                sendDownloadStatement()
            } else {
                // No rationale after a denial is treated as "never ask again"; otherwise it is an
                // ordinary denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SENDDOWNLOADSTATEMENT)) {
                    showNeverAskForPermission()
                } else {
                    showDeniedForPermission()
                }
            }
        }
    }
}
