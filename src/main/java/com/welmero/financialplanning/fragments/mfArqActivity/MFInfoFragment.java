/*
 * Shows the details of one mutual fund scheme and lets the user invest in it or add it to a cart.
 * When the view is created, the scheme details are read from the fragment arguments and written
 * into the bound views: name, NAV, net change, fund facts, period returns, rating bars and a
 * filled line chart. The same render runs again whenever the shared helper reports a successful
 * login. Tapping "invest now" builds the `response` field from the arguments, works out amount and
 * installment bounds, and opens an investment type dialog with this fragment as its listener. The
 * dialog's callback, `onProceedClick`, reads `response` and moves on to a lump sum or SIP screen,
 * so the dialog must have been opened first. Tapping "add to cart" wraps one scheme in a list and
 * hands it to a background task.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerLumsumDetailsFragment;
import com.welmero.financialplanning.mfmerger.fragment.MfMergerQsipOrderConfirmationFragment;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.NAVDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.ReturnDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Serves as its own click listener for the two action buttons and as the proceed listener for the
 * investment type dialog it opens. `getHelper` returns the application-wide helper that
 * `onCreateView` uses to register the login callback.
 */
public class MFInfoFragment extends BaseFragment implements HelperInterface, View.OnClickListener, MfMergerDialogProceedListner {

    private static final String TAG = MFInfoFragment.class.getSimpleName();
    @BindView(R.id.txt_scheme_name)
    TextView txtSchemeName;
    @BindView(R.id.txt_nav_before_decimal)
    TextView txtNavBeforeDecimal;
    @BindView(R.id.txt_net_change)
    TextView txtNetChange;
    @BindView(R.id.txt_ltp_arrow)
    CustomTextView txtLtpArrow;
    @BindView(R.id.txt_invest_now)
    AppCompatTextView txtInvestNow;
    @BindView(R.id.txt_add_cart)
    AppCompatTextView txtAddCart;
    @BindView(R.id.button_group)
    RelativeLayout buttonGroup;
    @BindView(R.id.txt_fund_manager)
    TextView txtFundManager;
    @BindView(R.id.txt_fund_type)
    TextView txtFundType;
    @BindView(R.id.txt_aum)
    TextView txtAum;
    @BindView(R.id.txt_no_of_stocks)
    TextView txtNoOfStocks;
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
    LineChart lineChart;
    @BindView(R.id.overall_ratingbar)
    AppCompatRatingBar overall_ratingbar;
    @BindView(R.id.value_research_ratingbar)
    AppCompatRatingBar value_research_ratingbar;
    @BindView(R.id.value_research_container)
    RelativeLayout value_research_container;
    @BindView(R.id.crisil_ratingbar)
    AppCompatRatingBar crisil_ratingbar;
    @BindView(R.id.crisil_container)
    RelativeLayout crisil_container;
    @BindView(R.id.morning_star_ratingbar)
    AppCompatRatingBar morning_star_ratingbar;
    @BindView(R.id.morning_star_container)
    RelativeLayout morning_star_container;
    @BindView(R.id.rating_bar_container)
    CardView rating_bar_container;
    /**
     * Built in `callInvestmentTypeDialog` from the arguments and read later in `onProceedClick`.
     * It stays null until the dialog has been opened at least once.
     */
    private MFMergerSchemeListDetailsResponse response;
    /**
     * Assigned once from the arguments in `initializeResources`. Both `fillData` and the
     * login-success callback render from it, and the callback skips the render while it is null.
     */
    private MutualFundSchemeDetailsResponse mutualFundSchemeDetailsResponse;
    QsipShoppingBagDataSource shoppingBagDataSource = new QsipShoppingBagDataSource();

