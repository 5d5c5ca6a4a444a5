/*
 * Shows the confirmation screen after an MPIN is set or reset and returns a result to the hosting
 * activity. When the view is created, the bound views are set up. If the host is an MpinActivity,
 * its toolbar is shown with the success title, its home arrow is hidden, back presses are blocked
 * and the title is shifted right. The message text is then chosen from the "mpinStatus" argument.
 * Tapping proceed sets an OK result and finishes the activity.
 */
package com.welmero.financialplanning.mPin;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.melroro.R;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class MPinSetSuccessfulFragment extends MpinBaseFragment implements View.OnClickListener {

    /**
     * Tag under which MpinActivity adds this fragment for fragmentType 6.
     */
    public static final String TAG = "MPinSetSuccessfulFragme";

    @BindView(com.welmero.financialplanning.R.id.img_logo)
    AppCompatImageView imgTitleLogo;

    @BindView(com.welmero.financialplanning.R.id.txt_mpin_success)
    AppCompatTextView txtMpinSuccess;

    @BindView(R.id.btn_proceed)
    AppCompatButton btnProceed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.welmero.financialplanning.R.layout.fragment_mpin_success, container, false);
        ButterKnife.bind(this, view);
        // Must run after binding, since it uses the bound view fields.
        initializeResources();
        return view;
    }


    private void initializeResources() {
        // Toolbar setup happens only under MpinActivity; any other host still gets the message
        // text, the logo and the click listener below.
        if (getActivity() instanceof MpinActivity) {
            ((MpinActivity)getActivity()).setToolbarVisibility(View.VISIBLE);
            ((MpinActivity)getActivity()).setToolbarTitle(AppContext.getInstance().getResources().getString(com.welmero.financialplanning.R.string.title_mpin_succesful));
            ((MpinActivity)getActivity()).setAllowedToBackPress(false);

            ViewGroup toolbar = ((MpinActivity)getActivity()).getToolbar();

            if(toolbar != null) {
                ((MpinActivity) getActivity()).setHomeGone();

                // Assumes the toolbar nests txt_common_toolbar inside usrname_anim_layout (a
                // LinearLayout), which sits inside rel_common_toolbar (a RelativeLayout); the
                // casts and lookups depend on that structure.
                TextView txt_common_toolbar = (TextView) ((LinearLayout) ((RelativeLayout) toolbar.findViewById(com.welmero.financialplanning.R.id.rel_common_toolbar)).
                        findViewById(com.welmero.financialplanning.R.id.usrname_anim_layout)).findViewById(R.id.txt_common_toolbar);

                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) txt_common_toolbar.getLayoutParams();
                if (linearParams != null) {
                    // Sets a 70-pixel left margin on the title, only when it already has
                    // LinearLayout params; setLayoutParams is needed so the change is laid out
                    // again.
                    linearParams.setMargins(70, 0, 0, 0);
                    txt_common_toolbar.setLayoutParams(linearParams);
                }
            }
        }

        Bundle bundle = getArguments();
        if(bundle != null) {

            // A missing key reads as 0, which, like any status other than 5 or 3, leaves the
            // layout's own message text in place.
            int mpinStatus = bundle.getInt("mpinStatus");

            // 5: MPIN set, 3: MPIN reset
            if(mpinStatus != 0) {
                if (mpinStatus == 5) {
                    AppUiHelper.setTextFromResourceCompat(com.welmero.financialplanning.R.string.lbl_mpin_set_succesful, txtMpinSuccess);
                }
                if (mpinStatus == 3) {
                    AppUiHelper.setTextFromResourceCompat(com.welmero.financialplanning.R.string.lbl_mpin_reset_succesful, txtMpinSuccess);
                }
            }

        }
        imgTitleLogo.setBackgroundDrawable(DrawableUtils.getDrawableOnType(com.welmero.financialplanning.R.drawable.ic_lf_circular_green));
        InstrumentationCallbacks.setOnClickListenerCalled(btnProceed, this);

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_proceed :
                Intent returnIntent = new Intent();
                // The result reports status 5 whatever status the screen was opened with.
                returnIntent.putExtra("mpinStatus", 5);

                getActivity().setResult(Activity.RESULT_OK,returnIntent);
                getActivity().finish();

                break;

        }
    }

}
