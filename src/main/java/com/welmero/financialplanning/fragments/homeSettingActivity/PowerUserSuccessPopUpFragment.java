/*
 * Fragment showing a power-user success screen whose txt_settings label, when tapped, steps the
 * activity back twice. onCreateView inflates the layout and binds txt_settings, then
 * onActivityCreated, which runs after it, attaches the click listener.
 */
package com.welmero.financialplanning.fragments.homeSettingActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class PowerUserSuccessPopUpFragment extends Fragment implements View.OnClickListener, HelperInterface {

    private static final String TAG = PowerUserSuccessPopUpFragment.class.getSimpleName();
    @BindView(R.id.txt_settings)
    TextView txt_settings;

    /**
     * Supplies the shared ApplicationHelper instance to meet HelperInterface.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment as the label's click listener through the AppDynamics
        // instrumentation hook; txt_settings is already bound because onCreateView ran first.
        InstrumentationCallbacks.setOnClickListenerCalled(txt_settings, this);
    }

    @Override
    public void onClick(View v) {
        // Each onBackPressed call goes back one step, so a single tap goes back two.
        this.getActivity().onBackPressed();
        this.getActivity().onBackPressed();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate( R.layout.fragment_power_user_successfull, container,false);
        ButterKnife.bind( this, view);
        return view;
    }
}
