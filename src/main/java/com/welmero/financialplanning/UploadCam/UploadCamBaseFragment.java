/*
 * Entry screen with two choices. onCreateView reads the camsBackStackType flag from its arguments
 * and wires both rows to onClick. onClick builds the chosen screen and gives it a new Bundle that
 * holds only that flag, so any other arguments are dropped. It then replaces the main frame and
 * adds the change to the back stack.
 */
package com.welmero.financialplanning.UploadCam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCamActivity;
import com.welmero.financialplanning.fragments.BaseFragment;

/**
 * First CAMS screen: request the statement by email, or upload a statement PDF by hand. The
 * camsBackStackType argument is passed on to either screen.
 */
public class UploadCamBaseFragment extends BaseFragment implements View.OnClickListener {

    private boolean isCamsFromFpInvestments = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upload_cam_base, container, false);
        if (getArguments() != null) {
            // false is used both when there are no arguments and when the key is absent.
            isCamsFromFpInvestments = getArguments().getBoolean("camsBackStackType", false);
        }
        rootView.findViewById(R.id.ll_request_statement).setOnClickListener(this);
        rootView.findViewById(R.id.ll_upload_manually).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs in onResume, the title is set again each time the screen returns from
        // the back stack. Under any other host activity the title is left alone.
        if (getActivity() instanceof UploadCamActivity)
            ((UploadCamActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.upload_cam_portfolio_heading));
    }

    @Override
    public void onClick(View view) {
        Fragment next;
        if (view.getId() == R.id.ll_request_statement) {
            next = new UploadCamRequestFragment();
        } else if (view.getId() == R.id.ll_upload_manually) {
            next = new UploadCamManuallyBaseFragment();
        } else {
            // Clicks from any other view are ignored.
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("camsBackStackType", isCamsFromFpInvestments);
        next.setArguments(bundle);
        // The back-stack name is the class name, which UploadCamRequestFragment pops when done.
        String tag = next.getClass().getSimpleName();
        // Unlike the PAN screen's transaction, this one is added to the back stack, so back from
        // either child returns here.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.framelayout_main, next, tag)
                .addToBackStack(tag)
                .commit();
    }
}
