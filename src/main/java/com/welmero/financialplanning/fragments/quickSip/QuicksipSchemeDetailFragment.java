/*
 * Lets the user pick a fund house, then a scheme, through two autocomplete fields, and shows that
 * scheme's NAV, investment limit, cut-off time and ARQ score chart before handing the choice to
 * the order screen. Each field's watcher and search action wait 1500 ms and then run a JSON POST
 * search; the Volley listeners fill the shared result lists that the dropdown item clicks read by
 * position. A scheme click fetches details into mainSchemeDetails and mfLimit, and setNavCuttoff
 * renders them and locks both fields. A bundle held by ApplicationHelper can preset the whole
 * selection before the listeners are attached.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response.Listener;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QSipSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSearchScheme;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSearchSymbol;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.utils.Util;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import app.text.AppUiHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives clicks from the close buttons, the ARQ and submit rows and the more-details text, and,
 * as a ConnectionListener, the ConnectionFactory result of the more-details request through
 * onResponse and onError.
 */
public class QuicksipSchemeDetailFragment extends QsipBaseFragment implements View.OnClickListener, HelperInterface, ConnectionListener {

    private static final String TAG = QuicksipSchemeDetailFragment.class.getSimpleName();

    /**
     * The watchers and editor actions search only when the query is longer than this, so "ab"
     * (length 2) searches and "a" only hides the list.
     */
    private static final int THRESHOLD_VALUE_FOR_SEARCH = 1;

    @BindView(R.id.edt_fund_name_search)
    AutoCompleteTextView edtFundNameSearch;

    @BindView(R.id.edt_scheme_name_search)
    AutoCompleteTextView edtSchemeNameSearch;

    @BindView(R.id.ll_ask_arq)
    LinearLayout llSipAskArq;

    @BindView(R.id.ll_qsip_submit)
    LinearLayout llSipSubmit;

    @BindView(R.id.ll_arq_score)
    LinearLayout llArqScore;

    @BindView(R.id.txt_more_scheme_details)
    TextView txtMoreSchemeDetails;

    @BindView(R.id.img_mf_fund_name_close_button)
    ImageView imgMfFundNameCloseButton;

    @BindView(R.id.img_mf_scheme_name_close_button)
    ImageView imgMfSchemeNameCloseButton;

    @BindView(R.id.re_list_search_result)
    RecyclerView reListSearchResult;

    @BindView(R.id.progress_wheel_fund_name_search)
    CircularProgressWheel progressWheelSearchScript;

    @BindView(R.id.progress_wheel_scheme_name_search)
    CircularProgressWheel progressWheelSearchScriptScheme;

    @BindView(R.id.txt_nav_date)
    TextView txtNavDate;

    @BindView(R.id.txt_nav_qntynavtext)
    TextView txtNavQntynavtext;

    @BindView(R.id.txt_nav_qntytext)
    TextView txtNavQntytext;

    @BindView(R.id.img_refresh_list)
    ImageView imgRefreshList;

    @BindView(R.id.img_refresh_list_scheme)
    ImageView imgRefreshListScheme;

    @BindView(R.id.txt_mflimit)
    TextView txtMflimit;

    @BindView(R.id.txt_cutoff)
    TextView txtCutoff;

    @BindView(R.id.txt_buysell_submit)
    CustomTextView txtSubmit;

    /**
     * amcName and amcCode are parallel arrays rebuilt by setListToAdapter from the latest fund
     * search result; index i in each matches index i of scriptSearchResponseList.
     */
    public String [] amcName = null;
    public String [] amcCode = null;
    public String selectedAmcCode = null;
    public String [] schemeName = null;
    public String selectedSchemeCode = null;
    public String selectedSchemeIsin = null;
    public String selectedAmcName = null;
    public String selectedCoCode = null;
    /**
     * Filled either from the preset bundle in onCreateView or from the scheme details response;
     * setNavCuttoff does nothing while it is null, and submit passes it on to the order screen.
     */
    public MainSchemeDetails mainSchemeDetails;
    public String selectedSchemeName = null;

    /**
     * Two pie slice values, score and remainder, written by plotTheGraph before addData reads
     * them; they always sum to 100.
     */
    public float[] yData = new float[2];
    private String[] xData = {"", ""};
    /**
     * Slice colours in slice order: the first for the score slice, the second for the remainder.
     */
    int[] sliceColors = new int[]{Color.rgb(1,90,148), Color.rgb(161,161,161)};

    private PieChart pieChartArqScore;
    @BindView(R.id.childlayout)
    RelativeLayout childlayout;

    private QSipSchemeDetailsResponse qSipSchemeDetailsResponse;

    /**
     * Posts the delayed search runnables from the watchers and editor actions.
     */
    private Handler handler = new Handler();

    /**
     * Replaced, not filled, by each successful fund search, so the fund item-click listener reads
     * a position from the most recently shown result list.
     */
    private List<QsipSearchSymbol> scriptSearchResponseList = new ArrayList<>();
    TextWatcher fundNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence editable, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every text change first hides the result list and drops the dropdown adapter, so old
            // suggestions never stay on screen while a new query is typed.
            String query = editable.toString();

            hideView(reListSearchResult);
            edtFundNameSearch.setAdapter(null);

