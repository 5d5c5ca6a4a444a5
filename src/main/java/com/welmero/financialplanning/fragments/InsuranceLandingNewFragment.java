/*
 * Shows an insurance landing screen: a two-page pager of LifeInsuranceFragment pages with
 * indicator dots, four insurance cards, a terms link and a line giving the user's active policy
 * count. onCreateView binds the views, routes clicks to onClick, sets up the pager and, when
 * online, posts the user's party code and email to the GetClientActivePolicyCount service with
 * request code 12130. The reply comes back through the ConnectionListener callbacks. These hide
 * the progress dialog, store the count in termInsuPolicyCount and call setTextForActivePolicyCount
 * to show it. Each card click saves analytics events before starting its screen. The progress
 * dialog is shared by the request and the callbacks, and onDestroyView releases it.
 */
package com.welmero.financialplanning.fragments;

import app.text.AppUiHelper;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceActivePolicyCountResponse;
import com.welmero.financialplanning.proguardExcluded.ui.AutoViewPager;
import com.welmero.financialplanning.terminsuracenew.activity.InsuranceLandingActivity;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import org.json.JSONObject;

/**
 * Use the {@link #newInstance(String, String)} factory method to
 * create an instance of this fragment.
 */
@Deprecated
@kotlin.Deprecated(message = "https://tracker.example/browse/ABAS-3378")
public class InsuranceLandingNewFragment extends Fragment implements View.OnClickListener, ConnectionListener {

    /**
     * Returns a new fragment with no arguments bundle; all of its state is built later in
     * onCreateView.
     */
    public static InsuranceLandingNewFragment newInstance(String param1, String param2) {
        return new InsuranceLandingNewFragment();
    }

    /**
     * ButterKnife.bind in onCreateView fills these fields through
     * InsuranceLandingNewFragment_ViewBinding, and its unbind sets them back to null, so they are
     * valid only while the view exists.
     */
    @BindView(R.id.pager)
    AutoViewPager pager;
    /**
     * Indicator dots for the two pager pages; onPageSelected recolours them.
     */
    @BindView(R.id.page1)
    View page1;
    @BindView(R.id.page2)
    View page2;
    @BindView(R.id.my_policy_card)
    CardView my_policy_card;
    @BindView(R.id.life_insurance_card)
    CardView life_insurance_card;
    @BindView(R.id.health_insurace_card)
    CardView health_insurace_card;
    @BindView(R.id.motor_insurace_card)
    CardView motor_insurace_card;
    /**
     * Holds the active-policy sentence built by setTextForActivePolicyCount.
     */
    @BindView(R.id.policy_count)
    AppCompatTextView policy_count;
    @BindView(R.id.landing_bottom_view)
    View landing_bottom_view;
    @BindView(R.id.ti_term_cond)
    AppCompatTextView ti_term_cond;


    /**
     * showProgress creates this lazily and reuses it across calls; onDestroyView dismisses it and
     * resets it to null.
     */
    protected ProgressDialog progressDialog;

    /**
     * Count from the last useful reply; it stays 0 until a positive count arrives, and onError
     * sets it back to 0.
     */
    private int termInsuPolicyCount = 0;
    private OnFragmentInteractionListener mListener;

    public InsuranceLandingNewFragment() {
        // Required empty public constructor
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.insurance_landing_dashboard, container, false);
        // Must run before the calls below, which all read bound fields and would throw
        // NullPointerException if the fields were still null.
        ButterKnife.bind(this, view);

        InstrumentationCallbacks.setOnClickListenerCalled(ti_term_cond, this);
        setLandingBottomViewDrawable();
        initializeViewPager();
        // Runs on every view creation, so returning to this fragment from the back stack fetches
        // the count again.
        getActivePolicy();

