/*
 * Shows an order-result screen inside ArqProfileQuestionsActivity and sends the user on to an
 * order-status or mutual-fund holdings screen. On view creation it binds the views through
 * ButterKnife, sets the host's toolbar title, fills three labels with HTML-parsed text and
 * registers itself as click listener on the two rows. A tap on either row finishes the host before
 * starting the next activity. The cast in initializeResources means the fragment must be attached
 * to an ArqProfileQuestionsActivity, or a ClassCastException follows.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.OrderStatusActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.mutualfund.activity.MutualFundHoldingActivity;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ExperienceArqOrderResultFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView from the inflated layout, so each bound field is
     * null before that call and again after the binding is unbound.
     */
    @BindView(R.id.txt_orderresult_view)
    CustomTextView txtOrderResultView;
    @BindView(R.id.txt_order_result_mf)
    CustomTextView txtOrderResultMf;
    @BindView(R.id.ll_order_result_mf)
    LinearLayout llOrderResultMf;
    @BindView(R.id.ll_order_result_equity)
    LinearLayout llOrderResultEquity;
    @BindView(R.id.txt_order_result_equity)
    CustomTextView txtOrderResultEquity;

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and empty.
     */
    public ExperienceArqOrderResultFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_experience_arq_order_result, container, false);
        // Binding has to come before initializeResources, because that method dereferences the
        // bound fields and would throw a NullPointerException on unbound ones.
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    private void initializeResources() {

        ((ArqProfileQuestionsActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.toolbar_title_order_result));

        llOrderResultMf.setOnClickListener(this);
        llOrderResultEquity.setOnClickListener(this);
        // Html.fromHtml parses the string as markup into a Spanned, so any tags in it show as
        // styling rather than as literal text.
        txtOrderResultView.setText(Html.fromHtml("O"));
        txtOrderResultEquity.setText(Html.fromHtml("K"));
        txtOrderResultMf.setText(Html.fromHtml("K"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the two registered rows match no case and do nothing.
        switch (v.getId()) {
            case R.id.ll_order_result_equity:
                // Finishing the host first takes the question flow off the back stack, so pressing
                // back on the next screen does not return here; the fragment is still attached
                // during this handler, so getActivity() below still returns the host.
                getActivity().finish();
                startActivity(new Intent(getActivity(), OrderStatusActivity.class));
                break;
            case R.id.ll_order_result_mf:
                getActivity().finish();
                Intent switchActivityIntent = new Intent(getActivity(), MutualFundHoldingActivity.class);
                // The int under "which_fragment" is passed through unchanged for the receiving
                // activity to read.
                switchActivityIntent.putExtra("which_fragment", 113);
                // CLEAR_TOP reuses an existing MutualFundHoldingActivity in the task and closes
                // the activities above it, and NEW_TASK lets the start go to a task matching its
                // affinity.
                switchActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(switchActivityIntent);
                break;
        }
    }
}
