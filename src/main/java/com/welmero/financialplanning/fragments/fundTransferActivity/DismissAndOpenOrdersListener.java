/*
 * Click handler for a dialog shown by PayNowFragment_V3. It closes the dialog, ends the fragment's
 * activity and starts AllOrdersActivity. The intent carries the rating count from
 * PopupWindowUtils, the fragment's reference number and the big-saving investment type filter.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.constants.Constants;
import com.welmero.financialplanning.utils.PopupWindowUtils;

/**
 * Dismisses dialog and opens all orders page.
 */
public final class DismissAndOpenOrdersListener implements View.OnClickListener {

    public final PayNowFragment_V3 fragment;

    public final Dialog dialog;

    public DismissAndOpenOrdersListener(PayNowFragment_V3 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        fragment.getActivity().finish();
        Intent intent = new Intent(fragment.getActivity(), AllOrdersActivity.class);
        intent.putExtra("rate", PopupWindowUtils.NumberOfRatings()).putExtra("screen", "yes");
        intent.putExtra("updateFromBSA", true);
        // refNo is read from the fragment when the click happens, so the value sent is whatever
        // the fragment holds at that moment.
        intent.putExtra("strUniqueRefNo", fragment.refNo);
        intent.putExtra("investmentType", Constants.InvestmentTypeFilter.INVESTMENT_TYPE_BIG_SAVING);
        // With CLEAR_TOP, any AllOrdersActivity already in the task has the activities above it
        // cleared rather than a new copy being stacked on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }
}
