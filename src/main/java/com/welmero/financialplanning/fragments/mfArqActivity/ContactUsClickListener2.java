package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;

import com.welmero.financialplanning.dialog.ContactUsBottomSheet;

public final class ContactUsClickListener2 implements View.OnClickListener {
    public final MutualFundOrderDetailFragmentV3 fragment;

    public ContactUsClickListener2(MutualFundOrderDetailFragmentV3 f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        ContactUsBottomSheet.Companion.newInstance().show(fragment.getFragmentManager(), "contact_us_value");
    }
}
