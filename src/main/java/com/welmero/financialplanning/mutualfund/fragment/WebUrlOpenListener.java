/*
 * Click listener that opens the web-content screen: it builds a MutualFundWebUrlFragment with the
 * URL for API tag 1003 and hands it to the trade fragment to swap in.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.dataprovider.ApiProvider;

public final class WebUrlOpenListener implements View.OnClickListener {
    public final MutualFundPlaceOrderFragmentTradeMF tradeFragment;

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        // The numeric tag picks the URL, and the same value as a string becomes the request tag.
        // As a result, pending requests cancelled in the web fragment are the ones tagged "1003".
        bundle.putString("web_url", ApiProvider.getApiByTag(1003));
        bundle.putString("api_tag", "1003");
        Fragment fragment = new MutualFundWebUrlFragment();
        fragment.setArguments(bundle);
        // A new fragment and bundle are made per click, so each click starts a fresh request.
        tradeFragment.replaceFragment(fragment);
    }

    public WebUrlOpenListener(MutualFundPlaceOrderFragmentTradeMF tradeFragment) {

        this.tradeFragment = tradeFragment;
    }
}
