/*
 * Shows a user's mutual fund portfolio in one RecyclerView in two modes, a holdings list and a
 * realized profit and loss list for one financial year, under a header of totals. Taps on the tab
 * buttons, the holding-type checkboxes, the year spinner, the column headers and the row buttons,
 * and value picks from the hosting activity, build JSON requests. Each request carries a
 * request-type number, and onResponse routes it by that number to a parser that fills the header
 * and installs a fresh adapter. The fields isPnlSelected and selectedValueType, the static
 * childClientCode and the checkbox states decide which request goes out and with which holding
 * flag. Row buttons lead to buying, redeeming, switching folios, viewing transactions, scheme
 * details or deleting an imported row, usually after a lookup by ISIN.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import app.text.AppUiHelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.PortfolioTransactionActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCamActivity;
import com.welmero.financialplanning.adapters.PortfolioMutualAdapter;
import com.welmero.financialplanning.adapters.PortfolioMutualFundPnlAdapter;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.common.helpers.ExtensionsKt;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataanalytics.EventUtils;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.TransactionTypeBottomSheet;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.interfaces.SpinnerSelectionInterface;
import com.welmero.financialplanning.interfaces.TransactionTypeListner;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundPlaceOrderFragmentTradeMF;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualfundLumsumDataRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerLumsumDetailISINResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnlResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnlSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnlSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualResponseData;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.stickyScrollView.StickyScrollView;
import com.welmero.financialplanning.redemption.models.FolioListModelItem;
import com.welmero.financialplanning.redemption.models.FolioResponse;
import com.welmero.financialplanning.switchoption.FolioSwitchActivity;
import com.welmero.financialplanning.switchoption.FolioSwitchSelectSwitchOutBottomSheetFragment;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for its own views and for several other sources. These include network
 * results (onResponse, onError), the year spinner, the two row adapters (onButtonClicked,
 * onButtonClickedFromPnl) and the hosting activity's selector (onValueSelected). They also include
 * the investment-type dialog (onProceedClick), the transaction-type sheet (onInvest, onWithdraw,
 * onSwitch) and the folio picker (onSwitchFolioSelected). All these callbacks read and change the
 * same fields, so they have to be looked at together when changing any one of them.
 */
