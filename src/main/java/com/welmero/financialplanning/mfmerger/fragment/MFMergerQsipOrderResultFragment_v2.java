/*
 * Shows the result of an order and sends the user onward from it. initializeResources sets the
 * keyboard mode and fills the fixed labels. It wires both link rows to onClick and logs an
 * analytics event with the user's details. It then picks success or failure text from the
 * fund_transfer_response argument and may schedule a ratings popup. The handler and popup it keeps
 * are released in onDestroyView. Back and both links leave this screen by starting another
 * activity: back goes to MainActivityV2, the order row to AllOrdersActivity and the goal row to
 * GoalActivityV2.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

public class MFMergerQsipOrderResultFragment_v2 extends ARQBaseFragment implements View.OnClickListener{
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
     * The popup returned by the delayed show, kept so that onDestroyView can dismiss it if it is
     * still visible.
     */
    private PopupWindow ratingPopupWindow;
    /**
     * Created only when the popup is scheduled and null otherwise, which onDestroyView checks
     * before using it.
     */
    private Handler handler;
    @Override
    protected String getTitle() {
        return AppContext.getInstance().getString(R.string.order_result_heading);
    }

    @Override
    protected void initializeResources() {
        // Resize lets the window shrink when the keyboard opens, and state hidden keeps the
        // keyboard closed when the screen appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        customOrderStatus.setText(Html.fromHtml("K"));
        txtTrackGoal.setText(Html.fromHtml("T"));
        llOrderStatus.setOnClickListener(this);
        llTrackgoal.setOnClickListener(this);

        // Logs the order-result event with the signed-in user's name, email and mobile number
        // taken from TradeLoginManager.
        AppFlyerManager.getInstance().createAppFlyerEventForSipAndLumsunOrderResult(TradeLoginManager.getUserName(), TradeLoginManager.getEmail(),
                TradeLoginManager.getMobileNumber(),true);

        // setView writes into customOrder and txtOrderResult, so it relies on the views already
        // being bound.
        setView();
        RelativeLayout layout =(RelativeLayout) View.inflate(getActivity(),R.layout.fragment_quick_sip_order_result,null).findViewById(R.id.container);


        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        sharedPreferenceManager.setRatingsCancelled("boolCancelled", false);


        // The popup is shown 100 ms later through this fragment's Handler, and the Runnable reads
        // getActivity() only when it runs; onDestroyView removes any pending run so it cannot fire
        // after the view is gone.
        if (!sharedPreferenceManager.getRatingsCancelled()) {
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    ratingPopupWindow = PopupWindowUtils.showRatingsPopupWindow(getActivity());
                }
            }, 100);
        }

        // Runs at once, before the delayed popup is shown.
        PopupWindowUtils.clearRatings();
    }

    private void setView() {

        // With no arguments neither text is set, and the layout's own text stays.
        Bundle bundle = getArguments();
        if(bundle!=null){
            // A missing key counts as failure because the default is false.
            boolean isOrderSuccessful =bundle.getBoolean("fund_transfer_response",false);
            if(isOrderSuccessful){
                customOrder.setText(Html.fromHtml("O"));

                txtOrderResult.setText(AppContext.getInstance().getResources().getText(R.string.mf_order_confirmation));
            }

            else{
                customOrder.setText(Html.fromHtml("P"));
                txtOrderResult.setText(AppContext.getInstance().getResources().getText(R.string.fund_transfer_fail));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_sip_order_result;
    }

    @Override
    protected void initializeViews() {

    }

    @Override
    public void onDestroyView() {
        // removeCallbacksAndMessages(null) drops every pending Runnable on this handler, including
        // a popup show that has not run yet.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (ratingPopupWindow != null && ratingPopupWindow.isShowing()) {
            ratingPopupWindow.dismiss();
        }
        // Cleared even when the popup is not showing, so no reference to it outlives the view.
        ratingPopupWindow = null;
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {

        // Returns true to report that the back press was handled, and false when the fragment has
        // no activity.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MainActivityV2.class);
            // CLEAR_TOP brings an existing MainActivityV2 in the task forward and closes the
            // activities above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ll_orderresult_order:

                // remove all fragment from stack
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // popBackStack only queues a pop, so the count does not drop during the loop, and
                // one pop is queued for each entry; e.g. with three entries the loop runs three
                // times.
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
                if (getActivity() != null) {
                    // finish() only schedules the activity to close, so getActivity() still
                    // returns it for building and starting the intent.
                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), AllOrdersActivity.class);
                    // The ratings helper's current value travels as rate, together with fixed
                    // screen and investmentType extras.
                    intent.putExtra("rate", PopupWindowUtils.NumberOfRatings()).putExtra("screen", "yes");
                    intent.putExtra("investmentType", 194);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;

            case R.id.ll_trackgoal:
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), GoalActivityV2.class);
                    // Unlike the order row, this branch starts the next screen before finishing,
                    // and it neither pops the back stack nor adds intent flags.
                    String rate = PopupWindowUtils.NumberOfRatings();
                    intent.putExtra("screen", "yes");
                    intent.putExtra("rate", rate);
                    intent.putExtra("from", "Goal Tracking");
                    startActivity(intent);
                    getActivity().finish();
                }
                break;
        }
    }
}
