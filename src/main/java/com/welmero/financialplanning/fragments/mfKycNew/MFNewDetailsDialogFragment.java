/*
 * Shows a full-screen dialog where the user searches for a mutual-fund scheme, views the chosen
 * scheme's NAV, returns, chart and score, and then either adds it to the stored client's scheme
 * list or posts it as a basket order and opens the identity-details step. Typing in the search box
 * sends a Volley POST whose reply goes to MfSipSearchResponseListener, and picking a result
 * arrives in onSchemeSelect. That method starts two requests back to back, codes 5003 and 99003,
 * and both replies come back through onResponse. The isGraphDataLoaded and isOtherDataLoaded flags
 * link the two replies: the details panel is shown, and the progress dialog hidden, only after
 * both have arrived. On the start button, calledFragment (read from arguments in onCreate) picks
 * the path: "mfBankPage" updates the local client record and closes, and anything else posts
 * request 99004, whose reply replaces the stored client info.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.SchemeSearchAdapter;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.SchemeSelectListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SchemeDetailsOtherParent;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqScoreDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QSipSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SchemeDetail;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SipDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ChartHelper;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.utils.Util;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance acts as click listener, network callback and scheme-pick callback, so the selected
 * scheme in mfSchemeDetails and mfData carries over from selection to the start button.
 */
