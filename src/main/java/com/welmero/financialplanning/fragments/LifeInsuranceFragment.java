/*
 * Shows one insurance promo banner in a paged set, chosen by the position stored in its arguments,
 * and opens the matching insurance screen when the card is tapped. newInstance writes the
 * position, and onCreateView reads it once to pick the drawable and to build the click listener.
 * Each tap sends analytics events before starting the activity.
 */
package com.welmero.financialplanning.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;
import com.welmero.financialplanning.utils.ApplicationUtils;

@Deprecated
@kotlin.Deprecated(message = "https://issues.example/browse/PROJ-3378")
public class LifeInsuranceFragment extends Fragment{

    /**
     * Sends the card-click event through CleverTapManager and AppFlyerManager only when a
     * logged-in email is available. The AppFlyerManager call receives the user details but not the
     * event name, so both cards report the same event there.
     */
    private void invokeAppsCleverEvent(String event) {
        if (TradeLoginManager.getEmail()!=null)
        {
            CleverTapManager.sendInsuranceCardClick(AppContext.getInstance(),TradeLoginManager.getEmail(),TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(),ApplicationUtils.getAppVersion(),event);
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerInsuranceCardClick(AppContext.getInstance(),TradeLoginManager.getEmail(),TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(),ApplicationUtils.getAppVersion());
        }

    }

    @BindView(R.id.imgFragFirst)
    AppCompatImageView imgFragFirst;

    /**
     * Stores the card position under the key "position", which onCreateView reads back with a
     * default of 0.
     */
    public static LifeInsuranceFragment newInstance(int position) {
        LifeInsuranceFragment fragmentFirst = new LifeInsuranceFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.life_insurance_layout, container, false);
        ButterKnife.bind(this, view);
        // Position 0 shows the life insurance banner, position 1 the health insurance banner.
        final int position;
        // Without arguments the layout's own image stays and no click listener is attached, so
        // tapping the card does nothing.
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);

            // Any position other than 0 or 1 also keeps the default image, and its click listener
            // matches no case.
            switch (position){

                case 0 :
                    // A failed drawable load is only printed, leaving whatever image the layout
                    // set.
                    try{
                        imgFragFirst.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.bannerlifeinsurance));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 1 :
                    try{
                        imgFragFirst.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.bannerhealthinsurance));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;

            }
            // The listener sits on the root view so the whole card can be tapped. It captures the
            // final position, so the destination is fixed when the view is created.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    switch (position){

                        case 0:
                            invokeAppsCleverEvent("IN-SInsurance-CrdLifeInsurance");
                            Intent termInsuranceIntent = new Intent(getActivity(), TermInsuranceActivity.class);
                            startActivity(termInsuranceIntent);

                            break;

                        case 1:
                            invokeAppsCleverEvent("IN-SInsurance-CrdhealthInsurance");
                            Intent healthInsurance = new Intent(getActivity(), HealthInsuranceV2Activity.class);
                            // Passes "Dashboard" under the "from" extra to the health insurance
                            // screen.
                            healthInsurance.putExtra("from", "Dashboard");
                            startActivity(healthInsurance);

                            break;


                    }

                }
            });
        }
        return view;
    }
}
