/*
 * Shows a proceed screen with a single tap target. The tap replaces the content of
 * framelayout_main with StockArqLandingFragmentV2 and adds the step to the back stack, so Back
 * returns here. ButterKnife binds the view in onCreateView and releases it in onDestroyView.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class StockArqProceedFragment extends Fragment implements HelperInterface, View.OnClickListener {
    private static final String TAG = StockArqProceedFragment.class.getSimpleName();
    private ProgressDialog progressDialog;
    private StockArqProceedFragment mfArqLandingRequest;
    private Unbinder unbinder;


    @BindView(R.id.tv_proceed)
    TextView tvProceed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_stockarq_proceed, container, false);

        // The Unbinder is kept so onDestroyView can release the bound view when the view hierarchy
        // is destroyed but the fragment itself lives on.
        unbinder = ButterKnife.bind(this, view);
        initializeResources();

        AppContext.getInstance().getResources().getString(R.string.stock_arq_heading);

        mfArqLandingRequest = new StockArqProceedFragment();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView harmless, since unbinding twice
        // throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initializeResources() {
        InstrumentationCallbacks.setOnClickListenerCalled(tvProceed, this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.tv_proceed:
                addStockArqLandingFragment();
                break;

            // Clicks from any other view are ignored.
            default:
                break;

        }
    }

    private void addStockArqLandingFragment() {
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            StockArqLandingFragmentV2 stockArqLandingFragmentV2 = new StockArqLandingFragmentV2();

            // The four animations are enter and exit for this transaction, then pop-enter and
            // pop-exit for when Back reverses it.
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out,
                    R.anim.trans_right_in, R.anim.trans_right_out);
            fragmentTransaction.replace(R.id.framelayout_main, stockArqLandingFragmentV2).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

}
