package com.welmero.financialplanning.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welmero.financialplanning.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet with the support contacts: tapping a helpdesk number opens the dialer with it filled in,
 * tapping the support email opens a mail composer addressed to it.
 */
class ContactUsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ContactUsBottomSheet {
            return ContactUsBottomSheet()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottomsheet_contact_us, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPhone(view.findViewById<TextView>(R.id.tv_contact_helpdesk_no_1)!!, getString(R.string.contact_us_feedback_team_helpdesk_no_1_text))
        setUpPhone(view.findViewById<TextView>(R.id.tv_contact_helpdesk_no_2)!!, getString(R.string.contact_us_feedback_team_helpdesk_no_2_text))

        val email = getString(R.string.contact_us_support_email_text)
        val emailView = view.findViewById<TextView>(R.id.tv_contact_us_support_email)!!
        emailView.text = email
        emailView.setOnClickListener {
            // ACTION_SENDTO with a mailto URI directs the intent to email apps.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
            dismiss()
        }
    }

    private fun setUpPhone(phoneView: TextView, phoneNumber: String) {
        phoneView.text = phoneNumber
        phoneView.setOnClickListener {
            // ACTION_DIAL only fills in the number; the user places the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
            dismiss()
        }
    }
}
