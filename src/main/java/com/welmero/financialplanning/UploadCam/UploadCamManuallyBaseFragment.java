/*
 * Shows the manual-upload landing screen, a single "choose file" card, and opens
 * UploadCamManuallyFragment when it is tapped. onCreateView binds the layout and then calls
 * initializeResources, which reads the "camsBackStackType" flag from the arguments and attaches
 * the click listener. onViewCreated logs an impression, and onResume sets the toolbar title when
 * UploadCamActivity is the host. Tapping the card logs a CleverTap event and a click event, then
 * swaps the main frame to the next fragment and passes the same flag on.
 */
package com.welmero.financialplanning.UploadCam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCamActivity;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;

public class UploadCamManuallyBaseFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = UploadCamManuallyBaseFragment.class.getSimpleName();

    @BindView(R.id.ll_choose_file)
    LinearLayoutCompat llChooseFile;

    /**
     * Stays false unless the arguments carry the key, and it is forwarded unchanged under the same
     * key, so both screens see one value.
     */
    private boolean isCamsFromFpInvestments = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_file:
                // Two separate analytics records are written per tap: this CleverTap event and the
                // BaseAnalytics click just below, both before navigation.
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SUploadManual-CrdChooseFile");
                eventChooseFileFromDeviceCard();
                Fragment uploadCamManuallyFragment = new UploadCamManuallyFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("camsBackStackType", isCamsFromFpInvestments);
                uploadCamManuallyFragment.setArguments(bundle);
                // replace swaps this fragment out of framelayout_main, and addToBackStack lets
                // Back pop straight back to this card.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.framelayout_main, uploadCamManuallyFragment, UploadCamManuallyFragment.class.getSimpleName())
                        .addToBackStack(UploadCamManuallyFragment.class.getSimpleName())
                        .commit();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_upload_cam_manually_base, container, false);
        // Must run before initializeResources, because llChooseFile stays null until the binding
        // assigns it.
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning here through Back restores this heading after the
        // next screen changed it, and other hosts keep their own title.
        if (getActivity() instanceof UploadCamActivity)
            ((UploadCamActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.add_investment_upload_manually_heading));
    }

    private void initializeResources() {
        if (getActivity() != null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // A missing key yields false, matching the field's default.
                isCamsFromFpInvestments = arguments.getBoolean("camsBackStackType", false);
            }
        }

        llChooseFile.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When Back pops this fragment off the back stack its view is rebuilt, so this impression
        // fires again on each return, not only on first display.
        eventAddInvestmentUploadManuallyImpression();
    }

    private void eventAddInvestmentUploadManuallyImpression(){
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_ADD_INVESTMENTS_UPLOAD_MANUALLY(),
                EventTypeConstants.Companion.getIMPRESSION(),
                EventTypeConstants.Companion.getSUB_SCREEN(),
                EventNameConstants.Companion.getS_ADD_INVESTMENT_UPLOAD_MANUALLY(),
                EventIDConstants.Companion.get5_3_0_0_0(),
                "");
    }

    /**
     * Logs the card click under this screen with the sub-card type, called from onClick just
     * before the fragment transaction.
     */
    private void eventChooseFileFromDeviceCard(){
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_ADD_INVESTMENTS_UPLOAD_MANUALLY(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_CARD(),
                EventNameConstants.Companion.getCHOOSE_FILE_FROM_DEVICE(),
                EventIDConstants.Companion.get5_3_1_0_0(),
                "");
    }
}
