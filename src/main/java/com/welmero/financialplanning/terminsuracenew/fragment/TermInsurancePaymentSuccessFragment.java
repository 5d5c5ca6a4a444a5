/*
 * Shows the confirmation screen after a term-insurance payment succeeds. On setup it clears a
 * stored journey value, shows the proposer reference, and sends a "TI_payment_Success" event. The
 * email and phone links work the same way as on the failure screen. A separate button leads to the
 * user's policies.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;

public class TermInsurancePaymentSuccessFragment extends TermInsuranceBaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_goto_my_policies)
    AppCompatTextView btn_goto_my_policies;
    @BindView(R.id.payment_reference_code)
    AppCompatTextView payment_reference_code;
    @BindView(R.id.txt_pay_details_query_call_1)
    AppCompatTextView txt_pay_details_query_call_1;
    @BindView(R.id.txt_pay_details_query_call_2)
    AppCompatTextView txt_pay_details_query_call_2;
    @BindView(R.id.txt_pay_details_query_email)
    AppCompatTextView txt_pay_details_query_email;

    @Override
    protected int getLayoutId() {
        return R.layout.term_insurance_payment_success_fragment;
    }
    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.term_payment_sucess_heading);
    }

    @Override
    protected void initializeResources() {


        // Overwrites the stored value for "termInsuranceHalofJourneyDetails" with an empty string
        // once payment has succeeded.
        new TermInsuranceSharedPreference(AppContext.getInstance())
                .setOptimizeAPI("termInsuranceHalofJourneyDetails" ,"");

        btn_goto_my_policies.setOnClickListener(this);
        txt_pay_details_query_email.setOnClickListener(this);
        txt_pay_details_query_call_1.setOnClickListener(this);
        txt_pay_details_query_call_2.setOnClickListener(this);
        // show thank you message
        Bundle bundle = getArguments();
        // The reference line is set only when proposerId is in the arguments. Unlike the failure
        // screen, no trailing period is added.
        if (bundle != null && bundle.containsKey("proposerId")) {
            String proposerId = bundle.getString("proposerId");
            payment_reference_code.setText(AppContext.getInstance().getResources().getString(R.string.thankyou_ref_text) + " " + proposerId);
        }


        // The event is sent each time the view is set up, not once per payment.
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "TI_payment_Success");

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of each view registered in initializeResources; unknown ids do
        // nothing.
        switch (v.getId()){
            case R.id.btn_goto_my_policies:
                // Opens MyPolicyActivity on top of the current activity, leaving this screen in
                // the back stack.
                startActivity(new Intent(getActivity(), MyPolicyActivity.class));
                break;
            case R.id.txt_pay_details_query_email:
                // Builds a plain-text send intent to the support email resource; it is launched
                // only while the fragment has a context.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppUiHelper.getAppResourceString(R.string.term_payment_contact_email)});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Insurance");
                intent.putExtra(Intent.EXTRA_TEXT, "Share your feedback");

                if (getContext() != null) {
                    getContext().startActivity(Intent.createChooser(intent, "Send mail..."));
                }
                break;
            case R.id.txt_pay_details_query_call_1:
                // The two call links differ only in the contact-number resource passed to
                // callOrDial.
                callOrDial(R.string.term_payment_contact_number_1);
                break;
            case R.id.txt_pay_details_query_call_2:
                callOrDial(R.string.term_payment_contact_number_2);
                break;

        }
    }
}