        return view;
    }

    private void setLandingBottomViewDrawable() {
        // A failure to load the drawable is only printed, so the screen still appears, just
        // without this background.
        try {
            landing_bottom_view.setBackground(ContextCompat.getDrawable(AppContext.getInstance(),
                    R.drawable.ic_insurance_landing_bottom));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Saves one impression event per view creation, once the view exists.
        eventInsuranceImpression();
    }


    /**
     * Saves a screen impression; the four helpers below make the same call with CLICK and SUB_CARD
     * and differ only in event name and ID.
     */
    private void eventInsuranceImpression() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_INSURANCE(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(),
                EventNameConstants.Companion.getS_INSURANCE(), EventIDConstants.Companion.get7_1_1_0_0(),"");
    }

    private void eventYourPolicies() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_INSURANCE(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_CARD(),
                EventNameConstants.Companion.getYOUR_POLICIES(), EventIDConstants.Companion.get7_1_2_0_0(), "");
    }

    private void eventLifeInsurance() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_INSURANCE(), EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_CARD(),
                EventNameConstants.Companion.getLIFE_INSURANCE() , EventIDConstants.Companion.get7_1_3_0_0(), "");
    }

    private void eventHealthInsurance() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_INSURANCE(), EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_CARD(),
                EventNameConstants.Companion.getHEALTH_INSURANCE(), EventIDConstants.Companion.get7_1_4_0_0(),"");
    }

    private void eventVehicleInsurance() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_INSURANCE(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_CARD(),
                EventNameConstants.Companion.getVEHICLE_INSURANCE(), EventIDConstants.Companion.get7_1_5_0_0(),"");
    }

    private void initializeViewPager() {
        // The pages are added through this fragment's child fragment manager, so this fragment
        // owns them.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        // The limit is 2 and there are only two pages, so both stay created and swiping never
        // rebuilds them.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adapter);
        pager.setIndeterminate(true);
        pager.setDuration(3000);
        pager.setAutoScrollEnabled(false);
        // With getPageWidth returning 0.93 in MyPagerAdapter, turning off clipping lets the edge
        // of the neighbouring page show beside the current one.
        pager.setClipToPadding(false);

        float density = getResources().getDisplayMetrics().density;
        pager.setPageMargin(RecentSearchUtil.dpToPx(8));
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Highlight the page indicator of the selected page
                if (position == 0) {
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_yellow_round_indicator, page1);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page2);
                } else if (position == 1) {
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_yellow_round_indicator, page2);
                    AppUiHelper.setBackgroundFromContextDrawable(R.drawable.term_grey_round_indicator, page1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The four cards and the terms link (wired in onCreateView) share this fragment as
        // listener, and onClick tells them apart by view ID.
        InstrumentationCallbacks.setOnClickListenerCalled(my_policy_card, this);
        InstrumentationCallbacks.setOnClickListenerCalled(life_insurance_card, this);
        InstrumentationCallbacks.setOnClickListenerCalled(health_insurace_card, this);
        InstrumentationCallbacks.setOnClickListenerCalled(motor_insurace_card, this);

    }

    /**
     * Does nothing when offline: no dialog appears and policy_count keeps whatever the layout
     * gives it.
     */
    private void getActivePolicy() {
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            try {
                // The dialog appears before the request is built, so the catch below must hide it
                // if building or sending the request throws.
                showProgress();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                jsonObject.put("emaiId", TradeLoginManager.getEmail());

                // Passing this fragment as listener makes the reply arrive in onResponse or
                // onError.
                ConnectionFactory connectionFactory = new ConnectionFactory(this, TermInsuranceActivePolicyCountResponse.class, "GetClientActivePolicyCount", getActivity());
                connectionFactory.setPostParams(jsonObject.toString());
                // onResponse checks this same request code to pick out the reply.
                connectionFactory.createConnection(12130);
            } catch (Exception ex) {
                hideProgress();
            }
        }
    }

    @Override
    public void onResponse(int appId, int requestCode, Response response) {
        // Replies carrying any other request code are ignored here.
        if (requestCode == 12130) {
            hideProgress();
            TermInsuranceActivePolicyCountResponse termInsuranceActivePolicyCountResponse = null;
            // A null reply, another model type, or a count of 0 or less leaves termInsuPolicyCount
            // and the text unchanged; a data value that getIntFromString reads as 3 sets the count
            // to 3 and rewrites the text.
            if (response != null && response instanceof TermInsuranceActivePolicyCountResponse) {
                termInsuranceActivePolicyCountResponse = (TermInsuranceActivePolicyCountResponse) response;
                if (ObjectUtils.getIntFromString(termInsuranceActivePolicyCountResponse.getData()) > 0) {
                    termInsuPolicyCount = ObjectUtils.getIntFromString(termInsuranceActivePolicyCountResponse.getData());
                    setTextForActivePolicyCount();
                }
            }
        }
    }

    @Override
    public void onError(int appId, int requestCode, String errorMessage, Response response) {
        // Unlike onResponse, this does not check requestCode, so any failed request resets the
        // count to 0 and shows the zero-count text.
        hideProgress();
        termInsuPolicyCount = 0;
        setTextForActivePolicyCount();
    }

    /**
     * Starts the builder from the term_poliy_you_have text via AppUiHelper, then appends the
     * count, a space and a policy word. Counts above 1 take term_poliy_active_policies, while 0
     * and 1 take the singular term_poliy_active_policy; a count of 2 ends with the plural and 0
     * with the singular.
     */
    private void setTextForActivePolicyCount() {
        if (termInsuPolicyCount > 1) {
            StringBuilder builder = new StringBuilder();
            AppUiHelper.appendResourceStringPlain(R.string.term_poliy_you_have, builder, " ");
            policy_count.setText(builder.append(termInsuPolicyCount).append(" ").append(AppContext.getInstance().getResources().getString(R.string.term_poliy_active_policies)).toString());
        } else {
            StringBuilder builder = new StringBuilder();
            AppUiHelper.appendResourceStringPlain(R.string.term_poliy_you_have, builder, " ");
            policy_count.setText(builder.append(termInsuPolicyCount).append(" ").append(AppContext.getInstance().getResources().getString(R.string.term_poliy_active_policy)).toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Each card saves its analytics events before the next screen starts.
        switch (v.getId()) {
            case R.id.my_policy_card:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "IN-SInsurance-CrdhMyPolicy");
                eventYourPolicies();
                startActivity(new Intent(getActivity(), MyPolicyActivity.class));
                break;

            case R.id.life_insurance_card:
                // On this path the preference is set to false before TermInsuranceActivity starts.
                AppPreferences.setFromFPLifeInsurance(AppContext.getInstance(), false);
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "IN-SInsurance-CrdLifeInsurance");
                eventLifeInsurance();
                startActivity(new Intent(getActivity(), TermInsuranceActivity.class));
                break;

            case R.id.health_insurace_card:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "IN-SInsurance-CrdhealthInsurance");
                eventHealthInsurance();
                Intent healthIntent = new Intent(getActivity(), HealthInsuranceV2Activity.class);
                healthIntent.putExtra("from", "Dashboard");
                startActivity(healthIntent);

                break;
            case R.id.motor_insurace_card:
                eventVehicleInsurance();

                break;
            case R.id.ti_term_cond:
                TermInsuranceUtils.showInsuranceLandingTermsAndConditionsDialog(getContext());
                break;

            default:
                break;
        }
    }

    private void invokeAppsCleverEvent(String fpEvent) {
        if(TradeLoginManager.getEmail()!=null){
            CleverTapManager.sendInsuranceCardClick(AppContext.getInstance(), TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(), fpEvent);
            AppFlyerManager.getInstance().createAppFlyerInsuranceCardClick(AppContext.getInstance(), TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title only when the host is InsuranceLandingActivity; any other host keeps its
        // own title.
        if (getActivity() instanceof InsuranceLandingActivity) {
            ((InsuranceLandingActivity) getActivity()).setActivityTitle(AppContext.getInstance().getResources().getString(R.string.insuarnce_dashboard));
        }
    }

    @Override
    public void onDestroyView() {
        // Keeps the dialog from outliving the view; nulling it makes the next showProgress create
        // a new dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Reuses the existing dialog and returns early when it is already showing, so repeated calls
     * never stack dialogs; the first call creates an indeterminate dialog with an empty title.
     */
    public void showProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                return;
            }
            progressDialog.show();
        } else {
            progressDialog = ProgressDialog.show(getActivity(), "", "Please wait.", true);
        }
    }

    public void hideProgress() {
        // Dismissal is skipped once the fragment is no longer added; onDestroyView has already
        // dismissed the dialog by then.
        if (isAdded()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Supplies two LifeInsuranceFragment pages; a FragmentStatePagerAdapter may destroy off-screen
     * pages and save their state, but the offscreen limit of 2 keeps both alive here.
     */
    @Deprecated
    @kotlin.Deprecated(message = "https://tracker.example/browse/ABAS-3378")
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Positions 0 and 1 map to newInstance(0) and newInstance(1); any other position falls
         * back to page 0.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return LifeInsuranceFragment.newInstance(0);
                case 1:
                    return LifeInsuranceFragment.newInstance(1);
            }
            return LifeInsuranceFragment.newInstance(0);
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Each page takes 93% of the pager width, leaving the other 7% for the page margin and the
         * next page's edge.
         */
        @Override
        public float getPageWidth(int position) {
            return 0.93f;
        }

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
