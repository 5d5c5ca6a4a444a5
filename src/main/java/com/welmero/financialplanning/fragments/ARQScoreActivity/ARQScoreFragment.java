/*
 * Shows an index-chart card whose switch flips between a Sensex view (checked) and a Nifty view
 * (unchecked), updating a label and image and sending an analytics event on each flip. ButterKnife
 * fills the three view fields in onCreateView, and the stored Unbinder releases them in
 * onDestroyView, so the listener can only touch those fields while the view exists. On each resume
 * the fragment checks which activity hosts it and sets that activity's title to the score heading,
 * adjusting toolbar and search controls for some hosts.
 */
package com.welmero.financialplanning.fragments.ARQScoreActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.Nullable;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;

public class ARQScoreFragment extends BaseFragment {
    /**
     * Counts switch callbacks seen so far; the Nifty branch reads it before it is incremented, so
     * the first callback sees 0.
     */
    int intEvent = 0;

    @BindView(R.id.txt_switch_case)
    CustomTextView txtSwitchCase;
    @BindView(R.id.btn_sen_nif)
    Switch btnSenNif;
    @BindView(R.id.img_arq_score_type)
    ImageView imgArqScoreType;

    /**
     * Kept so onDestroyView can release the bindings; it is null before the view is created and
     * after it is destroyed.
     */
    private Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arq_score_data, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both branches rewrite the label and the chart image, so the view matches the current
        // switch state however many times it flips.
        btnSenNif.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The Sensex branch reports on every callback; only the Nifty event depends on the
                // counter.
                if (buttonView.isChecked()) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MF-SMutualFunds-SwpSnsx");
                    txtSwitchCase.setText(AppContext.getInstance().getResources().getString(R.string.arq_switch_sensex));
                    AppUiHelper.setImageFromAppResource(R.drawable.ic_sensex_chart, imgArqScoreType);

                } else {
                    // The initial unchecked callback is not reported as a switch event.
                    if (intEvent > 0)
                        CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MF-SMutualFunds-SwpNfty");
                    txtSwitchCase.setText(AppContext.getInstance().getResources().getString(R.string.arq_switch_nifty));
                    AppUiHelper.setImageFromAppResource(R.drawable.ic_nifty_chart, imgArqScoreType);
                }
                // Incremented after either branch, so after one Sensex flip (0 to 1) a later flip
                // back to Nifty is reported.
                intEvent++;
            }
        });
        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind stops a repeated onDestroyView from calling unbind twice, which
        // throws IllegalStateException because the binding's target is already cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Branches are tested in order and the first matching host type wins. If the fragment is
        // detached, getActivity() is null, every instanceof test fails and nothing changes. Only
        // the MFNewJourneyActivity and OnboardingActivity hosts also adjust search and toolbar
        // controls.
        if (getActivity() instanceof HealthCheckActivityV3) {
            ((HealthCheckActivityV3) getActivity()).setActivityTitle(AppContext.getInstance().getResources().getString(R.string.arq_score_heading));

        } else if (getActivity() instanceof QuickSipSchemeActivity) {
            ((QuickSipSchemeActivity) getActivity()).setActivityTitle(AppContext.getInstance().getResources().getString(R.string.arq_score_heading));
        }  else if (ObjectUtils.isNotNull(getActivity()) && getActivity() instanceof MFMergerActivity) {
            ((MFMergerActivity) getActivity()).setActivityTitle(AppContext.getInstance().getResources().getString(R.string.arq_score_heading));
        }else if (ObjectUtils.isNotNull(getActivity()) && getActivity() instanceof MutualFundBuyActivity) {
            ((MutualFundBuyActivity) getActivity()).setActivityTitle(AppContext.getInstance().getResources().getString(R.string.arq_score_heading));
        }else if (ObjectUtils.isNotNull(getActivity()) && getActivity() instanceof MFNewJourneyActivity) {
            ((MFNewJourneyActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.arq_score_heading));
            ((MFNewJourneyActivity) getActivity()).showOrHideSearchDialog(0);
        }else if (getActivity() instanceof OnboardingActivity) {
            ((OnboardingActivity) getActivity()).showSearchIcon(false);
            ((OnboardingActivity) getActivity()).hideToolbar(false);
            ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().getString(R.string.arq_score_heading));
        }else if (ObjectUtils.isNotNull(getActivity()) && getActivity() instanceof MFNewJourneyActivity) {
            ((MFNewJourneyActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.arq_score_heading));
            ((MFNewJourneyActivity) getActivity()).showOrHideSearchDialog(0);
        }
    }

}