public class PortfolioMutualFundFragmentV2 extends BaseFragment implements View.OnClickListener,
        ConnectionListener, AdapterView.OnItemSelectedListener, HelperInterface, RecycleViewButtonClickListener,
        SpinnerSelectionInterface, MfMergerDialogProceedListner, TransactionTypeListner, FolioSwitchSelectSwitchOutBottomSheetFragment.SwitchFolioSelectionListener {

    /**
     * Used as the log tag when an upload result triggers a reload in onActivityResult.
     */
    private static final String TAG = "PortfolioMutualFundFragmentV2";
    /**
     * Sent with the folio switch activity; onActivityResult compares against it to decide whether
     * to close and reopen the portfolio screen.
     */
    private static final int REQUEST_CODE_FOLIO_SWITCH = 999;
    /**
     * Static, so every instance of this fragment reads and writes the same value. An empty string
     * means the logged-in user's own portfolio. Within this class it is written only in
     * onValueSelected. It is read when building the holdings, statement and P&L requests, when
     * choosing upload-button visibility, and when opening the transaction screens.
     */
    public static String childClientCode = "";
    /**
     * Year labels for the P&L spinner, built in initializeResources starting from 2010;
     * setTextViewLayout binds them to the spinner, so they must exist before the P&L tab is first
     * opened.
     */
    List<String> financialYears;
    /**
     * Blocking dialog shown by showProgressDialog during ISIN lookups and folio fetches;
     * dismissProgressDialog closes it and does nothing when it was never created.
     */
    ProgressDialog progressDialog;
    /**
     * Scheme data from the last ISIN lookup (request type 1025 or 1034). proceedInvestNow sorts it
     * and sets amounts on it, and onProceedClick adds the user's amount and period before passing
     * it on. That flow therefore depends on a 1025 lookup having completed first.
     */
    MFMergerSchemeListDetailsResponse mergerSchemeListDetails;
    @BindView(R.id.progress_bar)
    CircularProgressWheel circularProgressWheel;
    @BindView(R.id.sticky_portfolio_header)
    StickyScrollView stickyScrollView;
    @BindView(R.id.txt_gl_arrow)
    CustomTextView txtGLArrow;
    @BindView(R.id.re_list_portfolio)
    RecyclerView reListPortfolio;
    @BindView(R.id.txt_day_gl_result)
    TextView txtDayGlResult;
    @BindView(R.id.txt_total_result)
    TextView txtTotalResult;
    @BindView(R.id.txt_nav_mf)
    TextView txtNavMf;
    @BindView(R.id.txt_cur_mkt_value_mf)
    TextView txtCurMktValueMf;
    @BindView(R.id.txt_total_unrealized_gl_result)
    TextView txtTotalUnrealizedGlResult;
    @BindView(R.id.txt_scheme_name_mf)
    TextView txtSchemeNameMf;
    @BindView(R.id.txt_realized_mf_pnl)
    TextView txtMfRealizedPnl;
    @BindView(R.id.txt_scheme_name_mf_pnl)
    TextView txtMfSchemeNamePnl;
    @BindView(R.id.txt_buyvalue_mutual_pnl)
    TextView txtMfBuyValuePnl;
    @BindView(R.id.ll_daygl)
    LinearLayout layoutDayGl;
    @BindView(R.id.btn_holdings)
    Button btnMyHoldings;
    @BindView(R.id.btn_profitLoss)
    Button btnMyProfitLoss;
    @BindView(R.id.txt_return_parent_portfolio)
    AppCompatTextView textReturnPortfolio;
    @BindView(R.id.spinner_year_pnl)
    Spinner spinnerPnl;
    @BindView(R.id.layout_mutual)
    LinearLayout layoutMutual;
    @BindView(R.id.layout_mutual_pnl)
    LinearLayout layoutMutualFundPnl;
    @BindView(R.id.ll_year_pnl)
    LinearLayout layoutSpinnerPnl;
    @BindView(R.id.layout_portfolio)
    RelativeLayout layoutPortfolio;
    @BindView(R.id.ll_total_portfolio)
    LinearLayout llTotalPortfolio;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.get_mf_statement_layout)
    LinearLayout mfStatementLayout;
    @BindView(R.id.get_mf_statement)
    AppCompatTextView mfStatementButton;
    @BindView(R.id.rlNoOrders)
    RelativeLayout supportLayout;
    @BindView(R.id.portf_eq_button_lay)
    LinearLayout layoutButtons;
    @BindView(R.id.start_investing)
    AppCompatTextView investButton;
    /**
     * These two boxes narrow the "ANG" holding type. Physical only sends "PHY", demat only sends
     * "DP", both send "ANG", and neither sends no request but shows a toast.
     */
    @BindView(R.id.checkBoxDemat)
    AppCompatCheckBox checkBoxDemat;
    @BindView(R.id.checkBoxPhysical)
    AppCompatCheckBox checkBoxPhysical;
    @BindView(R.id.btn_upload_cam)
    AppCompatButton btnUploadCam;
    @BindView(R.id.cl_child_no_record)
    ConstraintLayout constraintNoChildRecord;
    @BindView(R.id.txt_portfolio_child_name)
    AppCompatTextView txtChildName;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.llCheckBoxLayout)
    LinearLayout llCheckBoxLayout;
    /**
     * This is set only when a P&L (33001) response arrives. sortMfPnlResult does nothing while it
     * is null.
     */
    private PortfolioMutualFundPnlResponse portfolioMutualFundPnlToSort;

    /**
     * Per-header sort toggles. A value of 0 means the next tap sorts with order 1 and shows a
     * white up arrow. A value of 1 means the next tap sorts with order 0 and a white down arrow.
     * Each header keeps its own toggle, so tapping another header grays this header's arrow but
     * leaves its value as it was.
     */
    int schemeNameSortOrder = 0;
    int navSortOrder = 0;
    int curMarketValueSortOrder = 0;
    /**
     * Column numbers handed to the ObjectUtils sort helpers. The scheme-name headers pass 0
     * directly, so 0, 1 and 2 select the three sortable columns of the holdings list.
     */
    int navSortColumn = 1;
    int curMarketValueSortColumn = 2;
    int schemeNamePnlSortOrder = 0;
    int realizedPnlSortOrder = 0;
    int buyValuePnlSortOrder = 0;
    /**
     * Same column scheme for the P&L list: 0 is the scheme name, 1 the realized P&L and 2 the buy
     * value.
     */
    int realizedPnlSortColumn = 1;
    int buyValuePnlSortColumn = 2;

    /**
     * Latest dialog from the delete, statement or statement-confirmation flows. Each button
     * handler dismisses through this field, so a newer dialog replaces the reference held here.
     */
    private Dialog alert = null;
    /**
     * Family member passed in by the activity. When it is set, its email goes into the statement
     * and P&L requests and its name into the no-record message. It also decides whether scheme
     * details open as a family portfolio.
     */
    private FamilyMembers familyMembers;
    /**
     * Financial year from the spinner with its hyphens removed, in the form sent to the P&L
     * request.
     */
    private String selectedYear;
    /**
     * Holding type chosen in the activity, stored trimmed and empty until the first selection.
     * When it is "ANG" the checkboxes replace it with a narrower flag before each request.
     */
    private String selectedValueType = "";
    /**
     * Raw body of the last postMutualFundAction call, set to empty when the call threw; the
     * main-thread block reads it after the post returns.
     */
    private String apiResponse = "";
    /**
     * Holdings from the last successful load. Row callbacks and header sorts index into this list,
     * so it must stay the same object the current adapter shows.
     */
    private List<PortfolioMutual> mfPortfolioList;
    /**
     * Client code from the previous onValueSelected call; a different code sends the screen back
     * to the holdings tab.
     */
    private String lastSelectedClientCode = "";
    /**
     * Entry source given to the constructor; validateDropDownValues uses it to choose the holding
     * flag for the first request.
     */
    private String from;
    /**
     * Passed to the P&L adapter; hideInvestButton sets it to true whenever a client other than the
     * logged-in user is shown.
     */
    private boolean isFamilyMember = false;
    /**
     * True while the P&L tab is active. While it is set, callPortfolioService sends nothing,
     * holdings responses are ignored, and checkbox changes reload P&L.
     */
    private boolean isPnlSelected = false;
    /**
     * Holding flag of the last callPortfolioService call, recorded even when the P&L tab blocked
     * the request. It is later handed to the folio switch screen.
     */
    private String selectedTransType;

    /**
     * The framework recreates fragments through this no-argument constructor, so after recreation
     * from stays null and isFamilyMember starts false.
     */
    public PortfolioMutualFundFragmentV2() {
    }

    public PortfolioMutualFundFragmentV2(String from, boolean isFamilyMember) {
        this.from = from;
        this.isFamilyMember = isFamilyMember;
    }

    /**
     * Creates a new ArrayAdapter over the year list with the dialog-style row layout each time the
     * P&L look is applied.
     */
    private void addPnlSpinnerAdapter(Spinner spinner, List<String> financialYears) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.layout_spinner_dialog_investment, financialYears);
        spinner.setAdapter(adapter);
    }

    /**
     * Does nothing for a null list, an index outside it or a null row. Otherwise it posts
     * MutualFundFetchRunnable to the main-thread executor with this fragment, the row and the
     * delete endpoint.
     */
    private void callDeleteCamsService(int position) {
        if (mfPortfolioList != null && ObjectUtils.indexExists(mfPortfolioList, position)) {
            PortfolioMutual portfolioMutual = mfPortfolioList.get(position);
            if (portfolioMutual != null) {
                ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(
                        new MutualFundFetchRunnable(this, portfolioMutual, "https://api.portfolio.example/Wealth/AEWealth.svc/DeleteCamsData"));
            }
        }
    }

    /**
     * Fetches P&L scheme details for one ISIN before redeeming from the P&L list. The exchange
     * field is always "3", and the wheel shows until the answer or error arrives.
     */
    private void callGetMfPnlDetailsService(String isin) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("exchange", "3");
            jsonObject.put("isin", isin);
            showProgress();

            // Only a non-empty body that is valid JSON gets parsed; any other body just hides the
            // wheel. Network failures go to PortfolioMutualFundErrorListener.
            CustomVolleyPostRequestWithTextPlain postRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://api.portfolio.example/Wealth/AEWealth.svc/mfschemedetailsbyisin", jsonObject.toString(),
                    response -> {
                        hideProgress();
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            parseMfPnlDetailsResponse(response);
                        }
                    },
                    new PortfolioMutualFundErrorListener(this));
            // Volley's DefaultRetryPolicy with a 30-second timeout, one retry and a backoff
            // multiplier of 1.0.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 1, 1.0f));
            AppContext context = new AppContext();
            // Requests already queued under this tag are cancelled first, so repeated taps leave
            // only the newest lookup running.
            context.cancelPendingRequests("https://api.portfolio.example/Wealth/AEWealth.svc/mfschemedetailsbyisin");
            context.addToRequestQueue(postRequest, "https://api.portfolio.example/Wealth/AEWealth.svc/mfschemedetailsbyisin");
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * Loads holdings for one holding flag ("PHY", "DP", "ANG", "NAP" or the stored type) through
     * an encrypted connection; onResponse handles the answer as request type 70005.
     */
    private void callPortfolioService(String transType) {
        // Stored before the P&L check, so the folio switch screen receives the flag the user last
        // chose even if no request follows.
        selectedTransType = transType;
        // The P&L tab loads its data through callApiGetMfPnlManualCams, so this method sends
        // nothing while it is active.
        if (!isPnlSelected) {
            showProgress();
            // Sets isFamilyMember and the upload button for the current client before the request,
            // so the adapter built from the response sees the updated flag.
            hideInvestButton();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("transType", transType);
                jsonObject.put("mapId", "0");
                jsonObject.put("productId", "0");
                jsonObject.put("Token", ApplicationHelper.getToken());
                jsonObject.put("AppId", ApplicationHelper.getUniqueID());
                // ChildClientCode goes into the body only when a client is selected; otherwise the
                // token and app ID alone identify the user.
                if (!TextUtils.isEmpty(childClientCode)) {
                    jsonObject.put("ChildClientCode", childClientCode);
                }

                ConnectionFactory objConnectionFactory = new ConnectionFactory<>(this, PortfolioMutualResponseData.class, "WealthAuth/api/GetMFPortfolio", "https://api.portfolio.example/", getActivity());
                objConnectionFactory.setPostParams(jsonObject.toString());
                objConnectionFactory.createEncryptedConnection(70005);

            } catch (Exception ex) {
                StackTraceWriter.printStackTrace(ex);
            }
        }
    }

    /**
     * Requests the portfolio statement by email. Request type 9102 carries the answer, and a
     * successful one opens the confirmation dialog.
     */
    private void callRequestMFPortfolioStatement(String panNumber, String email) {
        try {
            // Unlike showProgress, showMFProgress keeps the list visible, so the holdings stay on
            // screen while the statement request runs.
            showMFProgress();
            JSONObject jsonObject = new JSONObject();

            // A selected client's code takes priority over the logged-in party code, and the email
            // follows the same rule below through familyMembers.
            if (TextUtils.isEmpty(childClientCode))
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            else
                jsonObject.put("angelID", childClientCode);

            if (familyMembers != null)
                jsonObject.put("emailID", familyMembers.getChildEmailID());
            else
                jsonObject.put("emailID", TradeLoginManager.getEmail());


            ConnectionFactory<MutualFundBaseResponse> connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class, "emailportfoliostatement", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(9102);

        } catch (Exception ex) {
            // A JSON failure only hides the wheel; no request is sent and no message is shown.
            hideProgress();
        }
    }

    /*
     * Wraps the ISIN detail list into a scheme list response holding a single scheme.
     */
    private MFMergerSchemeListDetailsResponse convertToSchemeListDetailReponse(MFMergerLumsumDetailISINResponse mFMergerLumsumDetailISINResponse) {
        MFMergerSchemeListDetailsResponse mergerListResponse = new MFMergerSchemeListDetailsResponse();

        // For null, missing or empty data the returned response never has its data set, and
        // openSchemeDetailsFragment and proceedInvestNow treat that as no data. For example, three
        // ISIN entries produce one scheme object: its isin is taken from the first entry and its
        // isin_value list holds all three.
        if (mFMergerLumsumDetailISINResponse != null && mFMergerLumsumDetailISINResponse.getData() != null && mFMergerLumsumDetailISINResponse.getData().size() > 0) {

            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> listIsin;

            listIsin = new ArrayList<>();
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject objIsin = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();

            ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> listIsinValues = new ArrayList<>();
            listIsinValues.addAll(mFMergerLumsumDetailISINResponse.getData());

            objIsin.setIsin_value(listIsinValues);
            objIsin.setIsin(mFMergerLumsumDetailISINResponse.getData().get(0).getIsin());
            listIsin.add(objIsin);
            mergerListResponse.setData(listIsin);

        }

        return mergerListResponse;
    }

    /**
     * The three arrow helpers put a 20sdp drawable to the right of a header label. Inactive
     * columns get a gray down arrow, and the active column gets a white up or down arrow for its
     * direction.
     */
    private void drawGrayDownArrow(TextView textView) {
        DrawableUtils.setDrawableFromXmlToRight(textView, R.drawable.ic_arrow_drop_down_gray_48px, AppContext.getInstance().getResources().getDimension(R.dimen._20sdp), AppContext.getInstance().getResources().getDimension(R.dimen._20sdp));
    }

    private void drawWhiteDownArrow(TextView textView) {
        DrawableUtils.setDrawableFromXmlToRight(textView, R.drawable.ic_arrow_drop_down_white_48px, AppContext.getInstance().getResources().getDimension(R.dimen._20sdp), AppContext.getInstance().getResources().getDimension(R.dimen._20sdp));
    }

    private void drawWhiteUpArrow(TextView textView) {
        DrawableUtils.setDrawableFromXmlToRight(textView, R.drawable.ic_arrow_drop_up_white_48px_portfolio, AppContext.getInstance().getResources().getDimension(R.dimen._20sdp), AppContext.getInstance().getResources().getDimension(R.dimen._20sdp));
    }

    /**
     * Each event method saves one portfolio-screen analytics event whose constants name the
     * control. The last argument carries optional detail, empty here.
     */
    private void eventAddInvestmentButton() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(),
                EventNameConstants.Companion.getADD_INVESTMENTS(),
                EventIDConstants.Companion.get5_0_5_0_0(), "");

    }

    /**
     * The chosen year is wrapped in braces, so "2023-24" is saved as "{2023-24}".
     */
    private void eventFinancialYearDropdownSelect(String year) {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_DROPDOWN_SELECT(),
                EventNameConstants.Companion.getFINANCIAL_YEAR(),
                EventIDConstants.Companion.get5_0_8_0_0(), AppUiHelper.concatThreeStringsPlain("{", year, "}"));

    }

    /**
     * Called on each touch-down on the year spinner; the detail is the activity's current toolbar
     * tab as text.
     */
    private void eventHoldingDropdown() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_DROPDOWN_SELECT(),
                EventNameConstants.Companion.getHOLDING_DROPDOWN(),
                EventIDConstants.Companion.get5_0_6_0_0(),
                AppUiHelper.newStringBuilderWith("").append(PortfolioActivity.currentToolbarTab).toString());

    }

    private void eventInvestButton() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(),
                EventNameConstants.Companion.getINVEST(),
                EventIDConstants.Companion.get5_0_13_0_0(), "");

    }

    private void eventMFStatementButton() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(),
                EventNameConstants.Companion.getGET_MF_STATEMENT(),
                EventIDConstants.Companion.get5_0_7_0_0(), "");


    }

    private void eventMyHoldingTab() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TAB(),
                EventNameConstants.Companion.getMY_HOLDINGS(),
                EventIDConstants.Companion.get5_0_4_0_0(), "");


    }

    private void eventMyProfitAndLossTab() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TAB(),
                EventNameConstants.Companion.getMY_PROFIT_AND_LOSS(),
                EventIDConstants.Companion.get5_0_3_0_0(), "");
    }

    /**
     * Called right after setTotalGainLossData, so the header texts read here are the totals just
     * written. It also reads the holdings list from the response, which the caller has already
     * checked is present.
     */
    private void eventPortfolioImpression(PortfolioMutualResponseData portfolioFragmentTotalHoldingsDataAdded) {
        String currentTopHoldingType = AppUiHelper.newStringBuilderWith("").append(PortfolioActivity.currentToolbarTab).toString();

        String equityTotal = AppUiHelper.newStringBuilderWith("total:").append(txtTotalResult.getText()).toString();

        String totalUnrealizedGL = AppUiHelper.newStringBuilderWith("totalunrealizedG/L:").append(txtTotalUnrealizedGlResult.getText().toString()).toString();

        String dayGL = AppUiHelper.newStringBuilderWith("dayG/L:").append(txtDayGlResult.getText().toString()).toString();

        String schemeData = AppUiHelper.newStringBuilderWith("").append(EventUtils.Companion.getPortfolioSchemeDataList(portfolioFragmentTotalHoldingsDataAdded.getData().getMutualPortfolioList())).toString();

        // Builds a payload of the form {Mutual
        // Fund,<tab>,total:<text>,totalunrealizedG/L:<text>,dayG/L:<text>,<scheme data>}.
        StringBuilder topHoldingsStringBuilder = new StringBuilder();
        topHoldingsStringBuilder.append("{");
        topHoldingsStringBuilder.append("Mutual Fund");
        topHoldingsStringBuilder.append(",");
        topHoldingsStringBuilder.append(currentTopHoldingType);
        topHoldingsStringBuilder.append(",");
        topHoldingsStringBuilder.append(equityTotal);
        topHoldingsStringBuilder.append(",");
        topHoldingsStringBuilder.append(totalUnrealizedGL);
        topHoldingsStringBuilder.append(",");
        topHoldingsStringBuilder.append(dayGL);
        topHoldingsStringBuilder.append(",");
        topHoldingsStringBuilder.append(schemeData);
        topHoldingsStringBuilder.append("}");


        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getIMPRESSION(),
                EventTypeConstants.Companion.getSUB_SCREEN(),
                EventNameConstants.Companion.getS_PORTFOLIO(),
                EventIDConstants.Companion.get5_1_0_0_0(), AppUiHelper.concatStrings("", topHoldingsStringBuilder.toString()));

    }

    private void eventSchemeDetails() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getSCHEME_DETAILS(),
                EventIDConstants.Companion.get5_0_12_0_0(), "");

    }

    /**
     * The detail is PortfolioFragmentMain.mCurrentPage wrapped in braces.
     */
    private void eventStartInvestingButton() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(),
                EventNameConstants.Companion.getSTART_INVESTING(),
                EventIDConstants.Companion.get5_0_9_0_0(),
                AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("{"), PortfolioFragmentMain.mCurrentPage, "}"));

    }

    private void eventViewTxn() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getVIEW_TXNS(),
                EventIDConstants.Companion.get5_0_11_0_0(), "");

    }

    private void eventWithdrawButton() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(),
                EventNameConstants.Companion.getWITHDRAW(),
                EventIDConstants.Companion.get5_0_14_0_0(), "");

    }

    /**
     * Sets only the upload button and the family flag. A selected client code that differs from
     * the logged-in party code hides the button and sets isFamilyMember to true. An empty code, or
     * the user's own code, shows the button and clears the flag.
     */
    private void hideInvestButton() {
        if (!TextUtils.isEmpty(childClientCode) && !childClientCode.equalsIgnoreCase(TradeLoginManager.getPartyCode())) {
            btnUploadCam.setVisibility(View.GONE);
            setFamilyMember(true);
        } else {
            setFamilyMember(false);
            btnUploadCam.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the source page and the lumpsum flag to the caller's bundle and starts the new-journey
     * activity with it. When the fragment is detached, nothing happens.
     */
    private void openMFNewJourneyActivity(boolean islumsum, Bundle bundle) {
        if (getActivity() != null) {
            Intent scope = new Intent(getActivity(), MFNewJourneyActivity.class);
            bundle.putString("whichpage", "portfolio_mf_fragment");
            bundle.putBoolean("is_lumsum", islumsum);
            scope.putExtra("bundleValues", bundle);
            startActivity(scope);
        }
    }

    /**
     * Proceeds only when the first scheme has at least one ISIN entry; otherwise it returns
     * without any message.
     */
    private void openSchemeDetailsFragment(MFMergerSchemeListDetailsResponse mergerListResponse) {
        if (mergerListResponse != null && mergerListResponse.getData() != null && mergerListResponse.getData().size() > 0 &&
                mergerListResponse.getData().get(0).getIsin_value() != null && mergerListResponse.getData().get(0).getIsin_value().size() > 0) {
            boolean isFromFamilyPortfolio = false;
            // The family flag is true only when a member is set and its client code differs from
            // the logged-in party code.
            if (!(familyMembers == null || familyMembers.getChildClientCode().equalsIgnoreCase(TradeLoginManager.getPartyCode()))) {
                isFromFamilyPortfolio = true;
            }
            if (getActivity() != null) {
                Intent scope = new Intent(getActivity(), MFNewJourneyActivity.class);
                Bundle bundle = new Bundle();
                // The ISIN, reinvest flag and name come from the first scheme and its first entry.
                // The whole response also travels as a parcelable, with the flags set for the
                // scheme-details page.
                bundle.putString("isinValue", mergerListResponse.getData().get(0).getIsin());
                bundle.putString("dividendReinvestFlag", mergerListResponse.getData().get(0).getIsin_value().get(0).getDividend_reinv_flag());
                bundle.putString("schemeName", mergerListResponse.getData().get(0).getIsin_value().get(0).getSchemeName());
                bundle.putParcelable("mfMergerSchemeListDetailsResponse", mergerListResponse);
                bundle.putString("whichpage", "portfolio_mf_fragment");
                bundle.putBoolean("isDescreteJourney", false);
                bundle.putBoolean("disableINvestButton", false);
                bundle.putBoolean("is_lumsum", false);
                bundle.putBoolean("is_scheme_details", true);
                bundle.putBoolean("is_from_family_portfolio", isFromFamilyPortfolio);
                scope.putExtra("bundleValues", bundle);
                startActivity(scope);
            }
        }
    }



    /**
     * Fills the P&L list. onResponse has already reset the header and views to the empty state, so
     * this branch only needs to switch them back on.
     */
    private void parseGetMfPnlManualCams(PortfolioMutualFundPnlResponse portfolioMutualFunds) {
        if (portfolioMutualFunds != null && portfolioMutualFunds.getMutualFundPortfoliolist() != null
                && portfolioMutualFunds.getMutualFundPortfoliolist().size() > 0) {
            supportLayout.setVisibility(View.GONE);
            mfStatementLayout.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
            // Totals are computed before the adapter is built because
            // setTotalMfPnlRealizedGainLoss writes each row's percent into the same list the
            // adapter receives.
            setTotalMfPnlRealizedGainLoss(portfolioMutualFunds);
            reListPortfolio.setVisibility(View.VISIBLE);
            PortfolioMutualFundPnlAdapter listPortfolioMutualFund = new PortfolioMutualFundPnlAdapter(getActivity(), portfolioMutualFunds.getMutualFundPortfoliolist(), this, isFamilyMember);
            reListPortfolio.setAdapter(listPortfolioMutualFund);
            listPortfolioMutualFund.notifyDataSetChanged();

        } else {
            // Empty state for a null or empty list. Day G/L is not touched because its row is
            // hidden on the P&L tab.
            reListPortfolio.setVisibility(View.GONE);
            supportLayout.setVisibility(View.VISIBLE);
            mfStatementLayout.setVisibility(View.GONE);
            txtTotalResult.setText("-");
            txtTotalUnrealizedGlResult.setText("-");
            txtGLArrow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Parses the ISIN detail answer. The success field must be the string "true" in any letter
     * case, and then the first detail entry opens the redeem screen.
     */
    private void parseMfPnlDetailsResponse(String apiResponse) {
        try {
            PortfolioMutualFundPnlSchemeDetailsResponse portfolioMutualFundPnlSchemeDetails = null;
            JSONObject jsonObject = new JSONObject(apiResponse);
            if (jsonObject.has("success")) {
                if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                    portfolioMutualFundPnlSchemeDetails = DeserializeUtils.deserializePortfolioMutualFundPnlDetailsResponse(apiResponse);
                    if (portfolioMutualFundPnlSchemeDetails != null) {
                        startMutualFundPnlSellPlaceOrderFragment(portfolioMutualFundPnlSchemeDetails.getMutualFundPortfoliolist().get(0));
                    }
                } else if (jsonObject.has("message")) {
                    String message = jsonObject.getString("message");
                    if (!TextUtils.isEmpty(message))
                        ApplicationUtils.showToast(AppContext.getInstance(), message);
                }
            }
        } catch (JSONException jsonException) {
            StackTraceWriter.printStackTrace(jsonException);
        }
    }

    private void parsePortfolioMutualResponseData(PortfolioMutualResponseData portfolioMutualResponseData) {
        // The child no-record panel is cleared first, so a panel left over from a previous client
        // cannot cover a newly loaded list.
        showHideChildNoRecordData(false);

        if (portfolioMutualResponseData != null && portfolioMutualResponseData.getData() != null &&
                portfolioMutualResponseData.getData().getMutualPortfolioList() != null && portfolioMutualResponseData.getData().getMutualPortfolioList().size() > 0) {

            supportLayout.setVisibility(View.GONE);
            mfStatementLayout.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);

            reListPortfolio.setVisibility(View.VISIBLE);

            // Kept for row callbacks and sorting. The adapter receives this same list, so in-place
            // sorts keep row indexes and callbacks aligned.
            mfPortfolioList = portfolioMutualResponseData.getData().getMutualPortfolioList();
            PortfolioMutualAdapter adapterPortfolio = new PortfolioMutualAdapter(portfolioMutualResponseData.getData().getMutualPortfolioList(), this);
            reListPortfolio.setAdapter(adapterPortfolio);
            // MutualFundTopHoldingClickRunnable is posted to this thread's looper with a 1 ms
            // delay, so it runs after this method and the adapter refresh below.
            new Handler().postDelayed(new MutualFundTopHoldingClickRunnable(this), 1);
            adapterPortfolio.notifyDataSetChanged();
            setTotalGainLossData(portfolioMutualResponseData);

            // With no holding type chosen yet the checkbox row stays hidden; for other types
            // onValueSelected has already set its visibility.
            if (selectedValueType.equalsIgnoreCase("")) {
                llCheckBoxLayout.setVisibility(View.GONE);
            }

            eventPortfolioImpression(portfolioMutualResponseData);

        } else {
            supportLayout.setVisibility(View.VISIBLE);
            mfStatementLayout.setVisibility(View.GONE);
            txtTotalResult.setText("-");
            txtTotalUnrealizedGlResult.setText("-");
            txtDayGlResult.setText("-");
            reListPortfolio.setVisibility(View.GONE);
            // When another client is selected and has no holdings, the no-record panel replaces
            // the list. That panel reads familyMembers, so it must already be set.
            if (!TextUtils.isEmpty(childClientCode) && !childClientCode.equalsIgnoreCase(TradeLoginManager.getPartyCode())) {
                showHideChildNoRecordData(true);
            }
        }
    }

    /**
     * Decides whether the looked-up scheme can be bought and, if so, opens the investment-type
     * dialog with limits from the scheme's first ISIN entry.
     */
    private void proceedInvestNow() {
        boolean isSipAllowed = false, isLumsumAllowed = false;
        if (mergerSchemeListDetails != null && mergerSchemeListDetails.getData() != null && mergerSchemeListDetails.getData().size() > 0) {
            // A first entry whose plan is "Direct" (trimmed, any letter case) is refused with a
            // toast before anything else.
            if (mergerSchemeListDetails.getData().get(0).getIsin_value() != null &&
                    mergerSchemeListDetails.getData().get(0).getIsin_value().size() > 0 &&
                    mergerSchemeListDetails.getData().get(0).getIsin_value().get(0).getSchemePlan() != null &&
                    mergerSchemeListDetails.getData().get(0).getIsin_value().get(0).getSchemePlan().trim().equalsIgnoreCase("Direct")) {
                AppUiHelper.showToastFromResourcesContext(R.string.err_direct_plan_not_allowed, AppContext.getInstance());
                return;
            }
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject selectedSchemeDetails = mergerSchemeListDetails.getData().get(0);
            if (selectedSchemeDetails != null && selectedSchemeDetails.getIsin_value() != null &&
                    selectedSchemeDetails.getIsin_value().size() > 0) {
                // The ISIN entries are sorted in their natural order, and every limit below is
                // read from the first entry after that sort.
                Collections.sort(mergerSchemeListDetails.getData().get(0).getIsin_value());
                // Sets the SIP installment amount. A minimum SIP of at least 2000 after truncation
                // to int is kept as its own text, so "2500.9" stays "2500.9". A minimum of 500, or
                // a missing one, gives "2000".
                if (selectedSchemeDetails.getIsin_value().get(0).getSipMinAmt() != null &&
                        (int) ObjectUtils.getFloatFromString(selectedSchemeDetails.getIsin_value().get(0).getSipMinAmt()) >= 2000) {

                    selectedSchemeDetails.setSipInstallmentAmount(selectedSchemeDetails.getIsin_value().get(0).getSipMinAmt());

                } else if (selectedSchemeDetails.getIsin_value().get(0).getSipMinAmt() != null &&
                        (int) ObjectUtils.getFloatFromString(selectedSchemeDetails.getIsin_value().get(0).getSipMinAmt()) == 2000) {

                    selectedSchemeDetails.setSipInstallmentAmount("0");

                } else {
                    selectedSchemeDetails.setSipInstallmentAmount("2000");
                }

                // Installment limits are parsed from text; a minimum that parses to 0 or below is
                // sent as 0.
                int maxNoOfInstallments = ObjectUtils.getIntFromString(selectedSchemeDetails.getIsin_value().get(0).getSipMaxInstallmentNo());
                int minNoOfInstallments = ObjectUtils.getIntFromString(selectedSchemeDetails.getIsin_value().get(0).getSipMinInstallmentNo()) > 0 ? ObjectUtils.getIntFromString(selectedSchemeDetails.getIsin_value().get(0).getSipMinInstallmentNo()) : 0;

                if (ObjectUtils.getIntFromString(selectedSchemeDetails.getIsin_value().get(0).getSipMaxInstallmentNo()) < maxNoOfInstallments) {
                    maxNoOfInstallments = ObjectUtils.getIntFromString(selectedSchemeDetails.getIsin_value().get(0).getSipMaxInstallmentNo());
                }

                // Both minimums are parsed as doubles; the string concatenation below turns 500
                // into "500.0" in the bundle.
                double minPuramt_lum = ObjectUtils.getDoubleFromString(selectedSchemeDetails.getIsin_value().get(0).getMinimum_pur_amt_existing());
                double minPuramt_sip = ObjectUtils.getDoubleFromString(selectedSchemeDetails.getIsin_value().get(0).getSipMinAmt());

                // A purchase mode counts as allowed unless its flag is null, empty or "N" after
                // trimming, so any other value, such as "Y", allows it.
                if (selectedSchemeDetails.getIsin_value().get(0).getSipPurchaseAllowed() != null && !TextUtils.isEmpty(selectedSchemeDetails.getIsin_value().get(0).getSipPurchaseAllowed()) && !selectedSchemeDetails.getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N")) {
                    isSipAllowed = true;

                } else {
                    isSipAllowed = false;
                }

                if (selectedSchemeDetails.getIsin_value().get(0).getLumPurchase_allowed() != null && !TextUtils.isEmpty(selectedSchemeDetails.getIsin_value().get(0).getLumPurchase_allowed()) && !selectedSchemeDetails.getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N")) {
                    isLumsumAllowed = true;

                } else {
                    isLumsumAllowed = false;
                }

                // If either mode is allowed, the lumpsum minimum becomes both the minimum and the
                // preset amount. The dialog then opens with this fragment as its listener, and the
                // user's choice returns through onProceedClick.
                if (isLumsumAllowed || isSipAllowed) {
                    mergerSchemeListDetails.setMinInvestmentAmount(String.valueOf(minPuramt_lum));
                    mergerSchemeListDetails.setUserAmount(String.valueOf(minPuramt_lum));
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromEdit", false);
                    bundle.putBoolean("isSipAllowed", isSipAllowed);
                    bundle.putString("minInvestAmt", "" + minPuramt_lum);
                    bundle.putString("minInvestAmtForSIP", "" + minPuramt_sip);

                    bundle.putInt("sipMinInstallmentNo", minNoOfInstallments);
                    bundle.putInt("sipMaxInstallmentNo", maxNoOfInstallments);
                    bundle.putInt("noOfSchemes", 1);
                    bundle.putInt("minInvestmentPerScheme", ObjectUtils.getIntFromString(selectedSchemeDetails.getSipInstallmentAmount()));
                    bundle.putString("source", "Portfolio");
                    MutualFundInvestmentTypeFragment fragment = new MutualFundInvestmentTypeFragment(this);
                    fragment.setArguments(bundle);
                    fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                    fragment.show(getActivity().getSupportFragmentManager(), "fragment_edit");
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
                }
            }
        } else {
            // Shown when the lookup produced no scheme data at all.
            AppUiHelper.showToastFromResourcesContext(R.string.AE_NO_DATA, AppContext.getInstance());
        }
    }

    /**
     * Looks up lumpsum and SIP data by ISIN for the logged-in party code. An empty ISIN sends
     * nothing and shows no dialog.
     */
    private void requestISINDBasedSchemeDetails(String isin, boolean isSchemeDetailsNeeded, String dividend_reinv_flag) {
        if (!TextUtils.isEmpty(isin)) {
            showProgressDialog();
            MutualfundLumsumDataRequest mutualfundLumsumDataRecord = new MutualfundLumsumDataRequest();
            mutualfundLumsumDataRecord.setIsin(isin);
            mutualfundLumsumDataRecord.setDividendReinvestFlag(dividend_reinv_flag);
            mutualfundLumsumDataRecord.setAngelID(TradeLoginManager.getPartyCode());

            ConnectionFactory objConnectionFactory = new ConnectionFactory<>(this, MFMergerLumsumDetailISINResponse.class, "mflumsumsipdatabyisin_v2", getActivity());
            objConnectionFactory.setPostParams(ApplicationUtils.toJson(mutualfundLumsumDataRecord));
            // The request type decides what happens to the answer: 1034 opens scheme details and
            // 1025 runs proceedInvestNow.
            if (isSchemeDetailsNeeded) {
                objConnectionFactory.createConnection(1034);
            } else {
                objConnectionFactory.createConnection(1025);
            }


        }
    }

    /**
     * Sends a lumpsum event (type 1) or a SIP event with up to four scheme names and types, the
     * proceed amount and the count. Slots not filled stay null.
     */
    private void setCleverTapEvent(MFMergerSchemeListDetailsResponse responseData, MergerProceedData proceedData, int type) {
        try {
            String[] schemeNames = new String[4];
            String[] schemeTypes = new String[4];
            int count = 0;
            // Only schemes with ISIN entries fill a slot. A fifth such scheme would index past the
            // arrays, and the empty catch below then drops the whole event without affecting the
            // order flow.
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject singleDetailObject : responseData.getData()) {
                if (singleDetailObject.getIsin_value() != null && singleDetailObject.getIsin_value().size() > 0) {
                    schemeNames[count] = singleDetailObject.getIsin_value().get(0).getSchemeName();
                    schemeTypes[count] = singleDetailObject.getIsin_value().get(0).getSchemeType();
                    count++;
                }
            }
            if (1 == type) {
                AppFlyerManager.sendOnMF_CARD_LS(AppContext.getInstance(), schemeNames[0], schemeNames[1], schemeNames[2],
                        schemeNames[3], schemeTypes[0], schemeTypes[1], schemeTypes[2], schemeTypes[3], TradeLoginManager.getEmail(),
                        TradeLoginManager.getPartyCode(), proceedData.getAmount(), "", String.valueOf(count));
            } else {
                AppFlyerManager.sendOnMF_CARD_SIP(AppContext.getInstance(), schemeNames[0], schemeNames[1], schemeNames[2],
                        schemeNames[3], schemeTypes[0], schemeTypes[1], schemeTypes[2], schemeTypes[3], TradeLoginManager.getEmail(),
                        TradeLoginManager.getPartyCode(), proceedData.getAmount(), "", String.valueOf(count));
            }
        } catch (Exception ex) {
        }


    }

    /**
     * true shows the year row and P&L list and hides holdings; false does the reverse.
     */
    private void setPortfolioMutualFundLayout(boolean isPortfolioMutualFundPnl) {
        if (isPortfolioMutualFundPnl) {
            layoutSpinnerPnl.setVisibility(View.VISIBLE);
            layoutMutualFundPnl.setVisibility(View.VISIBLE);
            layoutMutual.setVisibility(View.GONE);
        } else {
            layoutSpinnerPnl.setVisibility(View.GONE);
            layoutMutualFundPnl.setVisibility(View.GONE);
            layoutMutual.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a PortfolioActivity host is told; the holding spinner is hidden whenever a redeem
     * screen is pushed.
     */
    private void setSpinnerHoldingVisibility(boolean mVisibility) {
        if (getActivity() instanceof PortfolioActivity) {
            ((PortfolioActivity) getActivity()).setVisibility(mVisibility);
        }
    }

    /**
     * Whatever the parameter name says, true applies the P&L look: P&L button highlighted, day G/L
     * hidden, year spinner bound. false applies the holdings look. onClick passes true from the
     * P&L button and false from the holdings button.
     */
    private void setTextViewLayout(boolean myHoldingsSelected) {
        if (myHoldingsSelected) {
            layoutDayGl.setVisibility(View.GONE);

            btnMyHoldings.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_corner_unselected));
            btnMyHoldings.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700));
            btnMyProfitLoss.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_background_color_button));
            btnMyProfitLoss.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));

            // A newly bound adapter makes the spinner report its selection to onItemSelected, and
            // that callback loads P&L for the shown year.
            addPnlSpinnerAdapter(spinnerPnl, financialYears);
            spinnerPnl.setOnItemSelectedListener(this);
        } else {
            layoutDayGl.setVisibility(View.VISIBLE);
            btnMyProfitLoss.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_corner_unselected));
            btnMyProfitLoss.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700));
            btnMyHoldings.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_background_color_button));
            btnMyHoldings.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
        }
        setPortfolioMutualFundLayout(myHoldingsSelected);
        // The request below is skipped on the P&L tab by callPortfolioService. On holdings, "ANG"
        // is narrowed by the checkboxes: only demat gives "DP", and none checked gives a toast and
        // no request.
        if (selectedValueType.trim().equalsIgnoreCase("ANG")) {
            if (checkBoxPhysical.isChecked() && !checkBoxDemat.isChecked())
                callPortfolioService("PHY");
            else if (!checkBoxPhysical.isChecked() && checkBoxDemat.isChecked())
                callPortfolioService("DP");
            else if (checkBoxDemat.isChecked() && checkBoxPhysical.isChecked())
                callPortfolioService("ANG");
            else
                AppUiHelper.showToastFromContextResource(R.string.please_select_one_option_message, AppContext.getInstance());
        } else {
            callPortfolioService(selectedValueType);
        }
    }

    /**
     * Each header value is written only when present, so a missing or blank field leaves the
     * previous text. For example, a total of "125000" shows the rupee symbol followed by the
     * formatted whole amount.
     */
    private void setTotalGainLossData(PortfolioMutualResponseData portfolioMutualResponseData) {

        if (portfolioMutualResponseData.getData().getTotalCurruntValue() != null &&
                portfolioMutualResponseData.getData().getTotalCurruntValue().trim().length() > 0) {
            double totalCurrentValue = ObjectUtils.getDoubleFromString(portfolioMutualResponseData.getData().getTotalCurruntValue());
            txtTotalResult.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalCurrentValue));
        }

        // The day G/L colour is set before its text; a value of exactly 0 gets the gain colour.
        if (portfolioMutualResponseData.getData().getTotalDayGainLoss() != null &&
                portfolioMutualResponseData.getData().getTotalDayGainLoss().trim().length() > 0) {
            double totalDayGainLossString = ObjectUtils.getDoubleFromString(portfolioMutualResponseData.getData().getTotalDayGainLoss());
            showTextGlResult(txtDayGlResult, totalDayGainLossString);
            txtDayGlResult.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalDayGainLossString));
        }

        if ((portfolioMutualResponseData.getData().getTotalUnrealizedValue() != null) && (portfolioMutualResponseData.getData().getTotalUnrealizedPercentage() != null)) {
            // The sign comes from a leading "-" on the raw string. For example, "-350.5" with
            // percentage "-2.1" shows the red arrow and red text reading the formatted amount
            // followed by " (-2.1%)".
            if (portfolioMutualResponseData.getData().getTotalUnrealizedValue().startsWith("-")) {
                showRedArrow();
                txtTotalUnrealizedGlResult.setTextColor(Color.RED);
                double totalUnrealizedValue = ObjectUtils.getDoubleFromString(portfolioMutualResponseData.getData().getTotalUnrealizedValue());
                txtTotalUnrealizedGlResult.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalUnrealizedValue) + " (" + portfolioMutualResponseData.getData().getTotalUnrealizedPercentage() + "%)");

            } else {
                showBlueArrow();
                txtTotalUnrealizedGlResult.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.portfolio_gl));
                double totalUnrealizedValue = ObjectUtils.getDoubleFromString(portfolioMutualResponseData.getData().getTotalUnrealizedValue());
                txtTotalUnrealizedGlResult.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalUnrealizedValue) + " (" + portfolioMutualResponseData.getData().getTotalUnrealizedPercentage() + "%)");
            }
        }
    }

    /**
     * Each row's percent is realized ÷ buy value × 100, written back into the row. For example,
     * 200 on 1000 gives 20. The header percent is the sum of row percents, not a weighted value,
     * so rows of 20 and -5 show 15.00.
     */
    private void setTotalMfPnlRealizedGainLoss(PortfolioMutualFundPnlResponse portfolioMutualFunds) {
        List<PortfolioMutualFundPnl> portfolioData = portfolioMutualFunds.getMutualFundPortfoliolist();
        if (portfolioData.size() > 0) {
            float totalRealizedGainLoss = 0;
            float totalRealizedGainLossPercentage = 0;
            float realizedGainLossPercent;
            for (PortfolioMutualFundPnl pnlData : portfolioData) {
                float realizedGainLoss = ObjectUtils.getFloatFromString(pnlData.getRealizedGainLoss());
                realizedGainLossPercent = (realizedGainLoss / ObjectUtils.getFloatFromString(pnlData.getBuyValue())) * 100;
                if (realizedGainLossPercent > 0 || realizedGainLossPercent < 0 || realizedGainLossPercent == 0f)
                    pnlData.setRealizedGainLossPercent(realizedGainLossPercent);
                else {
                    // not a number (e.g. zero buy value): counted as 0%
                    realizedGainLossPercent = 0.0f;
                    pnlData.setRealizedGainLossPercent(0.0f);
                }

                totalRealizedGainLoss = totalRealizedGainLoss + realizedGainLoss;
                totalRealizedGainLossPercentage = totalRealizedGainLossPercentage + realizedGainLossPercent;
            }

            if (ObjectUtils.isNotNull(totalRealizedGainLoss)) {
                txtTotalResult.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalRealizedGainLoss));
            }
            if (ObjectUtils.isNotNull(totalRealizedGainLoss) && ObjectUtils.isNotNull(totalRealizedGainLossPercentage)) {
                // A negative total gets the red arrow and red text; zero or above gets the gain
                // arrow and the portfolio gain colour.
                if (totalRealizedGainLoss < 0) {
                    showRedArrow();
                    txtTotalUnrealizedGlResult.setTextColor(Color.RED);
                } else {
                    showBlueArrow();
                    AppUiHelper.setTextColorFromResource(R.color.portfolio_gl, txtTotalUnrealizedGlResult);
                }
                txtTotalUnrealizedGlResult.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalRealizedGainLoss) + " (" + ObjectUtils.get2DecimalStringFromFloat(totalRealizedGainLossPercentage) + "%)");
            }
        }
    }

    /**
     * Shows the gain arrow glyph in the gain colour; showRedArrow is the loss version and uses the
     * sell colour.
     */
    private void showBlueArrow() {
        txtGLArrow.setVisibility(View.VISIBLE);
        txtGLArrow.setText(Html.fromHtml("W"));
        AppUiHelper.setTextColorFromCustomView(R.color.portfolio_gl, txtGLArrow);
    }

    /**
     * Passing true needs familyMembers to be set, because the child's first name is read for the
     * message.
     */
    private void showHideChildNoRecordData(boolean shouldShow) {
        if (shouldShow) {
            this.constraintNoChildRecord.setVisibility(View.VISIBLE);
            this.stickyScrollView.setVisibility(View.GONE);
            String firstName = ApplicationUtils.getFirstName(familyMembers.getChildName());
            this.txtChildName.setText(String.format(AppContext.getInstance().getString(R.string.no_child_portfolio_note), ApplicationUtils.capataliseName(firstName)));
        } else {
            this.constraintNoChildRecord.setVisibility(View.GONE);
            this.stickyScrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as showProgress, except the list stays visible instead of being made invisible.
     */
    private void showMFProgress() {
        reListPortfolio.setVisibility(View.VISIBLE);
        circularProgressWheel.setVisibility(View.VISIBLE);
        circularProgressWheel.bringToFront();
        supportLayout.setVisibility(View.GONE);
        mfStatementButton.setEnabled(false);
    }

    private void showRedArrow() {
        txtGLArrow.setVisibility(View.VISIBLE);
        txtGLArrow.setText(Html.fromHtml("X"));
        AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtGLArrow);
    }

    /**
     * Sorts the cached P&L list itself, so later taps start from the new order, and installs a new
     * adapter over it.
     */
    private void sortMfPnlResult(int order, int column) {
        if (portfolioMutualFundPnlToSort != null && portfolioMutualFundPnlToSort.getMutualFundPortfoliolist() != null &&
                portfolioMutualFundPnlToSort.getMutualFundPortfoliolist().size() > 0) {
            List<PortfolioMutualFundPnl> portfolioMutualFundPnls = portfolioMutualFundPnlToSort.getMutualFundPortfoliolist();
            ObjectUtils.sortPortfolioMfPnlResponse(portfolioMutualFundPnls, order, column);
            PortfolioMutualFundPnlAdapter listPortfolioMutualFundPnl = new PortfolioMutualFundPnlAdapter(getActivity(), portfolioMutualFundPnls, this, isFamilyMember);
            reListPortfolio.setAdapter(listPortfolioMutualFundPnl);
            listPortfolioMutualFundPnl.notifyDataSetChanged();
        }
    }

    /**
     * The shown holdings list, mfPortfolioList, is sorted in place on each tap, so row indexes
     * match the new order.
     */
    private void sortMfResult(int order, int column) {
        if (mfPortfolioList != null && mfPortfolioList.size() > 0) {
            ObjectUtils.sortPortfolioMfResponse(mfPortfolioList, order, column);
            // Each sort builds a new adapter over the same list object rather than updating the
            // old one.
            PortfolioMutualAdapter listPortfolioMutualFund = new PortfolioMutualAdapter(mfPortfolioList, this);
            reListPortfolio.setAdapter(listPortfolioMutualFund);
            listPortfolioMutualFund.notifyDataSetChanged();
        }
    }

    /**
     * Needs a detail entry with redeemable units; otherwise the no-units toast is shown. The order
     * type "1" and redeem option "P" are fixed.
     */
    private void startMutualFundPnlSellPlaceOrderFragment(PortfolioMutualFundPnlSchemeDetails portfolioMutualFundPnlSchemeDetails) {
        Bundle bundle = new Bundle();

        if (portfolioMutualFundPnlSchemeDetails != null && portfolioMutualFundPnlSchemeDetails.getMin_Redemption_Units() != null) {
            bundle.putString("exchange_code", portfolioMutualFundPnlSchemeDetails.getExchCode());
            bundle.putString("scheme_code", portfolioMutualFundPnlSchemeDetails.getScheme_Code());
            bundle.putString("order_type", "1");
            bundle.putString("redeemable_unit", portfolioMutualFundPnlSchemeDetails.getMin_Redemption_Units());
            bundle.putString("redeem_option", "P");
            bundle.putString("isin", portfolioMutualFundPnlSchemeDetails.getISIN());
            MutualFundPlaceOrderFragmentTradeMF fragment = new MutualFundPlaceOrderFragmentTradeMF();
            fragment.setArguments(bundle);
            // The redeem screen replaces this fragment on the back stack, and the activity's
            // holding spinner is hidden while it is on screen.
            replaceFragmentWithBackStack(fragment);
            setSpinnerHoldingVisibility(false);
        } else {
            AppUiHelper.showToastFromContextResource(R.string.no_redeemable_unit_message, AppContext.getInstance());
        }
    }

    private void startMutualFundSellPlaceOrderFragment(int index) {
        Bundle bundle = new Bundle();
        PortfolioMutual portfolioMutual = mfPortfolioList.get(index);
        // Manually added rows are refused first. Otherwise the redeemable quantity must parse
        // above 0, so "0.000" is refused and "12.5" opens the order screen with that quantity. The
        // source type must not be null here.
        if (portfolioMutual.getSourceType().trim().equalsIgnoreCase("Manual")) {
            AppUiHelper.showToastFromContextResource(R.string.manually_added_transaction_can_not_be_sold_message, AppContext.getInstance());
        } else if (portfolioMutual.getRedeemableQty() != null &&
                ObjectUtils.getDoubleFromString(portfolioMutual.getRedeemableQty()) > 0) {
            bundle.putString("exchange_code", portfolioMutual.getExchCode());
            bundle.putString("scheme_code", portfolioMutual.getScheme_Code());
            bundle.putString("order_type", "1");
            bundle.putString("redeemable_unit", portfolioMutual.getRedeemableQty());
            bundle.putString("redeem_option", "P");
            bundle.putString("isin", portfolioMutual.getISIN());
            bundle.putString("mfflag", portfolioMutual.getMfFlag());
            bundle.putString("sourceType", portfolioMutual.getSourceType());
            bundle.putString("folioNumber", portfolioMutual.getFolioNumber());
            bundle.putString("folioNumber", portfolioMutual.getFolioNumber());
            bundle.putString("dividend_reinv_flag", portfolioMutual.getDividend_reinv_flag());
            bundle.putParcelable("selected_holding", portfolioMutual);
            MutualFundPlaceOrderFragmentTradeMF fragment = new MutualFundPlaceOrderFragmentTradeMF();
            fragment.setArguments(bundle);
            replaceFragmentWithBackStack(fragment);
            setSpinnerHoldingVisibility(false);
        } else {
            AppUiHelper.showToastFromContextResource(R.string.no_redeemable_unit_message, AppContext.getInstance());
        }
    }

    /**
     * Chooses the first holdings request from the entry source. "AlertCenter" sends "NAP". The
     * other recognised source sends "ANG" and shows the checkboxes. Anything else sends the stored
     * type, which is empty at first.
     */
    private void validateDropDownValues() {
        layoutButtons.setVisibility(View.VISIBLE);
        layoutMutual.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("AlertCenter")) {
            callPortfolioService("NAP");
        } else if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("Angel_fund")) {
            callPortfolioService("ANG");
            llCheckBoxLayout.setVisibility(View.VISIBLE);
        } else {
            callPortfolioService(selectedValueType);
        }
    }


    /**
     * Loads realized P&L for one financial year; the answer comes back as request type 33001.
     */
    public void callApiGetMfPnlManualCams(String financialYear) {
        try {

            String dpFlag = "ANG";
            showProgress();

            // For "ANG" the checkboxes choose the flag, and with none checked it shows a toast,
            // hides the wheel and sends nothing. Every other stored type is sent unchanged.
            if (selectedValueType.trim().equalsIgnoreCase("ANG")) {
                if (checkBoxPhysical.isChecked() && !checkBoxDemat.isChecked())
                    dpFlag = "PHY";
                else if (!checkBoxPhysical.isChecked() && checkBoxDemat.isChecked())
                    dpFlag = "DP";
                else if (checkBoxDemat.isChecked() && checkBoxPhysical.isChecked())
                    dpFlag = "ANG";
                else {
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_select_one_option_message));
                    hideProgress();
                    return;
                }
            } else {
                dpFlag = selectedValueType;
            }

            JSONObject jsonObject = new JSONObject();
            if (TextUtils.isEmpty(childClientCode))
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            else
                jsonObject.put("angelID", childClientCode);

            if (familyMembers != null)
                jsonObject.put("emailID", familyMembers.getChildEmailID());
            else
                jsonObject.put("emailID", TradeLoginManager.getEmail());

            // mapID and productID are sent empty; the year is sent without hyphens, as callers
            // strip them.
            jsonObject.put("mapID", "");
            jsonObject.put("productID", "");
            jsonObject.put("financialYear", financialYear);
            jsonObject.put("dpFlag", dpFlag);


            ConnectionFactory<PortfolioMutualFundPnlResponse> connectionFactory = new ConnectionFactory<>(this, PortfolioMutualFundPnlResponse.class, "getmfpnlmanualcams", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(33001);

        } catch (Exception ex) {
            hideProgress();
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void hideProgress() {
        // Shows the list again even when a parser hides it right after. onResponse calls this
        // first, so the visibility set by the parser is the one that stays.
        reListPortfolio.setVisibility(View.VISIBLE);
        circularProgressWheel.setVisibility(View.GONE);
        mfStatementButton.setEnabled(true);
    }

    /**
     * Runs from onCreateView after view binding. The year list is built first, then click
     * listeners, then validateDropDownValues sends the first holdings request. The checkbox
     * listeners are attached only after that, so the first request does not trigger them.
     */
    public void initializeResources() {
        financialYears = DateUtils.getAllFinancialYearFrom(2010);
        reListPortfolio.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListPortfolio);
        reListPortfolio.setNestedScrollingEnabled(false);
        drawGrayDownArrow(txtCurMktValueMf);
        drawGrayDownArrow(txtNavMf);
        drawGrayDownArrow(txtSchemeNameMf);
        txtSchemeNameMf.setOnClickListener(this);
        txtNavMf.setOnClickListener(this);
        txtCurMktValueMf.setOnClickListener(this);
        btnMyHoldings.setOnClickListener(this);
        btnMyProfitLoss.setOnClickListener(this);
        txtMfSchemeNamePnl.setOnClickListener(this);
        txtMfRealizedPnl.setOnClickListener(this);
        txtMfBuyValuePnl.setOnClickListener(this);
        investButton.setOnClickListener(this);
        mfStatementButton.setOnClickListener(this);
        textReturnPortfolio.setOnClickListener(this);
        drawGrayDownArrow(txtMfSchemeNamePnl);
        drawGrayDownArrow(txtMfRealizedPnl);
        drawGrayDownArrow(txtMfBuyValuePnl);
        btnUploadCam.setOnClickListener(this);

        layoutButtons.setVisibility(View.VISIBLE);

        validateDropDownValues();

        // On P&L, any change reloads the shown year and leaves the flag to
        // callApiGetMfPnlManualCams. On holdings, the new combination picks the flag, and with
        // none checked the list and header go to the empty state.
        checkBoxDemat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isPnlSelected) {
                    String year = spinnerPnl.getSelectedItem().toString().replace("-", "");
                    selectedYear = year;
                    callApiGetMfPnlManualCams(selectedYear);
                } else {
                    if (isChecked && !checkBoxPhysical.isChecked())
                        callPortfolioService("DP");
                    else if (!isChecked && checkBoxPhysical.isChecked())
                        callPortfolioService("PHY");
                    else if (checkBoxDemat.isChecked() && checkBoxPhysical.isChecked())
                        callPortfolioService("ANG");
                    else {
                        AppUiHelper.showToastFromContextResource(R.string.please_select_one_option_message, AppContext.getInstance());
                        reListPortfolio.setVisibility(View.GONE);
                        supportLayout.setVisibility(View.VISIBLE);
                        mfStatementLayout.setVisibility(View.GONE);
                        txtTotalResult.setText("-");
                        txtTotalUnrealizedGlResult.setText("-");
                        txtDayGlResult.setText("-");
                    }
                }
            }
        });
        // Same rules as the demat box with the two boxes swapped.
        checkBoxPhysical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isPnlSelected) {
                    String year = spinnerPnl.getSelectedItem().toString().replace("-", "");
                    selectedYear = year;
                    callApiGetMfPnlManualCams(selectedYear);
                } else {
                    if (isChecked && !checkBoxDemat.isChecked())
                        callPortfolioService("PHY");
                    else if (!isChecked && checkBoxDemat.isChecked())
                        callPortfolioService("DP");
                    else if (checkBoxDemat.isChecked() && checkBoxPhysical.isChecked())
                        callPortfolioService("ANG");
                    else {
                        AppUiHelper.showToastFromContextResource(R.string.please_select_one_option_message, AppContext.getInstance());
                        reListPortfolio.setVisibility(View.GONE);
                        supportLayout.setVisibility(View.VISIBLE);
                        mfStatementLayout.setVisibility(View.GONE);
                        txtTotalResult.setText("-");
                        txtTotalUnrealizedGlResult.setText("-");
                        txtDayGlResult.setText("-");
                    }
                }
            }
        });
        // Logs the dropdown event on touch-down and returns false so the spinner still handles the
        // touch and opens.
        spinnerPnl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    eventHoldingDropdown();
                }

                return false;
            }
        });

        // Registers with the activity so its value selections reach onValueSelected.
        if (getActivity() instanceof PortfolioActivity) {
            ((PortfolioActivity) getActivity()).setListener(this);
        }

        // Sets the upload button and family flag once for whatever client is current when the view
        // is created.
        hideInvestButton();
    }

    /**
     * Does nothing when no dialog has been shown yet.
     */
    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sends one holding-level action to url and waits for the answer, then handles the result on
     * the main-thread executor. Guests are identified by their temp ID with user type "G", and
     * everyone else by party code with "O".
     */
    public void postMutualFundAction(PortfolioMutual portfolio, String url) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (TradeLoginManager.isGuestUser()) {
                jsonObject.put("angelId", TradeLoginManager.getTempId());
            } else {
                jsonObject.put("angelId", TradeLoginManager.getPartyCode());
            }
            jsonObject.put("schemeCode", portfolio.getScheme_Code());
            jsonObject.put("Isin", portfolio.getISIN());
            jsonObject.put("panNo", TradeLoginManager.getPanNumber());
            jsonObject.put("emailId", TradeLoginManager.getEmail());
            if (TradeLoginManager.isGuestUser()) {
                jsonObject.put("userType", "G");
            } else {
                jsonObject.put("userType", "O");
            }
            jsonObject.put("osVersion", Build.VERSION.RELEASE);
            jsonObject.put("osType", "Android");
            jsonObject.put("deviceID", ApplicationUtils.getDeviceId());
            // Blocks until the answer or the 30-second timeout. Any exception leaves apiResponse
            // empty, and the block below reports that as a problem.
            apiResponse = HttpInvokerV2.executeGenericPost(AppContext.getInstance(), url, "text/plain", "https", jsonObject.toString(), Request.Method.POST, 30 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
            apiResponse = "";
        }
        ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(() -> {
            dismissProgressDialog();
            if (TextUtils.isEmpty(apiResponse) || !ApplicationUtils.isValidJson(apiResponse)) {
                AppUiHelper.showToastFromContextResource(R.string.problem_occurred_try_again, AppContext.getInstance());
            } else {
                MutualFundBaseResponse response = DeserializeUtils.deSerializeResponseV2(apiResponse, MutualFundBaseResponse.class);
                if (response != null) {
                    if (response.isSuccess()) {
                        // Success reloads holdings with the stored type. A parsed response that is
                        // not a success changes nothing and shows no message.
                        callPortfolioService(selectedValueType);
                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.problem_occurred_try_again, AppContext.getInstance());
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on. The folio switch code restarts the portfolio
        // activity with selectedId 2.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FOLIO_SWITCH) {
            // Folio switch completed, refresh portfolio screen
            getActivity().finish();
            Intent in = new Intent(getContext(), PortfolioActivity.class);
            in.putExtra("selectedId", 2);
            startActivity(in);
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // Request 1003 comes from the upload button; a successful upload reloads the holdings
            // with the stored type.
            ApplicationUtils.log(TAG, "CAMS request successful, updating portfolio ");
            callPortfolioService(selectedValueType);
        }

        // Every result, whatever its request code, resets the activity's family portfolio
        // selection.
        if (getActivity() instanceof PortfolioActivity) {
            PortfolioActivity mainPortfolio = ((PortfolioActivity) getActivity());
            if (mainPortfolio != null) {
                mainPortfolio.resetFamilyPortfolio();
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    /**
     * Row buttons from the holdings adapter; index points into mfPortfolioList. Id 1 buys through
     * an ISIN lookup, 2 redeems, 6 shows transactions, 3 opens scheme details, 23 opens the
     * transaction-type sheet and 22 deletes an imported row after confirmation. Other ids are
     * ignored.
     */
    @Override
    public void onButtonClicked(int index, int buttonId) {
        PortfolioMutual portfolioMutual = mfPortfolioList.get(index);
        switch (buttonId) {
            case 1:
                // Only buy and redeem check for a guest; guests get a toast and nothing else.
                if (TradeLoginManager.isGuestUser()) {
                    ApplicationUtils.showToast(getActivity(), "Currently, this feature is not available for guest users. To become a registered user, kindly go to: \n Dashboard > Main Menu > Open Account Now");
                } else {
                    AppFlyerManager.sendOnPortfolioInvestmentEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(), portfolioMutual.getSchemeName(), "");
                    eventInvestButton();
                    requestISINDBasedSchemeDetails(portfolioMutual.getISIN(), false, portfolioMutual.getDividend_reinv_flag());
                }
                break;

            case 2:
                if (TradeLoginManager.isGuestUser()) {
                    ApplicationUtils.showToast(getActivity(), "Currently, this feature is not available for guest users. To become a registered user, kindly go to: \n Dashboard > Main Menu > Open Account Now");
                } else {
                    AppFlyerManager.sendOnPortfolioWithdrawEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(), portfolioMutual.getSchemeName(), "");
                    eventWithdrawButton();
                    startMutualFundSellPlaceOrderFragment(index);
                }
                break;

            case 6:
                CleverTapManager.sendPortfolioEvent(AppContext.getInstance(), mfPortfolioList.get(index).getSchemeName(), mfPortfolioList.get(index).getSourceType(), "PF-SPortfolio-BnViewTxns");
                eventViewTxn();
                startTransactionDetailActivity(mfPortfolioList.get(index));
                break;
            case 3:
                CleverTapManager.sendPortfolioEvent(AppContext.getInstance(), mfPortfolioList.get(index).getSchemeName(), mfPortfolioList.get(index).getSourceType(), "PF-SPortfolio-BnSchemeDetails");
                eventSchemeDetails();
                requestISINDBasedSchemeDetails(portfolioMutual.getISIN(), true, portfolioMutual.getDividend_reinv_flag());
                break;
            case 23: {
                // The row's switch flag is passed to the sheet, and its choices come back through
                // onInvest, onWithdraw or onSwitch with the same index.
                boolean isSwitchAvailable = ExtensionsKt.isTrue(mfPortfolioList.get(index).getIsSwitchAvailable());
                TransactionTypeBottomSheet.Companion.newInstance(this, index, isSwitchAvailable).show(getFragmentManager(), "TRANSACTION_TYPE");
            }
            break;
            case 22:
                // Delete needs a connection and a PAN on file. Any open dialog is closed first. In
                // the new dialog the confirm button runs callDeleteCamsService for this index, and
                // the other button only closes it.
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    if (!TextUtils.isEmpty(TradeLoginManager.getPanNumber())) {
                        if (alert != null) {
                            alert.dismiss();
                        }
                        alert = DialogUtils.showFpCamsDeleteDialog(getActivity(), view -> {
                            if (alert != null) {
                                alert.dismiss();
                            }
                            callDeleteCamsService(index);
                        }, view -> {
                            if (alert != null) {
                                alert.dismiss();
                            }
                        });

                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), "Invalid PAN number. Kindly re-upload CAMS statement.");
                    }
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
                }
                break;
        }
    }

    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl portfolioMutualFundPnl, int buttonId) {
        // P&L row buttons: 6 shows transactions, 1 buys through an ISIN lookup, and 2 redeems
        // after the scheme-details lookup. Other ids are ignored.
        if (buttonId == 6) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SPortfolio-BnTxns");
            startPnlTransactionDetailActivity(portfolioMutualFundPnl);
        } else if (buttonId == 1) {
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SPortfolio-BnBuy");
            requestISINDBasedSchemeDetails(portfolioMutualFundPnl.getISIN(), false, portfolioMutualFundPnl.getDividend_reinv_flag());
        } else if (buttonId == 2) {
            callGetMfPnlDetailsService(portfolioMutualFundPnl.getISIN());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_holdings:
                // isPnlSelected is set on every tap, but the reload runs only while this button
                // shows the unselected grey text, so tapping the active tab again does nothing
                // more.
                isPnlSelected = false;
                eventMyHoldingTab();
                if (btnMyHoldings.getCurrentTextColor() == ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700)) {
                    setTextViewLayout(false);
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SPortfolio-BnMyHoldings");
                }

                break;
            case R.id.btn_profitLoss:
                isPnlSelected = true;
                eventMyProfitAndLossTab();
                if (btnMyProfitLoss.getCurrentTextColor() == ContextCompat.getColor(AppContext.getInstance(), R.color.grey_700)) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SPortfolio-BnMyProfitandLoss");
                    setTextViewLayout(true);
                    // selectedYear follows the spinner's current entry; the P&L load itself comes
                    // from the spinner's selection callback.
                    selectedYear = spinnerPnl.getSelectedItem().toString().replace("-", "");
                }

                break;
            case R.id.btn_upload_cam:
                Intent uploadCamActivity = new Intent(getActivity(), UploadCamActivity.class);
                // The result for request code 1003 is handled in onActivityResult, which reloads
                // holdings on success.
                startActivityForResult(uploadCamActivity, 1003);
                eventAddInvestmentButton();
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SPortfolio-BnAddInvestments");
                break;
            case R.id.get_mf_statement:
                AppFlyerManager.sendOnMFStatementEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode());
                showConfirmDialog();
                eventMFStatementButton();
                break;
            case R.id.start_investing:
                AppFlyerManager.sendOnPortfolioStartInvestmentEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode());
                Intent mfNewJourneyActivity = new Intent(getActivity(), MFNewJourneyActivity.class);
                startActivity(mfNewJourneyActivity);
                // Starts the new-journey activity and finishes the portfolio activity before
                // logging the events.
                getActivity().finish();
                eventStartInvestingButton();
                CleverTapManager.sendStartInvestingEvent(AppContext.getInstance());
                break;
            // Assumes the host is a PortfolioActivity, which reloads its family member list.
            case R.id.txt_return_parent_portfolio:
                ((PortfolioActivity) getActivity()).callFamilyMemberListAPI();
                break;
            case R.id.txt_buyvalue_mutual_pnl:
                // Example for every sortable header: on the first tap the toggle is 0, so the list
                // sorts with order 1, the toggle becomes 1 and a white up arrow shows. The next
                // tap sorts with order 0 and shows a white down arrow.
                if (buyValuePnlSortOrder == 0) {
                    sortMfPnlResult(1, buyValuePnlSortColumn);
                    buyValuePnlSortOrder = 1;
                    drawWhiteUpArrow(txtMfBuyValuePnl);
                } else {
                    sortMfPnlResult(0, buyValuePnlSortColumn);
                    buyValuePnlSortOrder = 0;
                    drawWhiteDownArrow(txtMfBuyValuePnl);
                }
                drawGrayDownArrow(txtMfSchemeNamePnl);
                drawGrayDownArrow(txtMfRealizedPnl);
                break;
            case R.id.txt_nav_mf:
                if (navSortOrder == 0) {
                    sortMfResult(1, navSortColumn);
                    navSortOrder = 1;
                    drawWhiteUpArrow(txtNavMf);
                } else {
                    sortMfResult(0, navSortColumn);
                    navSortOrder = 0;
                    drawWhiteDownArrow(txtNavMf);
                }
                drawGrayDownArrow(txtSchemeNameMf);
                drawGrayDownArrow(txtCurMktValueMf);
                break;
            case R.id.txt_cur_mkt_value_mf:
                if (curMarketValueSortOrder == 0) {
                    sortMfResult(1, curMarketValueSortColumn);
                    curMarketValueSortOrder = 1;
                    drawWhiteUpArrow(txtCurMktValueMf);
                } else {
                    sortMfResult(0, curMarketValueSortColumn);
                    curMarketValueSortOrder = 0;
                    drawWhiteDownArrow(txtCurMktValueMf);
                }
                drawGrayDownArrow(txtSchemeNameMf);
                drawGrayDownArrow(txtNavMf);
                break;
            case R.id.txt_scheme_name_mf:
                if (schemeNameSortOrder == 0) {
                    sortMfResult(1, 0);
                    schemeNameSortOrder = 1;
                    drawWhiteUpArrow(txtSchemeNameMf);
                } else {
                    sortMfResult(0, 0);
                    schemeNameSortOrder = 0;
                    drawWhiteDownArrow(txtSchemeNameMf);
                }
                drawGrayDownArrow(txtNavMf);
                drawGrayDownArrow(txtCurMktValueMf);
                break;
            case R.id.txt_realized_mf_pnl:
                if (realizedPnlSortOrder == 0) {
                    sortMfPnlResult(1, realizedPnlSortColumn);
                    realizedPnlSortOrder = 1;
                    drawWhiteUpArrow(txtMfRealizedPnl);
                } else {
                    sortMfPnlResult(0, realizedPnlSortColumn);
                    realizedPnlSortOrder = 0;
                    drawWhiteDownArrow(txtMfRealizedPnl);
                }
                drawGrayDownArrow(txtMfSchemeNamePnl);
                drawGrayDownArrow(txtMfBuyValuePnl);

                break;
            case R.id.txt_scheme_name_mf_pnl:
                if (schemeNamePnlSortOrder == 0) {
                    sortMfPnlResult(1, 0);
                    schemeNamePnlSortOrder = 1;
                    drawWhiteUpArrow(txtMfSchemeNamePnl);
                } else {
                    sortMfPnlResult(0, 0);
                    schemeNamePnlSortOrder = 0;
                    drawWhiteDownArrow(txtMfSchemeNamePnl);
                }
                drawGrayDownArrow(txtMfRealizedPnl);
                drawGrayDownArrow(txtMfBuyValuePnl);

                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wealth_mutualfund_portfolio_v2, container, false);
        // Views are bound before initializeResources, which touches them and sends the first
        // request.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    /**
     * The progress wheel and the blocking dialog are hidden, and only while the fragment is
     * attached; no message is shown.
     */
    @Override
    public void onError(int requestType, int errorCode, String errorMessage, Response response) {
        if (isAdded()) {
            hideProgress();
            dismissProgressDialog();
        }
    }

    /**
     * Same steps as button 1 in onButtonClicked, reached from the transaction-type sheet.
     */
    @Override
    public void onInvest(@Nullable Integer position) {
        PortfolioMutual portfolioMutual = mfPortfolioList.get(position);
        if (TradeLoginManager.isGuestUser()) {
            ApplicationUtils.showToast(getActivity(), "Currently, this feature is not available for guest users. To become a registered user, kindly go to: \n Dashboard > Main Menu > Open Account Now");
        } else {
            AppFlyerManager.sendOnPortfolioInvestmentEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(), portfolioMutual.getSchemeName(), "");
            eventInvestButton();
            requestISINDBasedSchemeDetails(portfolioMutual.getISIN(), false, portfolioMutual.getDividend_reinv_flag());
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the year spinner is handled. The year is logged with its hyphen, stored without it,
        // and P&L is requested for it.
        if (adapterView.getId() == R.id.spinner_year_pnl) {
            String selectedYear = spinnerPnl.getSelectedItem().toString();
            eventFinancialYearDropdownSelect(selectedYear);
            this.selectedYear = selectedYear.replace("-", "");
            callApiGetMfPnlManualCams(this.selectedYear);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // do nothing for this implementation
    }

    @Override
    public void onPause() {
        super.onPause();
        AppContext appContextInstance = new AppContext();
        // Cancels requests queued under the statement endpoint tag when the fragment pauses.
        appContextInstance.cancelPendingRequests("https://api.portfolio.example/Wealth/AEWealth.svc/emailportfoliostatement");
    }

    @Override
    public void onProceedClick(MergerProceedData mergerProceedData, int from) {
        // Both branches put the user's amount into mergerSchemeListDetails, so it must hold data
        // from the last 1025 lookup. Here from is the dialog's choice, not the field of the same
        // name.
        Bundle bundle = AppUiHelper.createStringBundle("eventsource", "Portfolio");
        if (1 == from) {//lumpsum
            setCleverTapEvent(mergerSchemeListDetails, mergerProceedData, from);
            mergerSchemeListDetails.setUserAmount(mergerProceedData.getAmount());
            bundle.putParcelable("mf_merger_data", mergerSchemeListDetails);
            bundle.putBoolean("is_additional_buy", true);
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValuesSource("Tax_Proceed_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "Lumpsum");
            openMFNewJourneyActivity(from == 1, bundle);
        } else {
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValuesSource("Tax_Proceed_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "SIP");
            setCleverTapEvent(mergerSchemeListDetails, mergerProceedData, from);
            mergerSchemeListDetails.setUserAmount(mergerProceedData.getAmount());
            mergerSchemeListDetails.setUserPeriod(mergerProceedData.getPeriod());
            // For SIP, every scheme gets the chosen period, and the data goes under a different
            // bundle key than in the lumpsum branch.
            int size = mergerSchemeListDetails.getData().size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    mergerSchemeListDetails.getData().get(i).setSipPeriod(mergerProceedData.getPeriod());
                }
            }
            bundle.putParcelable("MFMergerSchemeListDetailsResponse", mergerSchemeListDetails);
            openMFNewJourneyActivity(false, bundle);
        }

    }

    @Override
    public void onResponse(int requestId, int requestType, Response response) {
        // The wheel is hidden before the attach check; results that arrive after the fragment is
        // detached are dropped.
        hideProgress();
        if (isAdded()) {
            switch (requestType) {
                case 70005:
                    hideProgress();
                    // Holdings results are ignored if the user moved to the P&L tab while the
                    // request was running.
                    if (response != null && response instanceof MutualFundBaseResponse) {
                        if (!isPnlSelected)
                            parsePortfolioMutualResponseData((PortfolioMutualResponseData) response);
                    }
                    break;
                case 9102:
                    hideProgress();
                    // Only a successful statement request opens the confirmation dialog; a failure
                    // shows no message.
                    if (response != null && response instanceof MutualFundBaseResponse) {
                        if (((MutualFundBaseResponse) response).isSuccess()) {
                            showConfirmDialogConfirmation();
                        }
                    }
                    break;
                case 33001:
                    hideProgress();
                    // The header is reset to the empty state first, and parseGetMfPnlManualCams
                    // fills it only when rows exist. The response is cached for header sorting.
                    if (ObjectUtils.isNotNull(response) && response instanceof PortfolioMutualFundPnlResponse) {
                        reListPortfolio.setVisibility(View.GONE);
                        supportLayout.setVisibility(View.VISIBLE);
                        mfStatementLayout.setVisibility(View.GONE);
                        txtTotalResult.setText("-");
                        txtTotalUnrealizedGlResult.setText("-");
                        txtGLArrow.setVisibility(View.INVISIBLE);
                        PortfolioMutualFundPnlResponse pnlResponse = (PortfolioMutualFundPnlResponse) response;
                        // Cached so the P&L header taps can reorder this result.
                        portfolioMutualFundPnlToSort = pnlResponse;
                        parseGetMfPnlManualCams(pnlResponse);
                    } else {
                        reListPortfolio.setVisibility(View.GONE);
                        supportLayout.setVisibility(View.VISIBLE);
                        mfStatementLayout.setVisibility(View.GONE);
                        txtTotalResult.setText("-");
                        txtTotalUnrealizedGlResult.setText("-");
                        txtGLArrow.setVisibility(View.INVISIBLE);
                    }
                    break;
                case 1025:
                    // Both ISIN lookups close the blocking dialog. A failed lookup shows the
                    // server message, and a success here runs proceedInvestNow after the event
                    // source is set to 2.
                    dismissProgressDialog();
                    if (response != null && response instanceof MFMergerLumsumDetailISINResponse) {
                        MFMergerLumsumDetailISINResponse mFMergerLumsumDetailISINResponse = (MFMergerLumsumDetailISINResponse) response;
                        if (mFMergerLumsumDetailISINResponse.isSuccess()) {
                            mergerSchemeListDetails = convertToSchemeListDetailReponse(mFMergerLumsumDetailISINResponse);
                            AppContext.setIntEventSource(2);
                            proceedInvestNow();
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), mFMergerLumsumDetailISINResponse.getMessage());
                        }
                    }
                    break;
                case 1034:
                    dismissProgressDialog();
                    if (response != null && response instanceof MFMergerLumsumDetailISINResponse) {
                        MFMergerLumsumDetailISINResponse mFMergerLumsumDetailISINResponse = (MFMergerLumsumDetailISINResponse) response;
                        if (mFMergerLumsumDetailISINResponse.isSuccess()) {
                            mergerSchemeListDetails = convertToSchemeListDetailReponse(mFMergerLumsumDetailISINResponse);
                            // A successful 1034 lookup opens scheme details, which do nothing when
                            // the converted data is empty.
                            openSchemeDetailsFragment(mergerSchemeListDetails);
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), mFMergerLumsumDetailISINResponse.getMessage());
                        }
                    }
                    break;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the portfolio title on a PortfolioActivity host each time the fragment resumes.
        if (getActivity() instanceof PortfolioActivity) {
            ((PortfolioActivity) getActivity()).setActivityTitle(AppContext.getInstance().getResources().getString(R.string.toolbar_title_portfolio));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSwitch(@Nullable Integer position) {
        // Fetches the folios that hold this row's ISIN through a separate listener, so request
        // type 12001 never reaches this fragment's onResponse.
        showProgressDialog();
        PortfolioMutual portfolioMutual = mfPortfolioList.get(position);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Token", ApplicationHelper.getToken());
        jsonObject.addProperty("AppId", ApplicationHelper.getUniqueID());
        jsonObject.addProperty("dpFlag", portfolioMutual.getMfFlag());
        jsonObject.addProperty("isin", portfolioMutual.getISIN());
        jsonObject.addProperty("dividend_reinv_flag", portfolioMutual.getDividend_reinv_flag());

        ConnectionFactory objConnectionFactory = new ConnectionFactory<>(new ConnectionListener() {
            @Override
            public void onError(int requestType, int errorCode, String errorMessage, Response response) {
                if (isAdded()) {
                    dismissProgressDialog();
                    ApplicationUtils.showToast(getContext(), ((MutualFundBaseResponse) response).getMessage());
                }
            }

            @Override
            public void onResponse(int requestId, int requestType, Response response) {
                if (isAdded()) {
                    dismissProgressDialog();
                    FolioResponse folioResponse = (FolioResponse) response;
                    // A failed, null or empty folio list shows the server message and stops.
                    if (!folioResponse.isSuccess() || folioResponse.getData() == null || folioResponse.getData().isEmpty()) {
                        ApplicationUtils.showToast(getContext(), folioResponse.getMessage());
                        return;
                    }
                    // One folio goes straight to switching, with its amount as units × last NAV:
                    // 10.5 units at 20.0 gives 210.0. Several folios open the picker, and its
                    // choice arrives in onSwitchFolioSelected.
                    if (folioResponse.getData().size() == 1) {
                        FolioListModelItem item = folioResponse.getData().get(0);
                        double holding = Double.parseDouble(item.getAngelUnit());
                        double amount = holding * Double.parseDouble(item.getLastNAVPrice());
                        onSwitchFolioSelected(portfolioMutual, item, holding, amount);
                    } else {
                        FolioSwitchSelectSwitchOutBottomSheetFragment
                                .getInstance(portfolioMutual, folioResponse)
                                .show(getChildFragmentManager(), FolioSwitchSelectSwitchOutBottomSheetFragment.class.getSimpleName());
                    }
                }
            }
        }, FolioResponse.class, "WealthAuth/api/GetClientFoliobyIsin", "https://api.portfolio.example/", getActivity());
        objConnectionFactory.setPostParams(jsonObject.toString());
        objConnectionFactory.createEncryptedConnection(12001);
    }

    @Override
    public void onSwitchFolioSelected(@Nullable PortfolioMutual portfolioMutual, @NotNull FolioListModelItem response, double holding, double amount) {
        // Starts the switch screen with the last holding flag, using the folio switch request
        // code.
        Intent intent = FolioSwitchActivity.getIntent(getActivity(), portfolioMutual, response, selectedTransType, holding, amount);
        startActivityForResult(intent, REQUEST_CODE_FOLIO_SWITCH);
        // Passing 0 for both animations turns off the transition into the switch screen.
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onValueSelected(String valueType, String childClientCode, FamilyMembers familyMember) {
        // Choosing a different client returns to the holdings tab; choosing the same client keeps
        // the current tab.
        if (!lastSelectedClientCode.equalsIgnoreCase(childClientCode)) {
            isPnlSelected = false;
        }

        // Written to the static field, so every instance and every later request uses this client.
        PortfolioMutualFundFragmentV2.childClientCode = childClientCode;

        // The checkbox row is shown only for "ANG", the one type the boxes narrow.
        this.selectedValueType = valueType.trim();
        if (valueType.trim().equalsIgnoreCase("ANG"))
            llCheckBoxLayout.setVisibility(View.VISIBLE);
        else
            llCheckBoxLayout.setVisibility(View.GONE);

        lastSelectedClientCode = childClientCode;
        this.familyMembers = familyMember;
        // On P&L, the shown year is reloaded. Otherwise setTextViewLayout(false) restyles the
        // holdings look and requests holdings.
        if (isPnlSelected) {
            selectedYear = spinnerPnl.getSelectedItem().toString().replace("-", "");
            callApiGetMfPnlManualCams(selectedYear);
        } else
            setTextViewLayout(false);
    }

    @Override
    public void onWithdraw(@Nullable Integer position) {
        // Hands the row to the activity's folio list rather than opening the redeem screen from
        // this fragment, and assumes the host is a PortfolioActivity.
        PortfolioMutual portfolioMutual = mfPortfolioList.get(position);

        if (TradeLoginManager.isGuestUser()) {
            ApplicationUtils.showToast(getActivity(), "Currently, this feature is not available for guest users. To become a registered user, kindly go to: \n Dashboard > Main Menu > Open Account Now");
        } else {
            AppFlyerManager.sendOnPortfolioWithdrawEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(), portfolioMutual.getSchemeName(), "");
            eventWithdrawButton();
            ((PortfolioActivity) getActivity()).addFolioListFragment(portfolioMutual);
        }
    }

    /**
     * Also set by hideInvestButton each time a holdings request is sent.
     */
    public void setFamilyMember(boolean familyMember) {
        this.isFamilyMember = familyMember;
    }

    /**
     * Lets the activity set the member before the next request; its email and name are read from
     * here.
     */
    public void setSelectedFamilyMemberData(FamilyMembers selectedFamilyMember) {
        this.familyMembers = selectedFamilyMember;
    }

    /**
     * Logs the portfolio screen event each time the fragment becomes visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            CleverTapManager.sendPortfolioScreenEvent(AppContext.getInstance(), "Mutual Fund");
    }

    /**
     * Proceed closes the dialog and sends the statement request, whose answer arrives as 9102.
     * Cancel only closes the dialog and logs.
     */
    public void showConfirmDialog() {

        alert = DialogUtils.showMFPortfolioStatement(AppContext.getInstance().getString(R.string.proceed_text), AppContext.getInstance().getString(R.string.lbl_cancel), familyMembers, getActivity(),
                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                    AppFlyerManager.sendOnMFStatementConfirmationEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode());
                    // Empty PAN and email are passed in; the request body takes its ID and email
                    // from childClientCode, familyMembers and the login data.
                    callRequestMFPortfolioStatement("", "");
                },
                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SPortfolio-PEmailStat-BnCncl");
                });
    }

    /**
     * Both buttons only close the dialog; it shows after a successful statement request.
     */
    public void showConfirmDialogConfirmation() {

        alert = DialogUtils.showMFPortfolioStatementConfirmation(AppContext.getInstance().getString(R.string.alert_ok), AppContext.getInstance().getString(R.string.lbl_cancel), familyMembers, getActivity(),
                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                },
                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                });
    }

    /**
     * Hides the list with INVISIBLE so it keeps its space and disables the statement button;
     * hideProgress undoes both.
     */
    @Override
    public void showProgress() {
        reListPortfolio.setVisibility(View.INVISIBLE);
        circularProgressWheel.setVisibility(View.VISIBLE);
        circularProgressWheel.bringToFront();
        supportLayout.setVisibility(View.GONE);
        mfStatementButton.setEnabled(false);
    }


    /**
     * Values of 0 or above get the portfolio gain colour and negatives get the sell colour; only
     * the colour is set here, and callers set the text.
     */
    public void showTextGlResult(TextView textGlResult, double totalGainLossData) {

        if (totalGainLossData >= 0) {
            AppUiHelper.setTextColorFromResource(R.color.portfolio_gl, textGlResult);
        } else {
            AppUiHelper.setTextColorFromResource(R.color.colorSellRed, textGlResult);
        }
    }

    /**
     * Opens transactions for a P&L row using a new PortfolioMutual carrying only the ISIN, with
     * fromMfPnl set to true. The current client code and holding type are passed along.
     */
    public void startPnlTransactionDetailActivity(PortfolioMutualFundPnl portfolioMutualFundPnl) {
        Intent intent = new Intent(AppContext.getInstance(), PortfolioTransactionActivity.class);
        PortfolioMutual temp = new PortfolioMutual();
        temp.setISIN(portfolioMutualFundPnl.getISIN());
        intent.putExtra("objPortfolio", temp);
        intent.putExtra("fromEq", "");
        intent.putExtra("fromMfPnl", true);
        intent.putExtra("angelID", childClientCode);
        intent.putExtra("selectedValueType", selectedValueType);
        startActivity(intent);
    }

    /**
     * Passes the whole holdings row with the current client code and holding type.
     */
    public void startTransactionDetailActivity(PortfolioMutual portfolio) {
        Intent intent = new Intent(AppContext.getInstance(), PortfolioTransactionActivity.class);
        intent.putExtra("objPortfolio", portfolio);
        intent.putExtra("fromEq", "");
        intent.putExtra("angelID", childClientCode);
        intent.putExtra("selectedValueType", selectedValueType);
        startActivity(intent);
    }

    /**
     * Only shown while attached; the indeterminate dialog has no title and shows a please-wait
     * message until dismissProgressDialog runs.
     */
    protected void showProgressDialog() {
        if (isAdded())
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
    }

}