            // The isEnabled check stops a search when the field is filled by code while locked,
            // for example by setValuesFromRecommendation or after a fund is picked.
            if (!TextUtils.isEmpty(query) && query.length() > THRESHOLD_VALUE_FOR_SEARCH && edtFundNameSearch.isEnabled()) {

                setListToAdapter(new ArrayList<QsipSearchSymbol>());

                // Empties the dropdown at once, then posts the search to run 1500 ms later with
                // the query captured now.
                ScriptSearchRunnable run = new ScriptSearchRunnable(QuicksipSchemeDetailFragment.this, query);
                handler.removeCallbacks(run);
                handler.postDelayed(run,1500);
            } else if (!TextUtils.isEmpty(query) && query.length() > 0) {
                hideView(reListSearchResult);
                edtFundNameSearch.setAdapter(null);

            } else {

                hideView(reListSearchResult);
                edtFundNameSearch.setAdapter(null);
            }
        }
    };
    /**
     * Replaced, not filled, by each successful scheme search; the scheme item-click listener reads
     * code, ISIN and co code from it by dropdown position.
     */
    private List<QsipSearchScheme> schemeSearchResponseList = new ArrayList<>();
    TextWatcher schemeNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence editable, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String query = editable.toString();

            hideView(reListSearchResult);
            edtSchemeNameSearch.setAdapter(null);

            // Same gating as the fund field; the scheme field is only enabled after a fund is
            // picked or its close button is pressed, so scheme searches run with a chosen AMC
            // code.
            if (!TextUtils.isEmpty(query) && query.length() > THRESHOLD_VALUE_FOR_SEARCH && edtSchemeNameSearch.isEnabled()) {

                setSchemeListToAdapter(new ArrayList<QsipSearchScheme>());

                SchemeSearchRunnable run = new SchemeSearchRunnable(QuicksipSchemeDetailFragment.this, query);
                handler.removeCallbacks(run);
                handler.postDelayed(run,1500);
            } else if (!TextUtils.isEmpty(query) && query.length() > 0) {
                hideView(reListSearchResult);
                edtSchemeNameSearch.setAdapter(null);

            } else {

                hideView(reListSearchResult);
                edtSchemeNameSearch.setAdapter(null);
            }
        }
    };

    /**
     * Investment limit text, from the preset bundle or from the scheme details response; shown by
     * setNavCuttoff and passed to the order screen.
     */
    private String mfLimit;


    /**
     * Null-tolerant helper used on views that may not be bound yet.
     */
    protected void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Intializes layout and views
     */
    private void initializeResources() {

        // Gives both the more-details text and the submit button the same rounded yellow
        // background.
        AppUiHelper.setBackgroundFromResource(R.drawable.rounded_yellow_button, txtMoreSchemeDetails);
        txtSubmit.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));

        setTitle(AppContext.getInstance().getString(R.string.header_choose_scheme));
        reListSearchResult.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        reListSearchResult.setNestedScrollingEnabled(false);

        AppUiHelper.setDefaultItemAnimator(reListSearchResult);

        txtSubmit.setText(Html.fromHtml("O"));

        Drawable drawable = DrawableUtils.getDrawableFromXMLWithColor(AppContext.getInstance(), R.drawable.ic_close_white_48px, R.color.grey_700);
        imgMfFundNameCloseButton.setImageDrawable(drawable);

        Drawable drawable1 = DrawableUtils.getDrawableFromXMLWithColor(AppContext.getInstance(), R.drawable.ic_close_white_48px, R.color.grey_700);
        imgMfSchemeNameCloseButton.setImageDrawable(drawable1);

        llSipSubmit.setOnClickListener(this);
        llSipAskArq.setOnClickListener(this);
        imgMfFundNameCloseButton.setOnClickListener(this);
        imgMfSchemeNameCloseButton.setOnClickListener(this);

        // Dropdown filtering starts at two characters, the same minimum length that
        // THRESHOLD_VALUE_FOR_SEARCH gates the network searches with.
        edtFundNameSearch.setThreshold(2);
        edtFundNameSearch.addTextChangedListener(fundNameWatcher);

        edtSchemeNameSearch.setThreshold(2);
        edtSchemeNameSearch.addTextChangedListener(schemeNameWatcher);
        // The scheme field starts locked; the fund item-click listener or the scheme close button
        // unlocks it.
        edtSchemeNameSearch.setEnabled(false);

        // Picking a fund locks the fund field, keeps its AMC code and opens a fresh scheme search
        // scoped to that AMC.
        edtFundNameSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                imgMfFundNameCloseButton.setVisibility(View.VISIBLE);
                edtFundNameSearch.setEnabled(false);

                // Index i is the dropdown position, looked up in the list last set by
                // callSearchScriptService.
                selectedAmcCode = scriptSearchResponseList.get(i).getAmcCode();
                // Cleared while the scheme field is still disabled, so the scheme watcher sees a
                // disabled field and starts no search.
                edtSchemeNameSearch.setText("");
                edtSchemeNameSearch.setEnabled(true);
                imgMfSchemeNameCloseButton.setVisibility(View.GONE);

            }
        });

        // Picking a scheme locks the field, keeps code, ISIN and co code for the same position,
        // and loads scheme details when online.
        edtSchemeNameSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                imgMfSchemeNameCloseButton.setVisibility(View.VISIBLE);
                edtSchemeNameSearch.setEnabled(false);

                // The co code kept here is what the more-details click later sends to the detail
                // service.
                selectedSchemeCode = schemeSearchResponseList.get(i).getSchemeCode();
                selectedSchemeIsin = schemeSearchResponseList.get(i).getSchemeIsin();
                selectedCoCode =  schemeSearchResponseList.get(i).getMfSchCode();
                // Offline, only a toast is shown; the selection stays stored, but
                // mainSchemeDetails and the NAV texts are not refreshed.
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    callSchemeDetailsService(selectedSchemeCode,schemeSearchResponseList.get(i).getSchemeIsin());
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                }
               
            }
        });

        // Keyboard search action: the same gating as the watcher, but on trimmed text, so "  a "
        // counts as one character and does not search.
        edtFundNameSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Trims the query before the length test, unlike the watcher, which uses the
                    // raw text.
                    final String query = AppUiHelper.getTrimmedAutoCompleteText(edtFundNameSearch);

                    hideView(reListSearchResult);
                    edtFundNameSearch.setAdapter(null);

                    if (!android.text.TextUtils.isEmpty(query) && query.length() > THRESHOLD_VALUE_FOR_SEARCH && edtFundNameSearch.isEnabled()) {

                        setListToAdapter(new ArrayList<QsipSearchSymbol>());

                        ScriptEditorSearchRunnable run = new ScriptEditorSearchRunnable(QuicksipSchemeDetailFragment.this, query);
                        handler.removeCallbacks(run);
                        handler.postDelayed(run,1500);
                    } else if (!android.text.TextUtils.isEmpty(query) && query.length() > 0) {
                        hideView(reListSearchResult);
                        edtFundNameSearch.setAdapter(null);

                    } else {

                        hideView(reListSearchResult);
                        edtFundNameSearch.setAdapter(null);
                    }

                    // Any search action is consumed, even when no search is posted; other actions
                    // return false and get the default handling.
                    handled = true;
                }

                return handled;
            }

    });

        // Scheme counterpart of the fund editor action, posting the scheme search runnable
        // instead.
        edtSchemeNameSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    final String query = AppUiHelper.getTrimmedAutoCompleteText(edtSchemeNameSearch);

                    hideView(reListSearchResult);
                    edtSchemeNameSearch.setAdapter(null);

                    if (!android.text.TextUtils.isEmpty(query) && query.length() > THRESHOLD_VALUE_FOR_SEARCH && edtSchemeNameSearch.isEnabled()) {

                        setSchemeListToAdapter(new ArrayList<QsipSearchScheme>());

                        SchemeEditorSearchRunnable run = new SchemeEditorSearchRunnable(QuicksipSchemeDetailFragment.this, query);
                        handler.removeCallbacks(run);
                        handler.postDelayed(run,1500);
                    } else if (!android.text.TextUtils.isEmpty(query) && query.length() > 0) {
                        hideView(reListSearchResult);
                        edtSchemeNameSearch.setAdapter(null);

                    } else {

                        hideView(reListSearchResult);
                        edtSchemeNameSearch.setAdapter(null);
                    }

                    handled = true;
                }

                return handled;
            }

        });

        // More-details clicks go to onClick, which checks selectedCoCode before calling the detail
        // service.
        txtMoreSchemeDetails.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound before resetTexts and the preset bundle use them, so this order must
        // stay.
        View rootView = inflater.inflate(R.layout.qsip_fragment_scheme_detail, container, false);

        ButterKnife.bind(this, rootView);

        // Starts with blank NAV, date, limit and cut-off texts and the ARQ panel hidden.
        resetTexts();

        // A preset selection, such as a recommendation or a return from the order screen, arrives
        // through this shared bundle rather than the fragment arguments.
        Bundle bundle= ApplicationHelper.getInstance().getQsipAskBundle();
        if (bundle != null) {
            mainSchemeDetails = bundle.getParcelable("mainSchemeDetails");
            selectedSchemeName = bundle.getString("schemeName");
            mfLimit = bundle.getString("mfLimit");
            selectedAmcCode = bundle.getString("selectedAmcCode");
            selectedAmcName = bundle.getString("edtAmcName","");
            // Assumes the bundle carries mainSchemeDetails with at least one scheme entry; the
            // first entry gives the scheme code.
            selectedSchemeCode = mainSchemeDetails.getSchemeDetails().getSchemeDetails().get(0).getSchemeCode();
            selectedCoCode = bundle.getString("selectedCoCode");
            // A blank or missing AMC name skips the preset fill, and then the shared bundle is not
            // cleared here either.
            if (!selectedAmcName.trim().equalsIgnoreCase("")) {
                setValuesFromRecommendation();
            }
        }

        // Listeners are attached after the preset fill, so the setText calls in
        // setValuesFromRecommendation fire no watcher searches.
        initializeResources();
        initializeView();


        return rootView;

    }

    /**
     * Refreshes the cart indicator and, when scheme details are already held, renders them and
     * locks both fields.
     */
    public void initializeView() {
        setCartVisible();
        setNavCuttoff();
    }

    /**
     * This method is used to show progress bar
     */
    public void showCircleProgress() {
        // The fund spinner shows only while the fund field is editable, so a search started with a
        // locked field shows no spinner.
        if (edtFundNameSearch.isEnabled()) {
            progressWheelSearchScript.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method is used to hide progress bar
     */
    public void hideCircleProgress() {
        // Always hides the spinner, whatever the field state.
        progressWheelSearchScript.setVisibility(View.GONE);
    }

    /**
     * Any failure of the more-details request only hides the progress indicator; nothing else
     * changes.
     */
    @Override
    public void onError(int requestType, int errorCode, String errorMessage, Response rawResponse) {
        hideProgress();
    }

    /**
     * Only a QSipSchemeDetailsResponse opens the info screen; other response types just hide the
     * progress indicator.
     */
    @Override
    public void onResponse(int requestType, int statusCode, Response response) {
        hideProgress();
        if (response != null && response instanceof QSipSchemeDetailsResponse) {
            qSipSchemeDetailsResponse = (QSipSchemeDetailsResponse) response;
            addQSipInfoFragment(qSipSchemeDetailsResponse);
        }
    }


    /**
     * Rebuilds the ARQ donut chart from the first ARQ score of mainSchemeDetails; it needs
     * mainSchemeDetails non-null, as setNavCuttoff ensures.
     */
    public void plotTheGraph() {


        int pscore = 0;
        // The score is parsed once for the test and once for the value; an empty score list or a
        // score that truncates to 0 takes the else branch.
        if (mainSchemeDetails.getArqScoreDetails().size() > 0 &&  (int) ObjectUtils.getDoubleFromString(mainSchemeDetails.getArqScoreDetails().get(0).getARQ_mScore()) != 0) {

            // For a score parsing to 72.6 the int cast gives 72, so the slices become 72 and 28
            // and the centre text reads 72.
            pscore = (int) ObjectUtils.getDoubleFromString(mainSchemeDetails.getArqScoreDetails().get(0).getARQ_mScore());
            yData[0] = pscore;
            yData[1] = 100 - pscore;

        }
        else {

            // No usable score: an empty score slice and a full remainder, with centre text 0.
            yData[0] = 0;
            yData[1] = 100;
        }

        // Removes the previous chart so repeated calls, such as from the preset fill and then from
        // initializeView, keep a single chart in the layout.
        childlayout.removeAllViews();
        // configure pie chart
        pieChartArqScore = new PieChart(getActivity());

        childlayout.addView(pieChartArqScore);
        childlayout.setBackgroundColor(Color.WHITE);
        // enable hole and configure
        pieChartArqScore.setUsePercentValues(true);
        Description description = new Description();
        description.setText("");
        pieChartArqScore.setDescription(description);

        pieChartArqScore.setDrawHoleEnabled(true);
        pieChartArqScore.setHoleRadius(70);
        pieChartArqScore.setTransparentCircleRadius(15);
        pieChartArqScore.setRotationAngle(0);
        // enable rotation of the pieChart by touch
        pieChartArqScore.setRotationEnabled(true);

        // Shows the truncated integer score, not a percentage string.
        pieChartArqScore.setCenterText(pscore + "");

        // Touch is turned off, so the rotation enabled above has no effect for the user.
        pieChartArqScore.setTouchEnabled(false);
        pieChartArqScore.setClickable(false);

        // Grows the slices vertically over two seconds on every redraw.
        pieChartArqScore.animateY(2000, Easing.EasingOption.EaseInOutQuad);

        addData();

        Legend l = pieChartArqScore.getLegend();
        l.setEnabled(false);

    }

    /**
     * Turns yData into pie entries with the fixed slice colours and hides value labels, so only
     * the slice sizes and centre text are visible.
     */
    private void addData() {

        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();

        // Each entry's second argument is its slice index, 0 for the score and 1 for the
        // remainder.
        for (int i = 0; i < yData.length; i++)
            yVals1.add(new PieEntry(yData[i], i));

        ArrayList<String> xVals = new ArrayList<String>();

        for (int i = 0; i < xData.length; i++)
            xVals.add(xData[i]);
        // create pie data set
        PieDataSet dataSet = new PieDataSet(yVals1, "");

        dataSet.setSliceSpace(2);
        dataSet.setSelectionShift(5);

        // add many colors
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // The two slice colours come first so they match the two entries in order; the holo blue
        // added after them is beyond the two entries.
        for (int c : sliceColors)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        // instantiate pie data object now

        PieData data = new PieData(dataSet);
        // Percent formatting is set, but setDrawValues(false) keeps the values from being drawn.
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        pieChartArqScore.setData(data);

        // undo all highlights
        pieChartArqScore.highlightValues(null);

        // update pie chart
        pieChartArqScore.invalidate();
    }


    /**
     * Starts an async scheme search for the selected AMC and always returns null; the results
     * reach the UI only through the listener below, which replaces schemeSearchResponseList and
     * fills the dropdown.
     */
    final List<QsipSearchScheme> callSearchSchemeService(String searchScript) {

        try {
            JSONObject objRequest = new JSONObject();
            // Stale scheme suggestions are cleared before the request so they cannot be picked
            // while the new search runs.
            schemeSearchResponseList.clear();
            setSchemeListToAdapter(new ArrayList<QsipSearchScheme>());
            // Only trading clients or fund users send a request; for others this method only
            // clears the list.
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                objRequest.put("angelID", TradeLoginManager.getPartyCode());
                objRequest.put("amcCode", selectedAmcCode);
                objRequest.put("searchText", searchScript);

                progressWheelSearchScriptScheme.setVisibility(View.VISIBLE);

                Request<String> stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                        "https://api.example/Wealth/AEWealth.svc/sip_getschemelist",
                        objRequest.toString(), new Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        progressWheelSearchScriptScheme.setVisibility(View.GONE);
                        // An empty or invalid JSON body is ignored after the spinner is hidden;
                        // the current list stays empty.
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            try {

                                JSONObject responseJson = new JSONObject(response);

                                // A body without "success", or a true success without "data",
                                // changes nothing further.
                                if (responseJson.has("success")) {
                                    String success = responseJson.getString("success");
                                    if (success.equalsIgnoreCase("true")) {
                                        if (responseJson.has("data")) {
                                            schemeSearchResponseList.clear();
                                            // An empty deserialized list hides the result list and
                                            // sets an empty adapter, so a stale dropdown does not
                                            // stay open.
                                            List<QsipSearchScheme> temp = DeserializeUtils.deserializeAmcSearchSchemeResponse(responseJson.getString("data"));
                                            schemeSearchResponseList = temp;
                                            if (schemeSearchResponseList != null && schemeSearchResponseList.size() > 0) {
                                                setSchemeListToAdapter(schemeSearchResponseList);
                                                imgRefreshListScheme.setVisibility(View.GONE);
                                            } else {
                                                reListSearchResult.setVisibility(View.GONE);
                                                setSchemeListToAdapter(new ArrayList<QsipSearchScheme>());
                                            }

                                        }
                                    } else {
                                        // On a false success the server message is shown, except
                                        // for the session-error message, which is silently skipped
                                        // here.
                                        reListSearchResult.setVisibility(View.GONE);
                                        imgRefreshListScheme.setVisibility(View.GONE);
                                        if (responseJson.has("message")) {

                                            String message = responseJson.getString("message");

                                            if (!message.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {
                                                ApplicationUtils.showToast(getActivity(), message);
                                            }

                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        }
                    }
                }, new SchemeSearchErrorListener(this));

                // Searches always go to the network, with a 30000 ms timeout and Volley's default
                // retry count and backoff.
                stringRequest.setShouldCache(false);
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Requests under the same endpoint tag are cancelled before this one is queued, so
                // this search is the one queued for that endpoint.
                AppContext appContext = new AppContext();
                appContext.cancelPendingRequests("https://api.example/Wealth/AEWealth.svc/sip_getschemelist");
                appContext.addToRequestQueue(stringRequest, "https://api.example/Wealth/AEWealth.svc/sip_getschemelist");
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return null;
    }

    /**
     * Fund house (AMC) search by text; like the scheme search it returns null and delivers results
     * through its listener into scriptSearchResponseList and the fund dropdown.
     */
    final List<QsipSearchSymbol> callSearchScriptService(String searchScript) {

        try {
            JSONObject objRequest = new JSONObject();
            // Unlike the scheme search, the old list and adapter are not cleared here; the watcher
            // already set an empty adapter before posting.
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                objRequest.put("angelID", TradeLoginManager.getPartyCode());
                objRequest.put("searchText", searchScript);
                // The spinner shows only if the fund field is still editable when the request
                // starts.
                showCircleProgress();

                Request<String> stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                        "https://api.example/Wealth/AEWealth.svc/sip_getamclist",
                        objRequest.toString(), new Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        hideCircleProgress();
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {

                            try {
                                JSONObject responseJson = new JSONObject(response);
                                if (responseJson.has("success")) {
                                    String success = responseJson.getString("success");
                                    if (success.equalsIgnoreCase("true")) {
                                        if (responseJson.has("data")) {
                                            scriptSearchResponseList.clear();
                                            List<QsipSearchSymbol> temp = DeserializeUtils.deserializeAmcSearchSymbolResponse(responseJson.getString("data"));
                                            scriptSearchResponseList = temp;
                                            if (scriptSearchResponseList != null && scriptSearchResponseList.size() > 0) {
                                                setListToAdapter(scriptSearchResponseList);
                                                imgRefreshList.setVisibility(View.GONE);
                                            } else {
                                                reListSearchResult.setVisibility(View.GONE);
                                                setListToAdapter(new ArrayList<QsipSearchSymbol>());
                                            }

                                        }
                                    } else {
                                        reListSearchResult.setVisibility(View.GONE);
                                        imgRefreshList.setVisibility(View.GONE);
                                        if (responseJson.has("message")) {

                                            String message = responseJson.getString("message");
                                            // Every failure message is shown here, including the
                                            // session-error one that the scheme search skips.
                                            ApplicationUtils.showToast(getActivity(), message);

                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        }
                    }
                }, new SchemeDetailErrorListener(this));

                stringRequest.setShouldCache(false);
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppContext appContext = new AppContext();
                appContext.cancelPendingRequests("https://api.example/Wealth/AEWealth.svc/sip_getamclist");
                appContext.addToRequestQueue(stringRequest, "https://api.example/Wealth/AEWealth.svc/sip_getamclist");
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        // Always null; callers use the side effects on the shared list and dropdown.
        return null;
    }



    /**
     * Rebuilds the fund dropdown; both arrays are reset to null first, so after an empty result
     * they stay null.
     */
    private void setListToAdapter(List<QsipSearchSymbol> result) {
        amcName = null;
        amcCode = null;
        int length = 0;

        // Names and codes are copied in list order, keeping the dropdown position aligned with
        // scriptSearchResponseList for the item-click listener.
        if (result.size() > 0) {
            amcName = new String[result.size()];
            amcCode = new String[result.size()];
            for (int i = 0; i < result.size(); i++) {
                amcName[i] = result.get(i).getAmcName();
                amcCode[i] = result.get(i).getAmcCode();
            }

            // The adapter is only set while the fragment is attached, because it needs the
            // activity as context.
            if (isAdded() && getActivity() != null) {
                if (amcName != null) {
                    length = amcName.length;
                    edtFundNameSearch.setAdapter(new ArrayAdapter<String>(getActivity(), (R.layout.layout_qsip_auto_item), amcName));
                    edtFundNameSearch.showDropDown();

                }
            }
        } else {
            // An empty result installs an empty adapter; any exception from doing so is ignored.
            try {
                edtFundNameSearch.setAdapter(new ArrayAdapter<String>(getActivity(), (R.layout.layout_qsip_auto_item), (new String[]{})));

            } catch (Exception e) {
            }
        }
    }

    /**
     * Scheme counterpart of setListToAdapter: names are copied in list order so the dropdown
     * position matches schemeSearchResponseList.
     */
    private void setSchemeListToAdapter(List<QsipSearchScheme> result) {


        schemeName = null;
        int length = 0;

        if (result.size() > 0) {
            schemeName = new String[result.size()];

            for (int i = 0; i < result.size(); i++) {
                schemeName[i] = result.get(i).getSchemeName();

            }

            if (isAdded() && getActivity() != null) {
                if (schemeName != null) {
                    length = schemeName.length;
                    edtSchemeNameSearch.setAdapter(new ArrayAdapter<String>(getActivity(), (android.R.layout.select_dialog_item), schemeName));
                    edtSchemeNameSearch.showDropDown();

                }
            }
        } else {
            try {

                // Dropping the adapter first and then installing an empty one clears any shown
                // suggestions; exceptions only print a stack trace.
                edtSchemeNameSearch.setAdapter(null);
                edtSchemeNameSearch.setAdapter(new ArrayAdapter<String>(getActivity(), (android.R.layout.select_dialog_item), (new String[]{})));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Dispatches by view id; each case changes the shared selection fields, which validateForm and
     * the more-details click read later.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Full reset: the fund field is unlocked, the scheme field is emptied and locked, both
            // codes are cleared and the detail texts are blanked.
            case R.id.img_mf_fund_name_close_button:

                // The text is cleared while the field is still disabled, so the watcher only hides
                // the list and starts no search.
                edtFundNameSearch.setText("");
                edtFundNameSearch.setEnabled(true);
                imgMfFundNameCloseButton.setVisibility(View.GONE);
                hideView(imgRefreshList);

                edtSchemeNameSearch.setText("");
                edtSchemeNameSearch.setEnabled(false);
                imgMfSchemeNameCloseButton.setVisibility(View.GONE);

                selectedSchemeCode = null;
                selectedAmcCode = null;
                resetTexts();

                break;

            // Reruns the fund search with the current untrimmed text when it is non-empty and the
            // device is online.
            case R.id.img_refresh_list:
                String query = edtFundNameSearch.getText().toString();
                if (!android.text.TextUtils.isEmpty(query)) {
                    if (NetworkUtils.isConnected(AppContext.getInstance())) {
                        callSearchScriptService(query);
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                    }
                }
                break;

            // Clears only the scheme choice; the AMC code stays, so the reopened scheme field
            // still searches within the same fund house.
            case R.id.img_mf_scheme_name_close_button:
                edtSchemeNameSearch.setText("");
                edtSchemeNameSearch.setEnabled(true);
                imgMfSchemeNameCloseButton.setVisibility(View.GONE);
                hideView(imgRefreshList);
                selectedSchemeCode = null;
                resetTexts();
                break;

            // Opens the ARQ question flow and keeps this screen on the back stack.
            case R.id.ll_ask_arq:

                replaceFragmentWithBackStack(new QuickSipAskArqMainFragment());
                break;

            // Submit passes the selection to the order screen under the same keys that
            // onCreateView reads from the preset bundle.
            case R.id.ll_qsip_submit:

                if (validateForm()) {
                    final Bundle bundle = new Bundle();

                    bundle.putParcelable("mainSchemeDetails", mainSchemeDetails);
                    // The scheme and fund names come from the field texts, not from the stored
                    // selection fields.
                    bundle.putString("schemeName", edtSchemeNameSearch.getText().toString());
                    bundle.putString("mfLimit", mfLimit);
                    bundle.putString("selectedAmcCode",selectedAmcCode);
                    bundle.putBoolean("fromShoppingBag", false);
                    bundle.putString("edtAmcName",edtFundNameSearch.getText().toString().trim());

                    Fragment fragment=new QuickSipPlaceOrderFragment();
                    fragment.setArguments(bundle);
                    replaceFragmentOptionalBackStack(fragment,true);
                }
                break;

            // More details needs a co code: an empty one asks for a scheme name, and "0" shows a
            // no-data message instead of calling the service.
            case R.id.txt_more_scheme_details:

                if (!TextUtils.isEmpty(selectedCoCode)) {
                    if (selectedCoCode.equalsIgnoreCase("0")) {
                        AppUiHelper.showToastFromContextResource(R.string.AE_NO_DATA, AppContext.getInstance());
                    } else {
                        callGetQSipDetailsService(selectedCoCode);
                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.QUICKSIP_MORESCHEME_SCEMENAME, AppContext.getInstance());
                }

                break;
        }
    }

    /**
     * Checks the AMC first, then the scheme, and shows only the first message that applies; it
     * does not check that scheme details were loaded.
     */
    public boolean validateForm() {
        boolean isValid = false;
        if (selectedAmcCode != null) {
            if (selectedSchemeCode != null) {

                isValid = true;

            } else {
                AppUiHelper.showToastFromFragmentActivity(R.string.invalid_scheme_name_message, getActivity());

                isValid = false;
            }
        } else {
            AppUiHelper.showToastFromFragmentActivity(R.string.please_select_fund_name_message, getActivity());
            isValid = false;
        }

        return isValid;
    }


    /**
     * Starts the more-details request; a blank co code does nothing, not even the progress
     * indicator.
     */
    private void callGetQSipDetailsService(String coCode) {
        if (!TextUtils.isEmpty(coCode)) {
            showProgress();
            try {
                JSONObject objRequest = new JSONObject();
                objRequest.put("coCode", coCode);
                // The fragment is the listener, so the parsed QSipSchemeDetailsResponse comes back
                // through onResponse.
                ConnectionFactory connectionFactory = new ConnectionFactory<>(this, QSipSchemeDetailsResponse.class,
                        "mfschemedetailsbycocode", getActivity());
                connectionFactory.setPostParams(objRequest.toString());
                // Request type 5003 is the value passed back to onResponse and onError, which
                // ignore it.
                connectionFactory.createConnection(5003);
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }


    /**
     * Opens QSipInfoFragment with the details response and the trimmed scheme field text,
     * replacing the main container.
     */
    private void addQSipInfoFragment(QSipSchemeDetailsResponse response) {
        if (AppContext.getInstance() != null) {
            Bundle bundle = new Bundle();

            bundle.putParcelable("qsipArqRecommItemDetails", response);
            Fragment fragment = new QSipInfoFragment();
            // The scheme name is read from the field at response time, so it shows what is in the
            // field when the response arrives.
            selectedSchemeName = AppUiHelper.getTrimmedAutoCompleteText(edtSchemeNameSearch);

            bundle.putString("qsipArqSchemeName", selectedSchemeName);

            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            fragment.setArguments(bundle);

            // Added to the back stack so Back returns to this screen.
            fragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
            // commitAllowingStateLoss lets the replace go through even if the activity has already
            // saved its state, when a plain commit would throw.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Fills the NAV value, its label and the "(as on …)" date from the first scheme entry of
     * mainSchemeDetails.
     */
    private void setNavDateAndPrice() {

        // Assumes at least one scheme entry exists, as setNavCuttoff already requires.
        String navDate = mainSchemeDetails.getSchemeDetails().getSchemeDetails().get(0).getNavDate();
        String gde_unit_price = mainSchemeDetails.getSchemeDetails().getSchemeDetails().get(0).getNavPrice();

        Util.setTextWithFormat(txtNavQntytext,ObjectUtils.get4DecimalString(gde_unit_price),true);
        txtNavQntynavtext.setText(AppContext.getInstance().getString(R.string.mf_holding_nav) + " : ");

        // Converts a yyyy-MM-dd date into day, three-letter month and year written together, using
        // the default locale for the month name.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat targetFormat = new SimpleDateFormat("ddMMMyyyy");
        Date date = null;
        try {
            // A missing or unparsable date is swallowed, leaving the date text as it was.
            date = originalFormat.parse(navDate);
            String formattedDate = targetFormat.format(date);
            txtNavDate.setText("(as on " + formattedDate + ")");
        } catch (Exception exp) {

        }
    }


    /**
     * Loads full details for the chosen scheme; the final parameters are captured so the login
     * retry below can resend the same code and ISIN.
     */
    private void callSchemeDetailsService(final String selectedSchemeCode,final String selectedSchemeIsin) {
        try {
            JSONObject objRequest = new JSONObject();

            // Only trading clients or fund users send the request; otherwise nothing happens and
            // no progress indicator shows.
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                objRequest.put("angelID", TradeLoginManager.getPartyCode());
                objRequest.put("schemeCode", selectedSchemeCode);
                objRequest.put("isin", selectedSchemeIsin);
                // The session and group ids are read now, so a retry after login calls this method
                // again and sends the new values.
                objRequest.put("sessionID", TradeLoginManager.getSessionId());
                objRequest.put("groupID", TradeLoginManager.getGroupId());
                showProgress();

                Request<String> stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                        "https://api.example/Wealth/AEWealth.svc/sip_getschemedetails",
                        objRequest.toString(), new Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        hideProgress();
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            try {
                                JSONObject responseJson = new JSONObject(response);
                                if (responseJson.has("success")) {
                                    String success = responseJson.getString("success");

                                    if (success.equalsIgnoreCase("true")) {
                                        if (responseJson.has("data")) {

                                            // The parsed details replace mainSchemeDetails even
                                            // when null; only a non-null result updates mfLimit
                                            // and the screen.
                                            mainSchemeDetails = DeserializeUtils.deserializeSchemeDetailsResponse(responseJson.getString("data"));

                                            if (ObjectUtils.isNotNull(mainSchemeDetails)) {
                                                // The limit is taken before setNavCuttoff, which
                                                // shows it.
                                                mfLimit = mainSchemeDetails.getMfLimit();
                                                setNavCuttoff();
                                            }
                                        }
                                    } else {
                                        if (responseJson.has("message")) {

                                            String message = responseJson.getString("message");

                                            // A session-error message opens the login dialog when
                                            // the host is a BaseActivity, and retries the request
                                            // after a successful login.
                                            if (message.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {

                                                BaseActivity baseActivity = null;
                                                FragmentActivity activity = getActivity();

                                                if (activity != null && activity instanceof BaseActivity) {
                                                    baseActivity = ((BaseActivity) activity);
                                                    baseActivity.showLoginDialog();
                                                }

                                                // The listener is registered under TAG, even when
                                                // the host is not a BaseActivity and no dialog was
                                                // shown; after login it repeats the request only
                                                // when online.
                                                getHelper().setLoginSuccessListener(result -> {
                                                    if (NetworkUtils.isConnected(AppContext.getInstance())) {
                                                        callSchemeDetailsService(selectedSchemeCode, selectedSchemeIsin);
                                                    } else {
                                                        AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                                                    }
                                                }, TAG);

                                            } else {
                                                // Any other failure message is shown as a toast.
                                                ApplicationUtils.showToast(getActivity(), message);
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        }
                    }
                }, new SchemeDetailProgressListener(this));

                // Same network policy as the searches: no cache, a 30000 ms timeout and default
                // retries.
                stringRequest.setShouldCache(false);
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Any pending detail request under this tag is cancelled before this one is
                // queued.
                AppContext appContext = new AppContext();
                appContext.cancelPendingRequests("https://api.example/Wealth/AEWealth.svc/sip_getschemedetails");
                appContext.addToRequestQueue(stringRequest, "https://api.example/Wealth/AEWealth.svc/sip_getschemedetails");
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Renders the loaded scheme and locks both fields, so only the close buttons can change the
     * choice; with null details nothing changes.
     */
    public void setNavCuttoff() {
        if(mainSchemeDetails != null){
            imgMfSchemeNameCloseButton.setVisibility(View.VISIBLE);
            imgMfFundNameCloseButton.setVisibility(View.VISIBLE);
            // Both fields are locked, which also keeps the watchers from starting searches if the
            // text changes.
            edtFundNameSearch.setEnabled(false);
            edtSchemeNameSearch.setEnabled(false);

            // Every detail read here uses the first scheme entry only.
            String nav = mainSchemeDetails.getSchemeDetails().getSchemeDetails().get(0).getNavPrice();
            Util.setTextWithFormat(txtNavQntytext,ObjectUtils.get4DecimalString(nav),true);

            // The limit line is the label, the rupee symbol in brackets and then mfLimit.
            AppUiHelper.appendAndSetText(new StringBuilder(AppContext.getInstance().getString(R.string.mf_limits_text)).append(" (").
                    append(AppContext.getInstance().getString(R.string.Rs_symbol)).append(") "),mfLimit,txtMflimit);
            StringBuilder cutoffBuilder = new StringBuilder();
            AppUiHelper.appendResourceString(R.string.cut_off_time_text, cutoffBuilder, ": ");
            // The cut-off line is the label, ": " and the cut-off time formatted by DateUtils.
            txtCutoff.setText(cutoffBuilder.append(DateUtils.getTimeFormated((mainSchemeDetails.getSchemeDetails().getSchemeDetails().get(0).getCutoffTime()))).toString());
            setNavDateAndPrice();
            // The ARQ panel is shown before the chart is built into its child layout.
            llArqScore.setVisibility(View.VISIBLE);
            plotTheGraph();
        }
    }

    /**
     * Blanks every detail text and hides the ARQ panel; used at view creation and when a choice is
     * closed, so no details from an old scheme stay on screen.
     */
    public void resetTexts() {
        txtNavQntytext.setText("");
        txtNavDate.setText("");
        txtNavQntynavtext.setText("");
        txtMflimit.setText("");
        txtCutoff.setText("");
        // Hiding the panel leaves the old chart in place; plotTheGraph removes it on the next
        // render.
        llArqScore.setVisibility(View.GONE);

    }

    /**
     * When the fund field is blank, both stored codes are cleared so validateForm rejects submit.
     */
    public void setAmcAndSchemeCodeValues() {
        if (edtFundNameSearch.getText().toString().trim().equalsIgnoreCase("")) {
            selectedAmcCode = null;
            selectedSchemeCode = null;
        }
    }

    /**
     * Applies a preset choice from the shared bundle: it fills and locks both fields, renders the
     * details and then clears the bundle.
     */
    public void setValuesFromRecommendation() {


        edtFundNameSearch.setText(selectedAmcName);
        edtFundNameSearch.setEnabled(false);


        // The fields get their text before any watcher is attached, so no search is triggered.
        edtSchemeNameSearch.setText(selectedSchemeName);
        edtSchemeNameSearch.setEnabled(false);

        // The AMC name is cleared after use.
        selectedAmcName = null;
        if (ObjectUtils.isNotNull(mainSchemeDetails)) {
            setNavCuttoff();
        }

        // Clearing the shared bundle means a later onCreateView finds no preset and will not apply
        // it again.
        ApplicationHelper.getInstance().setQsipAskBundle(null);

    }
}
