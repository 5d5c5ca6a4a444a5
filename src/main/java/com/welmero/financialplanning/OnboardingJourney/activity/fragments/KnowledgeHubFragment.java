/*
 * Shows a knowledge-hub menu of eight topic cards and a back arrow, hosted by either the
 * onboarding activity or a standalone knowledge-hub activity. onAttach keeps the host as a
 * back-press listener, and onCreateView inflates and binds the layout. initializeView then routes
 * each card's clicks to this fragment and adjusts the host's title and the back arrow. Tapping a
 * card sends an analytics event with the topic label. It then replaces the content of
 * framelayout_main with a MutualFundBenefitFragment, whose "Screen" argument selects the topic.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.KnowledgeHubActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.BackPressInterface;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class KnowledgeHubFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Root of the inflated layout; it is reassigned on each onCreateView.
     */
    View rootView;

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.view_knowledge_hub_mf_benefit)
    View viewMFBenefits;
    @BindView(R.id.view_knowledge_hub_return_mf)
    View viewReturnMutualFund;
    @BindView(R.id.view_knowledge_hub_best_mf)
    View viewBestMutualFund;
    @BindView(R.id.view_knowledge_hub_investment_plan)
    View viewDecidePlan;
    @BindView(R.id.view_knowledge_hub_withdrawals)
    View viewWithdrawals;
    @BindView(R.id.view_knowledge_hub_benefits)
    View viewBenefits;
    @BindView(R.id.view_knowledge_hub_taxation_mf)
    View viewTaxation;
    @BindView(R.id.view_knowledge_hub_transaction)
    View viewTransaction;
    @BindView(R.id.txt_hello)
    TextView txt_hello;

    /**
     * The host activity as a BackPressInterface; only the back arrow uses it.
     */
    BackPressInterface backPressListener;
    public static final String TAG = "KnowledgeHubFragment";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host does not implement BackPressInterface, the cast throws, the exception is
        // caught, and backPressListener stays null.
        try {
            backPressListener = (BackPressInterface) activity;
        } catch (ClassCastException e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_knowledge_hub, container, false);
        // Views must be bound before initializeView runs, because it uses every card and img_back.
        ButterKnife.bind(this, rootView);
        initializeView();
        return rootView;
    }

    private void initializeView() {
        InstrumentationCallbacks.setOnClickListenerCalled(viewMFBenefits, this);
        InstrumentationCallbacks.setOnClickListenerCalled(viewReturnMutualFund, this);
        InstrumentationCallbacks.setOnClickListenerCalled(viewBestMutualFund, this);
        InstrumentationCallbacks.setOnClickListenerCalled(viewDecidePlan, this);
        InstrumentationCallbacks.setOnClickListenerCalled(viewWithdrawals, this);
        InstrumentationCallbacks.setOnClickListenerCalled(viewBenefits, this);
        InstrumentationCallbacks.setOnClickListenerCalled(viewTaxation, this);
        InstrumentationCallbacks.setOnClickListenerCalled(viewTransaction, this);
        InstrumentationCallbacks.setOnClickListenerCalled(img_back, this);
        // In the onboarding flow the host title is set to empty. In the knowledge-hub activity it
        // shows the hub header instead, and the back arrow is hidden.
        if (getActivity() instanceof OnboardingActivity) {
            ((OnboardingActivity) getActivity()).setOnboardingTitle("");
        }
        if (getActivity() instanceof KnowledgeHubActivity) {
            ((KnowledgeHubActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().getString(R.string.header_knowledge_hub));
        }
        if (getActivity() != null && getActivity() instanceof KnowledgeHubActivity) {
            img_back.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The cards map to Screen indices as follows: mf_benefit 0, return_mf 1, best_mf 2,
        // investment_plan 3, withdrawals 4, benefits 5, taxation 6, transaction 7. The cases here
        // are not in index order, so a new topic must use the index MutualFundBenefitFragment
        // expects, not its place in this switch. Each label string is sent unchanged as the event
        // value.
        switch (view.getId()) {
            case R.id.view_knowledge_hub_benefits:
                sendEvent("Benefits with Acme Invest");
                callNextFragment(5);
                break;
            case R.id.view_knowledge_hub_best_mf:
                sendEvent("Choosing the best mutual fund");
                callNextFragment(2);
                break;
            case R.id.view_knowledge_hub_investment_plan:
                sendEvent("Deciding my investment plan");
                callNextFragment(3);
                break;
            case R.id.view_knowledge_hub_mf_benefit:
                sendEvent("Mutual funds and its benefits");
                callNextFragment(0);
                break;
            case R.id.view_knowledge_hub_return_mf:
                sendEvent("Returns from mutual funds");
                callNextFragment(1);
                break;
            case R.id.view_knowledge_hub_taxation_mf:
                sendEvent("Taxation of mutual funds");
                callNextFragment(6);
                break;
            case R.id.view_knowledge_hub_transaction:
                sendEvent("Transaction related queries");
                callNextFragment(7);
                break;
            case R.id.view_knowledge_hub_withdrawals:
                sendEvent("Withdrawals");
                callNextFragment(4);
                break;
            // Back is delegated to the host through backPressListener rather than handled here.
            case R.id.img_back:
                backPressListener.setBackFunction();
                break;
        }
    }

    /**
     * Needs a non-null getActivity(), and framelayout_main must exist in the host layout. The
     * transaction is added to the back stack under the name MutualFundBenefitFragment, so system
     * back returns to this menu. commitAllowingStateLoss lets the commit run even after the host
     * has saved its state, but then that change may not be restored.
     */
    private void callNextFragment(int type){
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = new MutualFundBenefitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Screen", type);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.framelayout_main, fragment);
        fragmentTransaction.addToBackStack("MutualFundBenefitFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Passes the application context from AppContext and the topic label to CleverTapManager.
     */
    private void sendEvent(String type) {
        CleverTapManager.sendOnboardSelectKnowledgeHubEvent(AppContext.getInstance(), type);
    }
}