    /*
    Called when the fragment is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mf_info, container, false);
        // Binding has to happen before `initializeResources`, because `fillData` writes straight
        // into the bound views.
        ButterKnife.bind(this, rootView);
        initializeResources();
        // Runs after binding because it can set the bound button group to GONE.
        setButtonVisibility();
        // Registers with the singleton helper under this class's simple name. When a login
        // succeeds and scheme details are present, the whole screen is filled again from the same
        // response.
        getHelper().setLoginSuccessListener(o -> {
            if (ObjectUtils.isNotNull(mutualFundSchemeDetailsResponse))
                fillData();
        }, MFInfoFragment.class.getSimpleName());


        return rootView;
    }

    /*
        Method called to initialize fragment components and its corresponding values
     */
    private void initializeResources() {

        // Both action buttons get the same rounded background drawable.
        AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, txtInvestNow);
        AppUiHelper.setBackgroundFromResourceCompat(R.drawable.rounded_yellow_button, txtAddCart);
        // Must run before `fillData`, which reads this field. It is null when the fragment has no
        // arguments or the key is absent, and `fillData` then does nothing.
        mutualFundSchemeDetailsResponse = getMfArqRecommItemListFromBundle();
        // Routes taps on both buttons to `onClick` through the instrumentation helper. `onClick`
        // then tells them apart by view id.
        InstrumentationCallbacks.setOnClickListenerCalled(txtInvestNow, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtAddCart, this);
        // First render. The null and size checks inside `fillData` make it a no-op when the
        // details are incomplete.
        fillData();
    }

    @Override
    public ApplicationHelper getHelper() {
        // Always hands back the shared singleton, so the login listener is stored on
        // application-wide state rather than on this fragment.
        return ApplicationHelper.getInstance();
    }


    @Override
    public void onResume() {
        // Each time the fragment resumes, it updates the toolbar title and cart state of whichever
        // of the three known host activities holds it. Any other host is left unchanged.
        super.onResume();
        if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
            MutualFundBuyActivity mutualFundBuyActivity = (MutualFundBuyActivity) getActivity();
            // Passes 0 to the host's cart toggle. All three host branches pass this same value.
            mutualFundBuyActivity.disableOrEnableCart(0);
            // This host gets the scheme-details heading as its title, while the other two hosts
            // get the dash_wealth string.
            mutualFundBuyActivity.setToolBarTitle(getString(R.string.mutual_fund_scheme_details_heading));
            mutualFundBuyActivity.setCartBadge();
        } else if (getActivity() != null && getActivity() instanceof MFMergerActivity) {
            MFMergerActivity mFMergerActivity = (MFMergerActivity) getActivity();
            // The string is read through the application context's resources instead of the
            // fragment's own `getString`.
            mFMergerActivity.setActivityTitle(AppContext.getInstance().getResources().getString(R.string.dash_wealth));
            mFMergerActivity.disableOrEnableCart(0);
            mFMergerActivity.setCartBadge();
        } else if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            MFNewJourneyActivity temp = (MFNewJourneyActivity) getActivity();
            temp.setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.dash_wealth));
            temp.disableOrEnableCart(0);
            temp.setCartBadge();
        }
    }

    /*
      Hides the button group when the fragment was opened from MF ARQ.
       */
    private void setButtonVisibility() {
        // Without any arguments `getIsFromMfFromBundle` returns true, so the button group is
        // hidden in that case too.
        if (getIsFromMfFromBundle()) {
            buttonGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two ids wired in `initializeResources` are handled. A tap on any other view
        // does nothing.
        switch (v.getId()) {
            case R.id.txt_invest_now:
                callInvestmentTypeDialog();
                break;
            case R.id.txt_add_cart:
                // The search object passed in the arguments decides the lump sum flag that goes to
                // the cart task.
                MutualFundSchemeNameSearchModelTradeMF.SearchModel schemeObject = (MutualFundSchemeNameSearchModelTradeMF.SearchModel) getArguments().getParcelable("mutualFundSchemeSearchObject");
                if (schemeObject != null) {
                    // The flag falls back to "Y" when the search object or its flag is missing.
                    // For example, a flag of "N" is passed on unchanged, while a missing object
                    // sends "Y".
                    if (schemeObject.getLumsum_allowed() != null) {
                        addDataToShoppingBag(schemeObject.getLumsum_allowed());
                    } else {
                        addDataToShoppingBag("Y");
                    }
                } else {
                    addDataToShoppingBag("Y");
                }
                break;
        }
    }

    /**
     * Builds a one-item list of the selected scheme, marks the item checked and queues
     * `AddSchemesToCartTask` on the disk IO executor. The task receives this fragment, the list
     * and the lump sum flag.
     */
    private void addDataToShoppingBag(String lump_sum) {
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> selectedItemList = new ArrayList();
        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfmergerScheme = getMfMergerListFromBundle();

        // Falls back to the first element of the list response when no single scheme item was
        // passed in the arguments.
        if (mfmergerScheme == null)
            mfmergerScheme = getMfMergerDataListFromBundle().getData().get(0);

        // The item is flagged checked before it is queued, so the task receives it already
        // selected.
        mfmergerScheme.setChecked(true);
        selectedItemList.add(mfmergerScheme);

        // At this point the list holds the one scheme added above, so the progress indicator is
        // shown and the task is queued on every call that reaches here.
        if (selectedItemList.size() > 0) {
            // Progress is shown on the calling thread before the work moves to the executor
            // thread.
            showProgress();
            // The cart work runs on the helper's disk IO executor, off the main thread.
            ApplicationHelper.getInstance().getAppExecutors().diskIO().execute(new AddSchemesToCartTask(MFInfoFragment.this, selectedItemList, lump_sum));
        }

    }

    /**
     * Reads the merger scheme list response from the arguments.
     */
    private MFMergerSchemeListDetailsResponse getMfMergerDataListFromBundle() {
        // Returns null when the fragment has no arguments. Bundle keys are case-sensitive, so this
        // key is distinct from the "MFMergerSchemeListDetailsResponse" key that `onProceedClick`
        // writes for the next screen.
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle))
            return bundle.getParcelable("mfMergerSchemeListDetailsResponse");
        else
            return null;
    }

    /**
     * Reads the single merger scheme item from the arguments.
     */
    private MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject getMfMergerListFromBundle() {
        // Supplies the single scheme item that both `addDataToShoppingBag` and
        // `callInvestmentTypeDialog` try before or after the list response.
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle))
            return bundle.getParcelable("mfMergerRecommItemDetails");

        return null;
    }

    /**
     * Reads the MF type title from the arguments.
     */
    private String getActivityTitleText() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle))
            return bundle.getString("mftype");
        else
            return "";
    }

    /**
     * Fills scheme details
     */
    private void fillData() {
        // Renders nothing unless the response, its data, NAV details, returns and scheme details
        // are all non-null. Only the first return entry and the first scheme details entry are
        // ever shown.
        if (ObjectUtils.isNotNull(mutualFundSchemeDetailsResponse)
                && ObjectUtils.isNotNull(mutualFundSchemeDetailsResponse.getData())
                && ObjectUtils.isNotNull(mutualFundSchemeDetailsResponse.getData().getNavdetails())
                && ObjectUtils.isNotNull(mutualFundSchemeDetailsResponse.getData().getReturns())
                && ObjectUtils.isNotNull(mutualFundSchemeDetailsResponse.getData().getSchemeDetails())) {

            // An empty returns list skips the whole render, the chart included.
            if (mutualFundSchemeDetailsResponse.getData().getReturns().size() > 0) {
                NAVDetails navdetails = mutualFundSchemeDetailsResponse.getData().getNavdetails();
                ReturnDetails returndetails = mutualFundSchemeDetailsResponse.getData().getReturns().get(0);
                MutualFundSchemeDetailsResponse.MutualFundSchemeDetailsObject schemeData = mutualFundSchemeDetailsResponse.getData().getSchemeDetails().get(0);
                if (!TextUtils.isEmpty(schemeData.getScheme_Name()))
                    txtSchemeName.setText(schemeData.getScheme_Name());
                // Each field below is written only when its source string is non-empty. Otherwise
                // the view keeps whatever text it already had.
                if (!TextUtils.isEmpty(navdetails.getNav())) {
                    // The NAV is formatted to four decimals and then written through
                    // `Util.setTextWithFormat` with its flag set to true.
                    Util.setTextWithFormat(txtNavBeforeDecimal, ObjectUtils.get4DecimalString(navdetails.getNav()), true);
                }
                if (!TextUtils.isEmpty(navdetails.getChange()) && !TextUtils.isEmpty(navdetails.getChangePercent())) {
                    // The text is the formatted change followed by the raw percent in parentheses
                    // with a percent sign appended. For example, a percent of "0.85" shows as
                    // "(0.85%)".
                    txtNetChange.setText(ObjectUtils.get2DecimalString(navdetails.getChange()) + " (" + navdetails.getChangePercent() + "%)");
                    // Only a strictly positive change gets the blue colour and the first arrow
                    // glyph. A change of exactly zero takes the red branch, the same as a fall.
                    if (ObjectUtils.getDoubleFromString(navdetails.getChange()) > 0.0) {
                        AppUiHelper.setTextColorFromResource(R.color.blue_color, txtNetChange);
                        AppUiHelper.setTextColorFromCustomView(R.color.blue_color, txtLtpArrow);
                        txtLtpArrow.setText(Html.fromHtml("W"));
                    } else {
                        AppUiHelper.setTextColorFromResource(R.color.colorSellRed, txtNetChange);
                        AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtLtpArrow);
                        txtLtpArrow.setText(Html.fromHtml("X"));
                    }
                }

                if (returndetails != null) {
                    // The rating card is made visible first so that the checks below can hide it
                    // again.
                    rating_bar_container.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(returndetails.getFundmgr()))
                        txtFundManager.setText(returndetails.getFundmgr());
                    if (!TextUtils.isEmpty(returndetails.getFundType()))
                        txtFundType.setText(returndetails.getFundType());
                    if (!TextUtils.isEmpty(returndetails.getAUM()))
                        txtAum.setText(AppUiHelper.newStringBuilderWith(" ").append(ObjectUtils.get2DecimalString(returndetails.getAUM())).toString());
                    if (!TextUtils.isEmpty(returndetails.getNoOfStocks()))
                        txtNoOfStocks.setText(returndetails.getNoOfStocks());
                    if (!TextUtils.isEmpty(returndetails.getIncdate())) {
                        // The inception date string is reformatted by the `DateUtils` helper
                        // before display.
                        txtInceptionDte.setText(DateUtils.getConvertedDateForArqRecommNew(returndetails.getIncdate()));
                    }
                    // Each period return is shown to two decimals with a "%" suffix. An empty
                    // value leaves that view untouched.
                    if (!TextUtils.isEmpty(returndetails.getMth1())) {
                        txt1M.setText(ObjectUtils.get2DecimalString(returndetails.getMth1()) + "%");
                    }
                    if (!TextUtils.isEmpty(returndetails.getMth3())) {
                        txt3M.setText(ObjectUtils.get2DecimalString(returndetails.getMth3()) + "%");
                    }
                    if (!TextUtils.isEmpty(returndetails.getMth6())) {
                        txt6M.setText(ObjectUtils.get2DecimalString(returndetails.getMth6()) + "%");
                    }
                    if (!TextUtils.isEmpty(returndetails.getYear1())) {
                        txt1Y.setText(ObjectUtils.get2DecimalString(returndetails.getYear1()) + "%");
                    }
                    if (!TextUtils.isEmpty(returndetails.getYear3())) {
                        txt3Y.setText(ObjectUtils.get2DecimalString(returndetails.getYear3()) + "%");
                    }
                    if (!TextUtils.isEmpty(returndetails.getArqScore())) {
                        // The score is divided by 20 before it goes to the star bar. For example,
                        // "80" gives 4.0 stars and "100" gives 5.0.
                        float overallValue = (ObjectUtils.getFloatFromString(returndetails.getArqScore())) / 20.0f;
                        // A non-positive result hides both the overall bar and the entire rating
                        // card. That also hides the three provider rows, even when they have
                        // values.
                        if (overallValue > 0.0f) {
                            overall_ratingbar.setRating(overallValue);
                        } else {
                            overall_ratingbar.setVisibility(View.GONE);
                            rating_bar_container.setVisibility(View.GONE);
                        }
                    } else {
                        overall_ratingbar.setVisibility(View.GONE);
                        rating_bar_container.setVisibility(View.GONE);
                    }

                    // Unlike the overall score, the provider ratings are used as-is with no
                    // scaling. A missing or non-positive value hides only that provider's row.
                    if (!TextUtils.isEmpty(returndetails.getValueRating())) {
                        float overallValue = (ObjectUtils.getFloatFromString(returndetails.getValueRating()));
                        if (overallValue > 0.0f) {
                            value_research_ratingbar.setRating(overallValue);
                        } else {
                            value_research_container.setVisibility(View.GONE);
                        }
                    } else {
                        value_research_container.setVisibility(View.GONE);
                    }
                    // Follows the same rule as the row above: use the value unscaled, or hide just
                    // this row when it is empty or not positive.
                    if (!TextUtils.isEmpty(returndetails.getCrisilRating())) {
                        float overallValue = (ObjectUtils.getFloatFromString(returndetails.getCrisilRating()));
                        if (overallValue > 0.0f) {
                            crisil_ratingbar.setRating(overallValue);
                        } else {
                            crisil_container.setVisibility(View.GONE);
                        }
                    } else {
                        crisil_container.setVisibility(View.GONE);
                    }
                    // Follows the same pattern for the third provider row.
                    if (!TextUtils.isEmpty(returndetails.getMstarRating())) {
                        float overallValue = (ObjectUtils.getFloatFromString(returndetails.getMstarRating()));
                        if (overallValue > 0.0f) {
                            morning_star_ratingbar.setRating(overallValue);
                        } else {
                            morning_star_container.setVisibility(View.GONE);
                        }
                    } else {
                        morning_star_container.setVisibility(View.GONE);
                    }

                } else {
                    // A null first return entry hides the whole rating card.
                    rating_bar_container.setVisibility(View.GONE);
                }
                // The chart is drawn only on this path, that is, once every null and size check
                // above has passed.
                createChart(mutualFundSchemeDetailsResponse);
            }
        }
    }

    /**
     * create chart data
     *
     * @param data
     */
    private void createChart(MutualFundSchemeDetailsResponse data) {
        // Plots each graph value against its list index and keeps running minimum and maximum
        // values. It builds one date label for the first point, one for the last point and blank
        // labels elsewhere.
        if (ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(data.getData())) {
            List<String> graphValue = data.getData().getGraphValue();
            if (ObjectUtils.isNotNull(data.getData().getGraphValue())) {
                ArrayList<Entry> yVals = new ArrayList<Entry>();
                final List<String> labels = new ArrayList<>();
                // Worked example: for values 5, 3 and 7, the minimum goes 5 then 3 and the maximum
                // goes 5 then 7, ending at min 3 and max 7.
                float maxValue = 0.0f;
                float minValue = 0.0f;
                for (int i = 0; i < graphValue.size(); i++) {
                    float value = ObjectUtils.getFloatFromString(graphValue.get(i));
                    if (maxValue < value)
                        maxValue = value;
                    if (minValue > value || minValue == 0.0f)
                        minValue = value;
                    // The x coordinate is the position in the list, so the x-axis formatter can
                    // look up `labels` by the same index.
                    yVals.add(new Entry(i, value));
                    // A fresh Calendar is created on every pass, so date shifts never carry over
                    // between points. The first label is today minus seven days and the last is
                    // today.
                    Calendar nowDate = Calendar.getInstance();
                    if (i == 0) {
                        nowDate.add(Calendar.DATE, -7);
                        labels.add(DateUtils.getMFChartFormatDate(nowDate));
                    } else if (i == graphValue.size() / 2 || i == (graphValue.size() - 1) / 2) {
                        nowDate.add(Calendar.DATE, -3);
                        labels.add("");
                    } else if (i == graphValue.size() - 1) {
                        labels.add(DateUtils.getMFChartFormatDate(nowDate));
                    } else
                        labels.add("");
                }
                // Creates one filled cubic dataset drawn without point circles or value labels.
                // The legend is turned off below, so the dataset label never appears.
                LineDataSet set1 = new LineDataSet(yVals, "PQR");
                set1.setColor(ContextCompat.getColor(AppContext.getInstance(), R.color.background_color));
                set1.setFillColor(ContextCompat.getColor(AppContext.getInstance(), R.color.blue_color));
                // MPAndroidChart takes fill alpha on a 0–255 scale, so 70 gives a light
                // translucent fill.
                set1.setFillAlpha(70);
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                set1.setDrawFilled(true);
                set1.setDrawCircles(false);
                set1.setDrawValues(false);
                ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                dataSets.add(set1);
                LineData data1 = new LineData(dataSets);
                lineChart.getLegend().setEnabled(false);
                ArrayList<String> xVals = new ArrayList<>();
                xVals.add("JAN");
                xVals.add("FEB");
                XAxis xAxis = lineChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                xAxis.setTextSize(9f);
                xAxis.setAvoidFirstLastClipping(true);
                // The left axis is not forced to start at zero, so it fits the data range. It
                // draws dashed grid lines of 15 units on and 15 units off.
                lineChart.getAxisLeft().setStartAtZero(false);
                lineChart.getAxisLeft().setDrawGridLines(true);
                lineChart.getAxisLeft().enableGridDashedLine(15f, 15f, 2f);
                // This variable holds the right axis. It is disabled, yet its bounds are set to
                // the data range padded by 0.5 on each side. For example, min 3 and max 7 become
                // 2.5 to 7.5.
                YAxis leftYAxis = lineChart.getAxisRight();
                leftYAxis.setDrawLabels(false);
                leftYAxis.setDrawGridLines(false);
                leftYAxis.setEnabled(false);
                leftYAxis.setAxisMaxValue(maxValue + 0.5f);
                leftYAxis.setAxisMinValue(minValue - 0.5f);
                leftYAxis.enableGridDashedLine(10f, 10f, 2f);
                leftYAxis.setLabelCount(6);
                // Right-axis values are turned into strings with `String.valueOf` and then
                // formatted to two decimals.
                lineChart.getAxisRight().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return ObjectUtils.get2DecimalString(String.valueOf(value));
                    }
                });
                xAxis.setDrawLabels(true);
                // Asks for two x-axis labels. The formatter below maps each axis position to the
                // `labels` list.
                xAxis.setLabelCount(2);
                xAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // The cast truncates the axis position, so 3.7 reads `labels` at index 3.
                        // Any position outside the list gives an empty label.
                        int pos = (int) value;
                        if (pos >= 0 && pos < labels.size())
                            return labels.get(pos);
                        else
                            return "";
                    }
                });
                lineChart.setPinchZoom(false);
                lineChart.setDoubleTapToZoomEnabled(false);
                lineChart.setHighlightPerDragEnabled(false);
                lineChart.setBackgroundColor(Color.WHITE);
                lineChart.setDrawGridBackground(false);
                // Touch is turned off completely, so the chart is display-only whatever the zoom
                // and drag settings above say.
                lineChart.setTouchEnabled(false);
                lineChart.setDescription(null);
                lineChart.setData(data1);
                // The line animates along the x-axis over 1000 milliseconds.
                lineChart.animateX(1000);
            }
        }
    }

    /**
     * Called by the investment type dialog opened in `callInvestmentTypeDialog`. It relies on
     * `response` having been built there.
     */
    @Override
    public void onProceedClick(MergerProceedData data, int type) {

        if (ObjectUtils.isNotNull(response)
                && ObjectUtils.isNotNull(response.getData())) {
            // Marks the first scheme as checked so the next screen receives it already selected.
            if (response.getData().size() > 0 && ObjectUtils.isNotNull(response.getData().get(0))) {
                response.getData().get(0).setChecked(true);
            }
        }

        // 1 selects a lump sum investment, anything else a SIP
        if (1 == type) {
            // The lump sum path keeps only the amount entered in the dialog and passes the whole
            // response to the lump sum details screen.
            response.setUserAmount(data.getAmount());
            openMFMergerLumsumFragment(response);
        } else {
            response.setUserAmount(data.getAmount());
            // The SIP path stores both amount and period on the response, then copies the period
            // onto every scheme item in the loop below.
            response.setUserPeriod(data.getPeriod());

            for (int i = 0; i < response.getData().size(); i++) {
                response.getData().get(i).setSipPeriod(data.getPeriod());
            }

            Bundle bundle = new Bundle();
            // Bundle keys are case-sensitive, so this upper-case key is distinct from the
            // lower-case list key this fragment reads from its own arguments.
            bundle.putParcelable("MFMergerSchemeListDetailsResponse", response);

            Fragment fragment = new MfMergerQsipOrderConfirmationFragment();
            fragment.setArguments(bundle);
            // Added to the back stack, so pressing back returns to this screen.
            replaceFragmentWithBackStack(fragment);
        }

    }

    /**
     * Fills `response` from the arguments and derives the amount and installment bounds from the
     * first ISIN entry of the chosen scheme. It then opens the investment type dialog, whose
     * choice comes back through `onProceedClick`.
     */
    private void callInvestmentTypeDialog() {
        MFMergerSchemeListDetailsResponse mFMergerData = new MFMergerSchemeListDetailsResponse();
        // The freshly created object is replaced straight away by the value read from the
        // arguments, which can be null.
        mFMergerData = getMfMergerDataListFromBundle();

        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mFMergerSchemeDetailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = new ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>();

        // When the list response has items, `response` wraps its data list and the first item
        // becomes the chosen scheme.
        if (ObjectUtils.isNotNull(mFMergerData) && ObjectUtils.isNotNull(mFMergerData.getData()) && mFMergerData.getData().size() > 0) {
            response = new MFMergerSchemeListDetailsResponse();
            response.setData(mFMergerData.getData());
            mFMergerSchemeDetailObject = mFMergerData.getData().get(0);
            if (ObjectUtils.isNotNull(mFMergerSchemeDetailObject.getIsin_value())) {
                // Sorts the ISIN list in place by its natural ordering, so which entry ends up
                // first depends on that ordering.
                Collections.sort(mFMergerSchemeDetailObject.getIsin_value());
            }
        } else {
            // Otherwise the single scheme item from the arguments is chosen and wrapped in a new
            // one-element list.
            mFMergerSchemeDetailObject = getMfMergerListFromBundle();
            if (ObjectUtils.isNotNull(mFMergerSchemeDetailObject.getIsin_value())) {
                Collections.sort(mFMergerSchemeDetailObject.getIsin_value());
            }

            list.add(mFMergerSchemeDetailObject);
            response = new MFMergerSchemeListDetailsResponse();
            response.setData(list);
        }

        boolean hasIsin = ObjectUtils.isNotNull(mFMergerSchemeDetailObject.getIsin_value());
        // From here on, when the ISIN list of the chosen item is present, its first entry after
        // sorting supplies every amount and installment bound.
        if (hasIsin && !TextUtils.isEmpty(mFMergerSchemeDetailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh())) {
            // The minimum fresh purchase amount is parsed and appended as a double, so "500" is
            // stored as "500.0". It becomes both the minimum and the starting user amount.
            response.setMinInvestmentAmount(new StringBuilder("").append(ObjectUtils.getDoubleFromString(mFMergerSchemeDetailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh())).toString());
            response.setUserAmount(new StringBuilder("").append(ObjectUtils.getDoubleFromString(mFMergerSchemeDetailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh())).toString());

        }

        int sipMaxInstallmentNo = ObjectUtils.getIntFromString(hasIsin ? mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMaxInstallmentNo() : null);
        // The minimum installment count stays 0 unless the first ISIN entry gives a positive
        // value.
        int sipMinInstallmentNo = 0;
        if (hasIsin && ObjectUtils.getIntFromString(mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMinInstallmentNo()) > 0)
            sipMinInstallmentNo = ObjectUtils.getIntFromString(mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMinInstallmentNo());


        if (hasIsin && ObjectUtils.getIntFromString(mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMaxInstallmentNo()) < sipMaxInstallmentNo) {
            sipMaxInstallmentNo = ObjectUtils.getIntFromString(mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMaxInstallmentNo());

        }

        // The SIP installment amount is the scheme's own minimum when that minimum truncates to
        // 2000 or more; otherwise it is "2000". For example, "2500" stays "2500", "1999.9"
        // truncates to 1999 and becomes "2000", and a missing value also gives "2000".
        if (hasIsin && ObjectUtils.isNotNull(mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt())
                && (int) ObjectUtils.getFloatFromString(mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt()) >= 2000) {
            mFMergerSchemeDetailObject.setSipInstallmentAmount((mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt()));

        } else if (hasIsin && ObjectUtils.isNotNull(mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt())
                && (int) ObjectUtils.getFloatFromString(mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt()) == 2000) {
            mFMergerSchemeDetailObject.setSipInstallmentAmount("0");

        } else {
            mFMergerSchemeDetailObject.setSipInstallmentAmount("2000");
        }

        // Carries the dialog inputs: the edit flag set to false, the lump sum and SIP minimums as
        // double strings, the search object passed through unchanged, and the installment bounds.
        Bundle b = new Bundle();
        b.putBoolean("fromEdit", false);
        b.putString("minInvestAmt", new StringBuilder("").append(ObjectUtils.getDoubleFromString(hasIsin ? mFMergerSchemeDetailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh() : null)).toString());
        b.putString("minInvestAmtForSIP", "" + ObjectUtils.getDoubleFromString(hasIsin ? mFMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt() : null));
        b.putParcelable("mutualFundSchemeSearchObject", this.getArguments().getParcelable("mutualFundSchemeSearchObject"));
        b.putInt("sipMinInstallmentNo", sipMinInstallmentNo);
        b.putInt("sipMaxInstallmentNo", sipMaxInstallmentNo);
        // The per-scheme minimum is parsed back to an int from the installment amount set above.
        // For example, "2000" gives 2000.
        b.putInt("minInvestmentPerScheme", ObjectUtils.getIntFromString(mFMergerSchemeDetailObject.getSipInstallmentAmount()));
        // The dialog is built with this fragment as its listener, shown without a title on the
        // host activity's fragment manager, and tagged "fragment_edit".
        MutualFundInvestmentTypeFragment mutualFundInvestmentTypeFragment = new MutualFundInvestmentTypeFragment(this);
        mutualFundInvestmentTypeFragment.setArguments(b);
        mutualFundInvestmentTypeFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        mutualFundInvestmentTypeFragment.show(getActivity().getSupportFragmentManager(), "fragment_edit");
    }

    private void openMFMergerLumsumFragment(MFMergerSchemeListDetailsResponse response) {
        // Hands the prepared response to the lump sum details screen under the "mf_merger_data"
        // key and adds it to the back stack.
        Fragment fr = new MFMergerLumsumDetailsFragment();
        Bundle b = new Bundle();
        b.putParcelable("mf_merger_data", response);
        fr.setArguments(b);
        replaceFragmentWithBackStack(fr);
    }

    /**
     * Marks the given items as checked and opens MfDetailsFragment with an ELSS request.
     *
     * @param selectedItemList
     */
    private void redirectionLumSUmCallforGuestUser(List<MfArqResponse.MfArqRecommItem> selectedItemList) {
        Bundle bundle = new Bundle();
        for (MfArqResponse.MfArqRecommItem mfArqRecommItem : selectedItemList) {
            mfArqRecommItem.setChecked(true);
        }
        MfArqRequest mfArqRequest = new MfArqRequest();
        mfArqRequest.setFlag("D");
        mfArqRequest.setCategoryType("elss");
        bundle.putParcelableArrayList("mfArqRecommItemList", (ArrayList<? extends Parcelable>) selectedItemList);
        bundle.putParcelable("mfArqRequest", mfArqRequest);
        bundle.putString("from", "Dashboard");
        bundle.putString("category_type", "elss");
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment lumsumFragment = new MfDetailsFragment();
        fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        lumsumFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.framelayout_main, lumsumFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Reads the scheme details response from the arguments.
     */
    private MutualFundSchemeDetailsResponse getMfArqRecommItemListFromBundle() {
        // Returns null without arguments. `fillData` and the login callback both guard against
        // that null before rendering.
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("mfArqRecommItemDetails");
        } else
            return null;
    }

    /**
     * Reads whether the fragment was opened from MF ARQ; true when there are no arguments.
     */
    private boolean getIsFromMfFromBundle() {
        // Defaults to false when the key is absent but returns true when there are no arguments at
        // all. `setButtonVisibility` hides the button group in either true case.
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getBoolean("fromMfArq", false);
        } else
            return true;
    }
}
