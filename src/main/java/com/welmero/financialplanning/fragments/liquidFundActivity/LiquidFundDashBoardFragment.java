/*
 * Dashboard screen for the liquid-fund area. It inflates and binds its layout, reads the bank
 * balance once per view, and on every resume sets which amount views show for non-LF, intermediate
 * and full LF users. A seek bar acts as a three-position switch: releasing it at 0 opens
 * LFWithdrawFragment (only when the big-saving balance is positive, otherwise an alert), releasing
 * it at 100 opens LFInvestFragment, and any other release returns it to 50. Taps on the links and
 * containers open info fragments or AllOrdersActivity. The eye icon toggles masking of the balance
 * through the static SHOW_AMOUNT flag.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.Constants;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CustomPasswordTransformationMethod;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.MathUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public class LiquidFundDashBoardFragment extends LiquidFundBaseFragment implements View.OnClickListener {

    public static final String TAG = LiquidFundDashBoardFragment.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; reset to 0 in onCreateView because each new view
     * starts unmasked. 0 means the next eye tap masks the balance; 1 means it unmasks it.
     */
    private static int SHOW_AMOUNT = 0;
    /**
     * Read from ApplicationHelper only in onCreateView, so onResume redraws with the value from
     * when the view was created. A value of 0 or less shows the "--" placeholder.
     */
    double bankBalance = 0.0;

    /**
     * These fields are filled by LiquidFundDashBoardFragment_ViewBinding when ButterKnife.bind
     * runs and set back to null by unbind in onDestroyView, so the views can be used only between
     * those two calls.
     */
    @BindView(R.id.img_show_hide_bank_balance)
    AppCompatImageView imgShowHideBankBalance;
    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.seek_bar_liquid_fund)
    SeekBar seekBarLiquidFund;
    @BindView(R.id.txt_you_could_earned)
    CustomTextView txtYouCouldEarned;
    @BindView(R.id.edt_amount)
    EditText edtAmount;
    @BindView(R.id.ll_lf_user_amount_container)
    LinearLayout llLFUserAmountContainer;
    @BindView(R.id.open_tarns_container)
    LinearLayout openTarnsContainer;
    @BindView(R.id.open_transaction)
    CustomTextView openTransaction;
    @BindView(R.id.big_save_ammount)
    CustomTextView bigSaveAmount;
    @BindView(R.id.open_transaction_arrow)
    CustomTextView openTransactionArrow;
    @BindView(R.id.txt_earned_money)
    CustomTextView txtEarnedMoney;
    @BindView(R.id.data_container)
    LinearLayout dataContainer;
    @BindView(R.id.big_saving_container)
    RelativeLayout bigSavingContainer;
    @BindView(R.id.txt_earned_money_container)
    RelativeLayout txtEarnedMoneyContainer;
    @BindView(R.id.text_how_it_work)
    TextView textHowItWork;
    @BindView(R.id.text_insta_withdrawal_24_7)
    TextView textInstantWithdrawal;
    @BindView(R.id.text_insta_return)
    TextView textInstantReturn;

    /**
     * The dialog last returned by showAlertDialog; it is overwritten each time the no-balance
     * alert is shown.
     */
    private Dialog alert;
    /**
     * Kept so that onDestroyView can release the view bindings.
     */
    private Unbinder unbinder;

    @Override
    protected int getTitleRes() {
        return R.string.heading_dashboard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_liquid_fund_dashboard, container, false);
        unbinder = ButterKnife.bind(this, view);
        SHOW_AMOUNT = 0;

        // Must be read before initializeResources, which uses it for both the non-LF message and
        // the balance text.
        bankBalance = ApplicationHelper.getInstance().getBankBalance();
        openTransactionArrow.setText("e");
        initializeResources();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is nulled after unbind because a second unbind on the same binding throws
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initializeResources is called from both onCreateView and here, so on first display it
        // runs twice. It must stay repeatable; it only sets visibility, text, listeners and the
        // seek bar position.
        initializeResources();
    }

    /**
     * Chooses which amount views show from the LF folio number. Non-LF users get only the "you
     * could earn" line based on bankBalance, intermediate users get zeros, and all others get
     * figures from LFUtils.setLFDashBoard. It then wires the click listeners, refreshes the
     * balance text and puts the seek bar back to the middle.
     */
    private void initializeResources() {

        dataContainer.setVisibility(View.VISIBLE);
        // The amount input is hidden on this screen in every case.
        edtAmount.setVisibility(View.GONE);
        if (LFUtils.isNonLFUser(TradeLoginManager.getLFFolioNumber())) {
            llLFUserAmountContainer.setVisibility(View.GONE);
            txtYouCouldEarned.setVisibility(View.VISIBLE);
            bigSaveAmount.setVisibility(View.GONE);
            txtEarnedMoney.setVisibility(View.GONE);
            LFUtils.setNONLFUserMessage(txtYouCouldEarned, bankBalance);
        } else {
            llLFUserAmountContainer.setVisibility(View.VISIBLE);
            txtYouCouldEarned.setVisibility(View.GONE);
            bigSaveAmount.setVisibility(View.VISIBLE);
            txtEarnedMoney.setVisibility(View.VISIBLE);
            // This check runs only for users who are not non-LF, and the folio number is read from
            // TradeLoginManager again rather than reused.
            if (LFUtils.isIntermediateLFUser(TradeLoginManager.getLFFolioNumber())) {
                bigSaveAmount.setText("0");
                txtEarnedMoney.setText("0.00");
            } else {
                LFUtils.setLFDashBoard(bigSaveAmount, txtEarnedMoney);
            }

        }

        textHowItWork.setOnClickListener(this);
        textInstantWithdrawal.setOnClickListener(this);
        textInstantReturn.setOnClickListener(this);
        openTarnsContainer.setOnClickListener(this);
        bigSavingContainer.setOnClickListener(this);
        txtEarnedMoneyContainer.setOnClickListener(this);
        // This sets txtYouCouldEarned's text again for every user type, so the final text of that
        // view is the one built in setRefreshViewData.
        setRefreshViewData();
        imgShowHideBankBalance.setOnClickListener(this);
        // 50 is the neutral rest point between the withdraw end (0) and the invest end (100); it
        // is reset on every setup.
        seekBarLiquidFund.setProgress(50);
        // A new listener replaces the previous one each time initializeResources runs.
        seekBarLiquidFund.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Dragging fully left withdraws, fully right invests; anything else snaps back to the middle.
                if ((seekBar.getProgress() > 50 && seekBar.getProgress() < 100) || (seekBar.getProgress() > 0 && seekBar.getProgress() < 50)) {
                    // The "progress" property is animated back to 50 over the platform's short
                    // animation time, so a release at, for example, 73 glides back instead of
                    // jumping.
                    int pro = 50;
                    ObjectAnimator animation = ObjectAnimator.ofInt(seekBar, "progress", pro);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                    animation.start();
                } else if (seekBar.getProgress() == 0) {
                    // On a release at 0, the bar returns to 50 after 100 ms through
                    // SeekBarResetRunnable, while the withdraw path starts straight away.
                    seekBar.postDelayed(new SeekBarResetRunnable(seekBar), 100L);
                    openFragment(200);
                } else if (seekBar.getProgress() == 100) {
                    // A release at 100 mirrors this, using SeekBarResetRunnableAlt and the invest
                    // path (201).
                    seekBar.postDelayed(new SeekBarResetRunnableAlt(seekBar), 100L);
                    openFragment(201);
                }
            }
        });
    }

    /**
     * 200 selects the withdraw path and any other value selects the invest path; the same number
     * is passed on as the "lf_fragment_type" argument. Withdraw opens only when the red-scheme
     * detail exists and its big-saving balance parses above 0. For example, a balance of "0" or a
     * null detail falls through to the no-balance alert.
     */
    private void openFragment(int height) {

        if (height == 200) {
            LFFolioResponse.folioObject redSchemeDetail = TradeLoginManager.getLFRedSchemeDetailObject();
            if (redSchemeDetail != null) {
                double bigSaving = ObjectUtils.getDoubleFromString(redSchemeDetail.getBigSavingBalance());

                if (bigSaving > 0) {
                    LFWithdrawFragment fragment = new LFWithdrawFragment();
                    Bundle arguments = new Bundle();
                    arguments.putInt("lf_fragment_type", 200);
                    fragment.setArguments(arguments);
                    replaceFragment(fragment, true);
                    // The early return stops the no-balance alert below from showing as well.
                    return;
                }

            }

            showAlertDialog(AppUiHelper.getAppResourceString(R.string.lf_no_balance_availbale));

        } else {
            // This path has no balance check; LFInvestFragment opens for every value other than
            // 200.
            LFInvestFragment fragment = new LFInvestFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("lf_fragment_type", 201);
            fragment.setArguments(arguments);
            replaceFragment(fragment, true);
        }


    }

    /**
     * A positive balance is rounded to a whole number before formatting, so 123456.7 becomes
     * 123457. The yearly earnings line comes from ObjectUtils.getLFEarnedMoney(bankBalance),
     * rounded up by MathUtils.roundUp.
     */
    private void setRefreshViewData() {

        if (bankBalance > 0) {
            txtBalance.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(bankBalance)));
        } else {
            // A zero or negative balance shows a placeholder instead of an amount.
            txtBalance.setText("--");
        }

        double earnedMoneyPerAnum = ObjectUtils.getLFEarnedMoney(bankBalance);
        // The resource string is joined directly to the rounded-up figure with no space between
        // them, followed by " annually".
        String earnedMoneyText = String.format("%s%d annually", AppUiHelper.getAppResourceString(R.string.non_lf_user_message), MathUtils.roundUp(earnedMoneyPerAnum));
        txtYouCouldEarned.setText(earnedMoneyText);
    }

    /**
     * The click lambda reads the alert field when it runs, which is after this assignment has
     * finished, so it logs the no-money event and dismisses the dialog that was just returned.
     */
    private void showAlertDialog(final String message) {
        alert = DialogUtils.showLFConfirmationDialog(getContext(), new CustomOnClickListener(alert, (v, alert1) -> {
            if (alert != null) {
                CleverTapManager.sendBSANoMoneyEvent(AppContext.getInstance(), "Big Savings");
                alert.dismiss();
            }
        }), message);
    }

    /**
     * Handles the views registered in initializeResources. Each of the three info links logs an
     * analytics event before replacing this fragment.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.text_how_it_work:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "BS-SBigSavings-TxtHowitsWorks");
                replaceFragment(new HowItWorksFragment(), true);

                break;
            case R.id.text_insta_withdrawal_24_7:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "BS-SBigSavings-TxtInstWithdraw");
                replaceFragment(new InstaWithdrawFragment(), true);

                break;
            // All three containers open AllOrdersActivity. The big-saving filter is added only for
            // trading clients or MF users, but isfromDashboard is set for everyone.
            case R.id.big_saving_container:
            case R.id.open_tarns_container:
            case R.id.txt_earned_money_container:
                intent = new Intent(getActivity(), AllOrdersActivity.class);
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser())
                    intent.putExtra("investmentType", Constants.InvestmentTypeFilter.INVESTMENT_TYPE_BIG_SAVING);
                intent.putExtra("isfromDashboard", true);
                startActivity(intent);

                break;
            case R.id.text_insta_return:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "BS-SBigSavings-TxtLst1yearPerf");
                replaceFragment(new LFWebViewFragment(), true);

                break;
            case R.id.img_show_hide_bank_balance:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "BS-SBigSavings-Icneye");
                // State 0 applies the password-style mask and shows the crossed-eye icon; state 1
                // removes the mask. Both branches rewrite the text from bankBalance, so after any
                // toggle a "--" placeholder becomes a rounded amount, for example 0.
                if (SHOW_AMOUNT == 0) {
                    txtBalance.setTransformationMethod(new CustomPasswordTransformationMethod());
                    txtBalance.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(bankBalance)));
                    SHOW_AMOUNT = 1;
                    AppUiHelper.setImageFromResource(R.drawable.ic_eye_cross, imgShowHideBankBalance);
                } else {
                    txtBalance.setTransformationMethod(null);
                    txtBalance.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(bankBalance)));
                    SHOW_AMOUNT = 0;
                    AppUiHelper.setImageFromResource(R.drawable.ic_icon_eye, imgShowHideBankBalance);
                }

                break;

        }

    }


}
