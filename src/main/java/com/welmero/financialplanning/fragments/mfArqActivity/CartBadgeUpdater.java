/*
 * Shows, on the main thread, the result of adding schemes to the shopping bag;
 * AddSchemesToCartTask posts it there after doing the bag writes. It reads the two buffers that
 * task filled: a count string, which is "-1" when the bag already held 4, and the joined ISINs of
 * the schemes actually added. From these it picks one of three toasts, sets the cart badge on
 * whichever of three host activities holds the fragment, and then hides the fragment's progress
 * indicator.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

public final class CartBadgeUpdater implements Runnable {

    public final MFInfoFragment fragment;

    public final StringBuffer countBuffer;

    public final StringBuffer isinsBuffer;

    public CartBadgeUpdater(final MFInfoFragment fragment,
                     final StringBuffer countBuffer,
                     final StringBuffer isinsBuffer) {

        this.fragment = fragment;
        this.countBuffer = countBuffer;
        this.isinsBuffer = isinsBuffer;
    }

    @Override
    public final void run() {
        final MFInfoFragment fragment = this.fragment;
        final StringBuffer countBuffer = this.countBuffer;
        final StringBuffer isinsBuffer = this.isinsBuffer;
        // The task always writes either "-1" or the bag count after its loop, so this is the limit
        // flag or the current item count, for example 3 after one scheme is added to a bag of two.
        int CartCount = ObjectUtils.getIntFromString(countBuffer.toString());
        if (CartCount == -1) {
            AppUiHelper.showToastFromResourcesContext(R.string.err_item_schemes_selection, AppContext.getInstance());
        } else if (!TextUtils.isEmpty(isinsBuffer.toString())) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    AppContext.getInstance().getString(R.string.scheme_added_to_cart_successfully));
            // Any other host, or a fragment with no activity, gets only the toast.
            if (fragment.getActivity() != null && fragment.getActivity() instanceof MutualFundBuyActivity) {
                MutualFundBuyActivity mfBuyBacketActivity = (MutualFundBuyActivity) fragment.getActivity();
                if (CartCount > 0) {
                    mfBuyBacketActivity.setCartBadge(CartCount);
                } else {
                    mfBuyBacketActivity.setCartBadge(0);
                }
            } else if (fragment.getActivity() != null && fragment.getActivity() instanceof MFMergerActivity) {
                MFMergerActivity mFMergerActivity = (MFMergerActivity) fragment.getActivity();
                if (CartCount > 0) {
                    mFMergerActivity.setCartBadge(CartCount);
                } else {
                    mFMergerActivity.setCartBadge(0);
                }
            } else if (fragment.getActivity() != null && fragment.getActivity() instanceof MFNewJourneyActivity) {
                MFNewJourneyActivity mFMergerActivity = (MFNewJourneyActivity) fragment.getActivity();
                if (CartCount > 0) {
                    mFMergerActivity.setCartBadge(CartCount);
                } else {
                    mFMergerActivity.setCartBadge(0);
                }
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.scheme_already_added_to_cart, AppContext.getInstance());
        }
        fragment.hideProgress();
    }
}
