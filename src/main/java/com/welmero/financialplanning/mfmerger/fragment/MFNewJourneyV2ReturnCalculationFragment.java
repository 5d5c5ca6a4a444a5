/*
 * Runs a mutual fund return calculator. An amount, a SIP or lump sum mode, a tenure of 1 to 40
 * years and an expected yearly rate for an equity, debt or balanced fund are posted to the
 * sipcalculator service, and the reply is drawn as amounts and bars. The inputs live in shared
 * fields that onClick, the picker callbacks and the amount watcher update.
 * calculateInvestmentAmount computes the invested total locally, then requestSipCalculator
 * validates the inputs and sends the request tagged 1029, whose reply parseResponse renders.
 * Tenure and rate come from bottom-sheet pickers whose Done buttons recalculate only when the
 * choice changed.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.adapter.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyCalculatorReturnResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MinMaxInputFilter;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MFNewJourneyV2ReturnCalculationFragment extends ARQBaseFragment implements View.OnClickListener, ConnectionListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener {

    /**
     * Bounds enforced by requestSipCalculator. The amount pairs also set the range that
     * adjustEditTextInputForSchemeChange keeps the field within. MAX_TENURE_YEAR also sizes the
     * tenure list, which holds "1" to "40".
     */
    private static final double MIN_TENURE_YEAR = 1.0;
    private static final double MAX_TENURE_YEAR = 40.0;
    private static final double MIN_AMOUNT_FOR_LUMSUM = 5000.0;
    private static final double MAX_AMOUNT_FOR_LUMSUM = 5000000.0;
    private static final double MIN_AMOUNT_FOR_SIP = 500.0;
    private static final double MAX_AMOUNT_FOR_SIP = 200000.0;

    /**
     * Fields marked with BindView are filled by ButterKnife when this fragment's view is bound,
     * and they stay null until then.
     */
    @BindView(R.id.img_calendar)
    AppCompatImageView imgCalendar;
    @BindView(R.id.txt_percentage)
    AppCompatTextView txtPercentage;
    @BindView(R.id.txt_heading_anualized_return)
    AppCompatTextView txtHeadingAnualizedReturn;
    @BindView(R.id.img_fund_arrow)
    AppCompatImageView imgFundArrow;
    @BindView(R.id.cl_amount_container)
    ConstraintLayout cl_amount_container;
    @BindView(R.id.img_rupee_amount)
    AppCompatImageView img_rupee_amount;
    /**
     * The single amount input. Its text is the formatted amount written by the text watcher, and
     * the calculation code parses it back with ObjectUtils.getDoubleFromString.
     */
    @BindView(R.id.edt_inv_amount)
    CustomeEditTextWithBackEvent edt_inv_amount;
    @BindView(R.id.view_line_amount)
    View view_line_amount;
    @BindView(R.id.txt_tenure)
    AppCompatTextView txtTenure;
    @BindView(R.id.txt_fund_type)
    AppCompatTextView txtFundType;
    @BindView(R.id.seprator_fund)
    View sepratorFund;
    @BindView(R.id.txt_equity_invetsment)
    AppCompatTextView txt_equity_invetsment;
    @BindView(R.id.txt_fd_invetsment)
    AppCompatTextView txt_fd_invetsment;
    @BindView(R.id.txt_total_invetsment)
    AppCompatTextView txt_total_invetsment;
    @BindView(R.id.txt_total_invetsment_calcultion_logic)
    AppCompatTextView txt_total_invetsment_calcultion_logic;
    /**
     * These three bars get widths from parseResponse in proportion to the fund value, the FD value
     * and the invested total, and setProgressbar animates their progress together.
     */
    @BindView(R.id.sb_equity_invetment_amount_graph)
    ProgressBar sbEquityInvetmentAmountGraph;
    @BindView(R.id.sb_fd_invetment_amount_graph)
    ProgressBar sbFdInvetmentAmountGraph;
    @BindView(R.id.sb_total_invetment_amount_graph)
    ProgressBar sbTotalInvetmentAmountGraph;
    @BindView(R.id.tv_lumsum_info)
    AppCompatTextView tvLumsumInfo;
    @BindView(R.id.tv_sip_info)
    AppCompatTextView tvSipInfo;

    @BindView(R.id.fd_rate)
    AppCompatTextView fd_rate;

    @BindView(R.id.main_container)
    ConstraintLayout mainContainer;

    /**
     * Tenure picker: it shows tenureYears, and each position maps to a number of years.
     */
    @BindView(R.id.rv_horizontal_picker)
    RecyclerView rvHorizontalPicker;

    /**
     * Rate picker: it shows returnRates for the fund chosen in the rate sheet.
     */
    @BindView(R.id.rv_return_picker)
    RecyclerView rvReturnPicker;

    /**
     * The visibility of these two sheets decides which picker onItemSelected and onItemClicked
     * update, so a sheet must be made visible before its picker is initialised.
     */
    @BindView(R.id.tenureContainer)
    LinearLayoutCompat tenureContainer;

    @BindView(R.id.returnContainer)
    LinearLayoutCompat returnContainer;

    @BindView(R.id.equidy_rate)
    AppCompatTextView equidy_rate;

    @BindView(R.id.if_you_invest)
    AppCompatTextView ifYouInvest;

    @BindView(R.id.for_a_period_of)
    AppCompatTextView forAPeriodOf;

    @BindView(R.id.fun_category)
    AppCompatTextView funCategory;

    @BindView(R.id.txt_years)
    AppCompatTextView txtYears;

    @BindView(R.id.invest_years)
    AppCompatTextView investYears;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.view_return_line)
    View viewReturnLine;

    @BindView(R.id.txt_done)
    AppCompatTextView txtDone;

    @BindView(R.id.txt_return_done)
    AppCompatTextView txtReturnDone;

    @BindView(R.id.tv_equity_fund)
    AppCompatTextView tvEquityFund;

    @BindView(R.id.tv_debt_fund)
    AppCompatTextView tvDebtFund;

    @BindView(R.id.tv_balanced_fund)
    AppCompatTextView tvBalancedFund;

    @BindView(R.id.img_total_invetment)
    AppCompatImageView imgTotalInvetment;

    @BindView(R.id.years_container)
    LinearLayoutCompat yearsContainer;

    @BindView(R.id.button_container)
    LinearLayoutCompat buttonContainer;

    @BindView(R.id.in)
    AppCompatTextView in;

    @BindView(R.id.diff_container)
    ConstraintLayout diffContainer;

    @BindView(R.id.bottomContainer)
    RelativeLayout bottomContainer;

    @BindView(R.id.graph_container)
    RelativeLayout graphContainer;

    @BindView(R.id.img_profit_arrow)
    AppCompatImageView imgProfitArrow;

    @BindView(R.id.profit_amount)
    AppCompatTextView profitAmount;

    @BindView(R.id.total_invetment_amount)
    AppCompatTextView totalInvetmentAmount;

    @BindView(R.id.portfolio_amount)
    AppCompatTextView portfolioAmount;

    @BindView(R.id.portfolio_header_info)
    AppCompatTextView portfolioHeaderInfo;

    @BindView(R.id.fund_container)
    LinearLayoutCompat fundContainer;

    @BindView(R.id.total_invetsment_header)
    AppCompatTextView totalInvetsmentHeader;

    @BindView(R.id.return_comparison_header)
    AppCompatTextView returnComparisonHeader;

    @BindView(R.id.return_comparison_desc)
    AppCompatTextView returnComparisonDesc;

    @BindView(R.id.tv_lumsum)
    AppCompatTextView tvLumsum;

    @BindView(R.id.tv_sip)
    AppCompatTextView tvSip;

    @BindView(R.id.gain_via_sip_lum_desc)
    AppCompatTextView tvGainViaSIPLumSum;

    @BindView(R.id.total_invetment_amount_graph_desc)
    AppCompatTextView totalInvetmentAmountGraphDesc;

    @BindView(R.id.total_invetment_amount_graph_desc_2)
    AppCompatTextView tvAmountFundInvested;

    /**
     * Category sent as mfCategory and used for the labels. It is set from the bundle in
     * initializeResources and changed by the fund buttons in the rate sheet before Done is
     * pressed.
     */
    private String fundName;
    public static final String SCHEME_TYPE_LUMSUM = "Lumpsum";
    public static final String SCHEME_TYPE_SIP = "Sip";
    public static final String CATEGORY_EQUITY = "Equity";
    public static final String CATEGORY_DEBT = "Debt";
    public static final String CATEGORY_BALANCED = "Balanced";

    /**
     * Seven rate choices per category. The defaults set in initializeResources sit at index 3 for
     * equity (12.5), index 2 for debt (5.5) and index 3 for balanced (10.4), which
     * setReturnAdapter and isDefaultRate rely on. Entries must match how a float prints, for
     * example "10.0" and not "10", so that getProgress can find the current rate.
     */
    private String EQUITY_INTERVAL_TEXT[] = {"5.0", "7.5", "10.0", "12.5", "15.0", "17.5", "20.0"};
    private String DEBT_INTERVAL_TEXT[] = {"2.5", "4.0", "5.5", "7.0", "8.5", "10.0", "11.5"};
    private String BALANCED_INTERVAL_TEXT[] = {"3.0", "5.5", "8.0", "10.4", "13.0", "15.5", "18.0"};
    /**
     * Expected yearly return in percent, sent as sipRate in both SIP and lump sum modes.
     */
    private float rateValue;
    /**
     * Fund captured when the rate sheet was last committed. The return Done handler compares it
     * with fundName to decide whether to recalculate.
     */
    private String lastSelectedFundName;
    /**
     * Fund whose list the rate picker last showed. When the sheet reopens on the same fund, the
     * current rate is restored instead of the default.
     */
    private String pickerFundName;
    private float lastSelectedFundRate;
    /**
     * Starts as SIP, and initializeViews also clicks the SIP button so the UI matches.
     */
    private String schemeType = SCHEME_TYPE_SIP;
    Animation slideUpAnimation, slideDownAnimation;
    Typeface mediumTypeface, regularTypeface;
    /**
     * Total the user puts in, computed by calculateInvestmentAmount. parseResponse subtracts it
     * from the fund value and uses it for the first bar, so it must reflect the inputs of the
     * request being answered.
     */
    private double totalInvetsment = 0;
    /**
     * Multiplier applied to the SIP/lump sum and FD values from the service before they are shown.
     */
    private int LAKH_CONVERSION = 1000;
    HorizontalRecyclerViewAdapter tenureAdapter;
    HorizontalRecyclerViewAdapter returnAdapter;

    private String investType = "";
    /**
     * Both defaults are parsed at startup. The amount is also restored when a scheme switch leaves
     * the current amount out of range.
     */
    private String DEFAULT_INVESTMENT = "10000";
    private String DEFAULT_YEAR = "30";
    /**
     * Tenure in years, from 1 to 40. In the tenure picker, year y sits at position y-1.
     */
    private int investmentYears = 0;

    /**
     * tenureYears is rebuilt once in initializeResources. returnRates is replaced by
     * setReturnAdapter each time a fund is shown.
     */
    List<String> tenureYears = new ArrayList<>();
    List<String> returnRates = new ArrayList<>();
    /**
     * Screen width in px, read by SliderLayoutManager.scaleDownView to measure each item's
     * distance from the centre.
     */
    int screenWidth = 0;
    /**
     * Last text the amount watcher wrote into the field, so the watcher can tell its own output
     * from new typing.
     */
    private String currentInput = "";
    /**
     * Handle for the keyboard listener registered in initializeResources, released in onPause.
     */
    private Unregistrar mUnregistrar;
    /**
     * Tenure captured at the last tenure commit, so Done recalculates only when it changed.
     */
    private int lastSelectedyears;

    /**
     * Progress bar refresh handler and variables
     */
    Handler progressHandler = new Handler();
    /**
     * Animation state for setProgressbar. parseResponse resets both values to 0 before each run.
     */
    private int counter = 0;
    int progressStep = 1;

    @Override
    protected void initializeViews() {

        // Every clickable control on the screen routes to onClick, which switches on the view id.
        tvSip.setOnClickListener(this);
        tvLumsum.setOnClickListener(this);
        txtDone.setOnClickListener(this);
        txtReturnDone.setOnClickListener(this);
        cl_amount_container.setOnClickListener(this);
        imgCalendar.setOnClickListener(this);
        imgFundArrow.setOnClickListener(this);

        // Runs the SIP branch of onClick once, so the screen opens in SIP mode with its amount
        // filter, button styling and a first calculation request.
        tvSip.performClick();

        // These calls attach, in order, the focus styling listener, the Done and back key
        // handlers, and the formatting watcher for the amount field.
        setEditTextFocusChangeListener();
        setEditTextEditorActionListener();
        setEditTextTextWatchers();

    }

    /**
     * Closes whichever sheet is open, checking the rate sheet first, then shows the keyboard for
     * the amount field. When a sheet slides down, hiding the containers and opening the keyboard
     * wait 700 ms so the animation plays on a visible view. With no sheet open, the keyboard shows
     * at once.
     */
    private void hideAnimation() {
        boolean isAnimating = false;
        try {
            if (returnContainer.getVisibility() == View.VISIBLE) {
                returnContainer.startAnimation(slideDownAnimation);
                isAnimating = true;
            } else if (tenureContainer.getVisibility() == View.VISIBLE) {
                tenureContainer.startAnimation(slideDownAnimation);
                isAnimating = true;
            }

            if (isAnimating) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        bottomContainer.setVisibility(View.INVISIBLE);
                        returnContainer.setVisibility(View.INVISIBLE);
                        tenureContainer.setVisibility(View.INVISIBLE);
                        ApplicationUtils.showKeyboard(edt_inv_amount, getActivity());

                    }
                }, 700);
            } else {
                ApplicationUtils.showKeyboard(edt_inv_amount, getActivity());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides both sheets and their backdrop immediately, without animation. It is called when the
     * keyboard opens, so a sheet does not stay up behind it.
     */
    private void hideAnimationVisibility() {
        bottomContainer.setVisibility(View.INVISIBLE);
        returnContainer.setVisibility(View.INVISIBLE);
        tenureContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.mf_new_journey_v2_calculation_fragment_heading);
    }

    @Override
    protected void initializeResources() {

        // When the keyboard closes, focus moves off the amount field so its focus listener
        // restyles the field. When the keyboard opens, any open sheet is hidden.
        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
            if(!isOpen){
                clearEditTextFocus();
            }else{
                hideAnimationVisibility();
            }
        });

        //clear focus on the amount field
        edt_inv_amount.clearFocus();

        // Both sheets and the shared bottom container start hidden, and only the calendar or fund
        // arrow opens them.
        bottomContainer.setVisibility(View.INVISIBLE);
        tenureContainer.setVisibility(View.INVISIBLE);
        returnContainer.setVisibility(View.INVISIBLE);

        // The two animations are loaded once and reused by every sheet open and close.
        slideUpAnimation = AnimationUtils.loadAnimation(AppContext.getInstance(), R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(AppContext.getInstance(), R.anim.slide_down);
        screenWidth = RecentSearchUtil.getScreenWidth(getActivity());

        rvHorizontalPicker.setHasFixedSize(true);
        rvHorizontalPicker.setNestedScrollingEnabled(false);
        // Each picker gets its own SliderLayoutManager that reports back to this fragment.
        // onItemSelected tells the two pickers apart by which sheet is visible, not by which
        // picker called.
        rvHorizontalPicker.setLayoutManager(new SliderLayoutManager(AppContext.getInstance(), RecyclerView.HORIZONTAL, false, this, rvHorizontalPicker));
        rvHorizontalPicker.setItemAnimator(new DefaultItemAnimator());
        // Pads each side by half the screen width minus 40 dp, so the end items can reach the
        // middle. For example, a 1080 px screen with 40 dp at 120 px gives 540 - 120 = 420 px of
        // padding on each side.
        int sidePadding = ((RecentSearchUtil.getScreenWidth(getActivity()) / 2) - RecentSearchUtil.dpToPx(40));
        rvHorizontalPicker.setPadding(sidePadding, 0, sidePadding, 0);
        // The snap helper settles a fling with an item at the centre. The idle scroll state that
        // follows makes SliderLayoutManager report that item.
        LinearSnapHelper startSnapHelper = new LinearSnapHelper();
        startSnapHelper.attachToRecyclerView(rvHorizontalPicker);

        rvReturnPicker.setHasFixedSize(true);
        rvReturnPicker.setNestedScrollingEnabled(false);
        rvReturnPicker.setLayoutManager(new SliderLayoutManager(AppContext.getInstance(), RecyclerView.HORIZONTAL, false, this, rvReturnPicker));
        AppUiHelper.setDefaultItemAnimator(rvReturnPicker);
        rvReturnPicker.setPadding(sidePadding, 0, sidePadding, 0);
        LinearSnapHelper startSnapHelper2 = new LinearSnapHelper();
        startSnapHelper2.attachToRecyclerView(rvReturnPicker);

        // Medium marks the selected button and regular marks unselected ones in
        // setSelectOrUnSelectToTextView.
        mediumTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        regularTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf");

        // Prefills the default 10000 in formatted form, moves the cursor to the end and sets the
        // default tenure of 30. lastSelectedyears starts equal to the tenure, so closing the
        // tenure sheet without a change sends nothing.
        edt_inv_amount.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(DEFAULT_INVESTMENT)));
        edt_inv_amount.setSelection(edt_inv_amount.getText().length());
        investmentYears = ObjectUtils.getIntFromString(DEFAULT_YEAR);
        lastSelectedyears = investmentYears;
        setInvestmentYears();

        // Position i holds year i+1, which is the mapping initializeTenureData and onItemSelected
        // assume.
        String years[] = new String[(int) MAX_TENURE_YEAR];
        for (int i = 0; i < MAX_TENURE_YEAR; i++) {
            int radioId = i + 1;
            years[i] = String.valueOf(radioId);
        }
        tenureYears = Arrays.asList(years);

        // Category passed in the fragment arguments under "category_type".
        String categotyType = getStringValueFromBundle("category_type");

        // A category is applied only when one was passed and fundName is still unset. Debt and
        // Balanced match ignoring case, and any other text falls back to Equity. Each default rate
        // equals that list's default index value, and the lastSelected fields start equal to it.
        if (!TextUtils.isEmpty(categotyType)) {
            if (TextUtils.isEmpty(fundName)) {
                if (categotyType.equalsIgnoreCase(CATEGORY_DEBT)) {
                    fundName = CATEGORY_DEBT;
                    lastSelectedFundName = fundName;
                    rateValue = 5.5f;
                    lastSelectedFundRate = rateValue;
                } else if (categotyType.equalsIgnoreCase(CATEGORY_BALANCED)) {
                    fundName = CATEGORY_BALANCED;
                    lastSelectedFundName = fundName;
                    rateValue = 10.4f;
                    lastSelectedFundRate = rateValue;
                } else {
                    fundName = CATEGORY_EQUITY;
                    lastSelectedFundName = fundName;
                    rateValue = 12.5f;
                    lastSelectedFundRate = rateValue;
                }
            }
        }

        // Shows a label such as "Debt funds" next to the fund arrow.
        funCategory.setText(fundName+" funds");

        // The gain sentence depends on schemeType and rateValue, so it is rebuilt once the initial
        // rate is known.
        expectedWealthGainText();

        // The cases compare the exact constants, so fundName must hold one of the values assigned
        // above for a caption to be set.
        switch (fundName) {

            case CATEGORY_DEBT:
                AppUiHelper.setTextFromResourceCompat(R.string.njv2_your_debt_invetsment_graph,tvAmountFundInvested);
                break;

            case CATEGORY_BALANCED:
                AppUiHelper.setTextFromResourceCompat(R.string.njv2_your_balanced_invetsment_graph,tvAmountFundInvested);

                break;

            case CATEGORY_EQUITY:
                AppUiHelper.setTextFromResourceCompat(R.string.njv2_your_equity_invetsment_graph,tvAmountFundInvested);

                break;
        }

    }

    /**
     * Gives focus to the line view under the amount field, taking focus from the edit text so its
     * focus listener runs the lost-focus styling.
     */
    private void clearEditTextFocus() {
        view_line_amount.requestFocus();
    }

    /**
     * Called each time the rate sheet opens, after that sheet is made visible. It wires the three
     * fund buttons and rebuilds the picker for the current fund.
     */
    private void initializeReturnData() {
        tvEquityFund.setOnClickListener(this);
        tvBalancedFund.setOnClickListener(this);
        tvDebtFund.setOnClickListener(this);
        setReturnAdapter(fundName);
    }

    /**
     * True when fundName is set and rateValue equals that fund's default entry: 12.5 for equity,
     * 5.5 for debt, 10.4 for balanced. && binds tighter than ||, so each name is paired with its
     * own rate, and an empty or null name gives false.
     */
    private boolean isDefaultRate() {
        return !TextUtils.isEmpty(fundName) && (fundName.equalsIgnoreCase(CATEGORY_EQUITY)
                && rateValue == ObjectUtils.getFloatFromString(EQUITY_INTERVAL_TEXT[3])
                || fundName.equalsIgnoreCase(CATEGORY_DEBT)
                && rateValue == ObjectUtils.getFloatFromString(DEBT_INTERVAL_TEXT[2])
                || fundName.equalsIgnoreCase(CATEGORY_BALANCED)
                && rateValue == ObjectUtils.getFloatFromString(BALANCED_INTERVAL_TEXT[3]));
    }

    /**
     * The mode buttons switch schemeType and recalculate immediately. The calendar and fund arrow
     * open a sheet, and each sheet's Done button closes it and recalculates only if the picked
     * value changed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Lump sum hides the total-invested row, because its total equals the entered amount.
            case R.id.tv_lumsum:
                totalInvetmentAmount.setVisibility(View.GONE);
                totalInvetsmentHeader.setVisibility(View.GONE);
                schemeType = SCHEME_TYPE_LUMSUM;
                // The amount is clamped and filtered for the new mode before
                // calculateInvestmentAmount reads it, and schemeType is already updated so
                // validation uses the new limits.
                adjustEditTextInputForSchemeChange(SCHEME_TYPE_LUMSUM);
                setSelectOrUnSelectToTextView(tvLumsum, true);
                setSelectOrUnSelectToTextView(tvSip, false);
                calculateInvestmentAmount(true);
                break;

            case R.id.tv_sip:
                totalInvetmentAmount.setVisibility(View.VISIBLE);
                totalInvetsmentHeader.setVisibility(View.VISIBLE);
                schemeType = SCHEME_TYPE_SIP;
                adjustEditTextInputForSchemeChange(SCHEME_TYPE_SIP);
                setSelectOrUnSelectToTextView(tvSip, true);
                setSelectOrUnSelectToTextView(tvLumsum, false);
                calculateInvestmentAmount(true);
                break;

            // Slides the tenure sheet down and hides it 700 ms later. The years label and the
            // request update only when investmentYears differs from lastSelectedyears: changing 30
            // to 20 recalculates, while reopening and closing on 30 sends nothing.
            case R.id.txt_done:

                tenureContainer.startAnimation(slideDownAnimation);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomContainer.setVisibility(View.INVISIBLE);
                        tenureContainer.setVisibility(View.INVISIBLE);

                        if (lastSelectedyears != investmentYears) {
                            setInvestmentYears();
                            calculateInvestmentAmount(true);
                            lastSelectedyears = investmentYears;
                        }

                    }
                }, 700);

                break;

            // On close, the fund label, gain sentence and graph caption always refresh from
            // fundName and rateValue. A request is sent only if the fund or rate changed since the
            // last commit, after which the snapshot is updated.
            case R.id.txt_return_done:

                returnContainer.startAnimation(slideDownAnimation);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomContainer.setVisibility(View.INVISIBLE);
                        returnContainer.setVisibility(View.INVISIBLE);
                        funCategory.setText(fundName + " funds");
                        expectedWealthGainText();
                        switch (fundName) {

                            case CATEGORY_DEBT:
                                AppUiHelper.setTextFromResourceCompat(R.string.njv2_your_debt_invetsment_graph,tvAmountFundInvested);
                            break;

                            case CATEGORY_BALANCED:
                                AppUiHelper.setTextFromResourceCompat(R.string.njv2_your_balanced_invetsment_graph,tvAmountFundInvested);

                            break;

                            case CATEGORY_EQUITY:
                                AppUiHelper.setTextFromResourceCompat(R.string.njv2_your_equity_invetsment_graph,tvAmountFundInvested);

                            break;
                        }
                        // Both rates come from parsing the interval strings, so picking the same
                        // entry again compares exactly equal. Tapping a fund button without
                        // scrolling still counts as a change, because setReturnAdapter selects
                        // that fund's default rate.
                        if (!lastSelectedFundName.equalsIgnoreCase(fundName) || lastSelectedFundRate != rateValue) {
                            calculateInvestmentAmount(true);
                            lastSelectedFundRate = rateValue;
                            lastSelectedFundName = fundName;
                        }
                    }
                }, 700);

                break;

            // The fund buttons only change fundName and rebuild the picker. Labels and the request
            // wait for Done.
            case R.id.tv_equity_fund:
                fundName = CATEGORY_EQUITY;
                setReturnAdapter(fundName);
                break;

            case R.id.tv_debt_fund:
                fundName = CATEGORY_DEBT;
                setReturnAdapter(fundName);
                break;

            case R.id.tv_balanced_fund:
                fundName = CATEGORY_BALANCED;
                setReturnAdapter(fundName);
                break;

            // Puts focus and the cursor at the end of the amount field, then closes any open sheet
            // and brings up the keyboard.
            case R.id.cl_amount_container:
                edt_inv_amount.requestFocus();
                edt_inv_amount.setSelection(edt_inv_amount.getText().length());
                hideAnimation();
                break;

            // The tenure sheet is made visible, and the rate sheet hidden, before
            // initializeTenureData runs. onItemSelected picks its branch by visibility, so the
            // other order would update the wrong picker.
            case R.id.img_calendar:
                edt_inv_amount.clearFocus();
                hideKeybaord();
                bottomContainer.setVisibility(View.VISIBLE);
                tenureContainer.setVisibility(View.VISIBLE);
                returnContainer.setVisibility(View.INVISIBLE);
                tenureContainer.startAnimation(slideUpAnimation);
                initializeTenureData();
                break;

            // Same order as the calendar branch: the rate sheet must be visible when
            // initializeReturnData triggers onItemSelected, so that rateValue is set.
            case R.id.img_fund_arrow:
                edt_inv_amount.clearFocus();
                hideKeybaord();
                bottomContainer.setVisibility(View.VISIBLE);
                returnContainer.setVisibility(View.VISIBLE);
                tenureContainer.setVisibility(View.INVISIBLE);
                returnContainer.startAnimation(slideUpAnimation);
                initializeReturnData();
                break;
        }
    }

    /**
     * hideKeybaord dereferences the activity without a check, so this wrapper runs it only when
     * one is attached, then moves focus off the amount field.
     */
    private void hideKeyboard() {
        if (getActivity() != null) {
            hideKeybaord();
            clearEditTextFocus();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_njv2_return_calculation;
    }

    @Override
    protected int getMinVisibleItems() {
        return 8;
    }

    @Override
    protected int getMaxVisibleItems() {
        return 8;
    }

    /**
     * Only tag 1029, the one requestSipCalculator passes to createConnection, is handled: the
     * dialog is dismissed and a reply of the expected type is rendered. Replies with any other tag
     * leave the dialog as it is.
     */
    @Override
    public void onResponse(int statusCode, int tag, Response response) {

        if (tag == 1029) {
            dismissProgressDialog();
            if (response != null && response instanceof MFNewJourneyCalculatorReturnResponse) {
                parseResponse((MFNewJourneyCalculatorReturnResponse) response);

            }
        }
    }

    /**
     * Dismisses the dialog for any tag. No message is shown, and the previous results stay on
     * screen.
     */
    @Override
    public void onError(int statusCode, int tag, String message, Response response) {
        dismissProgressDialog();
    }

    /**
     * Hides the keyboard. When the host is OnboardingActivity, it also sets that activity's title
     * to this screen's title, calls hideToolbar(false) and turns the search icon off.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();

        if (getActivity() != null && getActivity() instanceof OnboardingActivity) {
            ((OnboardingActivity) getActivity()).hideToolbar(false);
            ((OnboardingActivity) getActivity()).setOnboardingTitle(getTitle());
            ((OnboardingActivity) getActivity()).showSearchIcon(false);
        }

    }

    /**
     * Releases the keyboard listener registered in initializeResources.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        mUnregistrar.unregister();
    }

    /**
     * Highlights the chosen fund button, swaps in that fund's rate list, builds a fresh adapter,
     * then scrolls to and selects a starting index. If the picker last showed this same fund, the
     * index is found by printing rateValue and searching the list (12.5f prints as "12.5", which
     * is index 3). Switching funds uses the default index instead. An unrecognised fundType keeps
     * the previous list and index 0.
     */
    private void setReturnAdapter(String fundType) {

        int index = 0;

        if (fundType.equalsIgnoreCase(CATEGORY_EQUITY)) {
            setSelectOrUnSelectToTextView(tvEquityFund, true);
            setSelectOrUnSelectToTextView(tvDebtFund, false);
            setSelectOrUnSelectToTextView(tvBalancedFund, false);
            returnRates = Arrays.asList(EQUITY_INTERVAL_TEXT);
            if (!TextUtils.isEmpty(pickerFundName) && pickerFundName.equalsIgnoreCase(fundType)) {
                index = getProgress(EQUITY_INTERVAL_TEXT, "" + rateValue);
            } else {
                index = 3;
            }
        } else if (fundType.equalsIgnoreCase(CATEGORY_DEBT)) {
            setSelectOrUnSelectToTextView(tvEquityFund, false);
            setSelectOrUnSelectToTextView(tvDebtFund, true);
            setSelectOrUnSelectToTextView(tvBalancedFund, false);
            returnRates = Arrays.asList(DEBT_INTERVAL_TEXT);
            if (!TextUtils.isEmpty(pickerFundName) && pickerFundName.equalsIgnoreCase(fundType)) {
                index = getProgress(DEBT_INTERVAL_TEXT, "" + rateValue);
            } else {
                index = 2;
            }
        } else if (fundType.equalsIgnoreCase(CATEGORY_BALANCED)) {
            setSelectOrUnSelectToTextView(tvEquityFund, false);
            setSelectOrUnSelectToTextView(tvDebtFund, false);
            setSelectOrUnSelectToTextView(tvBalancedFund, true);
            returnRates = Arrays.asList(BALANCED_INTERVAL_TEXT);
            if (!TextUtils.isEmpty(pickerFundName) && pickerFundName.equalsIgnoreCase(fundType)) {
                index = getProgress(BALANCED_INTERVAL_TEXT, "" + rateValue);
            } else {
                index = 3;
            }
        }

        returnAdapter = new HorizontalRecyclerViewAdapter(getContext(), returnRates, this);
        rvReturnPicker.setAdapter(returnAdapter);
        returnAdapter.notifyDataSetChanged();
        // Scrolling and selection sit inside the try, so a failure here still lets pickerFundName
        // be recorded below.
        try {
            rvReturnPicker.smoothScrollToPosition(index);
            // Selecting directly, instead of waiting for the scroll to settle, sets rateValue at
            // once. This works because the rate sheet is visible whenever this runs.
            onItemSelected(index);
        } catch (Exception e) {

        }

        // This is recorded after the index lookup so that lookup can still compare against the
        // previously shown fund.
        pickerFundName = fundType;

    }

    /**
     * The same two styles mark the SIP/lump sum pair and the three fund buttons.
     */
    private void setSelectOrUnSelectToTextView(AppCompatTextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.dl_active_button));
            textView.setTextColor(AppContext.getInstance().getResources().getColor(R.color.white));
            textView.setTypeface(mediumTypeface);
        } else {
            textView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.dl_inactive_button));
            textView.setTextColor(AppContext.getInstance().getResources().getColor(R.color.fp_black_opacity_30));
            textView.setTypeface(regularTypeface);
        }
    }

    /**
     * Builds a new adapter each time the sheet opens, marks the current tenure and scrolls to it.
     * Year y sits at position y-1, so the default of 30 is position 29.
     */
    private void initializeTenureData() {
        tenureAdapter = new HorizontalRecyclerViewAdapter(getContext(), tenureYears, this);
        rvHorizontalPicker.setAdapter(tenureAdapter);
        onItemSelected(investmentYears - 1);
        tenureAdapter.notifyDataSetChanged();
        rvHorizontalPicker.smoothScrollToPosition(investmentYears - 1);

    }

    /**
     * Tap on a picker item: stores the tapped value and scrolls that item to the centre. The
     * highlight follows when the scroll settles and onItemSelected runs. In the rate branch,
     * indexExists guards the lookup, since getChildLayoutPosition returns -1 for a view without a
     * position.
     */
    @Override
    public void onItemClicked(View view) {

        if (tenureContainer.getVisibility() == View.VISIBLE) {
            int index = rvHorizontalPicker.getChildLayoutPosition(view);
            investmentYears = ObjectUtils.getIntFromString(tenureYears.get(index));
            rvHorizontalPicker.smoothScrollToPosition(index);

        } else if (returnContainer.getVisibility() == View.VISIBLE) {
            int index = rvReturnPicker.getChildLayoutPosition(view);
            rvReturnPicker.smoothScrollToPosition(index);
            if (returnRates != null && ObjectUtils.indexExists(returnRates, index)) {
                rateValue = ObjectUtils.getFloatFromString(returnRates.get(index));
            }
        }

    }

    /**
     * Called by SliderLayoutManager when a scroll settles, and directly by the sheet setup
     * methods. It updates whichever sheet is visible, checking tenure first: it marks and redraws
     * the adapter's selected position and stores the value. For tenure it also switches the
     * singular or plural label, so "1" shows year and any other value shows years.
     */
    @Override
    public void onItemSelected(int index) {
        if (tenureContainer.getVisibility() == View.VISIBLE) {

            tenureAdapter.setSelectedPosition(index);
            investmentYears = ObjectUtils.getIntFromString(tenureYears.get(index));
            tenureAdapter.notifyDataSetChanged();

            if (tenureYears.get(index).equalsIgnoreCase("1")) {
                AppUiHelper.setTextFromResourceCompat(R.string.year_text, txtYears);
            } else {
                AppUiHelper.setTextFromResourceCompat(R.string.years_text, txtYears);
            }

        } else if (returnContainer.getVisibility() == View.VISIBLE) {
            returnAdapter.setSelectedPosition(index);
            returnAdapter.notifyDataSetChanged();
            if (returnRates != null && ObjectUtils.indexExists(returnRates, index)) {
                 rateValue = ObjectUtils.getFloatFromString(returnRates.get(index));
            }
        }

    }

    /**
     * Linear search for the first entry equal to value ignoring case. It returns -1 when there is
     * no match or the array is null or empty; for example, the debt list with "7.0" gives 3.
     */
    private int getProgress(String interval_text[], String value) {
        int position = -1;
        if (interval_text != null && interval_text.length > 0) {
            for (int i = 0; i < interval_text.length; i++) {
                if (value.equalsIgnoreCase(interval_text[i])) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Builds the summary label, for example "30 years" or "1 year". Any value up to 1 uses the
     * singular string.
     */
    private void setInvestmentYears() {
        investYears.setText(investmentYears + " " + (investmentYears > 1 ? AppContext.getInstance().getResources().getString(R.string.years_text) :
                AppContext.getInstance().getResources().getString(R.string.year_text)));
    }

    /**
     * Checks the inputs in a fixed order and shows a toast for the first rule that fails, sending
     * nothing: scheme set, amount non-zero, amount within the current mode's bounds, tenure
     * non-zero and within 1 to 40. For example, SIP with 300 stops at the SIP minimum, and lump
     * sum with 4,000 stops at the lump sum minimum. Only when every check passes is the dialog
     * shown and the POST made.
     */
    private void requestSipCalculator() {
        String investAmount = "";
        String noOfYears = "";
        double amount = 0;
        double year = 0;
        try {

            // The tenure is turned into a string because the request sends it as text in "period".
            investAmount = edt_inv_amount.getText().toString();
            noOfYears = "" + investmentYears;

            amount = ObjectUtils.getDoubleFromString(investAmount);
            year = ObjectUtils.getDoubleFromString(noOfYears);

            if (TextUtils.isEmpty(schemeType)) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_scheme_type_empty));
            } else if (TextUtils.isEmpty(investAmount) || ObjectUtils.getDoubleFromString(investAmount) == 0) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_inv_amount_empty));
            } else if (schemeType.equalsIgnoreCase(SCHEME_TYPE_LUMSUM) && amount < MIN_AMOUNT_FOR_LUMSUM) {
                // The numbers appended to these messages are literal text, separate from the
                // constants they describe.
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_min_amount_lumsum) +" 5000");
            } else if (schemeType.equalsIgnoreCase(SCHEME_TYPE_LUMSUM) && amount > MAX_AMOUNT_FOR_LUMSUM) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_max_amount_lumsum) +" 5000000");
            } else if (schemeType.equalsIgnoreCase(SCHEME_TYPE_SIP) && amount < MIN_AMOUNT_FOR_SIP) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_min_amount_sip) +" 500");
            } else if (schemeType.equalsIgnoreCase(SCHEME_TYPE_SIP) && amount > MAX_AMOUNT_FOR_SIP) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_max_amount_sip) +" 200000");
            } else if (TextUtils.isEmpty(noOfYears) || ObjectUtils.getDoubleFromString(noOfYears) == 0) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_inv_tenure_empty));
            } else if (year < MIN_TENURE_YEAR) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_min_inv_tenure) +" 1");
            } else if (year > MAX_TENURE_YEAR) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_max_inv_tenure) +" 40");
            } else {
                // The dialog is shown before the request. onResponse (tag 1029) or onError
                // dismisses it.
                showProgressDialog();

                // The body carries the party code, the re-parsed amount printed as a double, the
                // category, the mode, the tenure in years, and the rate formatted to one decimal.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                jsonObject.put("purchaseAmount", "" + ObjectUtils.getDoubleFromString(edt_inv_amount.getText().toString()));
                jsonObject.put("mfCategory", fundName);
                jsonObject.put("schemeType", schemeType);
                jsonObject.put("period", noOfYears);
                jsonObject.put("sipRate", ObjectUtils.get1DecimalString(String.valueOf(rateValue)));

                // The reply is parsed as MFNewJourneyCalculatorReturnResponse and delivered to
                // this fragment's onResponse or onError with tag 1029.
                ConnectionFactory connectionFactory = new ConnectionFactory(this, MFNewJourneyCalculatorReturnResponse.class, "sipcalculator", getActivity());
                connectionFactory.setPostParams(jsonObject.toString());
                connectionFactory.createConnection(1029);
            }

        } catch (Exception e) {
            hideProgressBar();
        }

    }

    /**
     * Computes and shows the total the user puts in, then optionally requests projections and
     * refreshes the gain sentence. The lump sum total is the entered amount. The SIP total is
     * monthly amount × years × 12, so 10,000 for 30 years gives 3,600,000. The total is stored in
     * totalInvetsment for parseResponse.
     */
    private void calculateInvestmentAmount(boolean requestForSIPCalculator) {
        double amount = 0;
        String investAmount = edt_inv_amount.getText().toString();
        double inv_amount = ObjectUtils.getDoubleFromString(investAmount);
        int years = investmentYears;
        if (schemeType.equalsIgnoreCase(SCHEME_TYPE_LUMSUM)) {
            amount = inv_amount;
        } else {
            amount = inv_amount * years * 12;
        }
        totalInvetsment = amount;
        totalInvetmentAmount.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(totalInvetsment + ""));


        returnComparisonHeader.setText(AppContext.getInstance().getResources().getText(R.string.njv2_return_comparison_info_1));

        // Every caller in this class passes true, so each recalculation also sends a new request.
        if (requestForSIPCalculator) {
            requestSipCalculator();
        }
        expectedWealthGainText();
    }

    /**
     * Builds the gain sentence from resource parts 01, the SIP or lump sum phrase, part 02, the
     * rate followed by "%", and part 03. For example, a rate of 12.5 inserts "12.5% ". It reads
     * schemeType and rateValue, so it must run after either changes.
     */
    private void expectedWealthGainText(){

        if (schemeType.equals(SCHEME_TYPE_SIP)) {
            investType = AppUiHelper.getAppResourceString(R.string.njv2_sip_info);
        } else {
            investType = AppUiHelper.getAppResourceString(R.string.njv2_lumpsum_info);
        }
        StringBuilder expectedWealthGainText = new StringBuilder();
        AppUiHelper.appendResourceStringPlain( R.string.txt_return_calulator_01,expectedWealthGainText," ");

        expectedWealthGainText.append(investType).append(" ").
                append(AppContext.getInstance().getResources().getString(R.string.txt_return_calulator_02)).append(" ").append(rateValue)
                .append("% ").append(AppContext.getInstance().getResources().getString(R.string.txt_return_calulator_03));

        tvGainViaSIPLumSum.setText(expectedWealthGainText.toString());

    }
    /**
     * Shows the amounts returned by the sipcalculator request and sizes the comparison graph.
     */
    private void parseResponse(MFNewJourneyCalculatorReturnResponse response) {
        // Returns early when the reply has no data or the fragment has no activity; the code below
        // needs getActivity() for the screen width.
        if (response == null || response.getData() == null || getActivity() == null) {
            return;
        }

        ArrayList<MFNewJourneyCalculatorReturnResponse.MFNEwJourneyCalculatorReturnObject> calculatorReturnObjects = response.getData();

        if (calculatorReturnObjects != null && calculatorReturnObjects.size() > 0) {

            String rsSymbol = AppUiHelper.getAppResourceString(R.string.Rs_symbol);

            // Only the first data entry is used. The SIP/lump sum and FD values are both scaled by
            // LAKH_CONVERSION, so "2500" becomes 2,500,000.
            double amount1 = ObjectUtils.getDoubleFromString(calculatorReturnObjects.get(0).getSIP_lum_Value());
            amount1 = amount1 * LAKH_CONVERSION;
            String equityPortfolio = AppUiHelper.newStringBuilderTwoParts(rsSymbol," ").append(ApplicationUtils.getFormattedAmount(amount1 + "")).toString();

            portfolioAmount.setText(equityPortfolio);

            String fixed_Deposit_amount_val = calculatorReturnObjects.get(0).getFD_Value();
            double fixed_Deposit_amount = ObjectUtils.getDoubleFromString(fixed_Deposit_amount_val);
            fixed_Deposit_amount = fixed_Deposit_amount * LAKH_CONVERSION;


            // Gain is the fund value minus the invested total. For example, 2,500,000 - 1,200,000
            // = 1,300,000, and the result is negative if the fund value is lower.
            double profit_amount = amount1 - totalInvetsment;
            profitAmount.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(profit_amount + ""));

            // The FD rate label is fixed text, while the fund rate label shows rateValue.
            fd_rate.setText("4.5%");
            equidy_rate.setText(rateValue + "%");

            txt_total_invetsment.setText(AppUiHelper.newStringBuilderTwoParts(rsSymbol, " ").append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalInvetsment)).toString());
            txt_fd_invetsment.setText(AppUiHelper.newStringBuilderTwoParts(rsSymbol, " ").append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(fixed_Deposit_amount)).toString());
            txt_equity_invetsment.setText(AppUiHelper.newStringBuilderTwoParts(rsSymbol, " ").append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(amount1)).toString());
            // The amount labels are filled here but kept hidden. setProgressbar shows them once
            // the bars finish.
            txt_total_invetsment.setVisibility(View.INVISIBLE);
            txt_fd_invetsment.setVisibility(View.INVISIBLE);
            txt_equity_invetsment.setVisibility(View.INVISIBLE);

            double editText_invest_amount_val = ObjectUtils.getDoubleFromString(edt_inv_amount.getText().toString());

            // Shows how the SIP total was formed, for example the rupee symbol, 10,000 x 360
            // months for 30 years. This line is hidden in lump sum mode.
            String logic = AppUiHelper.newStringBuilderTwoParts(rsSymbol, " ").append( ApplicationUtils.getAmountInIndianFormatWithoutDecimal(editText_invest_amount_val))
                    .append(" x ").append((investmentYears * 12)).append(" months").toString();

            txt_total_invetsment_calcultion_logic.setVisibility(View.VISIBLE);
            txt_total_invetsment_calcultion_logic.setText(logic);
            // Extra character slots reserved beside the bars: 6 in SIP mode and 0 in lump sum.
            int space = 6;

            if(schemeType == SCHEME_TYPE_LUMSUM){
                txt_total_invetsment_calcultion_logic.setVisibility(View.GONE);
                space = 0;
            }

            /**
             * progress bar of 3 amount show on lumsum or sip
             */
            double max = Math.max(Math.max(totalInvetsment, fixed_Deposit_amount), amount1);
            // Each bar is its amount's share of the largest of the three, so the largest fills the
            // effective width. The effective width is the screen width minus (digit count of the
            // largest amount + space) × the 14sp size in px. Totals of 1,200,000, 2,000,000 and
            // 2,500,000 give shares of 0.48, 0.8 and 1.0. If all three are zero, the shares are
            // NaN and the int casts give 0.
            float percentage = (float) (totalInvetsment / max);
            float percentage2 = (float) (fixed_Deposit_amount / max);
            float percentage3 = (float) (amount1 / max);
            int width = RecentSearchUtil.getScreenWidth(getActivity());
            int fontSizePx = RecentSearchUtil.spToPx(14);
            float effectiveWidth = width - ((ApplicationUtils.getFontLength(max) + space )* fontSizePx);

            int xWidth = (int) (effectiveWidth * percentage);
            int amountPaidWidth = (int) (effectiveWidth * percentage2);
            int amountPaidWidth1 = (int) (effectiveWidth * percentage3);

            // Every bar is at least 25 px wide: any computed width of 24 or less, including 0,
            // becomes 25.
            int progressImagWidth1 = 25;
            int progressImagWidth2 = 25;
            int progressImagWidth3 = 25;
            if (xWidth > 24) {
                progressImagWidth1 = xWidth;
            }
            if (amountPaidWidth > 24) {
                progressImagWidth2 = amountPaidWidth;
            }

            if (amountPaidWidth1 > 24) {
                progressImagWidth3 = amountPaidWidth1;
            }


            // The casts assume each bar sits in a RelativeLayout. Setting the params again applies
            // the new width.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sbTotalInvetmentAmountGraph.getLayoutParams();
            layoutParams.width = progressImagWidth1;
            sbTotalInvetmentAmountGraph.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) sbFdInvetmentAmountGraph.getLayoutParams();
            layoutParams2.width = progressImagWidth2;
            sbFdInvetmentAmountGraph.setLayoutParams(layoutParams2);

            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) sbEquityInvetmentAmountGraph.getLayoutParams();
            layoutParams3.width = progressImagWidth3;
            sbEquityInvetmentAmountGraph.setLayoutParams(layoutParams3);

            // Resets the animation so each reply replays the bars from zero.
            counter = 0;
            progressStep = 0;
            setProgressbar();

        } else {
            // Shown when the reply has data but the list is empty.
            AppUiHelper.showToastFromContextResource(R.string.enter_proper_values_text, AppContext.getInstance());
        }

    }

    /**
     * Marks the window's soft input as hidden and hides the keyboard now. It requires an attached
     * activity.
     */
    public void hideKeybaord() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ApplicationUtils.hideSoftKeyboard(getActivity());
    }

    /**
     * Returns the amount field to its empty look: placeholder hint, grey underline and no rupee
     * icon.
     */
    private void setEditTextBlank(AppCompatEditText editText, View line, AppCompatImageView rupeeImage) {
        editText.setText("");
        editText.setHint("Enter Amount");
        line.setBackgroundResource(R.color.fp_black_opacity_12);
        rupeeImage.setVisibility(View.GONE);
    }

    //set listener on edit text
    private void setFocusChangeListener(final AppCompatEditText editText, final AppCompatImageView rupeeImage, final View line) {
        // With focus, the field shows the rupee icon and a yellow underline. On losing focus,
        // non-empty text keeps a softer yellow line, while empty text resets to the blank look.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rupeeImage.setVisibility(View.VISIBLE);
                    line.setBackgroundResource(R.color.fp_text_color_yellow);
                } else {
                    if (!AppUiHelper.isAppEditTextEmpty(editText)) {
                        line.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
                    } else {
                        setEditTextBlank(editText, line, rupeeImage);
                    }
                }
            }
        });
    }

    /**
     * The keyboard's Done action hides the keyboard, recalculates and consumes the event by
     * returning true. Other actions return false, so they are passed on.
     */
    private void setEditTextEditorActionListener() {
        edt_inv_amount.setOnEditorActionListener(new AppCompatEditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeybaord();
                    calculateInvestmentAmount(true);
                    handled = true;
                }
                return handled;
            }
        });

        // Pressing back while the keyboard is open also recalculates, so the typed amount is not
        // lost without a request.
        edt_inv_amount.setOnEditTextImeBackListener(new CustomeEditTextWithBackEvent.EditTextImeBackListener() {
            @Override
            public void onImeBack(CustomeEditTextWithBackEvent ctrl, String text) {
                calculateInvestmentAmount(true);
            }
        });
    }

    private void setEditTextFocusChangeListener() {
        setFocusChangeListener(edt_inv_amount, img_rupee_amount, view_line_amount);
    }

    private void setEditTextTextWatchers() {
        setTextChangedListener(edt_inv_amount, img_rupee_amount);
    }

    //set text changed listener on edit text
    private void setTextChangedListener(final AppCompatEditText editText, final AppCompatImageView rupeeImage) {

        // Reformats the amount in place as the user types.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it rewrites the text, so its own setText does
                // not call back into it, and reattaches at the end.
                editText.removeTextChangedListener(this);

                if (!AppUiHelper.isAppEditTextEmpty(editText)) {
                    editText.setHint("");
                } else {
                    editText.setHint("Enter Amount");
                }

                // Only values from 0 to 100,000,000 that differ from the text it last wrote are
                // reformatted. The currentInput check keeps its own output from being formatted
                // again. Whitespace from the formatter is stripped.
                if (ObjectUtils.getDoubleFromString(s.toString()) >= 0 && ObjectUtils.getDoubleFromString(s.toString()) <= 100000000 && !s.toString().equals(currentInput)) {
                    String value = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(s.toString()).replaceAll("\\s+", "");

                    // A value that formats to "0" clears the field and resets currentInput, so a
                    // lone zero is not kept.
                    if (!value.equalsIgnoreCase("0")) {
                        currentInput = value;
                        editText.setText(value);
                        editText.setSelection(value.length());
                    } else {
                        currentInput = "";
                        editText.setText("");
                        editText.setHint("Enter Amount");
                    }
                }
                editText.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Steps all three bars every 1 ms. counter is progressStep × 4 (0, 4, 8, ..., 100, 104), and
     * stepping continues while the previous counter was at most 100. After the final value of 104,
     * the next run shows the hidden amount labels and stops.
     */
    private void setProgressbar() {
        progressHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (counter <= 100) {
                    counter = progressStep * 4;
                    progressStep++;
                    sbEquityInvetmentAmountGraph.setProgress(counter);
                    sbFdInvetmentAmountGraph.setProgress(counter);
                    sbTotalInvetmentAmountGraph.setProgress(counter);
                    progressHandler.postDelayed(this, 1);
                } else {
                    txt_total_invetsment.setVisibility(View.VISIBLE);
                    txt_fd_invetsment.setVisibility(View.VISIBLE);
                    txt_equity_invetsment.setVisibility(View.VISIBLE);
                }

            }
        }, 1);
    }

    /**
     * Chooses the SIP or lump sum bounds, resets the field to the default 10,000 when the current
     * amount falls outside them, and then installs the maximum filter. For example, switching to
     * lump sum with 1,000 entered, or to SIP with 1,000,000, resets the field to 10,000.
     */
    private void adjustEditTextInputForSchemeChange(String schemeType) {

        double minAmount;
        double maxAmount;

        if (SCHEME_TYPE_SIP.equals(schemeType)) {
            minAmount = MIN_AMOUNT_FOR_SIP;
            maxAmount = MAX_AMOUNT_FOR_SIP;
        } else {
            minAmount = MIN_AMOUNT_FOR_LUMSUM;
            maxAmount = MAX_AMOUNT_FOR_LUMSUM;
        }
        double currentAmount = ObjectUtils.getDoubleFromString(edt_inv_amount.getText().toString());
        if (currentAmount < minAmount || currentAmount > maxAmount) {
            edt_inv_amount.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(DEFAULT_INVESTMENT)));
        }
        // setFilters replaces the field's filters with one that caps input at the mode's maximum
        // and shows that mode's limit message when the cap is exceeded. The switch reads the
        // method parameter, which is fixed when the filter is built.
        edt_inv_amount.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(maxAmount, new MinMaxInputFilter.InputRangeListener() {
            @Override
            public void onOutOfRange(InputFilter inputRange, double mMinimum) {
                switch (schemeType) {
                    case SCHEME_TYPE_SIP:
                        AppUiHelper.showToastFromContextResource(R.string.err_mf_return_max_amount_sip, AppContext.getInstance());
                        break;
                    case SCHEME_TYPE_LUMSUM:
                        AppUiHelper.showToastFromContextResource(R.string.err_mf_return_max_amount_lumsum, AppContext.getInstance());
                        break;
                }
            }
        })});

    }

    /**
     * Scales items by their distance from the screen centre and reports the centred item when scrolling stops.
     */
    class SliderLayoutManager extends LinearLayoutManager {

        /**
         * Receives the centred position whenever scrolling stops; the fragment passes itself for
         * both pickers.
         */
        HorizontalRecyclerViewAdapter.OnItemSelectedListener itemSelectedListener = null;
        int orientation;
        /**
         * Picker this manager lays out, read for its child count, bounds and child positions.
         */
        RecyclerView recyclerView;

        public SliderLayoutManager(Context context, int orientation, boolean reverseLayout, HorizontalRecyclerViewAdapter.OnItemSelectedListener onItemSelectedListener, RecyclerView recyclerView) {
            super(context, orientation, reverseLayout);
            itemSelectedListener = onItemSelectedListener;
            this.orientation = orientation;
            this.recyclerView = recyclerView;
        }

        /**
         * Midpoint between the picker's left and right edges, for example 0 and 1080 give 540.
         */
        private int getRecyclerViewCenterX() {
            int recyclerWidth = (recyclerView.getRight() - recyclerView.getLeft()) / 2;
            int recyclerLeft = recyclerView.getLeft();
            return recyclerWidth + recyclerLeft;
        }


        /**
         * Rescales items after every horizontal scroll step. In vertical orientation it consumes
         * nothing.
         */
        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            if (orientation == HORIZONTAL) {
                int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
                scaleDownView();
                return scrolled;
            } else {
                return 0;
            }
        }

        /**
         * Shrinks each item with the square root of its distance from the screen centre. A centred
         * item stays at 1.0, an item a quarter screen away gets 1 - 0.5 × 0.66 = 0.67, and one
         * half a screen away about 0.53.
         */
        private void scaleDownView() {
            float mid = screenWidth / 2.0f;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = getChildAt(i);
                float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
                float scale = 1.0f - (float) Math.sqrt(Math.abs(mid - childMid) / (double) screenWidth) * 0.66f;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }


        /**
         * Scales the items after each layout as well, so they look right before any scroll.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            scaleDownView();
        }

        /**
         * When scrolling stops, it reports the layout position of the child whose centre is
         * closest to the picker's centre. A child only counts if it is closer than the picker's
         * width. Ties keep the earlier child, and with no children the listener receives -1.
         */
        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                int recyclerViewCenterX = getRecyclerViewCenterX();
                int minDistance = recyclerView.getWidth();
                int position = -1;

                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    int childCenterX = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2;
                    int newDistance = Math.abs(childCenterX - recyclerViewCenterX);
                    if (newDistance < minDistance) {
                        minDistance = newDistance;
                        position = recyclerView.getChildLayoutPosition(child);
                    }
                }
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(position);
                }
            }
        }
    }
}
