/*
 * Shows the user's holdings. After binding, initializeResources wires the position icon to open
 * PositionActivity, sets the toolbar heading and back navigation, and places HoldingsFragment in
 * the main container. onBackPressed does not check the fragment back stack. It defers to super,
 * records the back press event and then plays the reverse slide.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.holdingsActivity.HoldingsFragment;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class HoldingsActivity extends TradingActivity {

    private static final String TAG = HoldingsActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_position)
    ImageView imgPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holdings);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    private void addHoldingsFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new HoldingsFragment();
        fragmentTransaction.replace(R.id.framelayout_main, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void addPositionsActivity() {
        Intent intent = new Intent(this, PositionActivity.class);
        startActivity(intent);
    }

    private void initializeResources() {
        // The click listener is registered through InstrumentationCallbacks instead of being set
        // on imgPosition directly. Each tap starts a new PositionActivity on top of this one.
        InstrumentationCallbacks.setOnClickListenerCalled(imgPosition, view -> addPositionsActivity());
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The heading view is looked up from inside the toolbar, so the toolbar must already be
        // bound at this point.
        TextView titleView = (TextView) toolbar.findViewById(R.id.txt_common_toolbar);
        titleView.setText(R.string.toolbar_title_holdings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new HoldingsBackListener(this));
        // The fragment is placed on every onCreate, including after recreation, and it replaces
        // any fragment the manager restored.
        addHoldingsFragment();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        // The transition override comes after super.onBackPressed, so it applies to the animation
        // of the closing activity.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
