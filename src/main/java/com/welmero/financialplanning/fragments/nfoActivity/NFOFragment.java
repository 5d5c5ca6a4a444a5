/*
 * Shows a list of new fund offers and starts a purchase from a tapped row. The scheme list comes
 * from a JSON cache in shared preferences, or else from a request with type 3233 whose result is
 * then cached; it is sorted by date and handed to NFOTransactionAdapter, which calls back
 * onButtonClick. A buy tap fetches ISIN details with request type 1025. With usable data an
 * investment-type dialog opens, and its onProceedClick launches MFNewJourneyActivity; otherwise
 * the cached scheme opens a lump-sum screen. The cached list, the tapped position and the ISIN
 * result are kept in fields so the asynchronous callbacks can reach them.
 */
package com.welmero.financialplanning.fragments.nfoActivity;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.NFOActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.NFOTransactionAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.interfaces.NFORowItemListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerLumsumDetailsFragment;
import com.welmero.financialplanning.proguardExcluded.CustomDataStructure.DateComparatorObject;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualfundLumsumDataRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerLumsumDetailISINResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.nfo.request.NFORequest;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own network, row-click and dialog-proceed listener, so the callbacks below are told
 * apart by request type (3233 or 1025) or by button code.
 */
public class NFOFragment extends Fragment implements HelperInterface, NFORowItemListener, ConnectionListener, MfMergerDialogProceedListner {

