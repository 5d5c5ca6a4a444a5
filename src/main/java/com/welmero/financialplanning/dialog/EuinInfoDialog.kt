/*
 * Builds a plain alert with the EUIN title, message and an OK button. The button's listener is
 * null, so a tap on it only closes the dialog.
 */
package com.welmero.financialplanning.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.welmero.financialplanning.R

/**
 * Explains the EUIN declaration shown beside its checkbox on the order screens.
 */
class EuinInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.euin_info_title)
            .setMessage(R.string.euin_info_message)
            .setPositiveButton(R.string.euin_info_ok, null)
            .create()
    }
}
