/*
 * Shows the liquid-fund big-savings explainer screen and sends its button and three text links on
 * to the next screen in the flow. onCreateView inflates the layout, binds the views, wires the
 * click handlers, sends an analytics event labelled by entry point, and registers a login-success
 * listener under TAG. onClick chooses the next fragment from the id of the tapped view. The entry
 * point comes from the fromInvestNow argument, and both the analytics label and the button's
 * destination depend on it.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;

public class BigSavingsFragment extends LiquidFundBaseFragment implements HelperInterface, View.OnClickListener {

    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.text_big_saving_description)
    TextView textBigSavingDescription;
    @BindView(R.id.text_how_it_work)
    TextView textHowItWork;
    @BindView(R.id.text_insta_withdrawal_24_7)
    TextView textInstantWithdrawal;
    @BindView(R.id.text_insta_return)
    TextView textInstantReturn;
    @BindView(R.id.btn_invest_now)
    AppCompatButton btnEarnMore;

    /**
     * Also used as the key when this fragment's login-success listener is registered with the
     * shared helper.
     */
    public static final String TAG = "BigSavingsFragment";

    @Override
    public ApplicationHelper getHelper(){
        return ApplicationHelper.getInstance();
    }

    @Override
    protected int getTitleRes() {
        return R.string.heading_why_big_saving;
    }

    /**
     * Must run after ButterKnife.bind, because every view field it touches is null until then. The
     * analytics event is skipped when getActivity() returns null, that is when the fragment is not
     * attached. Its label is "Invest now" when the screen was opened with fromInvestNow set to
     * true, and "Menu" otherwise.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initializeResources() {
        btnEarnMore.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(),R.drawable.rounded_yellow_button));
        btnEarnMore.setOnClickListener(this);
        textHowItWork.setOnClickListener(this);
        textInstantWithdrawal.setOnClickListener(this);
        textInstantReturn.setOnClickListener(this);
        if (getActivity() != null){
            if (isFromInvestNowScreen()){
                CleverTapManager.lfWhyBSAEvent(getActivity(), TradeLoginManager.getPartyCode(), TradeLoginManager.getMobileNumber(), "Invest now", TradeLoginManager.getEmail());
            }else {
                CleverTapManager.lfWhyBSAEvent(getActivity(), TradeLoginManager.getPartyCode(), TradeLoginManager.getMobileNumber(), "Menu", TradeLoginManager.getEmail());
            }
        }
    }

    public BigSavingsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_liquid_big_savings, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        // Wraps this fragment in a LoginSuccessOpenInvest and registers it with the
        // ApplicationHelper singleton, keyed by TAG.
        getHelper().setLoginSuccessListener(new LoginSuccessOpenInvest(this), TAG);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Trading clients and MF users go to LFInvestFragment when they came from the
            // invest-now screen, and to the dashboard otherwise. Every other user goes to
            // LFInvestFragment whatever the entry point. For example, an MF user who opened this
            // screen from the menu lands on LiquidFundDashBoardFragment.
            case R.id.btn_invest_now:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"BS-SWhyBigSavings-BnProceed");
                if ((TradeLoginManager.isTradingClient()) || (TradeLoginManager.isMFUser())){
                    if (isFromInvestNowScreen()){
                        replaceFragment(new LFInvestFragment(), false);
                    } else{
                        replaceFragment(new LiquidFundDashBoardFragment(), false);
                    }
                } else {
                    replaceFragment(new LFInvestFragment(), false);
                }
                break;
            case R.id.text_how_it_work:
                Fragment fragment = new HowItWorksFragment();
                // Hands the same argument bundle on, so HowItWorksFragment reads its own flags
                // from whatever this screen was given.
                fragment.setArguments(getArguments());
                replaceFragment(fragment, true);
                break;
            case R.id.text_insta_withdrawal_24_7:
                replaceFragment(new InstaWithdrawFragment(), true);
                break;
            case R.id.text_insta_return:
                replaceFragment(new LFWebViewFragment(), true);
                break;
        }
    }

    /**
     * Returns false when there are no arguments or the key is absent, since Bundle.getBoolean
     * defaults to false.
     */
    private boolean isFromInvestNowScreen(){
        boolean isfromDashboard = false;
        Bundle bundle = this.getArguments();
        if (bundle != null){
            isfromDashboard =  bundle.getBoolean("fromInvestNow");
        }
        return isfromDashboard;
    }
}