public class MFNewDetailsDialogFragment extends DialogFragment implements HelperInterface, View.OnClickListener, ConnectionListener, AdapterView.OnItemClickListener, SchemeSelectListener {
    public static final String TAG = "MFNewDetailsDialogFragment";
    @BindView(R.id.buttonStartSip_mfDialog)
    AppCompatButton btnStartSip;
    @BindView(R.id.tvCloseIcon_mfdetails)
    CustomTextView tvCloseIconMfdetails;
    @BindView(R.id.tvSchemename_dialogFragment)
    AppCompatTextView tvSchemename_dialogFragment;
    @BindView(R.id.tvArq_dialogFragment)
    CustomTextView tvArq_dialogFragment;
    @BindView(R.id.txt_scheme_name)
    TextView txtSchemeName;
    @BindView(R.id.txt_net_change)
    TextView txtNetChange;
    @BindView(R.id.txt_ltp_arrow)
    CustomTextView txtLtpArrow;
    @BindView(R.id.txt_nav_before_decimal)
    TextView txtNavBeforeDecimal;
    @BindView(R.id.txt_fund_manager)
    CustomTextView txtFundManager;
    @BindView(R.id.txt_fund_type)
    CustomTextView txtFundType;
    @BindView(R.id.txt_aum)
    CustomTextView txtAum;
    @BindView(R.id.txt_no_of_stocks)
    CustomTextView txtNoOfStocks;
    @BindView(R.id.txt_inception_dte)
    TextView txtInceptionDte;
    @BindView(R.id.txt_1_m)
    TextView txt1M;
    @BindView(R.id.txt_3_m)
    TextView txt3M;
    @BindView(R.id.txt_6_m)
    TextView txt6M;
    @BindView(R.id.txt_1_y)
    TextView txt1Y;
    @BindView(R.id.txt_3_y)
    TextView txt3Y;
    @BindView(R.id.chartLine)
    LineChart chartLine;
    @BindView(R.id.chartMfDetails)
    PieChart chartMfDetails;
    @BindView(R.id.circularProgressbarMF)
    ProgressBar circularProgressbarMF;
    @BindView(R.id.layout_layout)
    LinearLayout layoutLayout;
    @BindView(R.id.tvArqScore)
    AppCompatTextView tvArqScore;
    @BindView(R.id.nav_container)
    LinearLayout navContainer;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.txt_header)
    TextView txtTitle;
    @BindView(R.id.relTopView)
    RelativeLayout relTopView;
    @BindView(R.id.llSchemeDetails)
    LinearLayout llSchemeDetails;
    @BindView(R.id.autoCompleteScheme)
    AutoCompleteTextView autoCompleteScheme;
    @BindView(R.id.llExpandedLasyout)
    LinearLayout llExpandedLasyout;
    @BindView(R.id.tvSchemeNameItemMfNew)
    TextView tvSchemeNameItemMfNew;
    @BindView(R.id.input_ifsc)
    TextInputLayout inputIfsc;
    @BindView(R.id.rec_ifsc)
    RecyclerView recSipSearch;
    @BindView(R.id.progress_ifsc)
    ProgressBar progressIfsc;

    /**
     * This is the list handed to SchemeSearchAdapter when the recycler is set up in
     * initRecyclerView.
     */
    List<MfSchemeDetails> schemeDetailsList = new ArrayList<>();
    /**
     * The bank-page path updates the stored client row through this, and the 99004 reply deletes
     * all rows and creates one through it.
     */
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    SchemeSearchAdapter schemeSearchAdapter;
    /**
     * Set only in onAttach, and only when the host is an AppCompatActivity. It supplies the
     * fragment manager used for the next step.
     */
    private AppCompatActivity mActivity;
    private ProgressDialog progressDialog;
    /**
     * Read from the "campname" argument in onCreate, and only when both "scheme" and "calledFrom"
     * are present. It picks the title and button labels in onResume and the event name after a
     * save.
     */
    private String strCampName;
    /**
     * Replaced with a new MfData on every scheme selection. onClick then fills its scheme list
     * before saving.
     */
    private MfData mfData;
    private String calledFragment;
    /**
     * Loaded from the helper in setupSearchView. The bank-page branch of onClick appends to its
     * scheme list and writes it back.
     */
    private ClientInfo clientInfo;
    /**
     * Selected in onSchemeSelect and then updated by setTableData (cut-off time, SIP multiplier
     * and minimum amount) before it is saved.
     */
    private MfSchemeDetails mfSchemeDetails;
    /**
     * Each flag is reset when its request starts and set when its reply or error path finishes in
     * onResponse. The details screen appears only once both are true.
     */
    private boolean isGraphDataLoaded = false;
    private boolean isOtherDataLoaded = false;
    /**
     * Kept so the 99004 reply can store the same list that was posted.
     */
    private List<MfData> mfDataList = new ArrayList<>();
    /**
     * Stays false until the first text change. After that, changes of 3 to 11 characters trigger a
     * search. It is never reset.
     */
    private boolean checkIfsc = false;

    /**
     * Replaces the content of framelayout_main in the host activity with the identity-details
     * fragment, passing the campaign name along. commitAllowingStateLoss lets the commit go ahead
     * even after the activity has saved its state, which can happen here because this runs from a
     * network reply.
     */
    private void addMFNewIdentityDetailFragment() {
        FragmentManager manager = mActivity.getSupportFragmentManager();
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.framelayout_main, new MfKycNewIdentityDetailsFragments(strCampName), "MfKycNewIdentityDetailsFragments");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Requests NAV and graph data for a scheme code, with its reply routed to onResponse case
     * 5003. onSchemeSelect passes only non-zero codes, so the string is never empty from there. An
     * empty code would leave isGraphDataLoaded false, and the details screen would not switch.
     */
    private void callGetGraphDetailsService(final String mscheme) {
        isGraphDataLoaded = false;
        if (!TextUtils.isEmpty(mscheme)) {
            showProgressDialog();
            try {
                JSONObject json = new JSONObject();
                json.put("coCode", mscheme);

                ConnectionFactory<QSipSchemeDetailsResponse> factory = new ConnectionFactory(this,
                        QSipSchemeDetailsResponse.class,
                        "mfschemedetailsbycocode", getActivity());
                factory.setPostParams(json.toString());
                factory.createConnection(5003);
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    /**
     * Requests score and SIP details by ISIN, with the reply routed to onResponse case 99003.
     */
    private void getMfDetailsForOtherDetailsAPI(String isin) {
        isOtherDataLoaded = false;
        showProgressDialog();
        try {
            JSONObject json = new JSONObject();
            // A blank or whitespace-only party code counts as missing, and a random UUID is sent
            // as angelID instead.
            if (TradeLoginManager.getPartyCode() != null && TradeLoginManager.getPartyCode().trim().length() > 0) {
                json.put("angelID", TradeLoginManager.getPartyCode());
            } else {
                json.put("angelID", ApplicationUtils.getRandomUUID());
            }
            json.put("schemeCode", "");
            json.put("sessionID", "");
            json.put("groupID", "");
            json.put("isin", isin);

            ConnectionFactory<SchemeDetailsOtherParent> factory = new ConnectionFactory(this,
                    SchemeDetailsOtherParent.class,
                    "", getActivity());
            factory.setPostParams(json.toString());
            factory.createConnection(99003);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Switches from the search layout to the details layout. It is reached only when both replies
     * have arrived, either from onResponse or from setGraphData.
     */
    private void initGraphDetailsScreen() {
        llSearch.setVisibility(View.GONE);
        relTopView.setVisibility(View.GONE);
        llSchemeDetails.setVisibility(View.VISIBLE);
        llExpandedLasyout.setVisibility(View.VISIBLE);
        circularProgressbarMF.setVisibility(View.VISIBLE);
        tvArq_dialogFragment.setVisibility(View.VISIBLE);
        chartMfDetails.setVisibility(View.GONE);
    }

    /**
     * Nested scrolling is turned off so the list scrolls with its parent layout.
     */
    private void initRecyclerView(RecyclerView recSipSearch) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        recSipSearch.setLayoutManager(linearLayoutManager);
        recSipSearch.setNestedScrollingEnabled(false);
        recSipSearch.setItemAnimator(new DefaultItemAnimator());

        schemeSearchAdapter = new SchemeSearchAdapter(schemeDetailsList, this);
        recSipSearch.setAdapter(schemeSearchAdapter);
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. The progress dialog is
     * created here, so showProgressDialog does nothing before this point. onResume runs later and
     * can overwrite the "add SIP" label when the campaign name matches one of its cases.
     */
    private void initView() {
        btnStartSip.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        InstrumentationCallbacks.setOnClickListenerCalled(tvCloseIconMfdetails, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnStartSip, this);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(AppContext.getInstance().getString(R.string.please_wait_message));
        if (!TextUtils.isEmpty(calledFragment) && calledFragment.equalsIgnoreCase("mfBankPage")) {
            btnStartSip.setText(AppContext.getInstance().getString(R.string.add_sip_message));
        }
        setupSearchView();
    }

    /**
     * Puts scheme and calledFrom through the two-key bundle helper, then adds campname. onCreate
     * reads calledFrom and campname only when both scheme and calledFrom keys exist.
     */
    public static MFNewDetailsDialogFragment newInstance(Context context,
                                                         String scheme,
                                                         String calledFrom,
                                                         String campName) {
        MFNewDetailsDialogFragment fragment = new MFNewDetailsDialogFragment();
        Bundle bundle = AppUiHelper.createTwoKeyBundle("scheme", scheme, "calledFrom", calledFrom);
        bundle.putString("campname", campName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posts the selected schemes as an encrypted request with code 99004, keeping the list in
     * mfDataList for the reply. Each MfData adds one entry to "obj", built from the first scheme
     * in its list only. From onClick this is one MfData with one scheme, so "obj" holds exactly
     * one object.
     */
    private void saveDataToAngel(List<MfData> mfDataList) {
        showProgressDialog();
        try {
            this.mfDataList = mfDataList;
            JSONArray jarray = new JSONArray();
            JSONObject json = new JSONObject();

            json.put("Ip_Address", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            json.put("CreatedBy", 0);
            json.put("campName", strCampName);
            json.put("Field1", "DemoApp_13.2.1_179");
            json.put("Token", ApplicationHelper.getToken());
            json.put("AppId", ApplicationHelper.getUniqueID());
            for (MfData mfData : mfDataList) {
                JSONObject jsonObject = new JSONObject();
                // An MfData with a null or empty scheme list adds nothing, so "obj" can end up
                // empty.
                if (mfData.getMfSchemeDetailsList() != null && mfData.getMfSchemeDetailsList().size() > 0) {
                    MfSchemeDetails mfSchemeDetails = mfData.getMfSchemeDetailsList().get(0);
                    // Null strings are sent as "". PlanId and schemeIsin both carry the ISIN.
                    // AmcCode and amcCode are separate keys because JSONObject keys are
                    // case-sensitive, so both are sent.
                    jsonObject.put("PlanId", mfSchemeDetails.getSchemeIsin() != null ? mfSchemeDetails.getSchemeIsin() : "");
                    jsonObject.put("PlanName", mfSchemeDetails.getSchemeName() != null ? mfSchemeDetails.getSchemeName() : "");
                    jsonObject.put("coCode", mfSchemeDetails.getMfSchCode());
                    jsonObject.put("schemeIsin", mfSchemeDetails.getSchemeIsin() != null ? mfSchemeDetails.getSchemeIsin() : "");
                    jsonObject.put("schemeName", mfSchemeDetails.getSchemeName() != null ? mfSchemeDetails.getSchemeName() : "");
                    jsonObject.put("AmcCode", mfSchemeDetails.getAmcCode() != null ? mfSchemeDetails.getAmcCode() : "");
                    jsonObject.put("sipMinAount", mfSchemeDetails.getSipMinAmount() != null ? mfSchemeDetails.getSipMinAmount() : "");
                    jsonObject.put("SchemeCode", mfSchemeDetails.getSchemeCode() != null ? mfSchemeDetails.getSchemeCode() : "");
                    jsonObject.put("amcCode", mfSchemeDetails.getAmcCode() != null ? mfSchemeDetails.getAmcCode() : "");
                    jsonObject.put("sipMultiplierAmount", mfSchemeDetails.getSipMultiplierAmount() != null ? mfSchemeDetails.getSipMultiplierAmount() : "");
                    jsonObject.put("distributedAmount", mfSchemeDetails.getDistributedAmount() != null ? mfSchemeDetails.getDistributedAmount() : "");
                    jarray.put(jsonObject);
                }
            }
            json.put("obj", jarray);

            ConnectionFactory<DiyGlobalResponseV2> factory = new ConnectionFactory(this, DiyGlobalResponseV2.class,
                    "DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder", "https://gateway.example/", getActivity());
            factory.setPostParams(json.toString());
            factory.createEncryptedConnection(99004);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Fills the header, NAV, change, returns table and line chart from a 5003 reply. A null reply
     * changes nothing.
     */
    private void setGraphData(QSipSchemeDetailsResponse response) {

        if (ObjectUtils.isNotNull(response)) {
            QSipSchemeDetailsResponse.QSipNavDetail navDetail = response.getData().getNavdetails();

            tvSchemename_dialogFragment.setText(navDetail.getSchemeName());
            if (!TextUtils.isEmpty(navDetail.getNav())) {
                Util.setTextWithFormat(txtNavBeforeDecimal, ObjectUtils.get4DecimalString(navDetail.getNav()), true);
            }
            // The change line needs both change and percent. The doubled percent sign in the
            // format prints one literal "%". For example, percent "0.8" gives "<formatted change>
            // (0.8%)".
            if (!TextUtils.isEmpty(navDetail.getChange()) && !TextUtils.isEmpty(navDetail.getChangePercent())) {
                txtNetChange.setText(String.format("%s (%s%%)", ObjectUtils.get2DecimalString(navDetail.getChange()), navDetail.getChangePercent()));
                // Only a strictly positive change gets the blue colour and its arrow. Zero and
                // negative values fall to the red branch.
                if (ObjectUtils.getDoubleFromString(navDetail.getChange()) > 0) {
                    AppUiHelper.setTextColorFromResource(R.color.blue_color, txtNetChange);
                    AppUiHelper.setTextColorFromCustomView(R.color.blue_color, txtLtpArrow);
                    txtLtpArrow.setText(Html.fromHtml("W"));
                } else {
                    AppUiHelper.setTextColorFromResource(R.color.colorSellRed, txtNetChange);
                    AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtLtpArrow);
                    txtLtpArrow.setText(Html.fromHtml("X"));
                }
            }

            // Only the first returns entry is used. Each label is overwritten only when its value
            // is non-empty, so blank fields keep the previous text.
            if (response.getData().getReturns().size() > 0) {
                QSipSchemeDetailsResponse.QSipReturnObject returnObject = response.getData().getReturns().get(0);

                if (!TextUtils.isEmpty(returnObject.getFundmgr())) {
                    txtFundManager.setText(returnObject.getFundmgr());
                }
                if (!TextUtils.isEmpty(returnObject.getFundType())) {
                    txtFundType.setText(returnObject.getFundType());
                }
                if (!TextUtils.isEmpty(returnObject.getAUM())) {
                    txtAum.setText(String.format(" %s", ObjectUtils.get2DecimalString(returnObject.getAUM())));
                }
                if (!TextUtils.isEmpty(returnObject.getNoOfStocks())) {
                    txtNoOfStocks.setText(returnObject.getNoOfStocks());
                }
                if (!TextUtils.isEmpty(returnObject.getIncdate())) {
                    txtInceptionDte.setText(DateUtils.getConvertedDateForArqRecommNew(returnObject.getIncdate()));
                }
                // The 99003 reply also writes these five period labels, without the "%" suffix, so
                // whichever reply is processed last decides what they show.
                if (!TextUtils.isEmpty(returnObject.getMth1())) {
                    txt1M.setText(String.format("%s%%", ObjectUtils.get2DecimalString(returnObject.getMth1())));
                }
                if (!TextUtils.isEmpty(returnObject.getMth3())) {
                    txt3M.setText(String.format("%s%%", ObjectUtils.get2DecimalString(returnObject.getMth3())));
                }
                if (!TextUtils.isEmpty(returnObject.getMth6())) {
                    txt6M.setText(String.format("%s%%", ObjectUtils.get2DecimalString(returnObject.getMth6())));
                }
                if (!TextUtils.isEmpty(returnObject.getYear1())) {
                    txt1Y.setText(String.format("%s%%", ObjectUtils.get2DecimalString(returnObject.getYear1())));
                }
                if (!TextUtils.isEmpty(returnObject.getYear3())) {
                    txt3Y.setText(String.format("%s%%", ObjectUtils.get2DecimalString(returnObject.getYear3())));
                }
            }
            // The chart is drawn whatever the other flag says. The screen switches here only if
            // the 99003 reply has already arrived.
            List<String> navList = response.getData().getGraphValue();
            ChartHelper.getInstance().setLineChartForNewMf(chartLine, navList);
            if (isOtherDataLoaded) {
                initGraphDetailsScreen();
            }
        }
    }

    /**
     * Fills the returns labels and score from the first ARQ entry, then copies SIP limits into
     * mfSchemeDetails. onResponse calls this only after checking that getData() is not null.
     */
    private void setTableData(SchemeDetailsOtherParent response) {
        if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getData().getArqScoreDetails())
                && response.getData().getArqScoreDetails().size() > 0) {
            ArqScoreDetails details = response.getData().getArqScoreDetails().get(0);

            if (ObjectUtils.isNotNull(details)) {
                txt1M.setText(String.format("%s", details.getOnemonth()));
                txt3M.setText(String.format("%s", details.getThreemonth()));
                txt6M.setText(String.format("%s", details.getSixmonth()));
                txt1Y.setText(String.format("%s", details.getOneyear()));
                txt3Y.setText(String.format("%s", details.getThreeyear()));
                tvArqScore.setText(String.format("%s", GoalUtils.getAmmountWith2Digits(details.getARQ_mScore())));
                // The score is truncated for the progress bar, so "72.9" gives 72. If parsing
                // fails, the bar keeps its previous progress.
                try {
                    float scoreDetail = Float.parseFloat(details.getARQ_mScore());
                    circularProgressbarMF.setProgress((int) scoreDetail);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs only when both the SIP list and the scheme-detail list are non-empty, and only
        // their first entries are used.
        if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getData()) &&
                ObjectUtils.isNotNull(response.getData().getSchemeDetails()) && ObjectUtils.isNotNull(response.getData().getSchemeDetails().getSipDetails()) &&
                response.getData().getSchemeDetails().getSipDetails().size() > 0 && ObjectUtils.isNotNull(response.getData().getSchemeDetails().getSchemeDetails()) &&
                response.getData().getSchemeDetails().getSchemeDetails().size() > 0) {
            SipDetails sipDetails = response.getData().getSchemeDetails().getSipDetails().get(0);
            SchemeDetail schemeDetail = response.getData().getSchemeDetails().getSchemeDetails().get(0);

            if (ObjectUtils.isNotNull(schemeDetail)) {
                mfSchemeDetails.setCutOffTime(schemeDetail.getCutoffTime());
            }
            if (ObjectUtils.isNotNull(sipDetails)) {
                // A missing multiplier is stored as "0" rather than null.
                mfSchemeDetails.setSipMultiplierAmount(sipDetails.getSipMultiplierAmount() != null ? sipDetails.getSipMultiplierAmount() : "0");
            }
            // A null or unparseable minimum amount throws inside the try and leaves 0, stored as
            // "0". A value of "500.75" is stored as "500".
            float amount = 0.0f;
            try {
                amount = Float.parseFloat(sipDetails.getSipMinAmount());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mfSchemeDetails.setSipMinAmount(String.valueOf((int) amount));
        }
    }

    /**
     * Shows the search layout and hides the details layout. It also loads the stored client info,
     * which the bank-page path of onClick later extends.
     */
    private void setupSearchView() {

        initRecyclerView(recSipSearch);
        llSearch.setVisibility(View.VISIBLE);
        llSchemeDetails.setVisibility(View.GONE);
        clientInfo = ApplicationHelper.getInstance().getMfNewClientInfo();

        autoCompleteScheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The result list is hidden on every change and reappears only through the search
                // reply path.
                recSipSearch.setVisibility(View.GONE);
                // Lengths 1 to 11 go here. For example, typing "a", "ab", "abc" with checkIfsc
                // false: "a" only arms the search, "ab" is too short, and "abc" is sent.
                if (charSequence.toString() != null && charSequence.toString().length() >= 1 && charSequence.toString().length() <= 11) {
                    // The first change only arms the search; later changes of 3+ chars query the server
                    if (checkIfsc) {
                        progressIfsc.setVisibility(View.GONE);
                        if (autoCompleteScheme.getText().toString().length() > 2)
                            startSIPSearch(charSequence.toString());
                    }
                    checkIfsc = true;
                } else if (charSequence.toString().length() == 0) {
                    schemeSearchAdapter.notifyDataSetChanged();
                    progressIfsc.setVisibility(View.GONE);
                    recSipSearch.setVisibility(View.GONE);
                } else if (charSequence.toString().length() >= 4) {
                    checkIfsc = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sends a scheme-list search for the trimmed query, asking for up to 500 rows from offset 0.
     * The reply goes to MfSipSearchResponseListener and errors go to DetailsDialogErrorListener,
     * both given this fragment.
     */
    private void startSIPSearch(String query1) {
        progressIfsc.setVisibility(View.VISIBLE);
        JSONObject reqMain = new JSONObject();
        try {
            reqMain.put("angelID", "abcd");
            reqMain.put("searchText", query1.trim());
            reqMain.put("offSet", "0");
            reqMain.put("nextRows", "500");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String mainUrl = "https://gateway.example/Wealth/AEWealth.svc/sip_getschemelist_v3";
            Request jsObjRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    mainUrl, reqMain.toString(),
                    new MfSipSearchResponseListener(this), new DetailsDialogErrorListener(this));
            // Sets a 60-second timeout with the default retry count and a backoff multiplier of
            // 1.0.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
            AppContext volleyInstance = new AppContext();
            // The URL is the tag for both the cancel call and the add call, so a request under
            // this tag is cancelled before the new one is queued.
            volleyInstance.cancelPendingRequests(mainUrl);
            volleyInstance.addToRequestQueue(jsObjRequest, mainUrl);
        } catch (Exception e) {
            e.printStackTrace();
            // If building or queueing the request throws, the progress dialog is hidden and a
            // toast is shown.
            hideProgressDialog();
            AppUiHelper.showToastFromContextResource(R.string.exception_occurred_while_loading_bank_detail_list_message, AppContext.getInstance());
        }
    }

    /**
     * The null check covers calls made before initView has created the dialog.
     */
    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Because of the isShowing check, starting the 5003 and 99003 requests back to back shows a
     * single dialog.
     */
    protected void showProgressDialog() {
        if (ObjectUtils.isNotNull(progressDialog) && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            this.mActivity = ((AppCompatActivity) context);
        }
    }

    /**
     * The start button needs a prior onSchemeSelect, which sets mfSchemeDetails and mfData.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCloseIcon_mfdetails:
                dismiss();
                break;
            case R.id.buttonStartSip_mfDialog:
                // On the bank page, the scheme is appended to the list from the stored client's
                // MfData. It becomes the main SIP only when that list was null or empty, so with
                // two existing schemes the new one is added as non-main, giving three.
                if (!TextUtils.isEmpty(calledFragment) && calledFragment.equalsIgnoreCase("mfBankPage")) {
                    List<MfSchemeDetails> list = clientInfo.getMfData().getMfSchemeDetailsList();
                    if (list != null && list.size() > 0) {
                        mfSchemeDetails.setMainSip(false);
                    } else {
                        list = new ArrayList<>();
                        mfSchemeDetails.setMainSip(true);
                    }
                    list.add(mfSchemeDetails);
                    mfData.setMfSchemeDetailsList(list);
                } else {
                    List<MfSchemeDetails> list = new ArrayList<>();
                    mfSchemeDetails.setMainSip(true);
                    list.add(mfSchemeDetails);
                    mfData.setMfSchemeDetailsList(list);
                }
                // The bank page saves locally and closes. Every other caller posts the order and
                // waits for reply 99004.
                if (!TextUtils.isEmpty(calledFragment) && calledFragment.equalsIgnoreCase("mfBankPage")) {
                    clientInfo.setMfData(mfData);
                    clientInfoDataSource.updateMFClientInfo(clientInfo);
                    getHelper().setMfNewClientInfo(clientInfo);
                    dismiss();
                } else {
                    if (mfSchemeDetails != null) {
                        if (mfData != null) {
                            // The list is rebuilt with only the selected scheme, which was marked
                            // as the main SIP above, so exactly one MfData holding one scheme is
                            // posted.
                            List<MfSchemeDetails> list = new ArrayList<>();
                            list.add(mfSchemeDetails);
                            mfData.setMfSchemeDetailsList(list);
                            List<MfData> listMfData = new ArrayList<>();
                            listMfData.add(mfData);
                            saveDataToAngel(listMfData);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Both keys are required, otherwise calledFragment and strCampName stay null.
        if (ObjectUtils.isNotNull(bundle) && bundle.containsKey("scheme") && bundle.containsKey("calledFrom")) {
            calledFragment = bundle.getString("calledFrom");
            strCampName = bundle.getString("campname");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog gets its content, which is why it
        // is set here and not in onStart.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_mfdetails, container, false);
        // Binding has to come before initView, which reads the bound views.
        ButterKnife.bind(this, view);
        tvCloseIconMfdetails.setText("b");
        initView();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Any failed request only hides the progress dialog. The load flags stay false, so a failed
     * 5003 or 99003 keeps the details screen hidden.
     */
    @Override
    public void onError(int requestType, int requestCode, String errorResponse, Response response) {
        hideProgressDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onResponse(int responseType, int requestCode, Response response) {
        // 5003: graph details, 99003: other scheme details, 99004: saved basket order
        switch (requestCode) {
            case 5003:
                // This hides the dialog only when both flags are already true, which happens only
                // on a repeated 5003 reply.
                if (isOtherDataLoaded && isGraphDataLoaded)
                    hideProgressDialog();
                if (response != null && response instanceof QSipSchemeDetailsResponse) {
                    ApplicationUtils.toJson(response);
                    QSipSchemeDetailsResponse response1 = (QSipSchemeDetailsResponse) response;
                    setGraphData(response1);
                }
                // The flag is set even when the reply has an unexpected type, so the pair can
                // still complete and switch screens.
                isGraphDataLoaded = true;
                if (isOtherDataLoaded) {
                    hideProgressDialog();
                    initGraphDetailsScreen();
                }
                break;
            case 99003:
                // The type is checked against MutualFundBaseResponse before the cast to
                // SchemeDetailsOtherParent.
                if (response != null && response instanceof MutualFundBaseResponse) {
                    SchemeDetailsOtherParent mutualFundSchemeListResponse = (SchemeDetailsOtherParent) response;
                    if (ObjectUtils.isNotNull(mutualFundSchemeListResponse) && ObjectUtils.isNotNull(mutualFundSchemeListResponse.getData())) {
                        setTableData(mutualFundSchemeListResponse);
                    }
                }
                // Mirrors case 5003: whichever reply arrives second hides the dialog and shows the
                // details.
                isOtherDataLoaded = true;
                if (isGraphDataLoaded) {
                    hideProgressDialog();
                    initGraphDetailsScreen();
                }
                break;
            case 99004:
                if (response != null && response instanceof DiyGlobalResponseV2) {
                    hideProgressDialog();
                    DiyGlobalResponseV2 response1 = (DiyGlobalResponseV2) response;
                    if (ObjectUtils.isNotNull(response1)) {
                        // Builds a new ClientInfo from the first returned KYC id, the selected
                        // MfData and the posted list. If getData() is empty, get(0) throws before
                        // anything is deleted, so the stored record stays and no navigation
                        // happens.
                        ClientInfo clientInfo = new ClientInfo();
                        try {
                            clientInfo.setMFKycId(response1.getData().get(0).getMfKycId());
                            clientInfo.setMfData(mfData);
                            clientInfo.setMfDataList(mfDataList);
                            // Deleting every row before creating the new one leaves a single
                            // stored client record.
                            clientInfoDataSource.deleteAllMFClientInfo();
                            clientInfoDataSource.createMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            addMFNewIdentityDetailFragment();
                            CleverTapManager.sendCampg(AppContext.getInstance(), strCampName, "", mfData.getSchemeName(), "N", "1", "N", "");
                            // Each known campaign name fires one start event. Other names fire
                            // none.
                            if (strCampName.equalsIgnoreCase("lumpsum")) {
                                AppFlyerManager.getInstance().createAppFlyerEvent("MF_Start");
                            } else if (strCampName.equalsIgnoreCase("sip")) {
                                AppFlyerManager.getInstance().createAppFlyerEvent("SIP_Start");
                            } else if (strCampName.equalsIgnoreCase("liquid")) {
                                AppFlyerManager.getInstance().createAppFlyerEvent("BSA_Start");
                            } else if (strCampName.equalsIgnoreCase("elss")) {
                                AppFlyerManager.getInstance().createAppFlyerEvent("Tax_Start");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sets the title and button label per campaign name. Unmatched names keep the labels set in
     * initView.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (strCampName.equalsIgnoreCase("lumpsum")) {
            AppUiHelper.setTextFromResource(R.string.header_invest_in_mutual_fund, txtTitle);
            btnStartSip.setText(AppContext.getInstance().getString(R.string.invest_now_big));
        } else if (strCampName.equalsIgnoreCase("sip")) {
            AppUiHelper.setTextFromResource(R.string.header_invest_in_mutual_fund, txtTitle);
            btnStartSip.setText(AppContext.getInstance().getString(R.string.header_start_sip_caps));
        } else if (strCampName.equalsIgnoreCase("liquid")) {
            AppUiHelper.setTextFromResource(R.string.header_invest_in_big_savings, txtTitle);
            btnStartSip.setText(AppContext.getInstance().getString(R.string.header_invest_now_caps));
        } else if (strCampName.equalsIgnoreCase("elss")) {
            AppUiHelper.setTextFromResource(R.string.header_invest_in_angel, txtTitle);
            btnStartSip.setText(AppContext.getInstance().getString(R.string.header_invest_now_caps));
        }
    }

    /**
     * Called by the search adapter when a result is picked. Each pick replaces mfData and starts
     * both detail requests, which reset their load flags.
     */
    @Override
    public void onSchemeSelect(MfSchemeDetails mfSchemeDetails) {
        this.mfSchemeDetails = mfSchemeDetails;
        mfData = new MfData();
        if (autoCompleteScheme != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(autoCompleteScheme.getWindowToken(), 0);
        }
        // A scheme without a name, or with a code of 0, is stored but triggers no requests, so the
        // details screen does not open.
        if (mfSchemeDetails != null && mfSchemeDetails.getSchemeName() != null && mfSchemeDetails.getMfSchCode() != 0) {
            callGetGraphDetailsService(String.valueOf(mfSchemeDetails.getMfSchCode()));
            getMfDetailsForOtherDetailsAPI(mfSchemeDetails.getSchemeIsin());
        }
    }

    /**
     * Runs once the dialog window exists. It applies the animation style, full-screen size and a
     * white background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.styleDialogFragment);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
