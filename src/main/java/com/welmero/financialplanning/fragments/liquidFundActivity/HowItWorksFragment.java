/*
 * Shows the how-it-works screen, which has one button that opens the liquid-fund invest screen and
 * logs an analytics event. onCreateView inflates the layout and binds the button, then
 * initializeResources styles it and makes this fragment its click listener. That order is required
 * because the button field stays null until ButterKnife.bind runs.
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

public class HowItWorksFragment extends LiquidFundBaseFragment implements HelperInterface, View.OnClickListener{

    @BindView(R.id.btn_invest_smart)
    AppCompatButton btnInvestSmart;

    public static final String TAG = HowItWorksFragment.class.getSimpleName();

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initializeResources(){
        btnInvestSmart.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(),R.drawable.rounded_yellow_button));
        btnInvestSmart.setOnClickListener(this);
    }

    @Override
    public ApplicationHelper getHelper(){
        return ApplicationHelper.getInstance();
    }

    @Override
    protected int getTitleRes() {
        return R.string.heading_how_it_works;
    }

    public HowItWorksFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_liquid_how_it_works, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    @Override
    public void onClick(View view) {
        // Both branches open LFInvestFragment. The only difference is the replaceFragment flag:
        // true for trading clients or MF users, false for everyone else.
        switch (view.getId()){
            case R.id.btn_invest_smart:
                if ((TradeLoginManager.isTradingClient()) || (TradeLoginManager.isMFUser())){
                    replaceFragment(new LFInvestFragment(), true);
                }else {
                    replaceFragment(new LFInvestFragment(), false);
                }
                // The event is sent after navigation starts, and only while the fragment is
                // attached.
                if (getActivity() != null){
                    boolean isFromDashboard = false;
                    Bundle bundle = this.getArguments();
                    if (bundle != null) {
                        // Reads the "isfromDashboard" key, which is false when there are no
                        // arguments or the key is absent. BigSavingsFragment forwards its own
                        // arguments here, so the value depends on what that bundle holds.
                        isFromDashboard = bundle.getBoolean("isfromDashboard", false);
                    }
                    CleverTapManager.lfBSAWorkingEvent(getActivity(), TradeLoginManager.getPartyCode(), isFromDashboard);
                }
                break;
        }
    }
}
