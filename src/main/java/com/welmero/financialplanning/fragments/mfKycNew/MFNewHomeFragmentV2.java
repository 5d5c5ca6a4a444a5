/*
 * Shows recommended mutual fund schemes for one campaign (sip, lumpsum, liquid or elss), lets the
 * user tick schemes, and routes the selection into the KYC and ordering flow. Scheme data comes
 * from a cached recommendation response or a fresh request; setData filters and converts it into
 * MfData rows in listScheme, which MfAdapter displays, and tapping a row fetches that scheme's
 * details and marks it checked. The start button collects the checked rows into mfDataList and,
 * depending on the stored ClientInfo, goes to the bank details screen or through
 * skippedIdentityDetails, checkPayment, a server client check and saveDataToAngel. saveDataToAngel
 * posts the basket order before addMFNewIdentityDetailsFragment chooses between order confirmation
 * and bank details. campName, clientInfo and mfDataList are shared fields that these steps read
 * and overwrite as the flow advances.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MfAdapter;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.interfaces.OnMfNewItemClickListener;
import com.welmero.financialplanning.localdatasource.MFNewHomeFragmentV2FileSystem;
import com.welmero.financialplanning.localdatasource.MFNewHomeFragmentV2FileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SchemeDetailsOtherParent;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundNameSearchRequestForMFUser;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqScoreDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QSipSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SchemeDetail;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SipDate;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SipDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SubSchemeDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the three buttons, as the row callback target for MfAdapter,
 * and as the ConnectionListener for both ConnectionFactory requests. The two requests are told
 * apart only by the request id passed to createConnection (9113 for the recommendation list, 5003
 * for scheme details). Every navigation out of this screen replaces or adds into
 * R.id.framelayout_main of the hosting activity.
 */
public class MFNewHomeFragmentV2 extends KYCBaseFragment implements View.OnClickListener, OnMfNewItemClickListener, ConnectionListener {

