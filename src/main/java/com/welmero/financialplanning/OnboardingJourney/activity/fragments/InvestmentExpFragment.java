/*
 * Shows the onboarding screen where the user picks a new-investor or experienced-investor path,
 * with a home icon and explore links, and sends each tap to its next screen. A tap on the
 * new-investor card first reads a recommendation response cached in shared preferences under
 * "mf_merger_recom". If none is cached, it posts a request with code 9113, and onResponse stores
 * the result under the same key. Both paths then meet in setData, which keeps only equity schemes
 * and opens the recommendation fragment with them. The other cards and links replace the main
 * frame with another fragment, and the home icon opens a quit dialog.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeRecommondationFragmentV2;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundNameSearchRequestForMFUser;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the bound views and as the network callback for the
 * recommendation request.
 */
public class InvestmentExpFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {
    public static final String TAG = "InvestmentExpFragment";
    View rootView;
    @BindView(R.id.img_home)
    AppCompatImageView imgHome;
    @BindView(R.id.txt_hello)
    AppCompatTextView txt_hello;
    @BindView(R.id.txt_onboard)
    AppCompatTextView txt_onboard;
    @BindView(R.id.txt_learnmf)
    AppCompatTextView txt_learnmf;
    @BindView(R.id.img_footer)
    AppCompatImageView imgFooter;
    @BindView(R.id.txt_learnmutualfundsfooter)
    AppCompatTextView txt_learnmutualfundsfooter;
    @BindView(R.id.txt_explore)
    Button txt_explore;
    @BindView(R.id.gr_newinvesting)
    Group gr_newinvesting;
    @BindView(R.id.cl_newinvestor)
    ConstraintLayout cl_newinvestor;
    @BindView(R.id.cl_expinvestor)
    ConstraintLayout cl_expinvestor;
    /**
     * Quit dialog returned by showExitDialogFragment; both dialog handlers read this field when
     * clicked and do nothing while it is null.
     */
    private Dialog alert = null;
    /**
     * Latest recommendation response, set either from the cache read on a new-investor tap or from
     * onResponse.
     */
    private MFMergerSchemeListDetailsResponse arqResponse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_investmentexp, container, false);
        // Binding has to come before setListener, which registers clicks on the bound fields;
        // until then those fields are null.
        ButterKnife.bind(this, rootView);
        getActivity();

        setListener();
        // These two attribution events go out each time the view is created, so coming back to
        // this fragment from the back stack sends them again.
        AppFlyerManager.sendOnBoardMobile(AppContext.getInstance());
        AppFlyerManager.sendNewOnboardingLogin(AppContext.getInstance());

        return rootView;
    }

    private void setListener() {
        // Six views are registered here; gr_newinvesting has no case in onClick, so a tap on it
        // that reaches onClick matches nothing.
        InstrumentationCallbacks.setOnClickListenerCalled(txt_explore, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgHome, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgFooter, this);
        InstrumentationCallbacks.setOnClickListenerCalled(gr_newinvesting, this);
        InstrumentationCallbacks.setOnClickListenerCalled(cl_newinvestor, this);
        InstrumentationCallbacks.setOnClickListenerCalled(cl_expinvestor, this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; the explore button and the footer image share one branch and one
        // event name.
        switch (view.getId()) {
            case R.id.img_home:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-SInvestExp-IcnHome");
                showExitDialogFragment();
                break;
            case R.id.txt_explore:
            case R.id.img_footer:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-SInvestExp-BnExplore");
                knowledgeFragment();
                break;
            case R.id.cl_newinvestor:
                // Use the cached recommendation response if present, otherwise fetch it
                arqResponse = DeserializeUtils.deSerializeResponse(new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("mf_merger_recom"), MFMergerSchemeListDetailsResponse.class);
                // Both events are sent before the branch, so they fire whether the data then comes
                // from the cache or the network.
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-NI-SInvestExp-CrdNewInvstr");
                AppFlyerManager.sendOnBoardProfile(AppContext.getInstance(), "New Investor");
                // A cache hit navigates at once; a miss shows progress and navigation waits for
                // onResponse.
                if (arqResponse != null)
                    setData(arqResponse);
                else
                    requestArqSuggestionAPI();
                break;
            case R.id.cl_expinvestor:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-EI-SInvestExp-CrdExpInvstr");
                AppFlyerManager.sendOnBoardProfile(AppContext.getInstance(), "Experienced Investor");
                addFundDetailsFragment();
                break;

        }
    }

    /**
     * Replaces the main frame with the knowledge hub and records the step under
     * "KnowledgeHubFragment", so back returns here.
     */
    private void knowledgeFragment() {
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, new KnowledgeHubFragment());
            transaction.addToBackStack("KnowledgeHubFragment");
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, at the risk of the change not being restored.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the onboarding toolbar each time this screen resumes, including on return from the
        // back stack; InvestmentPlanFragment shows it again in its own onResume.
        if (getActivity() != null && getActivity() instanceof OnboardingActivity) {
            ((OnboardingActivity) getActivity()).hideToolbar(true);
        }
    }

    private void addFundDetailsFragment() {
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            // The back stack entry is unnamed, unlike the knowledge hub one, so it cannot be
            // popped by name.
            transaction.replace(R.id.framelayout_main, new FundDetails_fragment()).addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    private void showExitDialogFragment() {
        if (getActivity().getSupportFragmentManager() != null) {
            // The quit handler dismisses the dialog, starts the main activity with a left slide
            // animation, logs the event and finishes the host activity; the cancel handler only
            // dismisses and logs.
            alert = DialogUtils.showQuitDialog(getActivity(),
                    new CustomOnClickListener(alert, (view, dialog) -> {
                        if (alert != null) {
                            alert.dismiss();
                            Intent intent = new Intent(getActivity(), MainActivityV2.class);
                            getActivity().overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
                            startActivity(intent);
                            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-SInvestExp-P-BnQuit");
                            getActivity().finish();
                        }
                    }),
                    view -> {
                        if (alert != null) {
                            alert.dismiss();
                            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-SInvestExp-P-BnCancel");
                        }
                    });

        }
    }

    @Override
    public void onResponse(int tag, int requestCode, Response response) {
        // Only code 9113, the one requestArqSuggestionAPI issues, is handled; responses with other
        // codes are ignored.
        if (requestCode == 9113) {
            hideProgress();
            // A response of another type hides progress but neither caches nor navigates, so the
            // user stays on this screen.
            if (response instanceof MFMergerSchemeListDetailsResponse) {

                arqResponse = (MFMergerSchemeListDetailsResponse) response;

                SharedPreferenceManager manager = new SharedPreferenceManager(AppContext.getInstance());
                // Stored as JSON under the key that the new-investor tap reads, so later taps skip
                // the network call.
                manager.setOptimizeAPI("mf_merger_recom", ApplicationUtils.toJson(arqResponse));
                setData(arqResponse);


            }
        }
    }

    private void setData(MFMergerSchemeListDetailsResponse response) {
        List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = response.getData();

        // Keep only schemes whose first ISIN entry is an equity mutual fund
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> filteredList = new ArrayList<>();
        if (list != null && list.size() > 0) {

            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject queueObject : list) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject = queueObject;

                // A scheme is kept only if it has at least one ISIN entry and that first entry has
                // a non-empty ISIN and category; later entries are never checked.
                if (detailObject.getIsin_value() != null && detailObject.getIsin_value().size() > 0 && !TextUtils.isEmpty(detailObject.getIsin_value().get(0).getIsin()) && !TextUtils.isEmpty(detailObject.getIsin_value().get(0).getCategoryName())) {
                    // Case-insensitive substring match: a category such as "Equity MF - Large Cap"
                    // becomes "EQUITY MF - LARGE CAP" and passes, while "Debt MF" does not.
                    if (detailObject.getIsin_value().get(0).getCategoryName().toUpperCase().contains("EQUITY MF")) {
                        filteredList.add(detailObject);
                    }
                }
            }
        }
        // Runs even when the data is null or nothing matches, so the next screen can receive an
        // empty list.
        addEquitySchemeFragment(filteredList);
    }

    private void addEquitySchemeFragment(ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list) {

        // category_type and whichpage are both "onboard_equity"; together with frompage, list and
        // the boolean from, they form the recommendation fragment's arguments.
        Bundle bundle = AppUiHelper.createTwoKeyBundle("category_type", "onboard_equity", "whichpage", "onboard_equity");
        bundle.putString("frompage", "Onboarding_page");
        bundle.putParcelableArrayList("list", list);
        bundle.putBoolean("from", true);
        MFNewJourneyArqSchemeRecommondationFragmentV2 nextFrag = new MFNewJourneyArqSchemeRecommondationFragmentV2();
        nextFrag.setArguments(bundle);
        replaceFragment(nextFrag, true);
    }

    private void requestArqSuggestionAPI() {

        // showDate gets true when compareTimeForQsip holds and false otherwise; both results use
        // the yyyy-MM-dd format.
        String sipDate = DateUtils.compareTimeForQsip() ?
                DateUtils.showDate(true, "yyyy-MM-dd") : DateUtils.showDate(false, "yyyy-MM-dd");
        // Progress shown here is hidden in onResponse for code 9113 or in onError.
        showProgress();


        MutualFundNameSearchRequestForMFUser requestForMFUser = new MutualFundNameSearchRequestForMFUser();
        // The request carries the party code from the trade login, flag "A", an empty category
        // type and the computed SIP date.
        requestForMFUser.setAngelID(TradeLoginManager.getPartyCode());
        requestForMFUser.setFlag("A");
        requestForMFUser.setCatType("");
        requestForMFUser.setSipDate(sipDate);

        // This fragment is passed as the listener, so the reply comes back through onResponse or
        // onError, parsed as MFMergerSchemeListDetailsResponse.
        ConnectionFactory connectionFactory = new ConnectionFactory(InvestmentExpFragment.this,
                MFMergerSchemeListDetailsResponse.class, "mf_getarqdetails_v4",
                getActivity());

        connectionFactory.setPostParams(ApplicationUtils.toJson(requestForMFUser));
        // onResponse checks for this same request code.
        connectionFactory.createConnection(9113);
    }

    @Override
    public void onError(int tag, int errorstatus, String errormessage, Response errorResponse) {
        // An error only hides progress: nothing is retried or shown, and the user stays on this
        // screen.
        hideProgress();
    }
}