    /**
     * Also sent as the "FROM" argument to the lump-sum screen.
     */
    private static final String TAG = NFOFragment.class.getSimpleName();
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.re_list_nfo)
    RecyclerView reListNFO;
    @BindView(R.id.txt_no_data_found)
    AppCompatTextView txt_no_data_found;
    /**
     * The scheme list last shown, whether read from cache or from the network; onButtonClick and
     * the lump-sum fallback index into its data by row position.
     */
    private MFMergerSchemeListDetailsResponse nfoSchemeListDetailsResponse;
    /**
     * Row tapped last, saved before the ISIN request so the 1025 response can fall back to the
     * same scheme.
     */
    private int selectPosition = 0;
    /**
     * ISIN detail result rebuilt as a one-scheme list; set on a successful 1025 response and read
     * again in onProceedClick once the dialog returns.
     */
    private MFMergerSchemeListDetailsResponse mutualResponse;
    public NFOFragment() {
        // Required Empty Public Constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_nfo, container, false);
        // Binding must happen before initializeResources, which uses the bound list and progress
        // views.
        ButterKnife.bind(this, view);

        //Initialized Resources
        initializeResources();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title is set on every resume, and only when hosted by NFOActivity, so returning from the
        // back stack restores it.
        setTitle();
    }

    @Override
    public ApplicationHelper getHelper() {
        // Returns the shared singleton instead of a per-fragment helper.
        return ApplicationHelper.getInstance();
    }

    /**
     * Sets up the list, then uses the cached scheme list if one deserializes; the network is asked
     * only when nothing usable is cached.
     */
    private void initializeResources() {
        LinearLayoutManager recylerViewLayoutManager = new LinearLayoutManager(getActivity());
        reListNFO.setLayoutManager(recylerViewLayoutManager);
        reListNFO.setItemAnimator(new DefaultItemAnimator());

        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // The key "mf_nfo_scheme" must match the key that onResponse writes after a fetch.
        MFMergerSchemeListDetailsResponse schemeListDetailsResponse = DeserializeUtils.deSerializeResponse(preferenceManager.getOptimizeAPI("mf_nfo_scheme"), MFMergerSchemeListDetailsResponse.class);
        // Stored before the null check, so a failed cache read leaves the field null until the
        // 3233 response sets it.
        nfoSchemeListDetailsResponse = schemeListDetailsResponse;
        if (ObjectUtils.isNotNull(schemeListDetailsResponse)) {
            setData(schemeListDetailsResponse);
        } else {
            requestNFODetailsAPI();
        }
    }

    /**
     * Sorts the scheme list in place with a "yyyy-MM-dd" date comparator and gives that same list
     * to a new adapter, so adapter positions match the indexes later used on
     * nfoSchemeListDetailsResponse.
     */
    private void setData(MFMergerSchemeListDetailsResponse schemeListDetailsResponse) {
        hideProgress();
        List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> schemeDetailObjectList = schemeListDetailsResponse.getData();
        // A null or empty list shows the no-data text and sets no adapter.
        if (ObjectUtils.isNotNull(schemeDetailObjectList) && !ObjectUtils.isEmpty(schemeDetailObjectList)) {
            Collections.sort(schemeDetailObjectList, new DateComparatorObject("yyyy-MM-dd", 1, true));
            NFOTransactionAdapter nfoTransactionAdapter = new NFOTransactionAdapter(getActivity(), schemeDetailObjectList, this);
            reListNFO.setAdapter(nfoTransactionAdapter);
            txt_no_data_found.setVisibility(View.GONE);
        } else {
            txt_no_data_found.setVisibility(View.VISIBLE);
        }
    }

    private void setTitle() {
        if (getActivity() != null && getActivity() instanceof NFOActivity) {
            ((NFOActivity) getActivity()).setActivityTitle(getString(R.string.nfo_title));
        }
    }

    /**
     * isAdded guards the view so the progress bar is touched only while the fragment is attached
     * to an activity.
     */
    private void showProgress() {
        if (isAdded()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (isAdded()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the user's party code as JSON to "mfgetnfodetails"; 3233 is the request type that
     * onResponse and onError check.
     */
    private void requestNFODetailsAPI() {
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            showProgress();
            NFORequest nfoRequest = new NFORequest();
            nfoRequest.setAngelID(TradeLoginManager.getPartyCode());
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MFMergerSchemeListDetailsResponse.class, "mfgetnfodetails", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(nfoRequest));
            connectionFactory.createConnection(3233);
        } else {
            hideProgress();
            AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
            txt_no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes by request type: 3233 carries the scheme list, 1025 the ISIN details for the tapped
     * row.
     */
    @Override
    public void onResponse(int errorCode, int requestType, Response mResponse) {
        if (requestType == 3233) {
            // A null response or one of another type is ignored here.
            if (ObjectUtils.isNotNull(mResponse) && mResponse instanceof MFMergerSchemeListDetailsResponse) {
                MFMergerSchemeListDetailsResponse schemeListDetailsResponse = (MFMergerSchemeListDetailsResponse) mResponse;
                nfoSchemeListDetailsResponse = schemeListDetailsResponse;
                SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                // Caches the fresh list as JSON so the next initializeResources skips the network.
                preferenceManager.setOptimizeAPI("mf_nfo_scheme", ApplicationUtils.toJson(schemeListDetailsResponse));
                setData(schemeListDetailsResponse);
            }
        } else if (requestType == 1025) {
            hideProgress();
            if (ObjectUtils.isNotNull(mResponse) && mResponse instanceof MFMergerLumsumDetailISINResponse) {
                MFMergerLumsumDetailISINResponse response = (MFMergerLumsumDetailISINResponse) mResponse;
                // Any failure, or a success with no data, falls back to the lump-sum screen built
                // from the cached scheme at selectPosition.
                if (response.isSuccess()) {
                    // Records the event source before either path opens the next screen.
                    AppContext.setIntEventSource(1);
                    mutualResponse = convertToSchemeListDetailResponse(response);
                    if (ObjectUtils.isNotNull(mutualResponse.getData())) {
                        proceedInvestNow();
                    } else {
                        createMFMergerSchemeListDetailsResponseObject(selectPosition);
                    }
                } else {
                    createMFMergerSchemeListDetailsResponseObject(selectPosition);
                }
            }
        }
    }

    /**
     * Wraps all ISIN entries of the response in one scheme object whose isin is taken from the
     * first entry; with no entries no data list is set, so the caller's null check can send it to
     * the fallback.
     */
    private MFMergerSchemeListDetailsResponse convertToSchemeListDetailResponse(MFMergerLumsumDetailISINResponse response) {
        MFMergerSchemeListDetailsResponse schemeListDetailsResponse = new MFMergerSchemeListDetailsResponse();
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = new ArrayList<>();
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
            // Copies the ISIN entries into a new list so the later sort in proceedInvestNow does
            // not reorder the response's own list.
            schemeDetailObject.setIsin_value(new ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject>(response.getData()));
            schemeDetailObject.setIsin(response.getData().get(0).getIsin());
            list.add(schemeDetailObject);
            schemeListDetailsResponse.setData(list);
        }
        return schemeListDetailsResponse;
    }

    /**
     * Hides progress for either request, but shows the empty state only when the list request
     * failed.
     */
    @Override
    public void onError(int errorCode, int requestType, String errorMsg, Response mResponse) {
        hideProgress();
        if (requestType == 3233) {
            txt_no_data_found.setVisibility(View.VISIBLE);
        }
        // A toast appears only for a non-null, non-empty message.
        if (ObjectUtils.isNotNull(errorMsg) && !TextUtils.isEmpty(errorMsg)) {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
        }
    }

    /**
     * Same pattern as the list request, but posts the ISIN and party code to
     * "mflumsumsipdatabyisin_v2" with request type 1025.
     */
    private void requestISINDBasedSchemeDetails(String isinCode) {
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            showProgress();
            MutualfundLumsumDataRequest lumsumDataRequest = new MutualfundLumsumDataRequest();
            lumsumDataRequest.setIsin(isinCode);
            lumsumDataRequest.setAngelID(TradeLoginManager.getPartyCode());
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MFMergerLumsumDetailISINResponse.class, "mflumsumsipdatabyisin_v2", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(lumsumDataRequest));
            connectionFactory.createConnection(1025);
        } else {
            hideProgress();
            AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
        }
    }

    /**
     * Only button code 1 (buy) is handled; other codes do nothing.
     */
    @Override
    public void onButtonClick(int position, int buttonClick) {
        if (buttonClick == 1) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "NFO-SNFO-BnBuy");
            selectPosition = position;
            // position indexes the list that setData sorted and passed to the adapter.
            requestISINDBasedSchemeDetails(nfoSchemeListDetailsResponse.getData().get(position).getIsin());
        }
    }

    /**
     * Builds a lump-sum request from the cached scheme at position and edits that cached object in
     * place, marking its first one or two ISIN entries as lump-sum allowed; the ISIN list must
     * hold at least one entry.
     */
    private void createMFMergerSchemeListDetailsResponseObject(int position) {
        MFMergerSchemeListDetailsResponse schemeListDetailsResponse = new MFMergerSchemeListDetailsResponse();
        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject = nfoSchemeListDetailsResponse.getData().get(position);
        schemeDetailObject.getIsin_value().get(0).setLumPurchase_allowed("Y");
        if (schemeDetailObject.getIsin_value().size() > 1 && schemeDetailObject.getIsin_value().get(1) != null) {
            schemeDetailObject.getIsin_value().get(1).setLumPurchase_allowed("Y");
        }
        MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject emergerDetailObject = schemeDetailObject.getIsin_value().get(0);
        // Both the minimum and the prefilled user amount come from the first entry's
        // fresh-purchase minimum, formatted with no decimals.
        schemeListDetailsResponse.setMinInvestmentAmount(ObjectUtils.get0DecimalString(emergerDetailObject.getMinimum_pur_amt_fresh()));
        schemeListDetailsResponse.setUserAmount(ObjectUtils.get0DecimalString(emergerDetailObject.getMinimum_pur_amt_fresh()));

        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = new ArrayList<>();
        list.add(schemeDetailObject);
        schemeListDetailsResponse.setData(list);

        openMFMergerLumsumFragment(schemeListDetailsResponse);
    }

    /**
     * Saves the request as JSON under "ABTestingSchemes" and also passes it as a parcelable
     * argument before showing the lump-sum fragment.
     */
    private void openMFMergerLumsumFragment(MFMergerSchemeListDetailsResponse schemeListDetailsResponse) {
        Fragment fragment = new MFMergerLumsumDetailsFragment();
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        preferenceManager.setMFJourneyDataFlag("ABTestingSchemes", ApplicationUtils.toJson(schemeListDetailsResponse));
        AppContext.setIntEventSource(1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("mf_merger_data", schemeListDetailsResponse);
        bundle.putString("FROM", TAG);
        fragment.setArguments(bundle);

        // With no activity the screen is not opened, though the preference and event source above
        // are already set.
        if (ObjectUtils.isNotNull(getActivity()) && ObjectUtils.isNotNull(getActivity().getSupportFragmentManager())) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                    R.anim.trans_right_in, R.anim.trans_right_out);
            transaction.replace(R.id.framelayout_main, fragment);
            // Added to the back stack so back returns to this list.
            transaction.addToBackStack(MFMergerLumsumDetailsFragment.class.getSimpleName());
            // Allowing state loss keeps a commit that arrives after the activity saved its state
            // from throwing.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Works from the lowest-ordered ISIN entry to pick SIP and lump-sum limits, then opens the
     * investment-type dialog; any missing data or disallowed purchase falls back to the lump-sum
     * screen.
     */
    private void proceedInvestNow() {
        if (mutualResponse != null && mutualResponse.getData() != null && mutualResponse.getData().size() > 0) {
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject = mutualResponse.getData().get(0);
            if (schemeDetailObject != null && schemeDetailObject.getIsin_value() != null && schemeDetailObject.getIsin_value().size() > 0) {
                // Sorts the ISIN entries by their natural order so that index 0 below is the first
                // after sorting.
                Collections.sort(mutualResponse.getData().get(0).getIsin_value());
                // A SIP minimum of at least 2000 becomes the instalment amount; a lower or missing
                // one gives "2000" (e.g. "5000" stays "5000", "1500" becomes "2000").
                if (schemeDetailObject.getIsin_value().get(0).getSipMinAmt() != null && (int) ObjectUtils.getFloatFromString(schemeDetailObject.getIsin_value().get(0).getSipMinAmt()) >= 2000) {
                    schemeDetailObject.setSipInstallmentAmount(schemeDetailObject.getIsin_value().get(0).getSipMinAmt());
                } else if (schemeDetailObject.getIsin_value().get(0).getSipMinAmt() != null && (int) ObjectUtils.getFloatFromString(schemeDetailObject.getIsin_value().get(0).getSipMinAmt()) == 2000) {
                    schemeDetailObject.setSipInstallmentAmount("0");
                } else {
                    schemeDetailObject.setSipInstallmentAmount("2000");
                }
                int sipInstallmentNo = ObjectUtils.getIntFromString(schemeDetailObject.getIsin_value().get(0).getSipMaxInstallmentNo());
                // A negative or unparsed minimum instalment count becomes 0.
                int sipMinInstallmentNo = ObjectUtils.getIntFromString(schemeDetailObject.getIsin_value().get(0).getSipMinInstallmentNo()) > 0 ? ObjectUtils.getIntFromString(schemeDetailObject.getIsin_value().get(0).getSipMinInstallmentNo()) : 0;
                if (ObjectUtils.getIntFromString(schemeDetailObject.getIsin_value().get(0).getSipMaxInstallmentNo()) < sipInstallmentNo) {
                    sipInstallmentNo = ObjectUtils.getIntFromString(schemeDetailObject.getIsin_value().get(0).getSipMaxInstallmentNo());
                }

                double minInvestLumsumAmount = ObjectUtils.getDoubleFromString(schemeDetailObject.getIsin_value().get(0).getMinimum_pur_amt_existing());
                double minInvestSIPAmount = ObjectUtils.getDoubleFromString(schemeDetailObject.getIsin_value().get(0).getSipMinAmt());
                // When both minimums parse to 0 the dialog cannot be filled, so the plain lump-sum
                // screen opens.
                if (minInvestLumsumAmount == 0 && minInvestSIPAmount == 0) {
                    createMFMergerSchemeListDetailsResponseObject(selectPosition);
                } else {
                    // A flag counts as allowed when it is non-null, non-empty and not "N" after
                    // trimming, case ignored: "Y" or "yes" allow, " n " does not.
                    boolean isSipAllowed = (schemeDetailObject.getIsin_value().get(0).getSipPurchaseAllowed() != null) && !TextUtils.isEmpty(schemeDetailObject.getIsin_value().get(0).getSipPurchaseAllowed()) && !(schemeDetailObject.getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N"));
                    boolean isLumsumAllowed = (schemeDetailObject.getIsin_value().get(0).getLumPurchase_allowed() != null) && !TextUtils.isEmpty(schemeDetailObject.getIsin_value().get(0).getLumPurchase_allowed()) && !(schemeDetailObject.getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N"));
                    if (!isLumsumAllowed && !isSipAllowed) {
                        createMFMergerSchemeListDetailsResponseObject(selectPosition);
                    } else {
                        // The lump-sum minimum prefills the amount later read back in
                        // onProceedClick.
                        mutualResponse.setMinInvestmentAmount(String.valueOf(minInvestLumsumAmount));
                        mutualResponse.setUserAmount(String.valueOf(minInvestLumsumAmount));

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("fromEdit", false);
                        bundle.putBoolean("isSipAllowed", isSipAllowed);
                        bundle.putString("minInvestAmt", "" + minInvestLumsumAmount);
                        bundle.putString("minInvestAmtForSIP", "" + minInvestSIPAmount);
                        bundle.putInt("sipMinInstallmentNo", sipMinInstallmentNo);
                        bundle.putInt("sipMaxInstallmentNo", sipInstallmentNo);
                        bundle.putInt("noOfSchemes", 1);
                        // The instalment amount chosen above, parsed to an int, is passed as the
                        // per-scheme minimum.
                        bundle.putInt("minInvestmentPerScheme", ObjectUtils.getIntFromString(schemeDetailObject.getSipInstallmentAmount()));
                        bundle.putString("source", "NFO");

                        // This fragment is passed as the proceed listener, so the dialog's choice
                        // returns through onProceedClick.
                        MutualFundInvestmentTypeFragment investmentTypeFragment = new MutualFundInvestmentTypeFragment(this);
                        investmentTypeFragment.setArguments(bundle);
                        investmentTypeFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                        if (getActivity() != null) {
                            investmentTypeFragment.show(getActivity().getSupportFragmentManager(), "fragment_edit");
                        }
                    }
                }
            }
        } else {
            createMFMergerSchemeListDetailsResponseObject(selectPosition);
        }
    }


    /**
     * Called by the investment-type dialog; order type 1 takes the lump-sum path, any other value
     * the SIP path. mutualResponse must already hold the 1025 result.
     */
    @Override
    public void onProceedClick(MergerProceedData data, int OrderType) {
        Bundle bundle = AppUiHelper.createStringBundle("eventsource", "NFO");
        // Lump sum passes the data under "mf_merger_data" and marks it as an additional buy.
        if (1 == OrderType) {
            mutualResponse.setUserAmount(data.getAmount());
            bundle.putParcelable("mf_merger_data", mutualResponse);
            bundle.putBoolean("is_additional_buy", true);
            openMFNewJourneyActivity(true, bundle);
        } else {
            // SIP sets amount and period on the response and ticks every scheme with that period
            // before passing it under "MFMergerSchemeListDetailsResponse".
            mutualResponse.setUserAmount(data.getAmount());
            mutualResponse.setUserPeriod(data.getPeriod());
            int totalISIN = mutualResponse.getData().size();
            if (totalISIN > 0) {
                for (int i = 0; i < totalISIN; i++) {
                    mutualResponse.getData().get(i).setChecked(true);
                    mutualResponse.getData().get(i).setSipPeriod(data.getPeriod());
                }
            }
            bundle.putParcelable("MFMergerSchemeListDetailsResponse", mutualResponse);
            openMFNewJourneyActivity(false, bundle);
        }
    }

    /**
     * Adds the page marker and lump-sum flag, then nests the whole bundle under "bundleValues" as
     * one extra; nothing starts without an activity.
     */
    private void openMFNewJourneyActivity(boolean isLumsum, Bundle bundle) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), MFNewJourneyActivity.class);
            bundle.putString("whichpage", "portfolio_mf_fragment");
            bundle.putBoolean("is_lumsum", isLumsum);
            intent.putExtra("bundleValues", bundle);
            startActivity(intent);
        }
    }
}
