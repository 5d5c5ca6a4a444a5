/*
 * Click handler that opens the contact-us bottom sheet over the order detail fragment, using that
 * fragment's fragment manager and the tag "contact_us_value".
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;

import com.welmero.financialplanning.dialog.ContactUsBottomSheet;

public final class ContactUsClickListener implements View.OnClickListener {

    public final MutualFundOrderDetailFragmentV3 fragment;

    public ContactUsClickListener(final MutualFundOrderDetailFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final MutualFundOrderDetailFragmentV3 fragment = this.fragment;
        ContactUsBottomSheet.Companion.newInstance().show(fragment.getFragmentManager(), "contact_us_value");
    }
}
