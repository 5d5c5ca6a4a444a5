/*
 * Collects the details of a mutual fund order for a set of schemes passed in the fragment
 * arguments: SIP or lumpsum, amount, SIP tenure and SIP start date. initializeResources builds two
 * snapping horizontal pickers driven by SliderLayoutManager. It then reads the arguments, decides
 * which order types can be picked and, when SIP is possible, splits the first scheme's allowed
 * days into this-month and next-month start dates. Picker, tab and radio callbacks keep the shared
 * selection fields (selectedPeriod, selectedDateIndex, intWhichMonthSelected) current, and Proceed
 * checks the amount against the minimum for the chosen type. The chosen values are then written
 * into a MergerProceedData and into the scheme response, which is stored in shared preferences as
 * JSON, and the flow moves to a lumpsum detail screen or a SIP confirmation screen.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.adapter.OnboardingHorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerLumsumDetailsFragment;
import com.welmero.financialplanning.mfmerger.fragment.MfMergerQsipOrderConfirmationFragment;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The fragment is its own listener for clicks, both pickers, the radio group and network
 * callbacks, so every event lands in the methods below and acts on the same fields.
 */
public class OnBoardingInvestmentDetailFragment extends ARQBaseFragment implements View.OnClickListener, ConnectionListener, MandateConstants, OnboardingHorizontalRecyclerViewAdapter.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.cl_investment_amount)
    ConstraintLayout cl_investment_amount;
    @BindView(R.id.ll_investmentdetail_period)
    ConstraintLayout ll_investmentdetail_period;
    @BindView(R.id.ll_investmentdetail_date)
    ConstraintLayout ll_investmentdetail_date;

    @BindView(R.id.tv_fourk)
    AppCompatTextView tv_fourk;
    @BindView(R.id.tv_fivek)
    AppCompatTextView tv_fivek;
    @BindView(R.id.tv_sixk)
    AppCompatTextView tv_sixk;

    @BindView(R.id.card_siporlumsum)
    ConstraintLayout card_siporlumsum;
    @BindView(R.id.card_siporlumsum_amt)
    ConstraintLayout card_siporlumsum_amount;

    @BindView(R.id.card_howmuch_money)
    ConstraintLayout card_howmuch_money;
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;

    @BindView(R.id.tv_proceed)
    AppCompatTextView tv_proceed;

    @BindView(R.id.tv_know_more)
    AppCompatTextView tv_know_more;

    @BindView(R.id.tv_thismonth)
    AppCompatTextView tv_thismonth;
    @BindView(R.id.tv_nextmonth)

    AppCompatTextView tv_nextmonth;
    @BindView(R.id.view_edt_money_amount)
    View view_edt_money_amount;
    @BindView(R.id.edt_money_amount)
    AppCompatEditText edt_money_amount;
    @BindView(R.id.img_rupee_amount)
    AppCompatImageView img_rupee_amount;
    @BindView(R.id.tv_curr_month_name)
    AppCompatTextView tv_curr_month_name;
    @BindView(R.id.tv_next_month_name)
    AppCompatTextView tv_next_month_name;
    @BindView(R.id.tv_investdetail_minamount)
    AppCompatTextView tv_investdetail_minamount;
    @BindView(R.id.tv_investdetail_minamountlumpsum)
    AppCompatTextView tv_investdetail_minamountlumpsum;
    @BindView(R.id.tv_investdetail_date)
    AppCompatTextView tv_investdetail_date;
    @BindView(R.id.rb_lumpsum)
    RadioButton rb_lumpsum;
    @BindView(R.id.rb_sip)
    RadioButton rb_sip;
    @BindView(R.id.ll_investmentdetail)
    ConstraintLayout ll_investmentdetail;
    @BindView(R.id.rv_horizontal_datepicker)
    RecyclerView rv_horizontal_datepicker;
    @BindView(R.id.rv_horizontal_period_picker)
    RecyclerView rv_horizontal_period_picker;
    @BindView(R.id.txt_years)
    AppCompatTextView txt_years;
    /**
     * Number of schemes in the order; the lumpsum default amount is this count times 10000.
     */
    private int noOfSchemes;
    /**
     * Copied from the arguments; setAllowedData forces isSipAllowed to false when the SIP minimum
     * parses to zero, which also stops initializeDateData from running.
     */
    private boolean        fromEdit, isSipAllowed, isLumpsumAllowed;
    /**
     * Minimums arrive as strings and are parsed with ObjectUtils.getFloatFromString; a parsed
     * value of zero turns the matching radio button off.
     */
    private String         minInvestAmt, minInvestAmtForSIP;
    /**
     * Amount written into the field at start and whenever SIP is selected.
     */
    private int                         minInvestmentPerScheme;
    private int sipMinInstallmentNo, sipMaxInstallmentNo;
    /**
     * Scheme list from the arguments; onProceedClick writes the user's amount, period and date
     * into this object before it is serialised and passed on.
     */
    private MFMergerSchemeListDetailsResponse response;
    /**
     * Holds the sorted full dates that getDateArray returns for days on or after the cutoff.
     */
    List<String>                               dateList;
    OnboardingHorizontalRecyclerViewAdapter    periodAdapter;
    OnboardingHorizontalRecyclerViewAdapter    dateAdapter;
    public static final int DEFAULT_OFFSET =0;
    /**
     * Dialog from showDateKnowMoreDialog; its click handlers read this field at click time to
     * dismiss it.
     */
    private Dialog alert = null;

    /**
     * Tenure labels for the period picker, filled in initializeResources with the infinity sign
     * first and then 25 down to 1.
     */
    List<String> periodOptions = new ArrayList<>();


    private ProgressDialog progressDialog;

    /**
     * Lets the first showProgress call create a dialog without the attached check.
     */
    boolean isFirstProgress = true;

    /**
     * Width in pixels that SliderLayoutManager.scaleDownView uses both as the centre reference and
     * as the scale divisor; it is set before either layout manager is created.
     */
    int screenWidth = 0;
    /**
     * Index into currentMonthDates or nextMonthDates, whichever intWhichMonthSelected points to;
     * reset to 0 whenever the month tab is switched.
     */
    int                                      selectedDateIndex;
    /**
     * Last text the amount watcher wrote, compared with new input so the watcher does not reformat
     * its own output.
     */
    private String currentInput = "";
    /**
     * Label picked in the period picker, either the infinity sign or a year count as a string.
     */
    String selectedPeriod = "";
    /**
     * Replaces the screen with HealthCheckOrderResult carrying the given response under
     * "fund_transfer_response". popBackStack is asynchronous, so the entry count does not shrink
     * inside the loop and one pop is queued for every entry present at the start. Nothing happens
     * without an attached activity.
     */
    private void addOrderResultFragment(final String response, int id) {
        FragmentManager fm;
        if (getActivity() != null) {
            fm = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                fm.popBackStack();
            }
        } else {
            return;
        }

        Bundle bundle = getArguments();

        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);

        Fragment lumpsumOrderResultFragment = new HealthCheckOrderResult();
        Bundle b = new Bundle();
        b.putString("fund_transfer_response", response);
        lumpsumOrderResultFragment.setArguments(b);
        // Using the simple class name as both tag and back stack name lets the result screen be
        // found by tag and popped by name.
        fragmentTransaction.replace(R.id.framelayout_main, lumpsumOrderResultFragment, HealthCheckOrderResult.class.getSimpleName()).addToBackStack(HealthCheckOrderResult.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Opens InvestmentPlanFragment with "isLumpsum" taken from the lumpsum radio button, so the
     * next screen gets the selected order type; it goes on the back stack so Back returns here.
     */
    private void callHowMuchMoneyInvest() {
        if (getActivity() != null){
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            Bundle b = new Bundle();
            if (rb_lumpsum.isChecked()){
                b.putBoolean("isLumpsum",true);
            }else {
                b.putBoolean("isLumpsum",false);
            }
            InvestmentPlanFragment investmentPlanFragment = new InvestmentPlanFragment();
            investmentPlanFragment.setArguments(b);
            fragmentTransaction.replace(R.id.framelayout_main, investmentPlanFragment).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Opens OnBoardlumpsumInvestFragment in the main container, stacked on top of this screen so
     * Back returns here.
     */
    private void callSIPVsLumpsumFragment() {
        if (getActivity() != null){
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            OnBoardlumpsumInvestFragment onBoardSIPVsLumpsumMainFragment = new OnBoardlumpsumInvestFragment();
            fragmentTransaction.replace(R.id.framelayout_main, onBoardSIPVsLumpsumMainFragment).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected String getTitle() {
        return getString(R.string.onboard_invetdetail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_onboard_invest_detail;
    }

    @Override
    protected void initializeViews() {

    }

    /**
     * Order matters here. setEvent registers the radio listener before setData, so checks made in
     * setAllowedData also reach onCheckedChanged. initializeAmountEdittext installs the text
     * watcher and blank state before setData writes the default amount. getData must fill the
     * fields that setData and the final condition read.
     */
    @Override
    protected void initializeResources() {
        // Keeps the keyboard hidden on entry and resizes the layout when it does open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        screenWidth = RecentSearchUtil.getScreenWidth(getActivity());
        rv_horizontal_period_picker.setHasFixedSize(true);
        rv_horizontal_period_picker.setNestedScrollingEnabled(false);
        // Each picker gets its own SliderLayoutManager holding this fragment as listener plus the
        // RecyclerView, so selections come back through onItemSelected with the picker as the
        // view.
        rv_horizontal_period_picker.setLayoutManager(new SliderLayoutManager(AppContext.getInstance(), LinearLayoutManager.HORIZONTAL, false, this, rv_horizontal_period_picker));
        rv_horizontal_period_picker.setItemAnimator(new DefaultItemAnimator());
        // Side padding lets the first and last items scroll to the middle: on a 1080-pixel screen
        // where dpToPx(40) gives 120, peek is 540 - 120 = 420 pixels on each side, leaving a
        // 240-pixel centre slot.
        int peek = RecentSearchUtil.getScreenWidth(getActivity()) / 2 - RecentSearchUtil.dpToPx(40);
        rv_horizontal_period_picker.setPadding(peek, 0, peek, 0);
        // LinearSnapHelper settles the nearest item at the centre after a fling, which is where
        // onScrollStateChanged looks for the selection.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rv_horizontal_period_picker);
        // 26 labels: index 0 is the infinity sign for an open-ended SIP, and index i from 1 to 25
        // holds 25 - i + 1, so index 1 is "25" and index 25 is "1".
        String[] tenure_array = new String[26];
        tenure_array[0] ="\u221e";
        int i;
        for (i = 1; i <= 25; i++) {
            tenure_array[i] = String.valueOf(25 - i + 1);
        }
        // Arrays.asList gives a fixed-size list backed by the array, so periodOptions cannot grow
        // or shrink.
        periodOptions = Arrays.asList(tenure_array);
        // Must follow the periodOptions assignment, because the adapter and the default selection
        // read it.
        initializeTenureData();

        rv_horizontal_datepicker.setHasFixedSize(true);
        rv_horizontal_datepicker.setNestedScrollingEnabled(false);
        rv_horizontal_datepicker.setLayoutManager(new SliderLayoutManager(AppContext.getInstance(), LinearLayoutManager.HORIZONTAL, false, this, rv_horizontal_datepicker));
        AppUiHelper.setDefaultItemAnimator(rv_horizontal_datepicker);
        rv_horizontal_datepicker.setPadding(peek, 0, peek, 0);
        LinearSnapHelper linearSnapHelper2 = new LinearSnapHelper();
        linearSnapHelper2.attachToRecyclerView(rv_horizontal_datepicker);

        setEvent();

        initializeAmountEdittext();

        getData();

        setData();
        // Date lists are built only when SIP can actually be chosen; by now setAllowedData has
        // cleared isSipAllowed if the SIP minimum is zero.
        if (ObjectUtils.getFloatFromString(minInvestAmtForSIP) != 0 && isSipAllowed) {
            initializeDateData();
        }

    }

    /**
     * Copies the launch arguments into fields; without arguments the fields keep their defaults:
     * flags false, minimum strings null and counts 0.
     */
    private void getData() {
        Bundle b = getArguments();
        if (b != null) {
            response = b.getParcelable("MFMergerSchemeListDetailsResponse");
            fromEdit = b.getBoolean("fromEdit", false);
            isSipAllowed = b.getBoolean("isSipAllowed", false);
            isLumpsumAllowed = b.getBoolean("isLumpsumAllowed", false);
            minInvestAmt = b.getString("minInvestAmt");
            minInvestAmtForSIP = b.getString("minInvestAmtForSIP");
            sipMinInstallmentNo = b.getInt("sipMinInstallmentNo");
            sipMaxInstallmentNo = b.getInt("sipMaxInstallmentNo");
            noOfSchemes = b.getInt("noOfSchemes");
            minInvestmentPerScheme = b.getInt("minInvestmentPerScheme");
        }
    }

    /**
     * Puts the field in its filled, unfocused look and writes minInvestmentPerScheme as the
     * starting amount, which passes through the text watcher, before setAllowedData picks the
     * order type.
     */
    private void setData() {
        edt_money_amount.clearFocus();
        img_rupee_amount.setVisibility(View.VISIBLE);
        view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow_not_focus);
        edt_money_amount.setText(AppUiHelper.newStringBuilderWith("").append(minInvestmentPerScheme).toString());
        StringBuilder builder = new StringBuilder();
        AppUiHelper.appendResourceStringPlain(R.string.min_inv_amt_rs_text_order, builder, "");
        tv_investdetail_minamount.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.get0DecimalString(minInvestAmtForSIP))).toString());
        setAllowedData();
    }

    /**
     * Three cases, checked in order. When the SIP minimum is zero or SIP is not allowed, SIP is
     * disabled and greyed, lumpsum is selected and isSipAllowed is cleared. When the lumpsum
     * minimum is zero or lumpsum is not allowed, SIP is selected. When both remain allowed, SIP is
     * the default. Each branch calls the matching set...ClickData directly and also checks the
     * radio group, so onCheckedChanged can repeat the same view updates.
     */
    private void setAllowedData() {
        if (ObjectUtils.getFloatFromString(minInvestAmtForSIP) == 0 || !isSipAllowed) {
            rb_sip.setClickable(false);
            rb_sip.setTextColor(getResources().getColor(R.color.grey_500));
            rb_sip.setChecked(false);
            rb_lumpsum.setChecked(true);
            radioGroup2.check(R.id.rb_lumpsum);
            setRbLumpsumClickData();
            rb_sip.setAlpha(0.7f);
            isSipAllowed = false;
        }

        if (ObjectUtils.getFloatFromString(minInvestAmt) == 0 || !isLumpsumAllowed) {
            rb_lumpsum.setClickable(false);
            rb_lumpsum.setTextColor(getResources().getColor(R.color.grey_500));
            rb_lumpsum.setChecked(false);
            rb_sip.setChecked(true);
            radioGroup2.check(R.id.rb_sip);
            rb_sip.performClick();
            setRbSipClickData();
            rb_lumpsum.setAlpha(0.7f);
        }
        // isSipAllowed may have been cleared above, so a zero SIP minimum keeps lumpsum selected
        // even when both flags arrived true.
        if (isSipAllowed && isLumpsumAllowed) {
            rb_sip.setChecked(true);
            radioGroup2.check(R.id.rb_sip);
            rb_sip.performClick();
            setRbSipClickData();
        }
    }

    /**
     * Builds the start-date tabs from the allowed days of the first scheme's first ISIN entry, so
     * response must hold at least one such entry. When no day is left in the current month, the
     * this-month tab and its label are hidden and next month is shown; otherwise this month is
     * shown first.
     */
    private void initializeDateData() {
        Bundle b = getArguments();
        if (b != null) {
            response = b.getParcelable("MFMergerSchemeListDetailsResponse");
        }
        String sipDate = response.getData().get(0).getIsin_value().get(0).getAllowedDays();
        String[] daysExclude = sipDate.split(",");
        String[] sipDates = new String[31];
        int i;
        for (i = 0; i < sipDates.length; i++) {
            sipDates[i] = String.valueOf(i + 1);
        }
        // getDateArray fills the four month lists as a side effect, and the emptiness check below
        // depends on that.
        dateList = getDateArray(sipDate);
        if (currentMonthDays.size() <= 0){
            tv_thismonth.setVisibility(View.GONE);
            tv_curr_month_name.setVisibility(View.GONE);
            setMonthDateView(2);
        }else {
            setMonthDateView(1);
        }

    }
    /**
     * Day-of-month labels shown in the date picker for the current month; currentMonthDates holds
     * the full date at the same index.
     */
    List<String>                               currentMonthDays = new ArrayList<>();
    /**
     * Day labels for next month; nextMonthDates is aligned with it index by index.
     */
    List<String>                               nextMonthDays = new ArrayList<>();
    List<String>                               currentMonthDates = new ArrayList<>();
    List<String>                               nextMonthDates = new ArrayList<>();
    /**
     * 1 for this month, 2 for next month; decides which date list selectedDateIndex points into.
     */
    private int intWhichMonthSelected = 1;
    /**
     * Horizontal layout that shrinks items as they move away from the screen centre and, once
     * scrolling stops, reports the item closest to the list centre to the listener as the
     * selection.
     */
    class SliderLayoutManager extends LinearLayoutManager {
        RecyclerView recyclerView;
        int orientation;
        OnboardingHorizontalRecyclerViewAdapter.OnItemSelectedListener itemSelectedListener = null;

        public SliderLayoutManager(Context context, int orientation, boolean reverseLayout, OnboardingHorizontalRecyclerViewAdapter.OnItemSelectedListener listener_, RecyclerView rv) {
            super(context, orientation, reverseLayout);
            this.itemSelectedListener = listener_;
            this.orientation = orientation;
            this.recyclerView = rv;
        }

        /**
         * Centre of the RecyclerView in its parent's coordinates: half its width plus its left
         * edge.
         */
        private int getRecyclerViewCenterX() {
            return (recyclerView.getRight() - recyclerView.getLeft()) / 2 + recyclerView.getLeft();
        }

        /**
         * Scale is 1 - sqrt(distance / screenWidth) * 0.66, with distance measured from the screen
         * centre. With screenWidth 1000, a centred item keeps scale 1, an item 250 pixels off gets
         * 1 - 0.5 * 0.66 = 0.67, and one 500 pixels off gets about 0.53.
         */
        private void scaleDownView() {
            double mid = screenWidth / 2.0f;

            for (int i = 0; i < recyclerView.getChildCount(); i++) {


                View child = getChildAt(i);

                double childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;

                double distance_to_center = Math.abs(mid - childMid);

                float scale_ratio = 1 - (float) Math.sqrt(distance_to_center / screenWidth) * 0.66F;

                float scale = scale_ratio;

                child.setScaleX(scale);
                child.setScaleY(scale);

            }

        }


        /**
         * Scaling right after layout makes the first frame show the size difference before any
         * scroll happens.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);

            scaleDownView();

        }


        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);

            // Selection is reported only once scrolling is idle, after the snap helper has
            // settled.
            if (state == RecyclerView.SCROLL_STATE_IDLE) {

                int recyclerViewCenterX = getRecyclerViewCenterX();

                // Starting at the list width means an item more than a full width from the centre
                // is never picked; with no children the listener receives -1.
                int min_distance = recyclerView.getWidth();

                int position = -1;

                for (int i = 0; i < recyclerView.getChildCount(); i++) {

                    View child = recyclerView.getChildAt(i);

                    int childMid = (getDecoratedRight(child) - getDecoratedLeft(child)) / 2 + getDecoratedLeft(child);

                    int distance = Math.abs(childMid - recyclerViewCenterX);

                    if (distance < min_distance) {
                        position = recyclerView.getChildLayoutPosition(child);
                        min_distance = distance;
                    }
                }

                if (itemSelectedListener != null)
                    this.itemSelectedListener.onItemSelected(this.recyclerView, position);

            }
        }



        /**
         * Scrolls through the superclass and rescales after each step so item sizes follow the
         * finger; a vertical manager reports 0 pixels scrolled.
         */
        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {

            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int scrolled = super.scrollHorizontallyBy(dx, recycler, state);

                scaleDownView();

                return scrolled;
            } else {
                return 0;
            }

        }

    }

    /**
     * Attaches the tenure adapter and selects index 0, the open-ended option, so selectedPeriod
     * and the years label are set before the user touches the picker.
     */
    private void initializeTenureData() {
        periodAdapter = new OnboardingHorizontalRecyclerViewAdapter(getContext(), periodOptions, this,false);
        rv_horizontal_period_picker.setAdapter(periodAdapter);
        onItemSelected(rv_horizontal_period_picker, 0);
        periodAdapter.notifyDataSetChanged();
        rv_horizontal_period_picker.smoothScrollToPosition(0);


    }

    /**
     * Sets up the amount field: tapping its card focuses it, the field starts blank, focus changes
     * switch the underline colour and rupee icon, and a watcher reformats every edit.
     */
    private void initializeAmountEdittext() {
        cl_investment_amount.setOnClickListener(this);
        setDoneAction(edt_money_amount);
        edt_money_amount.clearFocus();
        setEditTextBlank(edt_money_amount, view_edt_money_amount, img_rupee_amount);
        edt_money_amount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                img_rupee_amount.setVisibility(View.VISIBLE);
                view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow);
            } else {
                // On focus loss an empty field goes back to the blank look with hint and no rupee
                // icon; a filled one keeps the icon with the unfocused underline.
                if (!AppUiHelper.isAppEditTextEmpty(edt_money_amount)) {
                    view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow_not_focus);
                } else {
                    setEditTextBlank(edt_money_amount, view_edt_money_amount, img_rupee_amount);
                }
            }
        });

        edt_money_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence input, int start, int before, int count) {
                // The watcher removes itself while it rewrites the text, because setText would
                // call onTextChanged again and recurse; it is added back at the end.
                edt_money_amount.removeTextChangedListener(this);
                if (!AppUiHelper.isAppEditTextEmpty(edt_money_amount)) {
                    edt_money_amount.setHint("");
                } else {
                    edt_money_amount.setHint("Enter Amount");
                }
                // Input equal to currentInput is text this watcher has just written, so it is left
                // unchanged.
                if (!input.toString().equals(currentInput)) {
                    // Whitespace is stripped from the formatted amount; validateMinInvestment and
                    // setResponseAndProceed later remove commas and trim before parsing.
                    String formattedString = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(input.toString()).replaceAll("\\s+", "");

                    // A formatted result of "0" clears both the field and currentInput, so a zero
                    // amount does not stay in the field.
                    if (!formattedString.equalsIgnoreCase("0")) {
                        currentInput = formattedString;
                        edt_money_amount.setText(formattedString);
                        // Keeps the cursor after the last digit once the text has been rewritten.
                        edt_money_amount.setSelection(formattedString.length());
                    } else {
                        currentInput = "";
                        edt_money_amount.setText(currentInput);
                    }
                }

                edt_money_amount.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // TextView keeps a single editor-action listener, so this replaces the
        // InvestmentDetailEditorListener set earlier through setDoneAction.
        edt_money_amount.setOnEditorActionListener(EmptyEditorActionListener.INSTANCE);


    }

    /**
     * Routes every tappable view to onClick and radio changes to onCheckedChanged; must run before
     * setAllowedData checks a radio button.
     */
    private void setEvent() {
        tv_fourk.setOnClickListener(this);
        tv_fivek.setOnClickListener(this);
        tv_sixk.setOnClickListener(this);
        card_siporlumsum.setOnClickListener(this);
        card_siporlumsum_amount.setOnClickListener(this);
        card_howmuch_money.setOnClickListener(this);
        tv_proceed.setOnClickListener(this);
        tv_thismonth.setOnClickListener(this);
        tv_nextmonth.setOnClickListener(this);
        tv_know_more.setOnClickListener(this);
        radioGroup2.setOnCheckedChangeListener(this);
    }

    private void setDoneAction(AppCompatEditText edittext) {

        edittext.setOnEditorActionListener(new InvestmentDetailEditorListener(this,edittext));

    }

    /**
     * Adjusts the host by its type: OnboardingActivity gets the title and no search icon,
     * MFNewJourneyActivity hides its cart and refreshes its badge, QuickSipSchemeActivity gets the
     * title when it is not empty, and any other host is left as it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity() instanceof OnboardingActivity) {
            ((OnboardingActivity) getActivity()).hideToolbar(false);
            ((OnboardingActivity) getActivity()).setOnboardingTitle(getTitle());
            ((OnboardingActivity) getActivity()).showSearchIcon(false);
        } else if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            ((MFNewJourneyActivity) getActivity()).disableOrEnableCart(View.GONE);
            ((MFNewJourneyActivity) getActivity()).setCartBadge();
        }else if (getActivity() instanceof QuickSipSchemeActivity){
            QuickSipSchemeActivity acivt = (QuickSipSchemeActivity) getActivity();
            if (acivt != null && !TextUtils.isEmpty(getTitle())) {
                acivt.setActivityTitle(getTitle());
            }
        }

    }

    /**
     * Blank look: empty text with the hint, the faint underline colour and no rupee icon.
     */
    private void setEditTextBlank(AppCompatEditText edit, View view_edt_money_amount, AppCompatImageView img_rupee_amount) {
        edit.setText("");
        edit.setHint("Enter Amount");
        view_edt_money_amount.setBackgroundResource(R.color.pb_black_opacity_12);
        img_rupee_amount.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_investment_amount:
                edt_money_amount.requestFocus();
                AppUiHelper.moveCursorToEnd(edt_money_amount);
                ApplicationUtils.showKeyboard(edt_money_amount, getActivity());
                break;
            case R.id.tv_fourk:
                setYesNoView(1);
                break;
            case R.id.tv_fivek:
                setYesNoView(2);
                break;
            case R.id.tv_sixk:
                setYesNoView(3);
                break;
            // Proceed needs an order type checked and an amount at or above its minimum; with
            // neither radio button checked it only shows a toast.
            case R.id.tv_proceed:
                if (rb_sip.isChecked() || rb_lumpsum.isChecked()) {
                    if (validateMinInvestment()){
                        setResponseAndProceed();
                    }

                }else {
                    AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed,AppContext.getInstance());
                }


                break;
            case R.id.card_siporlumsum:
                callSIPVsLumpsumFragment();
                break;
            case R.id.card_siporlumsum_amt:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"OBJ-NI-SInvstDtls-CrdSIPorLS");

                callHowMuchMoneyInvest();
                break;
            // The analytics event depends on the checked type, and both branches then open the
            // same investment plan screen.
            case R.id.card_howmuch_money:
                if (rb_sip.isChecked()) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-SInvstDtls-CrdSIPInvestAmt");
                }else {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "OBJ-SInvstDtls-CrdLSInvstAmt");
                }
                callHowMuchMoneyInvest();
                break;
            // Switches the date picker between this month's and next month's days.
            case R.id.tv_thismonth:
                setMonthDateView(1);
                break;
            case R.id.tv_nextmonth:
                setMonthDateView(2);
                break;

            case R.id.tv_know_more:
                showDateKnowMoreDialog();
                break;

            default:
                break;
        }
    }
    /**
     * Rebuilds the date picker for month 1 (this month) or 2 (next month) with a new adapter and
     * selects its first day, so selectedDateIndex goes back to 0; any other code changes nothing.
     */
    private void setMonthDateView(int monthCode) {
        if (monthCode == 1) {
            intWhichMonthSelected = 1;
            tv_thismonth.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
            tv_thismonth.setBackgroundResource(R.drawable.dl_active_button);
            tv_nextmonth.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            tv_nextmonth.setBackgroundResource(R.drawable.dl_inactive_button);

            dateAdapter = new OnboardingHorizontalRecyclerViewAdapter(getContext(), currentMonthDays, this,true);
            rv_horizontal_datepicker.setAdapter(dateAdapter);
            onItemSelected(rv_horizontal_datepicker,0);
            rv_horizontal_datepicker.smoothScrollToPosition(0);
            // The this-month tab refreshes both month names, while the next-month tab refreshes
            // only its own.
            tv_curr_month_name.setText(DateUtils.getInvestmentDetailNextMonthDate(true));
            tv_next_month_name.setText(DateUtils.getInvestmentDetailNextMonthDate(false));
        } else if(monthCode == 2){
            intWhichMonthSelected = 2;
            tv_nextmonth.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
            tv_nextmonth.setBackgroundResource(R.drawable.dl_active_button);
            tv_thismonth.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            tv_thismonth.setBackgroundResource(R.drawable.dl_inactive_button);

            dateAdapter = new OnboardingHorizontalRecyclerViewAdapter(getContext(), nextMonthDays, this,true);
            rv_horizontal_datepicker.setAdapter(dateAdapter);
            onItemSelected(rv_horizontal_datepicker,0);
            rv_horizontal_datepicker.smoothScrollToPosition(0);
            tv_next_month_name.setText(DateUtils.getInvestmentDetailNextMonthDate(false));
        }

    }

    /**
     * CustomOnClickListener receives alert's value from before the new dialog is assigned, but
     * both handlers read the field when clicked, so they dismiss the dialog that was just shown.
     */
    private void showDateKnowMoreDialog() {
        alert = DialogUtils.showDateKnowMoreDialog(getContext(), new CustomOnClickListener(alert, ((view1, dialog) -> {
            if (alert != null) {
                alert.dismiss();
            }
        })), view1 -> {
            if (alert != null) {
                alert.dismiss();
            }
        });
    }

    /**
     * A network error only closes the progress dialog.
     */
    @Override
    public void onError(int transactionId, int errorCode, String message, final Response response) {
        hideProgress();
    }

    @Override
    public void onItemClicked(View view) {

    }

    @Override
    public void onItemClickedView(View view, int position) {

    }

    @Override
    public void onItemSelected(View recyclerView, int position) {
        switch (recyclerView.getId()) {
            case R.id.rv_horizontal_datepicker:
                if (intWhichMonthSelected == 1) {
                    dateAdapter.setSelectedPosition(position);
                    selectedDateIndex = position;
                    dateAdapter.notifyDataSetChanged();
                }else {
                    dateAdapter.setSelectedPosition(position);
                    selectedDateIndex = position;
                    dateAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rv_horizontal_period_picker:
                periodAdapter.setSelectedPosition(position);
                selectedPeriod = periodOptions.get(position);
                periodAdapter.notifyDataSetChanged();
                if (selectedPeriod.equalsIgnoreCase("\u221e")) {
                    txt_years.setText("Until I cancel");
                } else if (selectedPeriod.equalsIgnoreCase("1")) {
                    txt_years.setText("year");
                } else {
                    txt_years.setText("years");

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(int transactionId, int status, Response response) {
        SharedPreferenceManager spm = new SharedPreferenceManager(AppContext.getInstance());

    }

    /**
     * Preset chips 1, 2 and 3 highlight one chip, dim the other two and put 4000, 5000 or 6000
     * into the field, which the text watcher then formats; any other index does nothing.
     */
    private void setYesNoView(int index) {
        if (index == 1) {
            tv_fourk.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
            tv_fourk.setBackgroundResource(R.drawable.dl_active_button);
            tv_fivek.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            tv_fivek.setBackgroundResource(R.drawable.dl_inactive_button);
            tv_sixk.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            tv_sixk.setBackgroundResource(R.drawable.dl_inactive_button);
            edt_money_amount.setText("4000");
        } else if (index == 2) {
            tv_fivek.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
            tv_fivek.setBackgroundResource(R.drawable.dl_active_button);
            tv_fourk.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            tv_fourk.setBackgroundResource(R.drawable.dl_inactive_button);
            tv_sixk.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            tv_sixk.setBackgroundResource(R.drawable.dl_inactive_button);
            edt_money_amount.setText("5000");
        } else if (index == 3) {
            tv_sixk.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
            tv_sixk.setBackgroundResource(R.drawable.dl_active_button);
            tv_fivek.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            tv_fivek.setBackgroundResource(R.drawable.dl_inactive_button);
            tv_fourk.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            tv_fourk.setBackgroundResource(R.drawable.dl_inactive_button);
            edt_money_amount.setText("6000");
        }
    }

    /**
     * The first call always creates the dialog; later calls create a new one only while the
     * fragment is attached and the previous dialog is not showing.
     */
    public void showProgress() {
        if (isFirstProgress) {
            progressDialog = ProgressDialog.show(getActivity(), "", "Please wait.", true);
            isFirstProgress = false;
        } else if (isAdded() && getActivity() != null) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                if (!progressDialog.isShowing()) {
                    progressDialog = ProgressDialog.show(getActivity(), "", "Please wait.", true);
                }
            }
        }

    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Passes the scheme response to MFMergerLumsumDetailsFragment under "mf_merger_data" and shows
     * it through the base class pushFragment.
     */
    @Override
    protected void openMFMergerLumsumFragment(MFMergerSchemeListDetailsResponse response) {
        MFMergerLumsumDetailsFragment mfMergerLumsumDetailsFragment = new MFMergerLumsumDetailsFragment();
        Bundle b = new Bundle();
        b.putParcelable("mf_merger_data", response);
        mfMergerLumsumDetailsFragment.setArguments(b);
        pushFragment(mfMergerLumsumDetailsFragment);
    }

    /**
     * The checked button is looked up in the group, view updates run only when it reports checked,
     * and ids other than the two buttons are ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rb_selected = group.findViewById(checkedId);
        if (rb_selected.isChecked()) {
            switch (checkedId) {
                case R.id.rb_sip:
                    setRbSipClickData();
                    break;
                case R.id.rb_lumpsum:
                    setRbLumpsumClickData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Lumpsum layout: hides the tenure and date sections and the preset chips, shows the lumpsum
     * amount card and its minimum label, and sets the default amount to noOfSchemes * 10000, so 3
     * schemes give 30000.
     */
    private void setRbLumpsumClickData() {
        ll_investmentdetail_period.setVisibility(View.GONE);
        ll_investmentdetail_date.setVisibility(View.GONE);
        tv_investdetail_date.setVisibility(View.GONE);

        tv_fourk.setVisibility(View.GONE);
        tv_fivek.setVisibility(View.GONE);
        tv_sixk.setVisibility(View.GONE);

        edt_money_amount.setText(AppUiHelper.newStringBuilderWith("").append(noOfSchemes*10000).toString());

        StringBuilder builder = new StringBuilder();
        AppUiHelper.appendResourceStringPlain(R.string.min_inv_amt_rs_text_order, builder, "");
        tv_investdetail_minamount.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.get0DecimalString(minInvestAmt))).toString());
        StringBuilder lumpsumBuilder = new StringBuilder();
        AppUiHelper.appendResourceStringPlain(R.string.min_inv_amt_rs_text_order, lumpsumBuilder, "");
        tv_investdetail_minamountlumpsum.setText(lumpsumBuilder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(minInvestAmt)).toString());
        card_siporlumsum_amount.setVisibility(View.VISIBLE);
        tv_investdetail_minamountlumpsum.setVisibility(View.VISIBLE);
        tv_investdetail_minamount.setVisibility(View.GONE);
    }

    /**
     * SIP layout, the reverse of setRbLumpsumClickData: pickers and chips shown,
     * minInvestmentPerScheme as the default amount and the SIP minimum in the visible label.
     */
    private void setRbSipClickData() {
        ll_investmentdetail_period.setVisibility(View.VISIBLE);
        ll_investmentdetail_date.setVisibility(View.VISIBLE);
        tv_investdetail_date.setVisibility(View.VISIBLE);

        tv_fourk.setVisibility(View.VISIBLE);
        tv_fivek.setVisibility(View.VISIBLE);
        tv_sixk.setVisibility(View.VISIBLE);

        edt_money_amount.setText(AppUiHelper.newStringBuilderWith("").append(minInvestmentPerScheme).toString());
        StringBuilder builder = new StringBuilder();
        AppUiHelper.appendResourceStringPlain(R.string.min_inv_amt_rs_text_order, builder, "");
        tv_investdetail_minamount.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(minInvestAmtForSIP)).toString());
        card_siporlumsum_amount.setVisibility(View.GONE);
        tv_investdetail_minamountlumpsum.setVisibility(View.GONE);
        tv_investdetail_minamount.setVisibility(View.VISIBLE);
    }

    /**
     * The minimum for the checked type is truncated to an int and compared with the entered amount
     * after commas and spaces are removed. With a minimum of "500.5" the limit is 500, so "1,000"
     * passes, while "499" shows a toast and returns false.
     */
    private boolean validateMinInvestment() {
        int minInvestmentAllowed = 0;
        if (rb_lumpsum.isChecked()) {
            minInvestmentAllowed = (int) (ObjectUtils.getFloatFromString(minInvestAmt));
        } else {
            minInvestmentAllowed = (int) (ObjectUtils.getFloatFromString(minInvestAmtForSIP));
        }
        if (minInvestmentAllowed <= ObjectUtils.getFloatFromString(edt_money_amount.getText().toString().replace(",", "").trim())) {
            return true;
        } else {
            AppUiHelper.showToastFromContextResource(R.string.please_enter_amount_greater_than_min_investment_amount_message, AppContext.getInstance());
            return false;
        }
    }
    /**
     * Builds the order values from the screen. The period is sent in months: the infinity sign
     * maps to "999" and a year count is multiplied by 12, so "5" becomes "60". The date is taken
     * from the active month's list at selectedDateIndex only when that index is in range.
     */
    private void setResponseAndProceed() {
        MergerProceedData mergerProceedData = new MergerProceedData();
        mergerProceedData.setAmount(edt_money_amount.getText().toString().replace(",", "").trim());
        if(selectedPeriod.equalsIgnoreCase("\u221e")) {
            mergerProceedData.setPeriod("999");
        }else {
            mergerProceedData.setPeriod(AppUiHelper.newStringBuilderWith("").append(Integer.parseInt(selectedPeriod) *12).toString());
        }
        // The date lists stay empty when SIP is not offered, e.g. for lumpsum-only schemes
        if (intWhichMonthSelected == 1) {
            if (selectedDateIndex >= 0 && selectedDateIndex < currentMonthDates.size()) {
                mergerProceedData.setDate(currentMonthDates.get(selectedDateIndex));
            }
        }else {
            if (selectedDateIndex >= 0 && selectedDateIndex < nextMonthDates.size()) {
                mergerProceedData.setDate(nextMonthDates.get(selectedDateIndex));
            }
        }
        String amountText = mergerProceedData.getAmount();
        String periodYear = mergerProceedData.getPeriod();
        String selectedInvestmentType="";
        // Type 1 means lumpsum and 2 means SIP; onProceedClick treats any value other than 1 as
        // SIP.
        if (rb_lumpsum.isChecked()){
            onProceedClick(mergerProceedData,1);
            selectedInvestmentType = "Lumsum";
        }else {
            onProceedClick(mergerProceedData,2);
            selectedInvestmentType = "SIP";
        }
        // Sends the order type, amount and period in months through AppFlyerManager after
        // onProceedClick has run.
        AppFlyerManager.sendNewOnboardingOrderInvestmentDetails(AppContext.getInstance(),selectedInvestmentType,amountText,periodYear);
    }

    @Override
    public boolean onBackPressed() {
        getActivity();
        return false;
    }

    /**
     * The parameter response is the new MergerProceedData and shadows the field; this.response is
     * the scheme list being updated. Lumpsum copies only the amount, saves the list as JSON under
     * "ABTestingSchemes" and opens the lumpsum detail screen. SIP copies amount, period and date
     * onto the list, saves the JSON and pushes MfMergerQsipOrderConfirmationFragment with the
     * list.
     */
    @Override
    public void onProceedClick(MergerProceedData response, int type) {
        SharedPreferenceManager spm = new SharedPreferenceManager(AppContext.getInstance());
        if (1 == type) {
            this.response.setUserAmount(response.getAmount());
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValuesSource("Tax_Proceed_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "Lumpsum");
            // Serialised after setUserAmount, so the stored JSON includes the entered amount.
            spm.setMFJourneyDataFlag("ABTestingSchemes", ApplicationUtils.toJson(this.response));
            openMFMergerLumsumFragment(this.response);
            sendClevertapevent(1,response.getAmount(),"","");
        } else {
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValuesSource("Tax_Proceed_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "SIP");
            this.response.setUserAmount(response.getAmount());
            this.response.setUserPeriod(response.getPeriod());
            this.response.setUserStartDate(response.getDate());

            // Every scheme gets the same period in months, and the start date goes onto its first
            // ISIN entry, which must exist or get(0) throws.
            for (int i = 0; i < this.response.getData().size(); i++) {
                this.response.getData().get(i).setSipPeriod(response.getPeriod());
                this.response.getData().get(i).getIsin_value().get(0).setSipDate(response.getDate());
            }
            sendClevertapevent(0,response.getAmount(),"Until I cancel",response.getPeriod());

            spm.setMFJourneyDataFlag("ABTestingSchemes", ApplicationUtils.toJson(this.response));
            Bundle b = new Bundle();
            b.putParcelable("MFMergerSchemeListDetailsResponse", this.response);
            b.putString("eventsource", "TaxSaving");
            // "from" is set to false only when this fragment had arguments; otherwise the key is
            // absent from the bundle.
            if (getArguments() != null) {
                b.putBoolean("from", false);
            }
            Fragment qsipConfirmation = new MfMergerQsipOrderConfirmationFragment();
            qsipConfirmation.setArguments(b);
            pushFragment(qsipConfirmation);
        }
    }
    /**
     * Sends a CleverTapManager confirm event (type 0 for SIP, anything else for lumpsum) with the
     * name and type of each scheme's first ISIN entry, skipping schemes without one, plus the
     * count found. The arrays have four slots, so unused slots go out as null. A fifth qualifying
     * scheme overruns the arrays, the catch block swallows the exception and no event is sent.
     */
    private void sendClevertapevent(int type,String amount , String noOfInstallments , String sipStartDate) {
        try {
            String shemeNamesList [] = new String [4];
            String schemeTypeList [] = new String [4];
            int i=0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject : response.getData()) {
                if (schemeDetailObject != null && schemeDetailObject.getIsin_value() != null && schemeDetailObject.getIsin_value().size() > 0) {
                    shemeNamesList[i] = schemeDetailObject.getIsin_value().get(0).getSchemeName();
                    schemeTypeList[i] =  schemeDetailObject.getIsin_value().get(0).getSchemeType();

                    i++;
                }
            }
            if (type == 0) {
                CleverTapManager.sendOnboardSIPConfirmEvent(AppContext.getInstance(), shemeNamesList[0], shemeNamesList[1], shemeNamesList[2], shemeNamesList[3], schemeTypeList[0], schemeTypeList[1], schemeTypeList[2], schemeTypeList[3], ObjectUtils.getStringFromInt(i), amount, noOfInstallments, sipStartDate);
            }else {
                CleverTapManager.sendOnboardLumpsumConfirmEvent(AppContext.getInstance(), shemeNamesList[0], shemeNamesList[1], shemeNamesList[2], shemeNamesList[3], schemeTypeList[0], schemeTypeList[1], schemeTypeList[2], schemeTypeList[3], ObjectUtils.getStringFromInt(i), amount);

            }

        } catch (Exception e) {
        }
    }
    private void setMonthDate(){


    }
    /**
     * Splits the comma list of allowed days into ints, sorts them and files each into this-month
     * and next-month lists against a cutoff eight days after today. Returns full dates for the
     * days on or after the cutoff, sorted by date. The four month lists are fields that are not
     * cleared here, so repeated calls only add days not already present. A non-numeric entry makes
     * Integer.parseInt throw NumberFormatException.
     */
    public List<String> getDateArray(String sipDate)  {

        String [] sipDates = sipDate.trim().split(",");
        int [] intSipDates = new int[sipDates.length];

        for (int i=0; i<sipDates.length; i++) {
            intSipDates[i] = Integer.parseInt(sipDates[i]);
        }
        // Sorting keeps each month list in ascending day order, which is the order the picker
        // shows.
        Arrays.sort(intSipDates);

        // The earliest allowed start day is eight days from today
        int currentDate = DateUtils.getCurrentJodaDay() + 8;

        List<String> formattedIntDates = new ArrayList<>();

        // Length of the current month, used to roll a cutoff past the month end over into next
        // month.
        int monthDaysList = DateUtils.getDaysInMonth();

        // Worked example: today is the 25th of a 30-day month, so the cutoff is 33, which rolls
        // over to day 3 with month 2. With allowed days 1,5,28, day 1 is below the cutoff and is
        // left out, 5 and 28 go to next month, and the this-month list stays empty.
        int month = 1;
        if (currentDate > monthDaysList) {
            currentDate = currentDate - monthDaysList;
            month = 2;
        }
        // Worked example without rollover: today is the 10th, so the cutoff is 18, and allowed
        // "25,5,15" sorts to 5, 15, 25. Days 5 and 15 fall below 18 and go only to next month,
        // while 25 goes to both, giving this month [25] and next month [5, 15, 25].
        for (int j=0; j< intSipDates.length; j++) {
            // A day of 0 is skipped.
            if (intSipDates[j] != 0) {
                // After a rollover, a day below the cutoff is left out of both months, because
                // month is 2 and the condition below fails.
                if (intSipDates[j] < currentDate) {
                    if (month == 1 && !nextMonthDays.contains(""+intSipDates[j])) {
                        nextMonthDays.add("" + intSipDates[j]);
                        nextMonthDates.add(DateUtils.getNextMonthDateWithGivenDayForSIP(intSipDates[j]));
                    }
                } else {

                    // After a rollover, days on or after the cutoff can only start next month.
                    if (month > 1) {
                        formattedIntDates.add(DateUtils.getNextMonthDateWithGivenDayForSIP(intSipDates[j]));
                        if (!nextMonthDays.contains(""+intSipDates[j])) {
                            nextMonthDays.add("" + intSipDates[j]);
                            nextMonthDates.add(DateUtils.getNextMonthDateWithGivenDayForSIP(intSipDates[j]));

                        }
                    }else{
                        // Without rollover, a day on or after the cutoff can start this month or
                        // next, so it goes into both lists; the contains checks keep repeated days
                        // out.
                        formattedIntDates.add(DateUtils.getCurrentMonthDateWithGivenDayForSIP(intSipDates[j]));
                        if (!currentMonthDays.contains(""+intSipDates[j])) {
                            currentMonthDays.add("" + intSipDates[j]);
                            currentMonthDates.add(DateUtils.getCurrentMonthDateWithGivenDayForSIP(intSipDates[j]));
                        }
                        if (!nextMonthDays.contains(""+intSipDates[j])) {
                            nextMonthDays.add("" + intSipDates[j]);
                            nextMonthDates.add(DateUtils.getNextMonthDateWithGivenDayForSIP(intSipDates[j]));
                        }
                    }
                }
            }
        }

        // Dates are compared as yyyy-MM-dd local dates; if either one fails to parse, plain string
        // order is used instead.
        Collections.sort(formattedIntDates, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
                int firstVal;
                try {
                    firstVal = formatter.parseLocalDate(o1).compareTo(formatter.parseLocalDate(o2));
                } catch (Exception e) {
                    e.printStackTrace();
                    firstVal = o1.compareTo(o2);
                }
                return firstVal;
            }
        });

        return formattedIntDates;
    }

}
