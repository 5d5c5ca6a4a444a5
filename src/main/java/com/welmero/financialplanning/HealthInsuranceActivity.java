/*
 * Shows the health insurance flow. onCreate reads an optional "from" extra into source, and
 * initializeResources sets up the toolbar, the heading and the first fragment. That fragment is
 * HealthInsuranceTypeFragment, and source is passed to it as its "from" argument. Hosted fragments
 * can replace the heading through setToolBarTitle. A back press pops fragments until none are
 * stacked and then closes the activity with a reverse slide.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;
import com.welmero.financialplanning.HealthInsurance.fragment.HealthInsuranceTypeFragment;
import com.welmero.financialplanning.common.base.BaseAnalytics;

public class HealthInsuranceActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_common_toolbar)
    TextView txtAppName;
    /**
     * Starts as an empty string, so the fragment always receives a non-null "from" argument even
     * when the intent has none.
     */
    String source = "";
    private static final String TAG = "HealthInsuranceActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_insurance);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);

        if (getIntent().getStringExtra("from") != null) {
            source = getIntent().getStringExtra("from");
        }

        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new HealthInsuranceBackListener(this));

        AppUiHelper.setTextFromResource(R.string.dash_health_insurance, txtAppName);

        // After the activity is recreated, the fragment manager has already restored the previous
        // fragment into the container, so a new one is added only when the container is empty.
        // Without this check, a recreation would send the user back to the type screen.
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) == null) {
            addFragment();
        }
    }

    public void setToolBarTitle(String title) {
        txtAppName.setText(title);
    }

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment f = new HealthInsuranceTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("from", source);
            f.setArguments(bundle);
            fragmentTransaction.replace(R.id.framelayout_main, f);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        // Zero entries means the type fragment at the root is showing, so the activity finishes;
        // otherwise only the top fragment is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            return;
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

}
