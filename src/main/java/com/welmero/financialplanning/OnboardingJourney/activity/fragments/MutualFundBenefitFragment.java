/*
 * Shows one of eight onboarding help screens about mutual funds, chosen by the integer "Screen"
 * argument, and turns each screen into an accordion of questions whose answers expand on tap.
 * onCreateView first calls getUIScreen to pick the layout and record screenType. It then inflates
 * that layout into rootView, runs the matching initialize method to look up that screen's views
 * and register this fragment as their click listener, and sets the title on an OnboardingActivity
 * or KnowledgeHubActivity host. Every tap arrives in onClick, which toggles the tapped group,
 * collapses its siblings, flips arrow icons and reports each opening through sendEvent. The
 * returns and investment-plan screens also draw comparison bars, which the hide methods reset and
 * the start methods refill each time an answer opens.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.KnowledgeHubActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;

/**
 * One instance serves exactly one screen. Only the initializer matching screenType assigns fields,
 * so the fields of the other seven screens stay null for the fragment's lifetime. onClick can
 * still reach them without trouble, because each initializer registers listeners only on its own
 * header views, so only that screen's view ids ever arrive at onClick.
 */
public class MutualFundBenefitFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final String TAG = "MutualFundBenefitFragment";

    /**
     * Labels and value texts of the returns screen's fd, nifty index and equity bars.
     * initializeReturnView assigns them, hideReturnGraph hides them, and the animation callbacks
     * reveal each pair once its bar has filled.
     */
    AppCompatTextView fdReturnLabel;

    AppCompatTextView fdReturnValue;

    AppCompatTextView equityLabel;

    AppCompatTextView equityValueText;

    AppCompatTextView niftyIndexLabel;

    AppCompatTextView niftyIndexValueText;

    /**
     * Value texts above the investment-plan bars, one per bar. The go-investment pair (fixedBar,
     * equityDecideBar), the lumpsum pair and the SIP pair each have one text per bar.
     */
    AppCompatTextView fixedBarValueText;


    AppCompatTextView equityDecideBarValue;

    AppCompatTextView lumpsumEquityBarValue;

    AppCompatTextView lumpsumFixedBarValue;

    AppCompatTextView sipEquityBarValue;

    AppCompatTextView sipFixedBarValue;


    /**
     * Custom horizontal bars. fdBar, equityBar and niftyIndexBar belong to the returns screen. The
     * remaining six belong to the investment-plan screen as fixed/equity pairs for the
     * go-investment, lumpsum and SIP answers.
     */
    FpCustomProgressBarHorizontal fdBar;

    FpCustomProgressBarHorizontal equityBar;

    FpCustomProgressBarHorizontal niftyIndexBar;

    FpCustomProgressBarHorizontal fixedBar;

    FpCustomProgressBarHorizontal equityDecideBar;

    FpCustomProgressBarHorizontal lumpsumFixedBar;

    FpCustomProgressBarHorizontal lumpsumEquityBar;

    FpCustomProgressBarHorizontal sipFixedBar;

    FpCustomProgressBarHorizontal sipEquityBar;


    /**
     * Each accordion item here and below is a triple: a clickable header View, an arrow image, and
     * a Group. The arrow shows arrow_down while the item is closed and up_arrow while it is open.
     * The Group's visibility is the item's only open/closed state; onClick reads it back instead
     * of keeping a separate flag.
     */
    AppCompatImageView benefitAngelArrow;

    View benefitAngelView;

    Group benefitAngelGroup;

    /**
     * The two items of the choose-best screen (type 2). They are mutually exclusive: opening one
     * sets the other's group to GONE and its arrow down.
     */
    AppCompatImageView chooseMfArrow;

    AppCompatImageView toolInvestorArrow;

    View chooseMfView;

    View toolInvestorView;

    Group chooseMfGroup;

    Group toolInvestorGroup;

    /**
     * Headers of the four investment-plan items (type 3). In onClick, opening any one of them
     * hides the other three groups and resets their arrows.
     */
    View goInvestmentView;

    View idealSipView;

    View idealLumpsumView;

    View minimumInvestmentView;

    AppCompatImageView goInvestmentArrow;

    AppCompatImageView idealSipArrow;

    AppCompatImageView idealLumpsumArrow;

    AppCompatImageView minimumInvestmentArrow;

    Group goInvestmentGroup;

    Group idealSipGroup;

    Group idealLumpsumGroup;

    Group minimumInvestGroup;

    /**
     * Captions and icons beside the go-investment and lumpsum bars. They are hidden by
     * hideDecidePlanGraph and shown again by the start methods when an item opens.
     */
    AppCompatTextView goFdReturnsText;

    AppCompatTextView goEquityReturnsText;

    AppCompatTextView lumpsumEquityText;

    AppCompatTextView lumpsumFdText;

    AppCompatTextView sipEquityText;

    AppCompatTextView sipFdText;

    AppCompatImageView goFdReturnsIcon;

    AppCompatImageView goEquityReturnsIcon;

    AppCompatImageView lumpsumFdArrow;

    AppCompatImageView lumpsumEquityArrow;

    AppCompatImageView sipFdArrow;

    AppCompatImageView sipEquityArrow;


    /**
     * Return screen (type 1) items. The expected-returns item drives the bar animations, while the
     * guarantee item only shows text and stops those bars.
     */
    AppCompatImageView mfReturnArrow;

    AppCompatImageView guaranteeArrow;

    View returnView;

    View guaranteeView;

    Group guaranteeGroup;

    Group expectedReturnsGroup;

    /**
     * The about and benefit items of the default screen (type 0). Pairing is crossed relative to
     * the names: benefitArrow follows aboutMfGroup, and benefitHeaderArrow follows benefitGroup.
     */
    AppCompatImageView benefitArrow;

    AppCompatImageView benefitHeaderArrow;

    View benefitView;

    View aboutMfView;

    Group benefitGroup;

    Group aboutMfGroup;

    /**
     * Three mutually exclusive withdrawal items (type 4). Opening one closes the other two.
     */
    AppCompatImageView lockPeriodArrow;

    AppCompatImageView processWithdrawArrow;

    AppCompatImageView withdrawChargesArrow;

    View lockPeriodView;

    View processWithdrawView;

    View withdrawChargesView;

    Group lockPeriodGroup;

    Group processWithdrawGroup;

    Group withdrawChargesGroup;

    /**
     * The single taxation item (type 6). It has no siblings, so opening it closes nothing else.
     */
    AppCompatImageView taxationArrow;

    View taxationView;

    Group taxationGroup;

    /**
     * Three mutually exclusive transaction items (type 7). Opening one closes the other two.
     */
    AppCompatImageView acknowledgeArrow;

    AppCompatImageView insufficientArrow;

    AppCompatImageView cancelSipArrow;

    View acknowledgeView;

    View insufficientView;

    View cancelSipView;

    Group acknowledgeGroup;

    Group insufficientGroup;

    Group cancelSipGroup;

    /**
     * Texts whose content is set from HTML built in the initializers instead of from the layout,
     * so the dark and bold fragments can alternate within one line.
     */
    AppCompatTextView investmentReturnText1;

    AppCompatTextView investmentReturnText2;

    AppCompatTextView cancelSipText;

    AppCompatTextView investmentTrackText;

    AppCompatTextView lumpsumSipText;

    AppCompatTextView mfReturnText1;

    AppCompatTextView mfReturnText2;

    AppCompatTextView mfReturnText3;

    AppCompatTextView fdReturnText1;

    AppCompatTextView fdReturnText2;

    AppCompatTextView fdReturnText3;

    /**
     * Scroll container of the investment-plan screen. It is returned to the top each time one of
     * that screen's four items opens.
     */
    ScrollView decidePlanScroll;

    /**
     * Inflated layout for the chosen screen. Every initialize method looks its views up from this
     * field, so onCreateView must assign it before calling them.
     */
    View rootView;
    /**
     * Layout resource picked by getUIScreen. It is kept for the inflate call in onCreateView.
     */
    int layoutResId = 0;
    /**
     * Screen number from the "Screen" argument, assigned in getUIScreen. onCreateView compares it
     * against 0 to 7 to choose the initializer and title. It stays 0 when there are no arguments.
     */
    int screenType = 0;

    /**
     * Public no-arg constructor, as the framework needs to recreate fragments. The screen to show
     * is passed only through the arguments Bundle.
     */
    public MutualFundBenefitFragment() {
    }

    /**
     * Maps the "Screen" argument to a layout and stores the raw number in screenType as a side
     * effect, so it must run before any check of screenType. For example, a Bundle holding
     * Screen=3 yields fragment_decide_investment_plan and screenType 3. A value with no case, such
     * as 9, keeps the default layout but still stores 9, so onCreateView then runs no initializer.
     */
    private int getUIScreen() {
        int layout = R.layout.fragment_mutual_fund_benefit;
        // Null arguments skip the switch entirely: the default benefit layout is used and
        // screenType keeps 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a Bundle without "Screen" behaves
            // like screen 0.
            int uiType = bundle.getInt("Screen");
            screenType = uiType;
            switch (uiType) {
                // Case 0 leaves the default layout chosen above, so it matches both the
                // missing-argument path and an explicit 0.
                case 0: {
                    break;
                }
                case 1: {
                    layout = R.layout.fragment_return_from_mutual_fund;
                    break;
                }
                case 2: {
                    layout = R.layout.fragment_choose_best_mf;
                    break;
                }
                case 3: {
                    layout = R.layout.fragment_decide_investment_plan;
                    break;
                }
                case 4: {
                    layout = R.layout.fragment_onboarding_withdrawals;
                    break;
                }
                case 5: {
                    layout = R.layout.fragment_benefit_angelbee;
                    break;
                }
                case 6: {
                    layout = R.layout.fragment_taxation_mf;
                    break;
                }
                case 7: {
                    layout = R.layout.fragment_transaction_related_query;
                    break;
                }

            }
        }
        return layout;
    }

    /**
     * Resets the go-investment and lumpsum bars of the investment-plan screen to hidden and nearly
     * empty. The next fill therefore starts from the same state every time. This includes fixedBar
     * and lumpsumFixedBar, which callers must make visible again after calling this.
     */
    private void hideDecidePlanGraph() {

        fixedBarValueText.setVisibility(View.GONE);
        equityDecideBarValue.setVisibility(View.GONE);


        equityDecideBar.setVisibility(View.GONE);
        fixedBar.setVisibility(View.GONE);
        // The bars are reset to 0.1 rather than 0 before the start methods later set them to 100.
        equityDecideBar.setProgress(.1f);
        fixedBar.setProgress(.1f);

        goFdReturnsIcon.setVisibility(View.GONE);
        goEquityReturnsIcon.setVisibility(View.GONE);
        goFdReturnsText.setVisibility(View.GONE);
        goEquityReturnsText.setVisibility(View.GONE);

        lumpsumFixedBarValue.setVisibility(View.GONE);
        lumpsumEquityBarValue.setVisibility(View.GONE);


        lumpsumEquityBar.setVisibility(View.GONE);
        lumpsumFixedBar.setVisibility(View.GONE);
        lumpsumEquityBar.setProgress(.1f);
        lumpsumFixedBar.setProgress(.1f);

        lumpsumFdArrow.setVisibility(View.GONE);
        lumpsumEquityArrow.setVisibility(View.GONE);
        lumpsumFdText.setVisibility(View.GONE);
        lumpsumEquityText.setVisibility(View.GONE);

    }

    /**
     * Hides every label and bar of the returns screen. It sets equityBar and fdBar to 1 and
     * niftyIndexBar to 0.1. startFixedDepositAnimation relies on fdBar being GONE here and is
     * preceded by the caller making it visible again.
     */
    private void hideReturnGraph() {

        fdReturnLabel.setVisibility(View.GONE);
        fdReturnValue.setVisibility(View.GONE);

        niftyIndexLabel.setVisibility(View.GONE);

        niftyIndexValueText.setVisibility(View.GONE);
        equityLabel.setVisibility(View.GONE);
        equityValueText.setVisibility(View.GONE);

        equityBar.setVisibility(View.GONE);
        niftyIndexBar.setVisibility(View.GONE);
        fdBar.setVisibility(View.GONE);
        equityBar.setProgress(1f);
        niftyIndexBar.setProgress(.1f);
        fdBar.setProgress(1f);
    }

    /**
     * Same reset as hideDecidePlanGraph for the SIP pair of bars and their captions. It is called
     * separately because the go-investment item hides both sets but the SIP item starts its own
     * chain.
     */
    private void hideSIPDecidePlanGraph() {

        sipFixedBarValue.setVisibility(View.GONE);
        sipEquityBarValue.setVisibility(View.GONE);
        sipEquityBar.setVisibility(View.GONE);
        sipFixedBar.setVisibility(View.GONE);
        sipEquityBar.setProgress(.1f);
        sipFixedBar.setProgress(.1f);
        sipFdArrow.setVisibility(View.GONE);
        sipEquityArrow.setVisibility(View.GONE);
        sipFdText.setVisibility(View.GONE);
        sipEquityText.setVisibility(View.GONE);

    }

    /**
     * Binds the single item of the benefit screen (type 5) and makes this fragment its click
     * handler.
     */
    private void initializeBenefit() {
        benefitAngelArrow = rootView.findViewById(R.id.img_benefit_angel_down);
        benefitAngelGroup = rootView.findViewById(R.id.group_benefit_angel);
        benefitAngelView = rootView.findViewById(R.id.view_benefit_angel);
        benefitAngelView.setOnClickListener(this);
    }

    /**
     * Binds both choose-best items and registers their headers. onClick then keeps at most one of
     * their groups open.
     */
    private void initializeChooseBestView() {
        chooseMfArrow = rootView.findViewById(R.id.img_choose_mf_down);
        toolInvestorArrow = rootView.findViewById(R.id.img_tool_investor_down);
        chooseMfGroup = rootView.findViewById(R.id.group_choose_best_mf);
        toolInvestorGroup = rootView.findViewById(R.id.group_tool_experience_investor);
        chooseMfView = rootView.findViewById(R.id.view_choose_best_mf);
        toolInvestorView = rootView.findViewById(R.id.view_tool_experience_investor);
        toolInvestorView.setOnClickListener(this);
        chooseMfView.setOnClickListener(this);
    }

    /**
     * Binds every view of the investment-plan screen, fills the rich texts, and hides all bars
     * before registering listeners. The first tap therefore always finds the graph in its reset
     * state.
     */
    private void initializeDecidePlan() {

        goInvestmentArrow = rootView.findViewById(R.id.img_go_investment_down);
        idealSipArrow = rootView.findViewById(R.id.img_ideal_duration_sip_down);
        idealLumpsumArrow = rootView.findViewById(R.id.img_ideal_duration_lumpsum_down);
        minimumInvestmentArrow = rootView.findViewById(R.id.img_minimum_investment_down);

        goInvestmentGroup = rootView.findViewById(R.id.group_go_investment);
        idealSipGroup = rootView.findViewById(R.id.group_ideal_sip);
        idealLumpsumGroup = rootView.findViewById(R.id.group_ideal_lumpsum);
        minimumInvestGroup = rootView.findViewById(R.id.group_minimum_invest_amount);

        goInvestmentView = rootView.findViewById(R.id.view_go_investment_type);
        idealSipView = rootView.findViewById(R.id.view_ideal_duration_sip);
        idealLumpsumView = rootView.findViewById(R.id.view_ideal_duration_lumpsum);
        minimumInvestmentView = rootView.findViewById(R.id.view_minimum_investment);

        equityDecideBar = rootView.findViewById(R.id.custom_equity_bar);
        equityDecideBarValue = rootView.findViewById(R.id.txt_equity_bar_value);
        fixedBar = rootView.findViewById(R.id.custom_fixed_bar);
        fixedBarValueText = rootView.findViewById(R.id.txt_fixed_bar_value);

        goFdReturnsIcon = rootView.findViewById(R.id.img_go_fd_returns);
        goEquityReturnsIcon = rootView.findViewById(R.id.img_go_equity_returns);
        goFdReturnsText = rootView.findViewById(R.id.txt_go_fd_returns);
        goEquityReturnsText = rootView.findViewById(R.id.txt_go_equity_returns);

        lumpsumEquityBar = rootView.findViewById(R.id.custom_lumpsum_equity_bar);
        lumpsumEquityBarValue = rootView.findViewById(R.id.txt_lumpsum_equity_bar_value);
        lumpsumFixedBar = rootView.findViewById(R.id.custom_lumpsum_fixed_bar);
        lumpsumFixedBarValue = rootView.findViewById(R.id.txt_lumpsum_fixed_bar_value);
        lumpsumFdArrow = rootView.findViewById(R.id.img_lumpsum_fd_returns);
        lumpsumEquityArrow = rootView.findViewById(R.id.img_lumpsum_equity_returns);
        lumpsumFdText = rootView.findViewById(R.id.txt_lumpsum_fd_returns);
        lumpsumEquityText = rootView.findViewById(R.id.txt_lumpsum_equity_returns);

        sipEquityBar = rootView.findViewById(R.id.custom_sip_equity_bar);
        sipEquityBarValue = rootView.findViewById(R.id.txt_sip_equity_bar_value);
        sipFixedBar = rootView.findViewById(R.id.custom_sip_fixed_bar);
        sipFixedBarValue = rootView.findViewById(R.id.txt_sip_fixed_bar_value);
        sipFdArrow = rootView.findViewById(R.id.img_sip_fd_returns);
        sipEquityArrow = rootView.findViewById(R.id.img_sip_equity_returns);
        sipFdText = rootView.findViewById(R.id.txt_sip_fd_returns);
        sipEquityText = rootView.findViewById(R.id.txt_sip_equity_returns);

        // These texts are looked up by generated-style ids from the layout; any layout change must
        // keep these ids.
        investmentReturnText1 = rootView.findViewById(R.id.appCompatTextView55);
        investmentReturnText2 = rootView.findViewById(R.id.appCompatTextView561);

        lumpsumSipText = rootView.findViewById(R.id.appCompatTextView68);

        mfReturnText1 = rootView.findViewById(R.id.txt_mf_returns_1);
        mfReturnText2 = rootView.findViewById(R.id.txt_mf_returns_2);
        mfReturnText3 = rootView.findViewById(R.id.txt_mf_returns_3);

        fdReturnText1 = rootView.findViewById(R.id.txt_fd_returns_1);
        fdReturnText2 = rootView.findViewById(R.id.txt_fd_returns_2);
        fdReturnText3 = rootView.findViewById(R.id.txt_fd_returns_3);

        decidePlanScroll = rootView.findViewById(R.id.scroll_decide_plan);

        // All six investment-plan bars are told to hide their amounts, leaving the separate value
        // texts as the only visible figures.
        fixedBar.isHideAmount(true);
        equityDecideBar.isHideAmount(true);

        lumpsumFixedBar.isHideAmount(true);
        lumpsumEquityBar.isHideAmount(true);

        sipFixedBar.isHideAmount(true);
        sipEquityBar.isHideAmount(true);

        // Builds one line from four string resources, alternating a lighter regular font span with
        // a darker bold span. Html.fromHtml turns the result into styled text.
        String investmentReturnHtml = "<font color='#666666' font-weight='normal' " +
                "font-family='assets/fonts/Roboto-Regular.ttf'>"
                + AppContext.getInstance().getString(R.string.str_investmentplan_return_sub_text_one)
                + "</font> <b><font color='#212121' font-weight='normal' font-family='assets/fonts/Roboto-Medium.ttf'>"
                + AppContext.getInstance().getString(R.string.str_investmentplan_return_sub_text_two)
                + "</font></b><font color='#666666' font-weight='normal'" +
                " font-family='assets/fonts/Roboto-Regular.ttf'>"
                + AppContext.getInstance().getString(R.string.str_investmentplan_return_sub_text_three)
                + "</font> <b><font color='#212121' font-weight='normal' font-family='assets/fonts/Roboto-Medium.ttf'>"
                + AppContext.getInstance().getString(R.string.str_investmentplan_return_sub_text_four)
                + "</font></b>";

        // The same HTML is parsed once for each of the two texts, which share identical content.
        investmentReturnText1.setText(Html.fromHtml(investmentReturnHtml));
        investmentReturnText2.setText(Html.fromHtml(investmentReturnHtml));

        // The single-argument setTextSize is in scaled pixels, overriding whatever size the layout
        // gave these texts.
        investmentReturnText1.setTextSize(14f);
        investmentReturnText2.setTextSize(14f);


        // Same alternating pattern for the lumpsum sentence. It is built from four resources: two
        // lighter spans and two bold darker spans separated by spaces.
        String lumpsumSipHtml = "<font color='#666666' font-weight='normal' " +
                "font-family='assets/fonts/Roboto-Regular.ttf'>"
                + AppContext.getInstance().getString(R.string.onboard_qsip_lumpsum_investment_of)
                + "</font> <b><font color='#212121' font-weight='normal' font-family='assets/fonts/Roboto-Medium.ttf'>"
                + AppContext.getInstance().getString(R.string.onboard_qsip_rs_10000)
                + "</font></b> <font color='#666666' font-weight='normal' " +
                "font-family='assets/fonts/Roboto-Regular.ttf'>"
                + AppContext.getInstance().getString(R.string.string_for)
                + "</font> <b><font color='#212121' font-weight='normal' font-family='assets/fonts/Roboto-Medium.ttf'>"
                + AppContext.getInstance().getString(R.string.onboard_qsip__20_years)
                + "</font></b>";

        lumpsumSipText.setText(Html.fromHtml(lumpsumSipHtml));

        lumpsumSipText.setTextSize(14f);

        // Two-part caption without bold. It is built from a darker label resource and a lighter
        // gain resource, and set on all three mf return texts.
        String mfReturnHtml = "<font color='#212121' font-weight='normal' " +
                "font-family='assets/fonts/Roboto-Regular.ttf'>"
                + AppContext.getInstance().getString(R.string.str_investmentplan_return_mf)
                + "</font> <font color='#666666' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>"
                + AppContext.getInstance().getString(R.string.str_investmentplan_return_mf_gain)
                + "</font>";

        mfReturnText1.setText(Html.fromHtml(mfReturnHtml));
        mfReturnText2.setText(Html.fromHtml(mfReturnHtml));
        mfReturnText3.setText(Html.fromHtml(mfReturnHtml));

        mfReturnText1.setTextSize(12f);
        mfReturnText2.setTextSize(12f);
        mfReturnText3.setTextSize(12f);

        // Counterpart of the mf caption for the fixed deposit texts. It uses the same two colours
        // and the same 12-sp size.
        String fdReturnHtml = "<font color='#212121' font-weight='normal' " +
                "font-family='assets/fonts/Roboto-Regular.ttf'>"
                + AppContext.getInstance().getString(R.string.str_investmentplan_return_fd_)
                + "</font> <font color='#666666' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>"
                + AppContext.getInstance().getString(R.string.str_investmentplan_return_fd_gain)
                + "</font>";

        fdReturnText1.setText(Html.fromHtml(fdReturnHtml));
        fdReturnText2.setText(Html.fromHtml(fdReturnHtml));
        fdReturnText3.setText(Html.fromHtml(fdReturnHtml));

        fdReturnText1.setTextSize(12f);
        fdReturnText2.setTextSize(12f);
        fdReturnText3.setTextSize(12f);

        // Both resets run here so the bars start hidden and at 0.1 before any item can be opened.
        hideDecidePlanGraph();
        hideSIPDecidePlanGraph();

        // Listeners are registered last, after every view they can touch has been assigned.
        goInvestmentView.setOnClickListener(this);
        idealSipView.setOnClickListener(this);
        idealLumpsumView.setOnClickListener(this);
        minimumInvestmentView.setOnClickListener(this);
    }

    /**
     * Binds the two return-screen items and their three bars. It then resets the graph and
     * registers the headers. The reset must follow the lookups because hideReturnGraph
     * dereferences every bar and label.
     */
    private void initializeReturnView() {
        mfReturnArrow = rootView.findViewById(R.id.img_mf_return_down);
        guaranteeArrow = rootView.findViewById(R.id.img_guarantee_down);
        expectedReturnsGroup = rootView.findViewById(R.id.group_expected_returns);
        guaranteeGroup = rootView.findViewById(R.id.group_guarantee);
        returnView = rootView.findViewById(R.id.view_return_mutual_fund);
        guaranteeView = rootView.findViewById(R.id.view_guarantee_mutual_fund);

        fdBar = rootView.findViewById(R.id.custom_fd_bar);
        fdReturnLabel = rootView.findViewById(R.id.txt_return_fd);
        fdReturnValue = rootView.findViewById(R.id.txt_return_fd_value);
        niftyIndexBar = rootView.findViewById(R.id.custom_nifty_index);
        niftyIndexLabel = rootView.findViewById(R.id.txt_nifty_index);
        niftyIndexValueText = rootView.findViewById(R.id.txt_nifty_index_value);
        equityBar = rootView.findViewById(R.id.custom_equity);
        equityLabel = rootView.findViewById(R.id.txt_equity);
        equityValueText = rootView.findViewById(R.id.txt_equity_value);
        // Like the investment-plan bars, these three bars hide their own amounts. Only the label
        // and value texts revealed by the animation callbacks show figures.
        niftyIndexBar.isHideAmount(true);
        fdBar.isHideAmount(true);
        equityBar.isHideAmount(true);
        hideReturnGraph();

        guaranteeView.setOnClickListener(this);
        returnView.setOnClickListener(this);

    }

    /**
     * Binds the taxation item and registers its header. There is nothing to reset because this
     * screen has no bars.
     */
    private void initializeTaxation() {
        taxationArrow = rootView.findViewById(R.id.img_taxation_mf_down);
        taxationGroup = rootView.findViewById(R.id.group_taxation_mf);
        taxationView = rootView.findViewById(R.id.view_taxation_mutual);

        taxationView.setOnClickListener(this);
    }

    /**
     * Binds the three transaction items, fills two of their texts from HTML, and registers the
     * headers.
     */
    private void initializeTransaction() {
        acknowledgeArrow = rootView.findViewById(R.id.img_transact_acknowledge_down);
        insufficientArrow = rootView.findViewById(R.id.img_transact_insufficient_down);
        cancelSipArrow = rootView.findViewById(R.id.img_transact_cancel_sip_down);
        acknowledgeGroup = rootView.findViewById(R.id.group_transact_acknowledge);
        insufficientGroup = rootView.findViewById(R.id.group_transact_insufficient);
        cancelSipGroup = rootView.findViewById(R.id.group_transact_cancel_sip);

        acknowledgeView = rootView.findViewById(R.id.view_transact_acknowledge);
        insufficientView = rootView.findViewById(R.id.view_transact_insufficient);
        cancelSipView = rootView.findViewById(R.id.view_transact_cancel_sip);

        investmentTrackText = rootView.findViewById(R.id.appCompatTextView146);
        cancelSipText = rootView.findViewById(R.id.appCompatTextView148);

        // Two-span line: lighter regular text followed by bold darker text, from two track-path
        // resources.
        String string = "<font color='#666666' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>" +
                AppContext.getInstance().getString(R.string.investment_track_path1)
                + "</font> <b><font color='#212121' " +
                "font-weight='normal' font-family='assets/fonts/Roboto-Medium.ttf'>"
                + AppContext.getInstance().getString(R.string.investment_track_path2)
                + "</font></b>";

        investmentTrackText.setText(Html.fromHtml(string));
        investmentTrackText.setTextSize(14f);

        // Four alternating spans from the cancel-SIP resources. The first span carries a trailing
        // space inside its font tag, and a space also follows each closing tag.
        String string1 = "<font color='#666666' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>" +
                AppContext.getInstance().getString(R.string.cancel_stop_sip_process_1)
                + " </font> <b><font color='#212121' font-weight='normal' font-family='assets/fonts/Roboto-Medium.ttf'>"
                + AppContext.getInstance().getString(R.string.cancel_stop_sip_process_2)
                + "</font></b> <font color='#666666' font-weight='normal' font-family='assets/fonts/Roboto-Regular.ttf'>" +
                AppContext.getInstance().getString(R.string.cancel_stop_sip_process_3)
                + "</font> <b><font color='#212121' font-weight='normal' font-family='assets/fonts/Roboto-Medium.ttf'>"
                + AppContext.getInstance().getString(R.string.cancel_stop_sip_process_4) + "</font></b>";

        cancelSipText.setText(Html.fromHtml(string1));

        cancelSipText.setTextSize(14f);

        acknowledgeView.setOnClickListener(this);
        insufficientView.setOnClickListener(this);
        cancelSipView.setOnClickListener(this);

    }

    /**
     * Binds the about and benefit items of the default screen (type 0) and registers both headers.
     */
    private void initializeView() {
        benefitArrow = rootView.findViewById(R.id.img_mf_benefit_down);
        benefitHeaderArrow = rootView.findViewById(R.id.img_mf_benefit_header_down);
        aboutMfGroup = rootView.findViewById(R.id.group_about_mf);
        benefitGroup = rootView.findViewById(R.id.group_benefit);
        benefitView = rootView.findViewById(R.id.view_benefit_mutual_fund);
        aboutMfView = rootView.findViewById(R.id.view_about_mutual_fund);
        aboutMfView.setOnClickListener(this);
        benefitView.setOnClickListener(this);
    }

    /**
     * Binds the three withdrawal items and registers their headers. onClick keeps at most one of
     * their groups open.
     */
    private void initializeWithdrawal() {
        lockPeriodArrow = rootView.findViewById(R.id.img_lock_period_down);
        processWithdrawArrow = rootView.findViewById(R.id.img_process_withdraw_down);
        withdrawChargesArrow = rootView.findViewById(R.id.img_withdraw_charges_down);
        lockPeriodGroup = rootView.findViewById(R.id.group_lock_period);
        processWithdrawGroup = rootView.findViewById(R.id.group_process_withdraw);
        withdrawChargesGroup = rootView.findViewById(R.id.group_withdraw_charges);

        lockPeriodView = rootView.findViewById(R.id.view_lock_period);
        processWithdrawView = rootView.findViewById(R.id.view_process_withdraw_investment);
        withdrawChargesView = rootView.findViewById(R.id.view_any_withdraw_charges);

        lockPeriodView.setOnClickListener(this);
        processWithdrawView.setOnClickListener(this);
        withdrawChargesView.setOnClickListener(this);
    }

    /**
     * Open state of the go-investment item, read from its group's visibility.
     */
    private boolean isGroupInvestment() {
        return goInvestmentGroup.getVisibility() == View.VISIBLE;
    }

    /**
     * Open state of the expected-returns item. Each return animation callback checks it so that
     * the chain stops once the item is collapsed.
     */
    private boolean isGroupReturnVisible() {
        return expectedReturnsGroup.getVisibility() == View.VISIBLE;
    }

    /**
     * Open state of the SIP item. Both SIP animation callbacks check it before revealing anything.
     */
    private boolean isGroupSIPInvestment() {
        return idealSipGroup.getVisibility() == View.VISIBLE;
    }

    /**
     * Posting defers scrollTo(0, 0) to a later turn of the UI thread's message queue, instead of
     * scrolling in the middle of the click while groups are still changing visibility.
     */
    private void scrollViewMoveToTop() {

        decidePlanScroll.post(new Runnable() {
            public void run() {
                decidePlanScroll.scrollTo(0, 0);
            }
        });
    }

    /**
     * Every opening in onClick reports a card title and the question text through
     * CleverTapManager, using the application context. Closings send nothing.
     */
    private void sendEvent(String cardTitle, String cardProperty) {
        CleverTapManager.sendOnboardTabSelectionEvent(AppContext.getInstance(),
                cardTitle, cardProperty);
    }

    /**
     * Last link of the returns chain, started from the nifty index callback. equityBar runs from 0
     * to 100 over 1000 ms, and its labels appear once the reported amount passes 99, provided the
     * returns group is still open.
     */
    private void startEquityAnimation() {
        Animation anim = new ProgressBarAnimation(equityBar, 0, 100, 0, amount -> {
            // The visibility check stops the reveal if the user collapsed the item during the
            // second that this bar was animating.
            if (amount > 99 && isGroupReturnVisible()) {
                equityLabel.setVisibility(View.VISIBLE);
                equityValueText.setVisibility(View.VISIBLE);
            }
        });
        anim.setDuration(1000);
        equityBar.startAnimation(anim);
        // All three listener methods are empty, so all behaviour of this animation lives in the
        // amount callback above.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows the equity bar, captions and icons of the go-investment answer and sets the bar
     * straight to 100. It then hands over to the lumpsum pair. No Animation object is created, so
     * the whole chain runs within the single click.
     */
    private void startEquityReturnAnimation() {
        equityDecideBarValue.setVisibility(View.VISIBLE);
        equityDecideBar.setVisibility(View.VISIBLE);
        goFdReturnsIcon.setVisibility(View.VISIBLE);
        goEquityReturnsIcon.setVisibility(View.VISIBLE);
        goFdReturnsText.setVisibility(View.VISIBLE);
        goEquityReturnsText.setVisibility(View.VISIBLE);

        equityDecideBar.setProgress(100f);

        startLumpsumFixedAnimation();

    }

    /**
     * First link of the go-investment chain, called from onClick after fixedBar and
     * lumpsumFixedBar were made visible. The call order is fixed then equity then lumpsum fixed
     * then lumpsum equity, all synchronously.
     */
    private void startFixedDecideAnimation() {
        fixedBarValueText.setVisibility(View.VISIBLE);
        equityDecideBar.setVisibility(View.VISIBLE);
        fixedBar.setProgress(100f);

        startEquityReturnAnimation();

    }

    /**
     * First link of the returns chain. fdBar animates for 1000 ms. Once the amount passes 99 with
     * the group still open, the fd labels appear and niftyIndexBar is shown and started, which in
     * turn starts equityBar. Each bar therefore begins only after the previous one has filled.
     */
    private void startFixedDepositAnimation() {
        Animation anim = new ProgressBarAnimation(fdBar, 0, 100, 0, amount -> {
            if (amount > 99 && isGroupReturnVisible()) {
                fdReturnLabel.setVisibility(View.VISIBLE);
                fdReturnValue.setVisibility(View.VISIBLE);
                niftyIndexBar.setVisibility(View.VISIBLE);
                startNiftyIndexAnimation();
            }
        });
        anim.setDuration(1000);
        fdBar.startAnimation(anim);
    }

    /**
     * Last link of the synchronous go-investment chain. It reveals the lumpsum equity bar with its
     * captions and fills it to 100.
     */
    private void startLumpsumEquityAnimation() {
        lumpsumEquityBarValue.setVisibility(View.VISIBLE);
        lumpsumEquityBar.setVisibility(View.VISIBLE);
        lumpsumFdArrow.setVisibility(View.VISIBLE);
        lumpsumEquityArrow.setVisibility(View.VISIBLE);
        lumpsumFdText.setVisibility(View.VISIBLE);
        lumpsumEquityText.setVisibility(View.VISIBLE);

        lumpsumEquityBar.setProgress(100f);
    }

    /**
     * Shows the lumpsum fixed value and the lumpsum equity bar, fills the fixed bar, and then
     * continues to startLumpsumEquityAnimation.
     */
    private void startLumpsumFixedAnimation() {
        lumpsumFixedBarValue.setVisibility(View.VISIBLE);
        lumpsumEquityBar.setVisibility(View.VISIBLE);
        lumpsumFixedBar.setProgress(100f);

        startLumpsumEquityAnimation();

    }

    /**
     * Middle link of the returns chain. It reveals the nifty labels and starts equityBar only
     * after its own amount passes 99 while the returns group is open.
     */
    private void startNiftyIndexAnimation() {
        Animation anim = new ProgressBarAnimation(niftyIndexBar, 0, 100, 0, amount -> {
            if (amount > 99 && isGroupReturnVisible()) {
                niftyIndexLabel.setVisibility(View.VISIBLE);
                niftyIndexValueText.setVisibility(View.VISIBLE);
                equityBar.setVisibility(View.VISIBLE);
                startEquityAnimation();
            }
        });
        anim.setDuration(1000);
        niftyIndexBar.startAnimation(anim);
    }

    /**
     * Each SIP animation is set to 1000 ms, and this one starts only from the fixed bar's
     * callback. The SIP captions can therefore not appear before both timed runs have reached an
     * amount above 99.
     */
    private void startSIPEquityAnimation() {
        // Second link of the SIP chain. The caller shows the SIP equity bar first, and every SIP label
        // becomes visible only from inside this callback, once the amount passes 99 while the SIP
        // group is still open.
        Animation anim = new ProgressBarAnimation(sipEquityBar, 0, 100, 0, amount -> {
            if (amount > 99 && isGroupSIPInvestment()) {
                sipEquityBarValue.setVisibility(View.VISIBLE);
                sipEquityBar.setVisibility(View.VISIBLE);
                sipFdArrow.setVisibility(View.VISIBLE);
                sipEquityArrow.setVisibility(View.VISIBLE);
                sipFdText.setVisibility(View.VISIBLE);
                sipEquityText.setVisibility(View.VISIBLE);
            }
        });
        anim.setDuration(1000);
        sipEquityBar.startAnimation(anim);
    }

    /**
     * First link of the SIP chain, called from onClick after sipFixedBar was made visible. Past an
     * amount of 99 with the SIP group open, it shows the fixed value, shows the equity bar, and
     * starts startSIPEquityAnimation.
     */
    private void startSIPFixedAnimation() {
        Animation anim = new ProgressBarAnimation(sipFixedBar, 0, 100, 0, amount -> {
            if (amount > 99 && isGroupSIPInvestment()) {
                sipFixedBarValue.setVisibility(View.VISIBLE);
                sipFixedBar.setVisibility(View.VISIBLE);
                sipEquityBar.setVisibility(View.VISIBLE);
                startSIPEquityAnimation();
            }
        });
        anim.setDuration(1000);
        sipFixedBar.startAnimation(anim);

    }

    /**
     * Dispatches by view id. Each case toggles one item: if its group is visible it is collapsed
     * and its arrow set down; otherwise the tap is reported, the group is shown, sibling groups on
     * the same screen are set to GONE, and all arrows are updated to match. Ids of other screens
     * never arrive, since only the current screen's headers were registered.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // A single item with no siblings, so opening it changes nothing else.
            case R.id.view_benefit_angel: {
                if (benefitAngelGroup.getVisibility() == View.VISIBLE) {
                    benefitAngelGroup.setVisibility(View.GONE);
                    benefitAngelArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Benefits with Angel BEE",
                            "What are the benefits of investing with Angel BEE?");
                    benefitAngelGroup.setVisibility(View.VISIBLE);
                    benefitAngelArrow.setImageResource(R.drawable.up_arrow);
                }
                break;
            }

            case R.id.view_choose_best_mf: {
                if (chooseMfGroup.getVisibility() == View.VISIBLE) {
                    chooseMfGroup.setVisibility(View.GONE);
                    chooseMfArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Choosing the best mutual fund",
                            "How can I choose the best mutual funds?");
                    // Only the sibling's group and arrow are reset here. For example, if
                    // tool-investor is open and choose-mf is tapped, tool-investor closes and
                    // choose-mf opens.
                    toolInvestorGroup.setVisibility(View.GONE);
                    chooseMfGroup.setVisibility(View.VISIBLE);
                    chooseMfArrow.setImageResource(R.drawable.up_arrow);
                    toolInvestorArrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            }

            case R.id.view_tool_experience_investor: {
                if (toolInvestorGroup.getVisibility() == View.VISIBLE) {
                    toolInvestorGroup.setVisibility(View.GONE);
                    toolInvestorArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Choosing the best mutual fund",
                            "What tools do you have for an experienced investor?");
                    toolInvestorGroup.setVisibility(View.VISIBLE);
                    chooseMfGroup.setVisibility(View.GONE);
                    chooseMfArrow.setImageResource(R.drawable.arrow_down);
                    toolInvestorArrow.setImageResource(R.drawable.up_arrow);
                }
                break;
            }

            // Closing also resets the bars so they do not stay filled inside the hidden group.
            case R.id.view_go_investment_type: {
                if (isGroupInvestment()) {
                    goInvestmentGroup.setVisibility(View.GONE);
                    goInvestmentArrow.setImageResource(R.drawable.arrow_down);
                    hideDecidePlanGraph();

                } else {
                    // Opening order matters: both graphs are reset first, which sets fixedBar and
                    // lumpsumFixedBar GONE. Those two are then made visible again before the chain
                    // fills them, so reordering these steps would leave them hidden.
                    scrollViewMoveToTop();
                    sendEvent("Deciding my investment plan",
                            "Should I go for SIP Investment or Lumpsum Investment?");
                    goInvestmentGroup.setVisibility(View.VISIBLE);
                    idealSipGroup.setVisibility(View.GONE);
                    idealLumpsumGroup.setVisibility(View.GONE);
                    minimumInvestGroup.setVisibility(View.GONE);
                    goInvestmentArrow.setImageResource(R.drawable.up_arrow);
                    idealSipArrow.setImageResource(R.drawable.arrow_down);
                    idealLumpsumArrow.setImageResource(R.drawable.arrow_down);
                    minimumInvestmentArrow.setImageResource(R.drawable.arrow_down);

                    hideDecidePlanGraph();
                    hideSIPDecidePlanGraph();
                    fixedBar.setVisibility(View.VISIBLE);
                    lumpsumFixedBar.setVisibility(View.VISIBLE);
                    startFixedDecideAnimation();
                }
                break;
            }

            // Closing the SIP item hides only the SIP graph. A timed SIP animation that is still
            // running finds the group GONE and stops revealing labels.
            case R.id.view_ideal_duration_sip: {
                if (isGroupSIPInvestment()) {
                    idealSipGroup.setVisibility(View.GONE);
                    idealSipArrow.setImageResource(R.drawable.arrow_down);
                    hideSIPDecidePlanGraph();

                } else {
                    scrollViewMoveToTop();
                    sendEvent("Deciding my investment plan",
                            "What is the ideal duration for SIP Investment?");
                    idealSipGroup.setVisibility(View.VISIBLE);
                    goInvestmentGroup.setVisibility(View.GONE);
                    idealLumpsumGroup.setVisibility(View.GONE);
                    minimumInvestGroup.setVisibility(View.GONE);
                    idealSipArrow.setImageResource(R.drawable.up_arrow);
                    goInvestmentArrow.setImageResource(R.drawable.arrow_down);
                    idealLumpsumArrow.setImageResource(R.drawable.arrow_down);
                    minimumInvestmentArrow.setImageResource(R.drawable.arrow_down);
                    hideDecidePlanGraph();
                    hideSIPDecidePlanGraph();
                    // The SIP chain is timed, unlike the go-investment chain, so only the fixed
                    // bar is shown here and the rest appear from its callbacks.
                    sipFixedBar.setVisibility(View.VISIBLE);
                    startSIPFixedAnimation();
                }
                break;
            }

            // Closing this item does not reset either graph; opening it resets both, because no
            // bars belong to the lumpsum-duration answer.
            case R.id.view_ideal_duration_lumpsum: {
                if (idealLumpsumGroup.getVisibility() == View.VISIBLE) {
                    idealLumpsumGroup.setVisibility(View.GONE);
                    idealLumpsumArrow.setImageResource(R.drawable.arrow_down);

                } else {
                    scrollViewMoveToTop();
                    sendEvent("Deciding my investment plan",
                            "What is the ideal duration for Lumpsum Investment?");
                    hideDecidePlanGraph();
                    hideSIPDecidePlanGraph();
                    idealLumpsumGroup.setVisibility(View.VISIBLE);
                    goInvestmentGroup.setVisibility(View.GONE);
                    idealSipGroup.setVisibility(View.GONE);
                    minimumInvestGroup.setVisibility(View.GONE);
                    idealLumpsumArrow.setImageResource(R.drawable.up_arrow);
                    goInvestmentArrow.setImageResource(R.drawable.arrow_down);
                    idealSipArrow.setImageResource(R.drawable.arrow_down);
                    minimumInvestmentArrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            }

            // Like the lumpsum item, this answer has no bars, so opening it only resets both
            // graphs and collapses the other three groups.
            case R.id.view_minimum_investment: {
                if (minimumInvestGroup.getVisibility() == View.VISIBLE) {
                    minimumInvestGroup.setVisibility(View.GONE);
                    minimumInvestmentArrow.setImageResource(R.drawable.arrow_down);

                } else {
                    scrollViewMoveToTop();
                    sendEvent("Deciding my investment plan",
                            "Minimum amount that I can invest for SIP and Lumpsum");
                    hideDecidePlanGraph();
                    hideSIPDecidePlanGraph();
                    minimumInvestGroup.setVisibility(View.VISIBLE);
                    goInvestmentGroup.setVisibility(View.GONE);
                    idealSipGroup.setVisibility(View.GONE);
                    idealLumpsumGroup.setVisibility(View.GONE);
                    minimumInvestmentArrow.setImageResource(R.drawable.up_arrow);
                    goInvestmentArrow.setImageResource(R.drawable.arrow_down);
                    idealSipArrow.setImageResource(R.drawable.arrow_down);
                }
                // Outside the if/else, so idealLumpsumArrow is set down on both closing and
                // opening of the minimum-investment item.
                idealLumpsumArrow.setImageResource(R.drawable.arrow_down);
                break;
            }

            // The only taxation item. Toggling it affects just its own group and arrow.
            case R.id.view_taxation_mutual: {
                if (taxationGroup.getVisibility() == View.VISIBLE) {
                    taxationGroup.setVisibility(View.GONE);
                    taxationArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Taxation of mutual funds",
                            "What taxes do I need to pay on my investments?");
                    taxationGroup.setVisibility(View.VISIBLE);
                    taxationArrow.setImageResource(R.drawable.up_arrow);
                }
                break;
            }


            // Transaction items are mutually exclusive: opening acknowledge closes insufficient
            // and cancel-SIP and sets their arrows down.
            case R.id.view_transact_acknowledge: {
                if (acknowledgeGroup.getVisibility() == View.VISIBLE) {
                    acknowledgeGroup.setVisibility(View.GONE);
                    acknowledgeArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Transaction related queries",
                            "When will I get an acknowledgement for my investment?");
                    acknowledgeGroup.setVisibility(View.VISIBLE);
                    insufficientGroup.setVisibility(View.GONE);
                    cancelSipGroup.setVisibility(View.GONE);
                    acknowledgeArrow.setImageResource(R.drawable.up_arrow);
                    insufficientArrow.setImageResource(R.drawable.arrow_down);
                    cancelSipArrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            }

            // Same three-way exclusion, with insufficient as the open item.
            case R.id.view_transact_insufficient: {
                if (insufficientGroup.getVisibility() == View.VISIBLE) {
                    insufficientGroup.setVisibility(View.GONE);
                    insufficientArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Transaction related queries",
                            "What will happen if I have insufficient funds for my SIP investment?");
                    insufficientGroup.setVisibility(View.VISIBLE);
                    acknowledgeGroup.setVisibility(View.GONE);
                    cancelSipGroup.setVisibility(View.GONE);
                    insufficientArrow.setImageResource(R.drawable.up_arrow);
                    acknowledgeArrow.setImageResource(R.drawable.arrow_down);
                    cancelSipArrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            }

            // Same three-way exclusion, with cancel-SIP as the open item.
            case R.id.view_transact_cancel_sip: {
                if (cancelSipGroup.getVisibility() == View.VISIBLE) {
                    cancelSipGroup.setVisibility(View.GONE);
                    cancelSipArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Transaction related queries",
                            "How do I cancel or stop my SIP?");
                    cancelSipGroup.setVisibility(View.VISIBLE);
                    acknowledgeGroup.setVisibility(View.GONE);
                    insufficientGroup.setVisibility(View.GONE);
                    cancelSipArrow.setImageResource(R.drawable.up_arrow);
                    acknowledgeArrow.setImageResource(R.drawable.arrow_down);
                    insufficientArrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            }

            // Withdrawal items are mutually exclusive: opening process-withdraw closes
            // withdraw-charges and lock-period.
            case R.id.view_process_withdraw_investment: {
                if (processWithdrawGroup.getVisibility() == View.VISIBLE) {
                    processWithdrawGroup.setVisibility(View.GONE);
                    processWithdrawArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Withdrawals",
                            "What is the process to withdraw my investment?");
                    processWithdrawGroup.setVisibility(View.VISIBLE);
                    withdrawChargesGroup.setVisibility(View.GONE);
                    lockPeriodGroup.setVisibility(View.GONE);
                    processWithdrawArrow.setImageResource(R.drawable.up_arrow);
                    withdrawChargesArrow.setImageResource(R.drawable.arrow_down);
                    lockPeriodArrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            }

            // Same three-way exclusion, with withdraw-charges as the open item.
            case R.id.view_any_withdraw_charges: {
                if (withdrawChargesGroup.getVisibility() == View.VISIBLE) {
                    withdrawChargesGroup.setVisibility(View.GONE);
                    withdrawChargesArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Withdrawals",
                            "Are there any withdrawal charges?");
                    withdrawChargesGroup.setVisibility(View.VISIBLE);
                    processWithdrawGroup.setVisibility(View.GONE);
                    lockPeriodGroup.setVisibility(View.GONE);
                    withdrawChargesArrow.setImageResource(R.drawable.up_arrow);
                    processWithdrawArrow.setImageResource(R.drawable.arrow_down);
                    lockPeriodArrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            }

            // Same three-way exclusion, with lock-period as the open item.
            case R.id.view_lock_period: {
                if (lockPeriodGroup.getVisibility() == View.VISIBLE) {
                    lockPeriodGroup.setVisibility(View.GONE);
                    lockPeriodArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Withdrawals",
                            "Is there a lock-in period?");
                    lockPeriodGroup.setVisibility(View.VISIBLE);
                    withdrawChargesGroup.setVisibility(View.GONE);
                    processWithdrawGroup.setVisibility(View.GONE);
                    lockPeriodArrow.setImageResource(R.drawable.up_arrow);
                    processWithdrawArrow.setImageResource(R.drawable.arrow_down);
                    withdrawChargesArrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            }

            // aboutMfGroup drives benefitArrow, and opening it closes benefitGroup and sets
            // benefitHeaderArrow down.
            case R.id.view_about_mutual_fund: {
                if (aboutMfGroup.getVisibility() == View.VISIBLE) {
                    aboutMfGroup.setVisibility(View.GONE);
                    benefitArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Mutual funds and its benefits",
                            "About mutual funds");
                    aboutMfGroup.setVisibility(View.VISIBLE);
                    benefitGroup.setVisibility(View.GONE);
                    benefitHeaderArrow.setImageResource(R.drawable.arrow_down);
                    benefitArrow.setImageResource(R.drawable.up_arrow);
                }
                break;
            }

            // Mirror of the about case: benefitGroup drives benefitHeaderArrow and closes
            // aboutMfGroup.
            case R.id.view_benefit_mutual_fund: {
                if (benefitGroup.getVisibility() == View.VISIBLE) {
                    benefitGroup.setVisibility(View.GONE);
                    benefitHeaderArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Mutual funds and its benefits",
                            "Benefits of mutual funds");
                    aboutMfGroup.setVisibility(View.GONE);
                    benefitGroup.setVisibility(View.VISIBLE);
                    benefitHeaderArrow.setImageResource(R.drawable.up_arrow);
                    benefitArrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            }

            // Collapsing hides the graph, and any animation still running finds the group GONE in
            // its callback and stops the chain.
            case R.id.view_return_mutual_fund: {
                if (isGroupReturnVisible()) {
                    expectedReturnsGroup.setVisibility(View.GONE);
                    mfReturnArrow.setImageResource(R.drawable.arrow_down);
                    hideReturnGraph();

                } else {
                    sendEvent("Returns from mutual funds",
                            "What returns can I expect from my mutual fund investment?");
                    // Opening order matters. The guarantee group closes and expectedReturnsGroup
                    // becomes visible before the animation starts, because every callback requires
                    // the group to be visible. hideReturnGraph runs before fdBar is made visible,
                    // since it sets fdBar GONE.
                    guaranteeGroup.setVisibility(View.GONE);
                    expectedReturnsGroup.setVisibility(View.VISIBLE);

                    hideReturnGraph();
                    fdBar.setVisibility(View.VISIBLE);
                    startFixedDepositAnimation();
                    mfReturnArrow.setImageResource(R.drawable.up_arrow);
                    guaranteeArrow.setImageResource(R.drawable.arrow_down);
                }
                break;
            }

            // Opening the guarantee item resets the return bars and hides the expected-returns
            // group. Any running return animation then stops at its next visibility check.
            case R.id.view_guarantee_mutual_fund: {
                if (guaranteeGroup.getVisibility() == View.VISIBLE) {
                    guaranteeGroup.setVisibility(View.GONE);
                    guaranteeArrow.setImageResource(R.drawable.arrow_down);
                } else {
                    sendEvent("Returns from mutual funds",
                            "Is there any guarantee for my returns?");
                    hideReturnGraph();
                    guaranteeGroup.setVisibility(View.VISIBLE);
                    expectedReturnsGroup.setVisibility(View.GONE);
                    mfReturnArrow.setImageResource(R.drawable.arrow_down);
                    guaranteeArrow.setImageResource(R.drawable.up_arrow);
                }
                break;
            }

            // Clicks on views whose id has no case are ignored.
            default: {
                break;
            }

        }
    }

    /**
     * Adds nothing to the base class's onCreate; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Builds the view for the selected screen. getUIScreen runs first because it sets both the
     * layout and screenType. The inflated root then feeds the initializer chosen below, and the
     * host's title is set to match the screen. An OnboardingActivity host also receives
     * hideToolbarIcon(true), a KnowledgeHubActivity host gets only the title, and any other host
     * gets neither.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in layoutResId before inflating.
        layoutResId = getUIScreen();
        rootView = inflater.inflate(layoutResId, container, false);
        // The fields in this class carry no binding annotations. They are assigned by findViewById
        // in the initializers, which need rootView to be set first.
        ButterKnife.bind(this, rootView);
        // Each branch calls exactly one initializer. A screenType outside 0 to 7 skips all of them
        // and all titles, leaving the default layout without listeners.
        if (screenType == 0) {
            initializeView();
            // The host is checked by type, so the title call is skipped when the fragment is
            // detached or hosted elsewhere.
            if (getActivity() instanceof OnboardingActivity) {
                ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.mutual_funds_and_its_benefits));
                ((OnboardingActivity) getActivity()).hideToolbarIcon(true);
            } else if (getActivity() instanceof KnowledgeHubActivity) {
                ((KnowledgeHubActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.mutual_funds_and_its_benefits));
            }

        } else if (screenType == 1) {
            initializeReturnView();
            if (getActivity() instanceof OnboardingActivity) {
                ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.returns_from_mutual_funds));
                ((OnboardingActivity) getActivity()).hideToolbarIcon(true);
            } else if (getActivity() instanceof KnowledgeHubActivity) {
                ((KnowledgeHubActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.returns_from_mutual_funds));
            }

        } else if (screenType == 2) {
            initializeChooseBestView();
            if (getActivity() instanceof OnboardingActivity) {
                ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.choosing_the_best_mutual_fund));
                ((OnboardingActivity) getActivity()).hideToolbarIcon(true);
            } else if (getActivity() instanceof KnowledgeHubActivity) {
                ((KnowledgeHubActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.choosing_the_best_mutual_fund));
            }

        } else if (screenType == 3) {
            initializeDecidePlan();
            if (getActivity() instanceof OnboardingActivity) {
                ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.deciding_my_investment_plan));
                ((OnboardingActivity) getActivity()).hideToolbarIcon(true);
            } else if (getActivity() instanceof KnowledgeHubActivity) {
                ((KnowledgeHubActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.deciding_my_investment_plan));
            }

        } else if (screenType == 4) {
            initializeWithdrawal();
            if (getActivity() instanceof OnboardingActivity) {
                ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.withdrawals));
                ((OnboardingActivity) getActivity()).hideToolbarIcon(true);
            } else if (getActivity() instanceof KnowledgeHubActivity) {
                ((KnowledgeHubActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.withdrawals));
            }

        } else if (screenType == 5) {
            initializeBenefit();
            if (getActivity() instanceof OnboardingActivity) {
                ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.benefits_with_angel_bee));
                ((OnboardingActivity) getActivity()).hideToolbarIcon(true);
            } else if (getActivity() instanceof KnowledgeHubActivity) {
                ((KnowledgeHubActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.benefits_with_angel_bee));
            }

        } else if (screenType == 6) {
            initializeTaxation();
            if (getActivity() instanceof OnboardingActivity) {
                ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.taxation_of_mutual_funds));
                ((OnboardingActivity) getActivity()).hideToolbarIcon(true);
            } else if (getActivity() instanceof KnowledgeHubActivity) {
                ((KnowledgeHubActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.taxation_of_mutual_funds));
            }

        } else if (screenType == 7) {
            initializeTransaction();
            if (getActivity() instanceof OnboardingActivity) {
                ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.transaction_related_queries));
                ((OnboardingActivity) getActivity()).hideToolbarIcon(true);
            } else if (getActivity() instanceof KnowledgeHubActivity) {
                ((KnowledgeHubActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().
                        getString(R.string.transaction_related_queries));
            }
        }

        // The same rootView stays referenced by the fragment after it is returned, for the click
        // and animation code.
        return rootView;
    }

    /**
     * Empty; no seek bar events change any state in this fragment.
     */
    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean isUser) {

    }

    /**
     * Empty, like the other SeekBar callbacks.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Empty, like the other SeekBar callbacks.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
