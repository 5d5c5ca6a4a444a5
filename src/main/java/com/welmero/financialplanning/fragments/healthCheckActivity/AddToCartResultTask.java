/*
 * Turns the result of an add-to-cart attempt into a message on the fragment. Three text buffers
 * filled elsewhere are parsed into a cart count and a status, and the hosting
 * MFNewJourneyActivity's cart badge is updated when it is that activity. Every branch ends by
 * hiding the progress bar.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

public final class AddToCartResultTask implements Runnable {
    public final ARQBaseFragment fragment;
    public final StringBuffer cartBadgeText;
    public final StringBuffer cartStatusText;
    public final StringBuffer addedText;

    public AddToCartResultTask(ARQBaseFragment fragment, StringBuffer cartBadgeText, StringBuffer cartStatusText, StringBuffer addedText) {
        this.fragment = fragment;
        this.cartBadgeText = cartBadgeText;
        this.cartStatusText = cartStatusText;
        this.addedText = addedText;
    }

    @Override
    public final void run() {
        // Both buffers are parsed to ints, and a value of -1 in either shows the same add-cart
        // error; the status is checked before the count.
        int intcart_count = ObjectUtils.getIntFromString(cartBadgeText.toString());
        int status = ObjectUtils.getIntFromString(cartStatusText.toString());
        if (status == -1) {
            fragment.setMessage(AppUiHelper.getAppResourceString(R.string.err_item_schemes_add_cart));
        } else if (intcart_count == -1) {
            fragment.setMessage(AppUiHelper.getAppResourceString(R.string.err_item_schemes_add_cart));
        } else {
            // With neither value at -1, a non-empty addedText means the scheme was newly added,
            // and an empty one gives the already-in-cart message.
            if (!TextUtils.isEmpty(addedText.toString())) {
                fragment.setMessage(AppContext.getInstance().getString(R.string.scheme_added_to_cart_successfully));
                if (fragment.getActivity() != null && fragment.getActivity() instanceof MFNewJourneyActivity) {
                    MFNewJourneyActivity activity = (MFNewJourneyActivity) fragment.getActivity();
                    // A positive count shows the badge and logs AddCart with the fragment's
                    // eventParams, so a count of 3 shows 3. Zero or less sets the badge to 0
                    // without logging.
                    if (intcart_count > 0) {
                        activity.setCartVisiblity();
                        activity.setCartBadge(intcart_count);
                        activity.setCartVisiblity();
                        fragment.logEvent(fragment.eventParams, "AddCart");
                    } else {
                        activity.setCartBadge(0);
                    }
                }
            } else {
                fragment.setMessage(AppContext.getInstance().getString(R.string.scheme_already_added_to_cart));
            }
        }
        fragment.hideProgressBar();
    }
}
