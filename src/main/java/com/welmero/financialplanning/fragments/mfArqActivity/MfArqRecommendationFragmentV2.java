/*
 * Lists recommended funds received in the arguments under "mfArqRecommItemList" and routes the
 * user onward from them. Tapping a row posts a lumpsum scheme-details request as type 1019; a
 * matching response is converted to MutualFundSchemeDetailsResponse and shown in
 * SchemeDetailsFragment on the back stack. Pressing invest now opens MfDetailsFragment with the
 * items and the original MfArqRequest for trading or MF users, or else takes the guest path, which
 * pre-checks every item and sends fixed "elss" arguments. Either way a login-success listener is
 * registered to push MfDetailsFragment later. The list field mirrors what the adapter shows, so
 * row positions index straight into it.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MfArqRecommAdapterV2;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundAllSchemeDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundSchemeDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ModelConversionUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MfArqRecommendationFragmentV2 extends BaseFragment implements HelperInterface, View.OnClickListener, ConnectionListener {

    @BindView(R.id.re_list_mf_arq_recomm)
    RecyclerView reListMfArqRecomm;

    @BindView(R.id.ll_invest_now)
    LinearLayout llInvestNow;

    private MutualFundSchemeDetailsResponse mutualFundSchemeDetailsResponse;
    /**
     * Taken from the arguments in setAdapterToRecyclerView; row taps index into it, and it is null
     * when the fragment has no arguments.
     */
    private List<MfArqResponse.MfArqRecommItem> list;

    /**
     * Key for the login-success listener registered in addMfDetailsFragment.
     */
    private static final String TAG = "MfArqRecommendationFragmentV2";

    @Override
    protected String getScreenTitle() {
        return "Mutual Funds";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mf_arq_recomm, container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    private void initializeResources() {
        llInvestNow.setOnClickListener(this);
        // The layout manager uses the application context rather than the activity.
        reListMfArqRecomm.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListMfArqRecomm);
        // A tap is ignored unless list exists and the position is in range; with three items,
        // position 3 or -1 does nothing.
        reListMfArqRecomm.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), (view, position) -> {
            if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {
                MfArqResponse.MfArqRecommItem mfArqRecommItem = list.get(position);
                if (ObjectUtils.isNotNull(mfArqRecommItem)) {
                    callGetLumsumMfDetailsService(mfArqRecommItem);
                }
            }
        }));
        // Runs last so the list field is filled before any tap can read it.
        setAdapterToRecyclerView();
    }

    private void setAdapterToRecyclerView() {
        list = getMfArqRecommItemFromBundle();
        // With no arguments or an empty list no adapter is set and the RecyclerView stays empty,
        // while row taps stay ignored by the range check.
        if (ObjectUtils.isNotNull(list) && list.size() > 0) {
            MfArqRecommAdapterV2 mfArqRecommAdapter = new MfArqRecommAdapterV2(list);
            reListMfArqRecomm.setAdapter(mfArqRecommAdapter);
            mfArqRecommAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_invest_now:
                // Reads the items from the arguments again rather than using the list field.
                addMfDetailsFragment(getMfArqRecommItemFromBundle());
                break;
        }
    }

    private List<MfArqResponse.MfArqRecommItem> getMfArqRecommItemFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            // Returns null when the key is absent.
            return bundle.getParcelableArrayList("mfArqRecommItemList");
        }
        return null;
    }

    private MfArqRequest getMfArqRequestFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("mfArqRequest");
        }
        return null;
    }

    private void addMfDetailsFragment(List<MfArqResponse.MfArqRecommItem> mfArqRecommItemList) {
        // Without an attached activity nothing happens: no navigation and no listener
        // registration.
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            // The raw cast requires the list to be an ArrayList instance or null.
            bundle.putParcelableArrayList("mfArqRecommItemList", (ArrayList) mfArqRecommItemList);
            bundle.putParcelable("mfArqRequest", getMfArqRequestFromBundle());
            Fragment fragment = new MfDetailsFragment();
            fragment.setArguments(bundle);
            // Logged-in trading or MF users go straight to MfDetailsFragment on the back stack;
            // the guest branch passes the list field and builds its own bundle, so the bundle
            // prepared above reaches only the first branch and the login listener.
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                replaceFragmentWithBackStack(fragment);
            } else {
                redirectionCallforGuestUser(list);
            }
            // Registered under TAG in both branches; on login success the prepared fragment is
            // pushed only if this fragment is still visible, so no transaction runs for a screen
            // the user has left.
            this.getHelper().setLoginSuccessListener(fragmentActivity -> {
                if (ApplicationUtils.isFragmentVisible(this)) {
                    replaceFragmentWithBackStack(fragment);
                }
            }, TAG);
        }
    }

    private void redirectionCallforGuestUser(List<MfArqResponse.MfArqRecommItem> mfArqRecommItemList) {
        Bundle bundle = new Bundle();
        if (ObjectUtils.isNotNull(mfArqRecommItemList)) {
            // Setting checked changes the same item objects held in the list field.
            for (MfArqResponse.MfArqRecommItem item : mfArqRecommItemList) {
                item.setChecked(true);
            }
        }
        MfArqRequest request = new MfArqRequest();
        // Guest requests are fixed to flag "D" and category "elss", whatever the incoming request
        // was.
        request.setFlag("D");
        request.setCategoryType("elss");
        bundle.putParcelableArrayList("mfArqRecommItemList", (ArrayList) mfArqRecommItemList);
        bundle.putParcelable("mfArqRequest", request);
        bundle.putString("from", "Dashboard");
        bundle.putString("category_type", "elss");
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment fragment = new MfDetailsFragment();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        fragment.setArguments(bundle);
        transaction.replace(R.id.framelayout_main, fragment);
        // Replaces the main frame without adding to the back stack, committing with state loss
        // allowed, unlike the logged-in branch, which goes through replaceFragmentWithBackStack.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onError(int connectionType, int responseType, String errorMessage, Response response) {
        // Runs for every request type: the dialog is hidden, and users without MF access get the
        // login dialog with the server's message, while MF users see nothing.
        hideProgress();
        if (!TradeLoginManager.isMFUser()) {
            showLoginDialog(errorMessage);
        }
    }

    @Override
    public void onResponse(int connectionType, int responseType, Response response) {
        // Hidden for every response type before the switch, so unmatched types still close the
        // dialog.
        hideProgress();
        switch (responseType) {
            case 1019:
                // Only a 1019 response of the lumpsum scheme-details class opens the details
                // screen; anything else is dropped silently.
                if (response != null && response instanceof MutualFundLumsumSchemeDetailsResponse) {
                    openSchemeDetailsFragment((MutualFundLumsumSchemeDetailsResponse) response);
                }
        }

    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    private void callGetMfDetailsService(MfArqResponse.MfArqRecommItem mfArqRecommItem) {
        if (ObjectUtils.isNotNull(mfArqRecommItem)) {
            showProgress();
            MutualFundSchemeDetailsRequest mutualFundSchemeDetailsRequest = new MutualFundSchemeDetailsRequest();
            mutualFundSchemeDetailsRequest.setExchange(mfArqRecommItem.getExchCode());
            mutualFundSchemeDetailsRequest.setSchemeCode(mfArqRecommItem.getScheme_Code());
            ConnectionFactory connectionFactory = new ConnectionFactory<>(MfArqRecommendationFragmentV2.this);
            connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundSchemeDetailsRequest));
            connectionFactory.createConnection(1002);
        }
    }

    private void callGetLumsumMfDetailsService(MfArqResponse.MfArqRecommItem mfArqRecommItem) {
        // A null item sends nothing and shows no dialog.
        if (ObjectUtils.isNotNull(mfArqRecommItem)) {
            showProgress();
            MutualFundAllSchemeDetailsRequest mutualFundSchemeDetailsRequest = new MutualFundAllSchemeDetailsRequest();
            // The fund is identified by ISIN; party code, group and session ids come from
            // TradeLoginManager's logged-in state.
            mutualFundSchemeDetailsRequest.setIsin(mfArqRecommItem.getISIN());
            mutualFundSchemeDetailsRequest.setAngelID(TradeLoginManager.getPartyCode());
            mutualFundSchemeDetailsRequest.setGroupID(TradeLoginManager.getGroupId());
            mutualFundSchemeDetailsRequest.setSessionID(TradeLoginManager.getSessionId());
            // The response class and the "lumsum_schemedetails_v4" name tell ConnectionFactory how
            // to build and parse the call; 1019 is the type matched in onResponse.
            ConnectionFactory connectionFactory = new ConnectionFactory<>(MfArqRecommendationFragmentV2.this, MutualFundLumsumSchemeDetailsResponse.class, "lumsum_schemedetails_v4", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundSchemeDetailsRequest));
            connectionFactory.createConnection(1019);
        }
    }

    private void openSchemeDetailsFragment(MutualFundLumsumSchemeDetailsResponse mutualFundLumsumSchemeDetailsResponse) {
        // The lumpsum response is mapped into the scheme-details model that SchemeDetailsFragment
        // receives under "mfArqRecommItemDetails".
        MutualFundSchemeDetailsResponse mutualFundSchemeDetailsResponse = ModelConversionUtils.convertModelToSchemeDetails(mutualFundLumsumSchemeDetailsResponse);
        Bundle bundle = new Bundle();
        bundle.putParcelable("mfArqRecommItemDetails", mutualFundSchemeDetailsResponse);
        // Flags that the details screen was opened from this recommendation flow.
        bundle.putBoolean("fromMfArq", true);
        SchemeDetailsFragment schemeDetailsFragment = new SchemeDetailsFragment();
        schemeDetailsFragment.setArguments(bundle);
        replaceFragmentWithBackStack(schemeDetailsFragment);
    }

    private void convertModelToSchemeDetails(MutualFundLumsumSchemeDetailsResponse mutualFundSchemeDetailsResponse) {
        this.mutualFundSchemeDetailsResponse = ModelConversionUtils.convertModelToSchemeDetails(mutualFundSchemeDetailsResponse);
    }
}
