/*
 * Shows a proceed screen in the Quick SIP flow and moves the user on when its proceed view is
 * tapped. onCreateView inflates the layout, binds tvProceed through ButterKnife and registers this
 * fragment as its click listener. It also sets the title and hides the cart through the base
 * class. onClick routes the tap to addQsipLandingFragment, which reads the whichFragment argument.
 * A value of 0, or no value, puts QuickSipAskArqMainFragment in the main frame; any other value
 * finishes the host activity and opens AllOrdersActivity.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class QSipProceedFragment extends QsipBaseFragment implements HelperInterface, View.OnClickListener {

    private static final String TAG = QSipProceedFragment.class.getSimpleName();

    private ProgressDialog progressDialog;

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.tv_proceed)
    TextView tvProceed;

    /**
     * Callers pass whichFragment through setArguments, and addQsipLandingFragment reads it from
     * there.
     */
    public QSipProceedFragment() {
        // Required empty public constructor
    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Must run after ButterKnife.bind because tvProceed is null until then. setTitle and
     * setCartGone only change a QuickSipSchemeActivity host, and setTitle also changes an
     * MFMergerActivity host.
     */
    private void initializeResources() {
        // Hooks this fragment up as tvProceed's click listener through the AppDynamics callback,
        // so taps reach onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(tvProceed, this);
        setTitle("Quick SIP");
        setCartGone();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_qsip_proceed, container, false);
        ButterKnife.bind(this, view);
        initializeResources();

        String title = AppContext.getInstance().getResources().getString(R.string.stock_arq_heading);

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only tv_proceed is handled; taps on any other view fall through and do nothing.
            case R.id.tv_proceed: {
                addQsipLandingFragment();
                break;
            }
        }
    }

    private void addQsipLandingFragment() {

        if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            Bundle args = new Bundle();
            // The shared static ApplicationHelper.toWhichPageSIP is read at tap time and passed on
            // as selectedId.
            args.putInt("selectedId", ApplicationHelper.toWhichPageSIP);

            // Expects arguments to be set. A missing whichFragment key reads as 0 and takes this
            // branch. The replace adds no back stack entry, so Back does not return to this
            // screen.
            if (getArguments().getInt("whichFragment", 0) == 0) {
                QuickSipAskArqMainFragment mainFragment = new QuickSipAskArqMainFragment();
                mainFragment.setArguments(args);

                ft.replace(R.id.framelayout_main, mainFragment);
                ft.commit();
            } else {
                Activity activity = getActivity();

                // The activity is finished first, then AllOrdersActivity starts with
                // investmentType 194. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
                // existing AllOrdersActivity in its task.
                activity.finish();
                Intent intent = new Intent(getActivity(), AllOrdersActivity.class);
                intent.putExtra("investmentType", 194);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
            }
        }
    }
}
