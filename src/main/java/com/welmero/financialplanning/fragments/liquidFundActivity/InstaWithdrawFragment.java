/*
 * Shows the insta-withdrawal screen, whose only button logs a proceed event and opens the
 * liquid-fund invest screen. onCreateView inflates the layout and binds btnContinue before
 * initializeResources styles the button and registers this fragment as its click listener. That
 * order must be kept, since the field is null before binding.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;

public class InstaWithdrawFragment extends LiquidFundBaseFragment implements HelperInterface, View.OnClickListener {

    @BindView(R.id.btn_continue)
    AppCompatButton btnContinue;
    public static final String TAG = InstaWithdrawFragment.class.getSimpleName();

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initializeResources(){
        btnContinue.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(),R.drawable.rounded_yellow_button));
        btnContinue.setOnClickListener(this);
    }

    @Override
    public ApplicationHelper getHelper(){
        return ApplicationHelper.getInstance();
    }

    @Override
    protected int getTitleRes() {
        return R.string.heading_insta_withdrawal;
    }

    public InstaWithdrawFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_liquid_insta_withdraw, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    @Override
    public void onClick(View view) {
        // The event is sent before navigating. The destination is always LFInvestFragment; the
        // replaceFragment flag is true for trading clients or MF users and false otherwise.
        switch(view.getId())
        {
            case R.id.btn_continue:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"BS-SInstaWithdrawal-BnProceed");
                if ((TradeLoginManager.isTradingClient()) || (TradeLoginManager.isMFUser())){
                    replaceFragment(new LFInvestFragment(), true);
                }else {
                    replaceFragment(new LFInvestFragment(), false);
                }
                break;
        }
    }
}
