/*
 * Calls onBackPressed on the fragment's activity when clicked. getActivity is used unchecked, so
 * the fragment must be attached at that time.
 */
package com.welmero.financialplanning.fragments.guestOpenAccount;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final GuestOpenAccountFragmentMain fragment;

    public BackPressClickListener(GuestOpenAccountFragmentMain fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
