/*
 * Shows the result screen after a mutual fund order and lets the user open the order book. The
 * argument "fund_transfer_response" selects the icon glyph and the message. initializeResources
 * writes the confirmation state first, then replaces it for a failed transfer, or leaves for the
 * order book at once when the transfer is pending. It also schedules a ratings popup 300 ms later.
 * Back finishes the host activity and reopens MainActivityV2. Tapping the order row, like the
 * pending case, finishes the host and opens AllOrdersActivity.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class MutualFundOrderResult extends MutualFundBaseFragment  implements View.OnClickListener {

    @BindView(R.id.txt_orderresult_view)
    CustomTextView customOrder;
    @BindView(R.id.txt_orderresult_text)
    TextView txtOrderResult;
    @BindView(R.id.ll_orderresult_order)
    LinearLayout llOrderStatus;
    @BindView(R.id.ll_stocks_arq)
    LinearLayout llStockArq;
    @BindView(R.id.container)
    RelativeLayout container;

    /**
     * Set only by the delayed task in initializeResources. It stays null if that task does not
     * show the popup.
     */
    private PopupWindow ratingPopupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_result;
    }

    @Override
    protected void onViewsReady() {

        // Attaches this fragment as the order row's click listener through the AppDynamics
        // instrumentation call, so taps on the row reach onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(llOrderStatus, (android.view.View.OnClickListener) MutualFundOrderResult.this);
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.mutual_fund_order_result_heading);
    }

    @Override
    protected void initializeResources() {
        // The confirmation state is applied first, so the screen is complete even when there are
        // no arguments.
        customOrder.setText(Html.fromHtml("O"));
        container.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
        txtOrderResult.setText(AppContext.getInstance().getResources().getText(R.string.mf_order_confirmation));
        llStockArq.setVisibility(View.GONE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String getFundTransferResponse =bundle.getString("fund_transfer_response");

            // Matching ignores case, so "FAIL" or "pending" pick the same branches. Any other
            // value falls through to the confirmation text.
            if (getFundTransferResponse.equalsIgnoreCase("Fail")) {
                customOrder.setText(Html.fromHtml("P"));
                txtOrderResult.setText(AppContext.getInstance().getResources().getText(R.string.fund_transfer_fail));
            }
            else if (getFundTransferResponse.equalsIgnoreCase("Pending")) {
                // Leaves this screen straight away, because callOrderBook finishes the activity
                // and opens the order book.
                callOrderBook();
            }else {
                customOrder.setText(Html.fromHtml("O"));
                txtOrderResult.setText(AppContext.getInstance().getResources().getText(R.string.mf_order_confirmation));
            }

        } else {
            customOrder.setText(Html.fromHtml("O"));
            txtOrderResult.setText(AppContext.getInstance().getResources().getText(R.string.mf_order_confirmation));
        }

        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        preferenceManager.setRatingsCancelled("boolCancelled", false);
        if(!preferenceManager.getRatingsCancelled()) {
            // The check inside runs 300 ms later. By then the app may no longer be running or the
            // fragment may be detached, and getActivity() returns null once the fragment is no
            // longer added.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (AppContext.isAppRunning() && isAdded()) {
                        ratingPopupWindow = PopupWindowUtils.showRatingsPopupWindow(getActivity());
                    }
                }
            }, 300);
        }
        // Runs now, before the delayed popup task runs.
        PopupWindowUtils.clearRatings();
    }

    @Override
    public boolean onBackPressed() {
        // Finishing the host keeps the order flow off the back stack. Returning true marks the
        // press as handled.
        getActivity().finish();
        startActivity(new Intent(getActivity(), MainActivityV2.class));
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the order row is handled. Clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.ll_orderresult_order:
                callOrderBook();
                break;
        }
    }

    private void callOrderBook() {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), AllOrdersActivity.class);
        // The rating count is read before the intent starts and is passed as "rate".
        // strUniqueRefNo is copied only when the arguments carry that key.
        String rate = PopupWindowUtils.NumberOfRatings();
        intent.putExtra("screen", "yes");
        intent.putExtra("rate", rate);

        if (ObjectUtils.isNotNull(getArguments()) && getArguments().containsKey("strUniqueRefNo")){
            intent.putExtra("strUniqueRefNo", getArguments().getString("strUniqueRefNo"));
        }

        intent.putExtra("investmentType", 192);
        // If AllOrdersActivity is already in the task, CLEAR_TOP closes the activities above it
        // rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