    @BindView(R.id.recyclerViewMf)
    RecyclerView recyclerViewMf;
    @BindView(R.id.btn_mfNew_skip)
    AppCompatButton buttonSkip;
    @BindView(R.id.buttonSTartSip_mfNew)
    AppCompatButton buttonSTartSipMfNew;
    @BindView(R.id.imageViewTopLeft)
    AppCompatImageView imageViewTopLeft;
    @BindView(R.id.imageViewBottomLeft)
    AppCompatImageView imageViewBottomLeft;
    @BindView(R.id.imageViewTopRight)
    AppCompatImageView imageViewTopRight;
    @BindView(R.id.imageViewBottomRight)
    AppCompatImageView imageViewBottomRight;
    @BindView(R.id.textViewTopLeft)
    AppCompatTextView textViewTopLeft;
    @BindView(R.id.textViewBottomLeft)
    AppCompatTextView textViewBottomLeft;
    @BindView(R.id.textViewTopRight)
    AppCompatTextView textViewTopRight;
    @BindView(R.id.textViewBottomRight)
    AppCompatTextView textViewBottomRight;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.tvMoreDetails)
    AppCompatTextView tvMoreDetails;
    @BindView(R.id.layout_discrete_mf_lumpsum)
    LinearLayout layoutDiscreteMFLumpSUM;
    @BindView(R.id.layout_discrete_mf_sip)
    LinearLayout layoutDiscreteMFSIP;
    @BindView(R.id.layout_discrete_mf_big_saving)
    LinearLayout layoutDiscreteMFBS;
    @BindView(R.id.layout_discrete_mf_tax_saving)
    LinearLayout layoutDiscreteMFTaxSaving;
    /**
     * Campaign key that drives which banner layout is shown, which schemes setData keeps and which
     * campName is posted with the plan. It starts as the constructor value but may be overwritten
     * later from stored or server ClientInfo in initializeResources, addBankDeatislPage,
     * checkPayment, startClientCheckFromServer and the save response.
     */
    private String campName;
    /**
     * Only the value "Dashboard", compared without case, makes the skip button visible.
     */
    private String calledFragment;
    private MfAdapter mfAdapter;
    /**
     * Latest scheme detail response (request 5003); refreshAdapter pushes it into the row at
     * detailsPosition.
     */
    private QSipSchemeDetailsResponse qSipSchemeDetailsResponse;
    /**
     * Most recently touched or selected scheme; the click handlers, the start button loop and the
     * save loop all overwrite it, and the save response stores it in ClientInfo as the single
     * MfData.
     */
    private MfData mfData;
    /**
     * True when the last details request came from the info icon, in which case the 5003 response
     * also saves the checked schemes instead of only marking the row.
     */
    private boolean isInfoIconClicked;
    private TextView txtTitle;
    /**
     * Local stores for the MF ClientInfo record and its document list; several methods read
     * getMFClientInfo() again rather than trusting the clientInfo field.
     */
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
    /**
     * Working copy of the client's KYC record. It is loaded lazily from clientInfoDataSource,
     * replaced by a fresh object in startClientCheckFromServer, and rebuilt from the save response
     * before being written back to the store and to the helper.
     */
    private ClientInfo clientInfo;
    /**
     * Rows bound to MfAdapter; setData clears and refills this same list instance so the adapter,
     * which holds the reference, sees the change.
     */
    private List<MfData> listScheme = new ArrayList<>();
    /**
     * The schemes the current order is for: the checked rows from the start button, possibly
     * replaced by the stored or server client's list. It is what gets posted to the server and
     * passed to the next fragments.
     */
    private List<MfData> mfDataList = new ArrayList<>();
    /**
     * Row index of the pending details request; -1 until a row or its info icon is tapped, and
     * refreshAdapter indexes listScheme with it.
     */
    private int detailsPosition = -1;
    /**
     * Recommendation response, either deserialized from the "mf_merger_recom" preference or
     * received from request 9113 and then written back to that preference.
     */
    private MFMergerSchemeListDetailsResponse arqResponse;
    /**
     * Contact values gathered in skippedIdentityDetails and written into IdentityDetails in
     * startClientCheckFromServer; empty strings mean "not found yet" and trigger the
     * TradeLoginManager fallbacks there.
     */
    private String emailIDLocal = "";
    private String mobileLocal = "";
    /**
     * Created in onCreate; checkSignature uses it to locate a locally saved signature file, so it
     * must not be called before onCreate.
     */
    private MFNewHomeFragmentV2FileSystem localFileSystem;

    /**
     * Keeps only the campaign and the caller tag; the scheme rows are built later from the
     * recommendation response.
     */
    public MFNewHomeFragmentV2(String campName, String calledFragment, List<MfData> list) {
      this.campName = campName;
      this.calledFragment = calledFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_new_home;
    }

    /**
     * Sets up the screen for the campaign, wires the list and buttons, then loads schemes from the
     * cache or the network. Runs before getTitle can give a non-empty title, since the title is
     * read from the visibilities set here.
     */
    @Override
    protected void initializeResources() {
        layoutContainer.setVisibility(View.VISIBLE);

        // Three outcomes: empty calledFragment hides the skip button, "Dashboard" shows it, and
        // any other non-empty value leaves the visibility from the layout untouched.
        if (!TextUtils.isEmpty(calledFragment)) {
            if (calledFragment.equalsIgnoreCase("Dashboard")) {
                buttonSkip.setVisibility(View.VISIBLE);
            }
        } else {
            buttonSkip.setVisibility(View.GONE);
        }

        // Exactly one of the four campaign banners is made visible and the others hidden; "sip"
        // labels the button as start SIP while the other three use the invest-now label. An empty
        // or unrecognised campName changes nothing, so getTitle then returns an empty string.
        if (!TextUtils.isEmpty(campName)) {
            if (campName.equalsIgnoreCase("sip")) {
                layoutDiscreteMFSIP.setVisibility(View.VISIBLE);
                layoutDiscreteMFLumpSUM.setVisibility(View.GONE);
                layoutDiscreteMFBS.setVisibility(View.GONE);
                layoutDiscreteMFTaxSaving.setVisibility(View.GONE);
                buttonSTartSipMfNew.setText(AppContext.getInstance().getString(R.string.start_sip));
            } else if (campName.equalsIgnoreCase("lumpsum")) {
                layoutDiscreteMFLumpSUM.setVisibility(View.VISIBLE);
                layoutDiscreteMFSIP.setVisibility(View.GONE);
                layoutDiscreteMFBS.setVisibility(View.GONE);
                layoutDiscreteMFTaxSaving.setVisibility(View.GONE);
                buttonSTartSipMfNew.setText(AppContext.getInstance().getString(R.string.header_invest_now_caps));
            } else if (campName.equalsIgnoreCase("liquid")) {
                layoutDiscreteMFBS.setVisibility(View.VISIBLE);
                layoutDiscreteMFLumpSUM.setVisibility(View.GONE);
                layoutDiscreteMFSIP.setVisibility(View.GONE);
                layoutDiscreteMFTaxSaving.setVisibility(View.GONE);
                buttonSTartSipMfNew.setText(AppContext.getInstance().getString(R.string.header_invest_now_caps));
            } else if (campName.equalsIgnoreCase("elss")) {
                layoutDiscreteMFTaxSaving.setVisibility(View.VISIBLE);
                layoutDiscreteMFLumpSUM.setVisibility(View.GONE);
                layoutDiscreteMFSIP.setVisibility(View.GONE);
                layoutDiscreteMFBS.setVisibility(View.GONE);
                buttonSTartSipMfNew.setText(AppContext.getInstance().getString(R.string.header_invest_now_caps));
            }
        }

        // The list sits inside another scrolling parent, so its own nested scrolling is disabled
        // and the outer view scrolls the whole page.
        recyclerViewMf.setNestedScrollingEnabled(false);
        ApplicationUtils.setLinearLayoutManagerVertical(getActivity(), recyclerViewMf);
        ApplicationUtils.setDecoration(getActivity(), recyclerViewMf);
        // The adapter gets the listScheme instance itself, which is why later updates mutate that
        // list and call notifyDataSetChanged rather than building a new adapter.
        mfAdapter = new MfAdapter(listScheme, this);
        recyclerViewMf.setAdapter(mfAdapter);

        tvMoreDetails.setOnClickListener(this);
        buttonSTartSipMfNew.setOnClickListener(this);
        buttonSkip.setOnClickListener(this);

        // Use the cached recommendation response if present, else fetch it
        arqResponse = DeserializeUtils.deSerializeResponse(new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("mf_merger_recom"), MFMergerSchemeListDetailsResponse.class);
        // A cached response is shown at once and no network call is made; only when nothing is
        // cached, or it fails to deserialize to a non-null object, is request 9113 sent, and its
        // result arrives later in onResponse.
        if (arqResponse != null) {
            setData(arqResponse);
            // Re-sorts the ISIN entries of each scheme and rebuilds the rows a second time;
            // setData itself also sorts, so the list shown comes from sorted data either way.
            if (arqResponse != null && ObjectUtils.isNotNull(arqResponse.getData()) && arqResponse.getData().size() > 0) {
                for (int i = 0; i < arqResponse.getData().size(); i++) {
                    Collections.sort(arqResponse.getData().get(i).getIsin_value());
                }
                setData(arqResponse);
            }
        } else {
            requestArqSuggestionAPI();
        }
        // Loads the stored client once so the campaign override below and later clicks can use it.
        if (clientInfo == null) {
            if (clientInfoDataSource != null) {
                clientInfo = clientInfoDataSource.getMFClientInfo();
            }
        }
        // A stored client with bank details, a non-empty IFSC and a camp name overrides campName.
        // Because this runs after setData on the cached path, cached rows were filtered by the
        // constructor's campaign, while rows from a fresh request are filtered when the response
        // arrives, after this override.
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(clientInfo)) {
            if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)) {
                campName = clientInfo.getIdentityDetails().getCampName();
            }
        }
    }

    @Override
    protected void setupViews() {

    }

    /**
     * Reads back whichever banner initializeResources made visible; lumpsum and sip share the same
     * title, liquid and elss each have their own, and no visible banner yields "".
     */
    @Override
    protected String getTitle() {
        String screenTitle = "";
        if (layoutDiscreteMFLumpSUM.getVisibility() == View.VISIBLE) {
            screenTitle = AppContext.getInstance().getString(R.string.header_invest_in_mutual_fund);
        } else if (layoutDiscreteMFSIP.getVisibility() == View.VISIBLE) {
            screenTitle = AppContext.getInstance().getString(R.string.header_invest_in_mutual_fund);
        } else if (layoutDiscreteMFBS.getVisibility() == View.VISIBLE) {
            screenTitle = AppContext.getInstance().getString(R.string.header_invest_in_big_savings);
        } else if (layoutDiscreteMFTaxSaving.getVisibility() == View.VISIBLE) {
            screenTitle = AppContext.getInstance().getString(R.string.header_invest_in_angel);
        }
        return screenTitle;
    }

    /**
     * Handles both ConnectionFactory requests on the same callback; each branch dismisses the
     * progress dialog that the request showed, then ignores null responses or responses of an
     * unexpected type.
     */
    @Override
    public void onResponse(int hashCode, int requestId, Response response) {
        switch (requestId) {
            // Recommendation list: stores it, caches its JSON under "mf_merger_recom" for the next
            // visit, then rebuilds the rows.
            case 9113:
                dismissProgressDialog();
                if (response != null && response instanceof MFMergerSchemeListDetailsResponse) {
                    this.arqResponse = (MFMergerSchemeListDetailsResponse) response;
                    new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI("mf_merger_recom", ApplicationUtils.toJson(arqResponse));
                    setData(arqResponse);
                }
                break;
            // Scheme details for the row at detailsPosition: the row is marked checked and given
            // the graph data.
            case 5003:

                dismissProgressDialog();
                if (response != null && response instanceof QSipSchemeDetailsResponse) {
                    qSipSchemeDetailsResponse = (QSipSchemeDetailsResponse) response;
                    refreshAdapter();
                }

                // After an info-icon tap, every checked row (not only the tapped one) is sent on
                // to saveDataToAngel; if none is checked nothing is sent. A plain row tap stops
                // after marking the row.
                if (isInfoIconClicked) {
                    if (ObjectUtils.isNotNull(listScheme) && listScheme.size() > 0) {
                        List<MfData> mfDataList = new ArrayList<>();
                        for (MfData mData : listScheme) {
                            if (mData.isChecked()) {
                                mfDataList.add(mData);
                            }
                        }

                        if (mfDataList.size() > 0) {
                            saveDataToAngel(mfDataList);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Depends on detailsPosition having been set by the tap that started request 5003. Marks that
     * row checked, attaches the detail response to both the row and the adapter, redraws the whole
     * list and makes that row the current mfData.
     */
    private void refreshAdapter() {
        if (ObjectUtils.isNotNull(mfAdapter)) {
            listScheme.get(detailsPosition).setChecked(true);
            listScheme.get(detailsPosition).setGraphData(qSipSchemeDetailsResponse);
            mfAdapter.setGraphData(detailsPosition, qSipSchemeDetailsResponse, null);
            mfAdapter.notifyDataSetChanged();
            mfData = listScheme.get(detailsPosition);
        }

    }

    @Override
    public void onError(int status, int requestId, String message, Response response) {
        dismissProgressDialog();
    }

    /**
     * Same request as a row tap, but sets isInfoIconClicked so the response also saves the checked
     * schemes. Any progress dialog left open from an earlier request is dismissed first.
     */
    @Override
    public void onInfoClicked(MfData mfData, int position) {
        isInfoIconClicked = true;
        dismissProgressDialog();
        detailsPosition = position;
        this.mfData = mfData;
        // The request is sent only when the tapped row has a scheme ISIN, yet it is keyed by the
        // row's coCode; callGetGraphDetailsService then also drops an empty coCode.
        if (ObjectUtils.isNotNull(listScheme) &&
                ObjectUtils.isNotNull(listScheme.get(position)) && (!TextUtils.isEmpty(listScheme.get(position).getSchemeIsin()))) {
            callGetGraphDetailsService(listScheme.get(position).getCoCode());
        }
    }

    /**
     * Records which row was tapped and requests its details; the row only becomes checked when the
     * details response arrives.
     */
    @Override
    public void onMfItemClick(MfData mfData, int position) {
        detailsPosition = position;
        this.mfData = mfData;
        isInfoIconClicked = false;
        if (ObjectUtils.isNotNull(listScheme) &&
                ObjectUtils.isNotNull(listScheme.get(position)) && (!TextUtils.isEmpty(listScheme.get(position).getSchemeIsin()))) {
            callGetGraphDetailsService(listScheme.get(position).getCoCode());
        }
    }

    /**
     * Posts {"coCode": coCode} to the "mfschemedetailsbycocode" service under request id 5003. An
     * empty coCode sends nothing and shows no dialog; an exception while building the request is
     * logged and no request is made.
     */
    private void callGetGraphDetailsService(String coCode) {
        if (!TextUtils.isEmpty(coCode)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("coCode", coCode);
                // The dialog is shown before the request is created so that onResponse or onError,
                // which both dismiss it, always has a dialog to close.
                showProgressDialog();
                ConnectionFactory<QSipSchemeDetailsResponse> connectionFactory =
                        new ConnectionFactory<>(this, QSipSchemeDetailsResponse.class, "mfschemedetailsbycocode", getActivity());
                connectionFactory.setPostParams(jsonObject.toString());
                connectionFactory.createConnection(5003);
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    /**
     * Dispatches on the clicked view id: the start button runs the selection and routing flow, the
     * details link opens MutualFundBuyActivity, and skip closes the hosting activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonSTartSip_mfNew:
                // Sends a tracking event chosen by the visible banner, with the user's email and
                // mobile from TradeLoginManager; the liquid banner has no event.
                if (layoutDiscreteMFLumpSUM.getVisibility() == View.VISIBLE) {
                    AppFlyerManager.getInstance();
                    AppFlyerManager.createAppFlyerEventWithValuesSource("WInvestNow_OneTime_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "MF");
                } else if (layoutDiscreteMFSIP.getVisibility() == View.VISIBLE) {
                    AppFlyerManager.getInstance();
                    AppFlyerManager.createAppFlyerEventWithValuesSource("WStartSIP_SIP_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "SIP");
                } else if (layoutDiscreteMFTaxSaving.getVisibility() == View.VISIBLE) {
                    AppFlyerManager.getInstance();
                    AppFlyerManager.createAppFlyerEventWithValuesSource("WInvestNow_Tax_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "TAX");
                }

                boolean isMfSelected = false;
                // A fresh list is built from the checked rows on each press; mfData ends as the
                // last checked row in list order.
                mfDataList = new ArrayList<>();

                for (MfData mfData : listScheme) {
                    if (mfData.isChecked() == true) {
                        isMfSelected = true;
                        mfData.getSchemeDetailsOtherParent();
                        this.mfData = mfData;
                        mfDataList.add(mfData);
                    }
                }

                // Assigns the locally built list to the field, which already holds it, so
                // mfDataList equals the checked rows at this point.
                this.mfDataList = mfDataList;

                if (clientInfo == null) {
                    clientInfo = clientInfoDataSource.getMFClientInfo();
                }

                // A stored client that already has a scheme list and a non-empty IFSC wins over
                // the current ticks: its list replaces mfDataList, even though the check below
                // still requires at least one ticked row.
                if (clientInfo != null) {
                    if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0 && clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(clientInfo)) {
                        this.mfDataList = clientInfo.getMfDataList();
                    }
                }

                // With nothing ticked only a toast is shown. Otherwise a missing client, missing
                // bank details or an empty IFSC goes through skippedIdentityDetails; a client with
                // an IFSC goes straight to the bank details page.
                if (isMfSelected == false) {
                    AppUiHelper.showToastFromContextResource(R.string.please_select_one_scheme_message, AppContext.getInstance());

                } else {
                    if (clientInfo == null) {
                        clientInfo = clientInfoDataSource.getMFClientInfo();
                    }
                    if (clientInfo == null) {
                        skippedIdentityDetails();

                    } else if (clientInfo != null && (clientInfo.getBankAndInvestmentDetails() == null || (clientInfo.getBankAndInvestmentDetails() != null && AppUiHelper.isIfscEmpty(clientInfo)))) {
                        skippedIdentityDetails();

                    } else {
                        addBankDeatislPage();
                    }
                }

                break;

            case R.id.tvMoreDetails:
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), MutualFundBuyActivity.class));
                }
                break;

            case R.id.btn_mfNew_skip:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }


    /**
     * Turns the recommendation response into adapter rows for the current campName, one MfData per
     * scheme whose first ISIN entry matches the campaign. Each ISIN entry of a kept scheme
     * contributes one entry to every detail list built below. Empty campName shows the failure
     * toast and leaves the rows as they were.
     */
    private void setData(MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse) {

        // Sorting the ISIN entries first fixes which entry is at index 0, and index 0 decides the
        // campaign match, coCode, name and allowed days.
        for (int i = 0; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
            Collections.sort(mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value());
        }

        if (!TextUtils.isEmpty(campName)) {
            List<MfData> mfDataList = new ArrayList<>();
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchcemeDetailObject : mfMergerSchemeListDetailsResponse.getData()) {

                if (mfMergerSchcemeDetailObject.getIsin_value() != null && mfMergerSchcemeDetailObject.getIsin_value().size() > 0) {

                    // addData keeps the scheme for the current campaign; isQuant selects the SIP values over the lumpsum ones
                    boolean addData = false;
                    boolean isQuant = false;
                    // Matching uses only the first ISIN entry. Example: campName "sip" with SIP
                    // purchase "y" and subcategory "MID" is kept with SIP values; "lumpsum" with
                    // "LARGE" or "MID" is kept with lumpsum values; "elss" needs subcategory
                    // "ELSS" and uses SIP values. Any other campName, including "liquid", keeps no
                    // scheme.
                    if (campName.equalsIgnoreCase("sip") && (!TextUtils.isEmpty(mfMergerSchcemeDetailObject.getIsin_value().get(0).getSipPurchaseAllowed())) && mfMergerSchcemeDetailObject.getIsin_value().get(0).getSipPurchaseAllowed().equalsIgnoreCase("Y")
                            && !TextUtils.isEmpty(mfMergerSchcemeDetailObject.getIsin_value().get(0).getSubcategoryName()) && (mfMergerSchcemeDetailObject.getIsin_value().get(0).getSubcategoryName().equalsIgnoreCase("LARGE") || mfMergerSchcemeDetailObject.getIsin_value().get(0).getSubcategoryName().equalsIgnoreCase("MID"))) {
                        isQuant = true;
                        addData = true;

                    } else if (campName.equalsIgnoreCase("lumpsum") && !TextUtils.isEmpty(mfMergerSchcemeDetailObject.getIsin_value().get(0).getSubcategoryName())
                            && (mfMergerSchcemeDetailObject.getIsin_value().get(0).getSubcategoryName().equalsIgnoreCase("LARGE")
                            || mfMergerSchcemeDetailObject.getIsin_value().get(0).getSubcategoryName().equalsIgnoreCase("MID"))) {
                        addData = true;
                        isQuant = false;
                    } else if (campName.equalsIgnoreCase("elss") && !TextUtils.isEmpty(mfMergerSchcemeDetailObject.getIsin_value().get(0).getSubcategoryName()) && mfMergerSchcemeDetailObject.getIsin_value().get(0).getSubcategoryName().equalsIgnoreCase("ELSS")) {
                        addData = true;
                        isQuant = true;
                    } else {
                        addData = false;
                        isQuant = false;
                    }

                    if (addData) {
                        List<SchemeDetail> lstSchemeDetail = new ArrayList<>();
                        List<SipDetails> lstSipdetails = new ArrayList<>();
                        List<SipDate> lstSipDate = new ArrayList<>();
                        List<ArqScoreDetails> lstArqScoreDetails = new ArrayList<>();
                        List<MfSchemeDetails> lstMfSchemeDetails = new ArrayList<>();

                        for (MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject isinDetailObj : mfMergerSchcemeDetailObject.getIsin_value()) {
                            SchemeDetail schemeDetail = new SchemeDetail();
                            schemeDetail.setAmcCode(isinDetailObj.getAmc_code());
                            // SIP-mode rows take cutoff, purchase flag and multiplier from the SIP
                            // fields. Lumpsum rows take the lumpsum cutoff and multiplier and mark
                            // purchase as allowed with "Y" regardless of the entry.
                            if (isQuant) {
                                schemeDetail.setCutoffTime(isinDetailObj.getSipPurchaseCutoffTime());
                                schemeDetail.setPurchaseAllowed(isinDetailObj.getSipPurchaseAllowed());
                                schemeDetail.setSipMultiplierAmount(isinDetailObj.getSipMulAmt());
                            } else {
                                schemeDetail.setCutoffTime(isinDetailObj.getPurchase_cutoff_time());
                                schemeDetail.setPurchaseAllowed("Y");
                                schemeDetail.setSipMultiplierAmount(isinDetailObj.getPurchase_amt_multiplier());
                            }
                            // Lock-in, NAV and identity fields are copied the same way in both
                            // modes.
                            schemeDetail.setLockinPeriod(isinDetailObj.getSipLockinPeriod());
                            schemeDetail.setLockinPeriodFlag(isinDetailObj.getSipLockinPeriodFlag());
                            schemeDetail.setNavDate(isinDetailObj.getNav_date());
                            schemeDetail.setNavPrice(isinDetailObj.getNav_value());
                            schemeDetail.setSchemeCode(isinDetailObj.getSchemeName());
                            schemeDetail.setSchemeIsin(isinDetailObj.getIsin());
                            schemeDetail.setSchemeType(isinDetailObj.getSchemeType());

                            lstSchemeDetail.add(schemeDetail);

                            // SIP limits and the SIP date frequency are copied for every entry,
                            // also in lumpsum mode.
                            SipDetails sipDetails = new SipDetails();
                            sipDetails.setSipFreq(isinDetailObj.getSipFrequency());
                            sipDetails.setSipInstallmenGap(isinDetailObj.getSipInstallmentGap());
                            sipDetails.setSipMaxAmount(isinDetailObj.getSipMaxAmt());
                            sipDetails.setSipMaxGap(isinDetailObj.getSipMaxGap());
                            sipDetails.setSipMaxInstallmentNo(isinDetailObj.getSipMaxInstallmentNo());
                            sipDetails.setSipMinAmount(isinDetailObj.getSipMinAmt());
                            sipDetails.setSipMinGap(isinDetailObj.getSipMinGap());
                            sipDetails.setSipMinInstallmentNo(isinDetailObj.getSipMinInstallmentNo());
                            sipDetails.setSipMultiplierAmount(isinDetailObj.getSipMulAmt());

                            lstSipdetails.add(sipDetails);

                            SipDate sipDate = new SipDate();
                            sipDate.setSipFreq(isinDetailObj.getSipFrequency());

                            lstSipDate.add(sipDate);

                            // Return figures arrive as strings and are converted to doubles
                            // through ObjectUtils.getDoubleFromString before being stored as score
                            // details.
                            ArqScoreDetails arqScoreDetails = new ArqScoreDetails();
                            arqScoreDetails.setARQ_mScore(isinDetailObj.getScore());
                            arqScoreDetails.setFiveyear(ObjectUtils.getDoubleFromString(isinDetailObj.getYear5()));
                            arqScoreDetails.setInception(ObjectUtils.getDoubleFromString(isinDetailObj.getInceptionReturn()));
                            arqScoreDetails.setISIN(isinDetailObj.getIsin());
                            arqScoreDetails.setOnemonth(ObjectUtils.getDoubleFromString(isinDetailObj.getMth1()));
                            arqScoreDetails.setOneyear(ObjectUtils.getDoubleFromString(isinDetailObj.getYear1()));
                            arqScoreDetails.setSixmonth(ObjectUtils.getDoubleFromString(isinDetailObj.getMth6()));
                            arqScoreDetails.setThreemonth(ObjectUtils.getDoubleFromString(isinDetailObj.getMth3()));
                            arqScoreDetails.setThreeyear(ObjectUtils.getDoubleFromString(isinDetailObj.getYear3()));

                            lstArqScoreDetails.add(arqScoreDetails);

                            // The scheme details list is what later steps read at index 0 for
                            // scheme code, AMC code, minimum amount and multiplier when the plan
                            // is posted.
                            MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                            mfSchemeDetails.setAmcCode(isinDetailObj.getAmc_code());
                            mfSchemeDetails.setCutOffTime(isinDetailObj.getPurchase_cutoff_time());
                            mfSchemeDetails.setMfSchCode(ObjectUtils.getIntFromString(isinDetailObj.getCoCode()));
                            mfSchemeDetails.setSchemeCode(isinDetailObj.getScheme_code());
                            mfSchemeDetails.setSchemeIsin(isinDetailObj.getIsin());
                            mfSchemeDetails.setSchemeName(isinDetailObj.getSchemeName());
                            // In SIP mode the minimum amount is the SIP minimum; otherwise it is
                            // the minimum fresh purchase amount, and the cutoff set above is
                            // replaced by the mode's cutoff.
                            if (isQuant) {
                                mfSchemeDetails.setSipMinAmount(isinDetailObj.getSipMinAmt());
                                mfSchemeDetails.setCutOffTime(isinDetailObj.getSipPurchaseCutoffTime());
                            } else {
                                mfSchemeDetails.setSipMinAmount(isinDetailObj.getMinimum_pur_amt_fresh());
                                mfSchemeDetails.setCutOffTime(isinDetailObj.getPurchase_cutoff_time());
                                // Only when the minimum fresh purchase amount reads as exactly
                                // 200000 is the scheme code also stored as the lumpsum scheme
                                // code; any other value leaves that field unset.
                                if (ObjectUtils.getIntFromString(isinDetailObj.getMinimum_pur_amt_fresh()) == 200000) {
                                    mfSchemeDetails.setSchemeCodeLumpsum(isinDetailObj.getScheme_code());
                                }
                            }
                            mfSchemeDetails.setSipMultiplierAmount(isinDetailObj.getSipMulAmt());
                            lstMfSchemeDetails.add(mfSchemeDetails);
                        }

                        SubSchemeDetails subSchemeDetails = new SubSchemeDetails();
                        subSchemeDetails.setSchemeDetails(lstSchemeDetail);
                        subSchemeDetails.setSipDates(lstSipDate);
                        subSchemeDetails.setSipDetails(lstSipdetails);

                        MainSchemeDetails mainSchemeDetails = new MainSchemeDetails();
                        mainSchemeDetails.setArqScoreDetails(lstArqScoreDetails);
                        mainSchemeDetails.setSchemeDetails(subSchemeDetails);

                        SchemeDetailsOtherParent schemeDetailsOtherParent = new SchemeDetailsOtherParent();
                        schemeDetailsOtherParent.setData(mainSchemeDetails);

                        // New rows start unchecked, so a rebuild clears every earlier tick. The
                        // row's ISIN comes from the scheme object, while coCode and name come from
                        // its first ISIN entry.
                        MfData mfData = new MfData();
                        mfData.setChecked(false);
                        mfData.setCoCode(mfMergerSchcemeDetailObject.getIsin_value().get(0).getCoCode());
                        mfData.setPercentageAllocation("");
                        mfData.setSchemeIsin(mfMergerSchcemeDetailObject.getIsin());
                        mfData.setSchemeName(mfMergerSchcemeDetailObject.getIsin_value().get(0).getSchemeName());
                        mfData.setSchemeDetailsOtherParent(schemeDetailsOtherParent);
                        mfData.setMfSchemeDetailsList(lstMfSchemeDetails);

                        mfData.setStrAllowedDates(mfMergerSchcemeDetailObject.getIsin_value().get(0).getAllowedDays());

                        mfDataList.add(mfData);
                    }
                }
            }

            // Replaces the contents of the list the adapter holds and redraws it; a response with
            // no matching scheme leaves an empty list on screen.
            listScheme.clear();
            listScheme.addAll(mfDataList);
            mfAdapter.notifyDataSetChanged();
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_add_failed));
        }
    }

    /**
     * Opens the bank details screen, first taking the stored client's camp name when bank details
     * with an IFSC and a camp name are present (trimmed of spaces).
     */
    private void addBankDeatislPage() {

        dismissProgressDialog();
        if (clientInfo != null) {
            if (clientInfo.getBankAndInvestmentDetails() != null) {
                if (!AppUiHelper.isIfscEmpty(clientInfo)) {
                    if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)) {
                        campName = clientInfo.getIdentityDetails().getCampName().trim();
                    }
                }
            }
        }

        if ((getActivity() != null) && (getActivity().getSupportFragmentManager() != null)) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            MFNewBankDetailsFragment mfNewBankDetailsFragment = null;
            // Guest users hand the selected scheme list to the bank details screen; other users
            // pass only the campaign.
            if (TradeLoginManager.isGuestUser()) {
                mfNewBankDetailsFragment = new MFNewBankDetailsFragment(campName, mfDataList, "");
            } else {
                mfNewBankDetailsFragment = new MFNewBankDetailsFragment(campName, "");
            }

            // Replace puts the bank details screen in place of this one and the back stack entry
            // lets back return here; commitAllowingStateLoss lets the commit go through even after
            // the activity state has been saved.
            fragmentTransaction.replace(R.id.framelayout_main, mfNewBankDetailsFragment, "MfKycNewIdentityDetailsFragments").addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();

        }
    }

    /**
     * Gathers the user's email and mobile before checkPayment. With login credentials, a "New"
     * user type uses the login ID as email, otherwise a non-blank email; a non-blank mobile is
     * taken as is.
     */
    private void skippedIdentityDetails() {
        dismissProgressDialog();
        LoginCredentials loginCredentials = getHelper().getLoginCredentials();
        if (loginCredentials != null) {
            if (loginCredentials.getUserType().equalsIgnoreCase("New")) {
                emailIDLocal = loginCredentials.getLoginID().trim();
            } else if (loginCredentials.getEmail() != null && loginCredentials.getEmail().trim().length() > 0) {
                emailIDLocal = loginCredentials.getEmail().trim();
            }
            if (loginCredentials.getMobNum() != null && loginCredentials.getMobNum().trim().length() > 0) {
                mobileLocal = loginCredentials.getMobNum().trim();
            }
        } else {
            // Without credentials the first device account name is used as email; the mobile keeps
            // whatever it held, which is "" on a first call.
            List<String> emailList = getDeviceEmails();
            if (emailList != null && emailList.size() > 0) {
                emailIDLocal = emailList.get(0);
            }
        }
        // checkPayment receives only the mobile; an empty mobile sends it down the save path
        // instead of the server client check.
        checkPayment(mobileLocal, mfDataList);
    }

    /**
     * Decides where a selection goes based on the stored client: one with e-sign done or payment
     * done goes directly to bank details, reusing its ids, identity, bank data and scheme list.
     * Otherwise a non-empty mobile triggers startClientCheckFromServer and an empty one calls
     * saveDataToAngel with the given list.
     */
    private void checkPayment(String mobileNumber, List<MfData> lstMfData) {
        ClientInfo localClientInfo = new ClientInfo();
        // A stored record with MFKycId 0 is ignored and an empty ClientInfo is used instead, so it
        // cannot trigger the redirect even if its flags are set.
        if (clientInfoDataSource.getMFClientInfo() != null && clientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
            localClientInfo = clientInfoDataSource.getMFClientInfo();
        }
        boolean canRedirectToBankDetailsScreen = false;
        if (localClientInfo.isEsign() || (localClientInfo.getBankAndInvestmentDetails() != null && localClientInfo.getBankAndInvestmentDetails().isPaymentDone())) {
            canRedirectToBankDetailsScreen = true;
            if (clientInfo == null) {
                clientInfo = new ClientInfo();
            }
            clientInfo.setMFKycId(localClientInfo.getMFKycId());
            clientInfo.setApplicationNo(localClientInfo.getApplicationNo());
            if (localClientInfo.getIdentityDetails() != null) {
                // The camp name is taken from the stored identity only when
                // copyIdentityAndCheckCamp returns false.
                if (!AppUiHelper.copyIdentityAndCheckCamp(localClientInfo, clientInfo)) {
                    campName = localClientInfo.getIdentityDetails().getCampName();
                }
            }
            if (AppUiHelper.copyBankAndGetMfData(localClientInfo, clientInfo) != null) {
                clientInfo.setMfData(localClientInfo.getMfData());
            }
            // A non-empty stored scheme list replaces both the client's list and the list passed
            // on to bank details, discarding the current ticks.
            if (localClientInfo.getMfDataList() != null && localClientInfo.getMfDataList().size() > 0) {
                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                    clientInfo.setMfDataList(null);
                }
                clientInfo.setMfDataList(localClientInfo.getMfDataList());
                lstMfData = localClientInfo.getMfDataList();
            }
        }
        if (!canRedirectToBankDetailsScreen) {
            if (!TextUtils.isEmpty(mobileNumber)) {
                startClientCheckFromServer();
            } else {
                saveDataToAngel(lstMfData);
            }
        } else {
            // Same screen and constructor choice as addBankDeatislPage, but without its camp name
            // refresh and under a different fragment tag.
            if ((getActivity() != null) && (getActivity().getSupportFragmentManager() != null)) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                MFNewBankDetailsFragment mfNewBankDetailsFragment = null;
                if (TradeLoginManager.isGuestUser()) {
                    mfNewBankDetailsFragment = new MFNewBankDetailsFragment(campName, lstMfData, "");
                } else {
                    mfNewBankDetailsFragment = new MFNewBankDetailsFragment(campName, "");
                }

                fragmentTransaction.replace(R.id.framelayout_main, mfNewBankDetailsFragment, "MFNewBankDetailsFragment").addToBackStack(null);
                fragmentTransaction.commitAllowingStateLoss();

            }
        }
    }

    /**
     * Fetches the client's KYC form from the server, stores it locally with its documents, and
     * then either opens the next screen or saves the plan. clientInfo is reset first, so its
     * MFKycId is 0 during the response handling. Every failure path (empty response, unsuccessful
     * result, network error, exception) falls back to saveDataToAngel with the current mfDataList.
     */
    private void startClientCheckFromServer() {
        showProgressDialog();
        clientInfo = new ClientInfo();
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());

            // The token and app id JSON is passed through getEncryptedService with true as the
            // body; the response goes through the same call with false before it is deserialized.
            Request<String> stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://api.broker.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails", EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (!TextUtils.isEmpty(response)) {
                                boolean canAddSignature = false;
                                DIYClientFromServer diyClientFromServer = DeserializeUtils.deSerializeDIYClientFromServer(EncryptDecryptUtils.getEncryptedService(response, false));
                                if (diyClientFromServer != null && diyClientFromServer.isSuccess() && diyClientFromServer.getData() != null) {
                                    ClientInfo localClientInfo = diyClientFromServer.getData();
                                    IdentityDetails identityDetails = localClientInfo.getIdentityDetails();
                                    if (identityDetails != null) {
                                        if (identityDetails.getPlanDetails() != null && identityDetails.getPlanDetails().size() > 0) {
                                            // Here we will handle multiple plans
                                            List<MfBasketOrder> lstMftempBasketOrderData = identityDetails.getPlanDetails();
                                            // Server plans become MfData rows with one scheme
                                            // details entry each; the plan id is used as the
                                            // scheme ISIN and as the scheme code.
                                            ArrayList<MfData> listMfData = new ArrayList<>();
                                            for (MfBasketOrder mfBasketOrder : lstMftempBasketOrderData) {
                                                MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                                                mfSchemeDetails.setSipMinAmount(mfBasketOrder.getSipMinAount());
                                                mfSchemeDetails.setSipMultiplierAmount(mfBasketOrder.getSipMultiplierAmount());
                                                mfSchemeDetails.setAmcCode(mfBasketOrder.getAmcCode());
                                                mfSchemeDetails.setSchemeName(mfBasketOrder.getPlanName());
                                                mfSchemeDetails.setSchemeCode(mfBasketOrder.getPlanId());
                                                MfData mfData1 = new MfData();
                                                mfData1.setSchemeIsin(mfBasketOrder.getPlanId());
                                                mfData1.setSchemeName(mfBasketOrder.getPlanName());
                                                mfData1.setCoCode(mfBasketOrder.getCoCode());
                                                mfData1.setMfBasketOrder(mfBasketOrder);
                                                ArrayList<MfSchemeDetails> arrMfSchemeDetailsList = new ArrayList<>();
                                                arrMfSchemeDetailsList.add(mfSchemeDetails);
                                                mfData1.setMfSchemeDetailsList(arrMfSchemeDetailsList);
                                                mfData1.getMfSchemeDetailsList();
                                                listMfData.add(mfData1);
                                            }

                                            // Server plans win when the client has e-sign or
                                            // payment done, or when the server record has an IFSC;
                                            // otherwise the user's current ticks are kept. If the
                                            // server returns no plan details, the client's scheme
                                            // list is not set here.
                                            if (listMfData.size() > 0) {
                                                if (localClientInfo.isEsign() || (localClientInfo.getBankAndInvestmentDetails() != null && localClientInfo.getBankAndInvestmentDetails().isPaymentDone())) {
                                                    clientInfo.setMfDataList(listMfData);
                                                } else {
                                                    if (clientInfo.getMFKycId() != 0) {
                                                        localClientInfo.setMFKycId(clientInfo.getMFKycId());
                                                    }

                                                    if (!AppUiHelper.isIfscEmpty(localClientInfo)) {
                                                        clientInfo.setMfDataList(listMfData);
                                                    } else {
                                                        clientInfo.setMfDataList(mfDataList);
                                                    }
                                                }
                                            } else {
                                                clientInfo.setMfDataList(mfDataList);
                                            }
                                        }
                                    }
                                    // All the storing and navigation below needs a server MFKycId;
                                    // with MFKycId 0 this callback makes no further call.
                                    if (localClientInfo.getMFKycId() != 0) {
                                        // Server documents replace every stored document and are
                                        // tagged with the client id and source "server". If none
                                        // of them is a "Signature", or there are no documents, a
                                        // locally saved signature file is looked for instead.
                                        List<DIYDocumentList> lstDiyDocumentList = localClientInfo.getClientDocumentDetails();
                                        if (lstDiyDocumentList != null && lstDiyDocumentList.size() > 0) {
                                            documentListDataSource.deleteAllMFDocumentList();
                                            for (DIYDocumentList diyDocumentList : lstDiyDocumentList) {
                                                diyDocumentList.setClientID(String.valueOf(localClientInfo.getMFKycId()));
                                                diyDocumentList.setImageSource("server");
                                                documentListDataSource.createMFDocumentList(diyDocumentList);
                                                if (diyDocumentList.getFileType().equalsIgnoreCase("Signature")) {
                                                    canAddSignature = true;
                                                }
                                            }
                                            if (!canAddSignature) {
                                                checkSignature(localClientInfo);
                                            }
                                        } else {
                                            checkSignature(localClientInfo);
                                        }
                                        // The server camp name is used only when the server record
                                        // also has bank details with an IFSC.
                                        if (localClientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(localClientInfo)) {
                                            if (localClientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(localClientInfo)) {
                                                campName = localClientInfo.getIdentityDetails().getCampName();
                                            }
                                        }
                                        if (identityDetails == null) {
                                            identityDetails = new IdentityDetails();
                                        }
                                        identityDetails.setCampName(campName);
                                        // Contact values from skippedIdentityDetails take
                                        // priority; empty ones fall back to TradeLoginManager.
                                        if (TextUtils.isEmpty(emailIDLocal)) {
                                            emailIDLocal = TradeLoginManager.getEmail();
                                        }
                                        if (TextUtils.isEmpty(mobileLocal)) {
                                            mobileLocal = TradeLoginManager.getMobileNumber();
                                        }
                                        identityDetails.setEmail(emailIDLocal);
                                        identityDetails.setMobile(mobileLocal);
                                        localClientInfo.setIdentityDetails(identityDetails);
                                        localClientInfo.setMfData(clientInfo.getMfData());
                                        localClientInfo.setMfDataList(clientInfo.getMfDataList());
                                        // The stored record for this client is deleted and
                                        // recreated from the merged server data, then becomes the
                                        // working clientInfo.
                                        clientInfoDataSource.deleteMFClientInfo(localClientInfo);
                                        clientInfoDataSource.createMFClientInfo(localClientInfo);
                                        clientInfo = localClientInfo;
                                        // With bank details present and either payment done or
                                        // e-sign set, the flow skips saving and goes to the
                                        // identity step; any other case saves the plan through
                                        // saveDataToAngel.
                                        if (clientInfo.getBankAndInvestmentDetails() != null
                                                && (clientInfo.getBankAndInvestmentDetails() == null || clientInfo.getBankAndInvestmentDetails().isPaymentDone() || clientInfo.isEsign())) {
                                            if (!AppUiHelper.isCampNameEmpty(clientInfo)) {
                                                campName = clientInfo.getIdentityDetails().getCampName();
                                            }
                                            dismissProgressDialog();
                                            getHelper().setMfNewClientInfo(clientInfo);
                                            addMFNewIdentityDetailsFragment(campName);
                                        } else {
                                            getHelper().setMfNewClientInfo(clientInfo);
                                            saveDataToAngel(mfDataList);
                                        }
                                    }
                                } else {
                                    saveDataToAngel(mfDataList);
                                }
                            } else {
                                saveDataToAngel(mfDataList);
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    saveDataToAngel(mfDataList);
                }
            });
            // The POST is not cached by Volley and gets a 60 s timeout with one retry, whose
            // timeout the 1.0 backoff multiplier doubles to 120 s.
            stringRequest.setShouldCache(false);
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
            // The full URL is used as the request tag for both the cancel call and the enqueue.
            AppContext appController = new AppContext();
            appController.cancelPendingRequests("https://api.broker.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails");
            appController.addToRequestQueue(stringRequest, "https://api.broker.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails");
        } catch (Exception ex) {
            ex.printStackTrace();
            saveDataToAngel(mfDataList);
        }
    }

    /**
     * Looks for a signature file via localFileSystem under "uploaded_docs" for this client id. If
     * it exists, a "local" Signature entry is written, after removing any entry with the same type
     * and path so repeated calls leave one entry.
     */
    private void checkSignature(ClientInfo localClientInfo) {
        File file = localFileSystem.checkSignature("uploaded_docs", localClientInfo.getMFKycId(), "Signature","signature.png");
        if (file.exists()) {
            DIYDocumentList signatureDocumentList = new DIYDocumentList(String.valueOf(localClientInfo.getMFKycId()), "Signature", file.getName(), file.getPath(), "local", "Signature");
            // Replace any signature entry previously stored for this path
            documentListDataSource.deleteMFDocumentListByDocTypeNPath(signatureDocumentList);
            documentListDataSource.createMFDocumentList(signatureDocumentList);
        }
    }

    /**
     * Posts the selected schemes as a basket order and stores the resulting KYC id, or skips the
     * post when the client already has an IFSC. Each MfData must have at least one scheme details
     * entry, since the plan fields are read from index 0.
     */
    private void saveDataToAngel(List<MfData> listMfData) {
        showProgressDialog();
        try {
            String url = "https://api.broker.example/DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder";
            String planName = "";
            JSONArray planDetails = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Ip_Address", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            jsonObject.put("CreatedBy", 0);
            jsonObject.put("campName", campName);
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());

            boolean isSuggestionOrderNeedToBeCalled = false;

            // Endpoint choice: client with MFKycId above 0 and no IFSC goes to the update endpoint
            // with that id; MFKycId above 0 with an IFSC makes no request and moves to the
            // identity step; no client or MFKycId 0 or below uses the save endpoint with Field1.
            BankAndInvestmentDetails bankAndInvestmentDetails = clientInfo != null ? clientInfo.getBankAndInvestmentDetails() : null;
            if (clientInfo != null && clientInfo.getMFKycId() > 0) {
                if (bankAndInvestmentDetails == null || TextUtils.isEmpty(bankAndInvestmentDetails.getIfsc())) {
                    jsonObject.put("MFKycId", clientInfo.getMFKycId());
                    url = "https://api.broker.example/DIYLiteAuth/api/MfKycNew_UpdatePlanDetails_BasketOrder";
                    isSuggestionOrderNeedToBeCalled = false;
                } else {
                    isSuggestionOrderNeedToBeCalled = true;
                }
            } else {
                jsonObject.put("Field1", "InvestApp_13.2.1_179");
            }


            // The dialog shown at the start is closed here because no request will close it on
            // this branch.
            if (isSuggestionOrderNeedToBeCalled) {
                dismissProgressDialog();
                addMFNewIdentityDetailsFragment(campName);
            } else {

                // Builds one plan object per scheme; planName, mfData and mfDataList are updated
                // only for non-null entries, so mfData ends as the last non-null scheme.
                for (MfData mfData : listMfData) {
                    if (mfData != null) {
                        planName = mfData.getSchemeName();
                        this.mfData = mfData;
                        this.mfDataList = listMfData;
                    }

                    JSONObject planDetailsObject = new JSONObject();
                    planDetailsObject.put("PlanId", mfData.getSchemeIsin());
                    planDetailsObject.put("PlanName", planName);
                    planDetailsObject.put("SchemeCode", mfData.getMfSchemeDetailsList().get(0).getSchemeCode());
                    planDetailsObject.put("AmcCode", mfData.getMfSchemeDetailsList().get(0).getAmcCode());
                    planDetailsObject.put("coCode", mfData.getCoCode());
                    planDetailsObject.put("sipMinAount", mfData.getMfSchemeDetailsList().get(0).getSipMinAmount());

                    planDetailsObject.put("schemeIsin", mfData.getSchemeIsin());
                    planDetailsObject.put("schemeName", mfData.getSchemeName());
                    planDetailsObject.put("coCode", mfData.getCoCode());
                    planDetailsObject.put("amcCode", mfData.getMfSchemeDetailsList().get(0).getAmcCode());
                    // An empty multiplier is sent as "0".
                    planDetailsObject.put("sipMultiplierAmount", TextUtils.isEmpty(mfData.getMfSchemeDetailsList().get(0).getSipMultiplierAmount()) ? "0" : mfData.getMfSchemeDetailsList().get(0).getSipMultiplierAmount());
                    planDetailsObject.put("distributedAmount", mfData.getMfSchemeDetailsList().get(0).getDistributedAmount());

                    planDetails.put(planDetailsObject);
                }

                jsonObject.put("obj", planDetails);

                // Request handling mirrors startClientCheckFromServer: body and response go
                // through getEncryptedService, and network errors are handled by
                // MfHomeErrorListener.
                Request<String> stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                        new com.android.volley.Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                dismissProgressDialog();

                                if (!TextUtils.isEmpty(response)) {

                                    DiyGlobalResponseV2 mfKycNewBasketOrderGlobalResponse = DeserializeUtils.deserializeDiyGlobalResponseV2(EncryptDecryptUtils.getEncryptedService(response, false));
                                    // Continues only when the decoded response has at least one
                                    // basket order; otherwise the dialog is closed and nothing
                                    // else happens.
                                    if (ObjectUtils.isNotNull(mfKycNewBasketOrderGlobalResponse) && mfKycNewBasketOrderGlobalResponse.getData() != null && mfKycNewBasketOrderGlobalResponse.getData().size() > 0) {

                                        // A client without a KYC id is replaced by an empty one,
                                        // so the merge below starts clean.
                                        if (clientInfo == null || clientInfo.getMFKycId() == 0)
                                            clientInfo = new ClientInfo();

                                        try {

                                            // The KYC id is taken from the first basket order.
                                            int mfKycId = mfKycNewBasketOrderGlobalResponse.getData().get(0).getMfKycId();

                                            // Attach each returned basket order to the scheme with the same scheme code
                                            for (int i = 0; i < mfKycNewBasketOrderGlobalResponse.getData().size(); i++) {
                                                MfBasketOrder mfBasketOrder = mfKycNewBasketOrderGlobalResponse.getData().get(i);
                                                // Every row visited is marked checked; the scan
                                                // stops at the first row whose first scheme code
                                                // equals the order's. Example: orders [A, B] and
                                                // rows [x(B), y(A)] give y order A and x order B.
                                                for (int j = 0; j < listMfData.size(); j++) {
                                                    MfData mfData = listMfData.get(j);
                                                    mfData.setChecked(true);
                                                    MfData mfData1 = listMfData.get(j);
                                                    if (mfData1.getMfSchemeDetailsList().get(0).getSchemeCode().equals(mfBasketOrder.getSchemeCode())) {
                                                        mfData1.setMfBasketOrder(mfBasketOrder);
                                                        break;
                                                    }
                                                }
                                            }

                                            // The new id, the last posted scheme and the posted
                                            // list are stored before any stored record is merged
                                            // in.
                                            clientInfo.setMFKycId(mfKycId);
                                            clientInfo.setMfData(mfData);
                                            clientInfo.setMfDataList(listMfData);

                                            ClientInfo localClientInfo = new ClientInfo();
                                            if (clientInfoDataSource.getMFClientInfo() != null && clientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
                                                localClientInfo = clientInfoDataSource.getMFClientInfo();
                                            }

                                            // If the stored record has payment done, its id,
                                            // application number, identity, bank details and
                                            // non-empty scheme list replace the server result; an
                                            // e-signed record also carries over its KYC and
                                            // personal details.
                                            if (localClientInfo.getBankAndInvestmentDetails() != null && (localClientInfo.getBankAndInvestmentDetails().isPaymentDone())) {
                                                clientInfo.setMFKycId(localClientInfo.getMFKycId());
                                                clientInfo.setApplicationNo(localClientInfo.getApplicationNo());
                                                if (localClientInfo.getIdentityDetails() != null) {
                                                    if (!TextUtils.isEmpty(localClientInfo.getIdentityDetails().getCampName())) {
                                                        campName = localClientInfo.getIdentityDetails().getCampName();
                                                    }
                                                    clientInfo.setIdentityDetails(localClientInfo.getIdentityDetails());
                                                }
                                                clientInfo.setBankAndInvestmentDetails(localClientInfo.getBankAndInvestmentDetails());
                                                if (localClientInfo.getMfData() != null) {
                                                    clientInfo.setMfData(localClientInfo.getMfData());
                                                }
                                                if (localClientInfo.getMfDataList() != null && localClientInfo.getMfDataList().size() > 0) {
                                                    if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                                        clientInfo.getMfDataList().clear();
                                                    }
                                                    clientInfo.setMfDataList(localClientInfo.getMfDataList());
                                                }
                                                if (localClientInfo.isEsign()) {
                                                    clientInfo.setEsign(localClientInfo.isEsign());
                                                    clientInfo.setAngelEmployee(localClientInfo.isAngelEmployee());
                                                    clientInfo.setKra(localClientInfo.isKra());
                                                    if (localClientInfo.getCkyc() != null) {
                                                        clientInfo.setCkyc(localClientInfo.getCkyc());
                                                    }
                                                    if (localClientInfo.getPersonalDetails() != null) {
                                                        clientInfo.setPersonalDetails(localClientInfo.getPersonalDetails());
                                                    }
                                                    if (localClientInfo.getKradetails() != null) {
                                                        clientInfo.setKradetails(localClientInfo.getKradetails());
                                                    }
                                                    clientInfo.setClientAadhaarAvailable(localClientInfo.isClientAadhaarAvailable());
                                                    if (localClientInfo.getClientAadhaarDetails() != null) {
                                                        clientInfo.setClientAadhaarDetails(localClientInfo.getClientAadhaarDetails());
                                                    }
                                                    clientInfo.setClientName(!TextUtils.isEmpty(localClientInfo.getClientName()) ? localClientInfo.getClientName() : "");
                                                }
                                            }

                                            // All stored client records are cleared before the
                                            // merged one is written, leaving one record.
                                            clientInfoDataSource.deleteAllMFClientInfo();
                                            clientInfoDataSource.createMFClientInfo(clientInfo);

                                            getHelper().setMfNewClientInfo(clientInfo);
                                            addMFNewIdentityDetailsFragment(campName);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.goal_add_failed));
                                        }
                                    }
                                }
                            }
                        },
                        new MfHomeErrorListener(this));
                stringRequest.setShouldCache(false);
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
                AppContext appController = new AppContext();
                appController.cancelPendingRequests(url);
                appController.addToRequestQueue(stringRequest, url);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Chooses the next screen after the plan step. mfDataList is taken from clientInfo when e-sign
     * is set, payment is done, or an IFSC is present. Guest users without e-sign (or with no
     * client) go to order confirmation, preferring the helper's stored list with every row
     * checked; everyone else goes to the bank details page.
     */
    private void addMFNewIdentityDetailsFragment(String campName) {
        dismissProgressDialog();
        if (clientInfo != null) {
            if (clientInfo.isEsign()) {
                mfDataList = clientInfo.getMfDataList();
            } else {
                if (clientInfo.getBankAndInvestmentDetails() != null) {
                    if (clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                        mfDataList = clientInfo.getMfDataList();
                    } else {
                        if (!AppUiHelper.isIfscEmpty(clientInfo)) {
                            mfDataList = clientInfo.getMfDataList();
                        }
                    }
                }
            }
        }

        // Guest users without e-sign go straight to order confirmation
        if (TradeLoginManager.isGuestUser()) {
            if ((clientInfo == null) || (clientInfo != null && !clientInfo.isEsign())) {

                if (getHelper().getMfNewClientInfo() != null && getHelper().getMfNewClientInfo().getMfDataList() != null && getHelper().getMfNewClientInfo().getMfDataList().size() > 0) {

                    mfDataList = getHelper().getMfNewClientInfo().getMfDataList();
                    for (int i = 0; i < mfDataList.size(); i++) {
                        mfDataList.get(i).setChecked(true);
                    }
                }

                redirectToMfOrderConfirmationFragment(campName);
                return;
            }
        }
        addBankDeatislPage();
    }

    /**
     * Builds a recommendation-shaped response from the checked schemes and opens order
     * confirmation with it; an empty or null mfDataList opens nothing.
     */
    private void redirectToMfOrderConfirmationFragment(String campName) {
        if (ObjectUtils.isNotNull(mfDataList) && mfDataList.size() > 0) {

            // Running total of the basket minimum amounts of the checked rows; it becomes both the
            // user amount and the minimum investment.
            long totalInvestmentAmount = 0;
            MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponseMoreInfo = new MFMergerSchemeListDetailsResponse();

            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> lstMFMergerSchemeDetailObject = new ArrayList<>();

            for (MfData mfData : mfDataList) {
                if (ObjectUtils.isNotNull(mfData) && mfData.isChecked()) {

                    MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mergerSchemeDetailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
                    mergerSchemeDetailObject.setChecked(true);
                    mergerSchemeDetailObject.setIsin(mfData.getSchemeIsin());

                    ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> listIsinDetail = new ArrayList<>();
                    MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject mfMErgerISINDetailObject = new MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject();
                    mfMErgerISINDetailObject.setSchemeName(mfData.getSchemeName());
                    mfMErgerISINDetailObject.setIsin(mfData.getSchemeIsin());
                    mfMErgerISINDetailObject.setCoCode(mfData.getCoCode());

                    // Rows without a basket order still appear, with ISIN, allowed days and an
                    // empty ISIN list, and add nothing to the total.
                    if (ObjectUtils.isNotNull(mfData.getMfBasketOrder())) {
                        mfMErgerISINDetailObject.setSchemePlan(mfData.getMfBasketOrder().getPlanName());
                        mfMErgerISINDetailObject.setPurchase_amt_multiplier(mfData.getMfBasketOrder().getSipMultiplierAmount());
                        mfMErgerISINDetailObject.setScheme_code(mfData.getMfBasketOrder().getSchemeCode());
                        mfMErgerISINDetailObject.setAmc_code(mfData.getMfBasketOrder().getAmcCode());
                        mfMErgerISINDetailObject.setSipMinAmt(mfData.getMfBasketOrder().getSipMinAount());
                        mfMErgerISINDetailObject.setMinimum_pur_amt_fresh(mfData.getMfBasketOrder().getSipMinAount());
                        // Example: two checked rows whose basket minimums read as 500 and 1000
                        // give a total of 1500.
                        totalInvestmentAmount = totalInvestmentAmount + ObjectUtils.getLongFromString(mfData.getMfBasketOrder().getSipMinAount());

                        mfMErgerISINDetailObject.setPercentage_Allocation(mfData.getPercentageAllocation());
                        // The same ISIN detail object is added once per scheme details entry. The
                        // cutoff field depends on campName ("lumpsum" sets the purchase cutoff,
                        // anything else the SIP cutoff), and a later non-empty cutoff overwrites
                        // an earlier one.
                        for (MfSchemeDetails mfSchemeDetails : mfData.getMfSchemeDetailsList()) {
                            if (campName.equalsIgnoreCase("lumpsum")) {
                                if (!TextUtils.isEmpty(mfSchemeDetails.getCutOffTime()))
                                    mfMErgerISINDetailObject.setPurchase_cutoff_time(mfSchemeDetails.getCutOffTime());
                            } else {
                                if (!TextUtils.isEmpty(mfSchemeDetails.getCutOffTime()))
                                    mfMErgerISINDetailObject.setSipPurchaseCutoffTime(mfSchemeDetails.getCutOffTime());
                            }
                            listIsinDetail.add(mfMErgerISINDetailObject);
                        }

                        mergerSchemeDetailObject.setUserEditedAmount(mfData.getMfBasketOrder().getSipMinAount());
                    }

                    mergerSchemeDetailObject.setAllowedDays(mfData.getStrAllowedDates());

                    mergerSchemeDetailObject.setIsin_value(listIsinDetail);
                    lstMFMergerSchemeDetailObject.add(mergerSchemeDetailObject);
                }
            }

            mfMergerSchemeListDetailsResponseMoreInfo.setUserAmount("" + totalInvestmentAmount);
            mfMergerSchemeListDetailsResponseMoreInfo.setMinInvestmentAmount("" + totalInvestmentAmount);
            mfMergerSchemeListDetailsResponseMoreInfo.setData(lstMFMergerSchemeDetailObject);

            if ((getActivity() != null) && (getActivity().getSupportFragmentManager() != null)) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                MfOrderConfirmationFragment mfOrderConfirmationFragment = new MfOrderConfirmationFragment();

                // The order screen reads the source tag, the campaign and the parcelled response
                // from these bundle keys.
                Bundle bundle = AppUiHelper.createTwoKeyBundle("FROM", "Add to cart", "campName", campName);
                bundle.putParcelable("mf_merger_data", mfMergerSchemeListDetailsResponseMoreInfo);
                mfOrderConfirmationFragment.setArguments(bundle);
                // Added on top of this fragment without a back stack entry, unlike the replace
                // used for bank details.
                fragmentTransaction.add(R.id.framelayout_main, mfOrderConfirmationFragment, "MfKycNewIdentityDetailsFragments");
                fragmentTransaction.commitAllowingStateLoss();


            }
        }
    }


    /**
     * Requests the recommendation list (request 9113) for the user's party code with flag "A" and
     * an empty category; onResponse caches and displays it.
     */
    private void requestArqSuggestionAPI() {
        String inputSipDate = "";
        // The result of compareTimeForQsip decides which showDate variant supplies the yyyy-MM-dd
        // SIP date sent with the request.
        if (DateUtils.compareTimeForQsip()) {
            inputSipDate = DateUtils.showDate(true, "yyyy-MM-dd");
        } else {
            inputSipDate = DateUtils.showDate(false, "yyyy-MM-dd");
        }

        showProgressDialog();
        MutualFundNameSearchRequestForMFUser mutualFundNameSearchRequestForMFUser = new MutualFundNameSearchRequestForMFUser();
        mutualFundNameSearchRequestForMFUser.setAngelID(TradeLoginManager.getPartyCode());
        mutualFundNameSearchRequestForMFUser.setFlag("A");
        mutualFundNameSearchRequestForMFUser.setCatType("");
        mutualFundNameSearchRequestForMFUser.setSipDate(inputSipDate);

        ConnectionFactory<MFMergerSchemeListDetailsResponse> connectionFactory =
                new ConnectionFactory<>(this, MFMergerSchemeListDetailsResponse.class, "mf_getarqdetails_v3", getActivity());

        connectionFactory.setPostParams(ApplicationUtils.toJson(mutualFundNameSearchRequestForMFUser));
        connectionFactory.createConnection(9113);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before the view is set up, so checkSignature can use it once a server
        // response arrives.
        localFileSystem = new MFNewHomeFragmentV2FileSystemImpl(getContext());
    }

    /**
     * Returns the names of the device's "com.google" accounts in upper case, skipping empty names.
     * On newer Android versions only accounts visible to the app are returned, so the list may be
     * empty.
     */
    public List<String> getDeviceEmails() {
        List<String> emailList = new ArrayList<>();
        try {
            AccountManager accountManager = AccountManager.get(getActivity());
            Account[] accounts = accountManager.getAccountsByType("com.google");
            for (Account account : accounts) {
                if (ObjectUtils.isNotNull(account)) {
                    if (!TextUtils.isEmpty(account.name)) {
                        emailList.add(account.name.toUpperCase());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing account permission, is logged and the names
            // gathered so far are returned.
            StackTraceWriter.printStackTrace(e);
        }
        return emailList;
    }


}
