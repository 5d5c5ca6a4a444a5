/*
 * When MinMaxInputFilter reports an out-of-range amount, shows a toast with a maximum-amount
 * message, using the SIP or lump-sum wording and cap based on investmentType.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.text.InputFilter;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MinMaxInputFilter;

public final class OutOfRangeToastListener implements MinMaxInputFilter.InputRangeListener {
    public final MFNewJourneyV2ReturnCalculationFragment fragment;

    /**
     * Compared case-sensitively with "Sip"; any other value, including null, selects the lump-sum
     * message.
     */
    public final String investmentType;

    public OutOfRangeToastListener(MFNewJourneyV2ReturnCalculationFragment fragment, String investmentType) {
        this.fragment = fragment;
        this.investmentType = investmentType;
    }

    @Override
    public void onOutOfRange(InputFilter inputRange, double mMinimum) {
        String isr_toast = " ";

        if ("Sip".equals(investmentType)) {
            // For "Sip" the toast shows the SIP error string followed by " 200000"; the figure is
            // fixed text added to the resource.
            isr_toast = fragment.getString(R.string.err_mf_return_max_amount_sip) + " 200000";
        } else {
            isr_toast = fragment.getString(R.string.err_mf_return_max_amount_lumsum) + " 5000000";
        }
        // The fragment must be attached, because getString above throws when it has no host.
        ApplicationUtils.showToast(fragment.getContext(), isr_toast);
    }
}
