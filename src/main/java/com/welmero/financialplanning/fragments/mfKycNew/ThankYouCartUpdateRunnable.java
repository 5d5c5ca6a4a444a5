/*
 * Runnable that applies a cart result to the host screen of MFNewThankYouFragment. The two
 * StringBuffers are read only when run executes, so whatever the caller has written into them by
 * then decides the outcome.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.text.TextUtils;

import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class ThankYouCartUpdateRunnable implements Runnable {
    public final MFNewThankYouFragment fragment;
    public final StringBuffer cartCountBuffer;
    public final StringBuffer cartStatusBuffer;

    public ThankYouCartUpdateRunnable(MFNewThankYouFragment fragment, StringBuffer cartCountBuffer, StringBuffer cartStatusBuffer) {
        this.fragment = fragment;
        this.cartCountBuffer = cartCountBuffer;
        this.cartStatusBuffer = cartStatusBuffer;
    }

    @Override
    public final void run() {
        // Parsed before the activity checks: for example, a count of "3" shows a badge of 3, while
        // 0 or a negative value resets the badge to 0.
        int intFromString = ObjectUtils.getIntFromString(cartCountBuffer.toString());
        // Update the cart badge on the host activity, then hide the progress indicator
        if (!TextUtils.isEmpty(cartStatusBuffer.toString()) && fragment.getActivity() != null
                && fragment.getActivity() instanceof MFNewJourneyActivity) {
            MFNewJourneyActivity activity = (MFNewJourneyActivity) fragment.getActivity();
            if (intFromString > 0) {
                activity.setCartVisiblity();
                activity.setCartBadge(intFromString);
                activity.setCartVisiblity();
            } else {
                activity.setCartBadge(0);
            }
        }
        // Runs on every path, including an empty status or a host that is not
        // MFNewJourneyActivity, so the progress indicator is always cleared.
        fragment.hideProgress();
    }
}
