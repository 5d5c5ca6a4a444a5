/*
 * Shows the result screen after a quick SIP order and offers two ways out: to goal tracking or to
 * the orders list. onCreateView binds the views and then runs initializeResources, which sets
 * default texts, click listeners and a delayed ratings popup. setView then overrides the texts and
 * the goal row from the fragment arguments. Because setView runs second, its text settings replace
 * the defaults whenever arguments are present. onClick finishes the host activity and opens
 * GoalActivityV2 or AllOrdersActivity, passing the ratings value from PopupWindowUtils.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class QuickSipOrderResultFragment extends QsipBaseFragment implements View.OnClickListener {

    @BindView(R.id.txt_orderresult_view)
    CustomTextView customOrder;

    @BindView(R.id.txt_orderresult_order)
    CustomTextView customOrderStatus;

    @BindView(R.id.txt_track_goal)
    CustomTextView txtTrackGoal;

    @BindView(R.id.ll_orderresult_order)
    LinearLayout llOrderStatus;

    @BindView(R.id.ll_trackgoal)
    LinearLayout llTrackgoal;

    @BindView(R.id.txt_orderresult_text)
    TextView txtOrderResult;

    /**
     * Read from the "isFromGoalScreen" argument in setView. It stays false when there are no
     * arguments.
     */
    boolean isFromGoalScreen = false;

    public QuickSipOrderResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_quick_sip_order_result,
                container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        setView();

        return rootView;
    }

    private void initializeResources() {
        // Hides the soft keyboard and lets the window resize.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setCartGone();
        setTitle(getString(R.string.toolbar_title_order_result));
        // These single-character strings go through Html.fromHtml. customOrder's text may be
        // replaced again in setView.
        customOrder.setText(Html.fromHtml("O"));
        customOrderStatus.setText(Html.fromHtml("K"));
        txtTrackGoal.setText(Html.fromHtml("T"));
        txtOrderResult.setText(AppContext.getInstance().getResources().getText(R.string.mf_order_confirmation));
        // Listeners are registered through InstrumentationCallbacks, so both rows call onClick on
        // this fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(llOrderStatus, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llTrackgoal, this);
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // Writes false for "boolCancelled" immediately before getRatingsCancelled is read.
        sharedPreferenceManager.setRatingsCancelled("boolCancelled", false);
        if (!sharedPreferenceManager.getRatingsCancelled()) {
            Handler handler = new Handler();
            // The popup is posted 300 ms later, so it opens after this method and onCreateView
            // have returned.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PopupWindowUtils.showRatingsPopupWindow(
                            QuickSipOrderResultFragment.this
                                    .getActivity());
                }
            }, 300);
        }
        // Runs right away, before the delayed popup is shown.
        PopupWindowUtils.clearRatings();
    }

    private void setView() {
        Bundle bundle = getArguments();
        // With no arguments, llTrackgoal keeps its layout visibility and the texts set in
        // initializeResources stay.
        if (bundle != null) {
            isFromGoalScreen = bundle.getBoolean("isFromGoalScreen", false);
            if (isFromGoalScreen) {
                llTrackgoal.setVisibility(View.VISIBLE);
            } else {
                llTrackgoal.setVisibility(View.GONE);
            }

            // An absent "fund_transfer_response" key counts as false, so the failure text is shown
            // unless the key is explicitly true.
            if (bundle.getBoolean("fund_transfer_response", false)) {
                customOrder.setText(Html.fromHtml("O"));
                txtOrderResult.setText(AppContext.getInstance().getResources().getText(R.string.mf_order_confirmation));
            } else {
                customOrder.setText(Html.fromHtml("P"));
                txtOrderResult.setText(AppContext.getInstance().getResources().getText(R.string.fund_transfer_fail));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_trackgoal:
                // Skips navigation when the fragment is no longer attached.
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), GoalActivityV2.class);
                    // The current ratings value is passed as the "rate" extra.
                    String initialrating = PopupWindowUtils.NumberOfRatings();
                    intent.putExtra("screen", "yes");
                    intent.putExtra("rate", initialrating);
                    intent.putExtra("from", "Goal Tracking");
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
            case R.id.ll_orderresult_order:
                // The host is finished first. getActivity still returns it for building and
                // starting the next intent, because the fragment is not yet detached.
                getActivity().finish();
                Intent intent = new Intent(getActivity(), AllOrdersActivity.class);
                intent.putExtra("screen", "yes");
                intent.putExtra("rate", PopupWindowUtils.NumberOfRatings());
                // strUniqueRefNo is forwarded only when arguments exist and contain that key.
                if (ObjectUtils.isNotNull(getArguments()) &&
                        getArguments().containsKey("strUniqueRefNo")) {
                    intent.putExtra("strUniqueRefNo", getArguments().getString("strUniqueRefNo"));
                }
                intent.putExtra("investmentType", 194);
                // With NEW_TASK and CLEAR_TOP, an AllOrdersActivity already in its task is brought
                // forward, and the activities above it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }
}
