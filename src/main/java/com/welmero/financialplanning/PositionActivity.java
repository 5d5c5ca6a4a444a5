/*
 * Shows the positions screen and records opens from CleverTap notifications. onCreate inflates the
 * layout, binds and configures the toolbar, and puts a PositionFragment into
 * R.id.framelayout_main, then checks the launch extras with CleverTapAPI. When the launch came
 * from a CleverTap notification, onCreate calls onNewIntent itself, so one viewed-event path
 * serves both a fresh launch and an intent delivered to an instance that is already running.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.positionActivity.PositionFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.NotificationInfo;

public class PositionActivity extends TradingActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void addFragment(){

        if(getSupportFragmentManager()!=null){
            FragmentTransaction ft =getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.framelayout_main, new PositionFragment());
            // commitAllowingStateLoss does not throw when the activity state has already been
            // saved, but in that case the change can be lost on restore.
            ft.commitAllowingStateLoss();
        }
    }

    private void initializeResources(){

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ((TextView)toolbar.findViewById(R.id.txt_common_toolbar)).setText(R.string.toolbar_title_position);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new PositionBackListener(PositionActivity.this));
        addFragment();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        // Runs after the superclass handling and sets the exit animation for this screen.
        overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position);
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // info stays null when the intent has no extras, which skips the notification branch
        // below.
        NotificationInfo info = null;
        if (extras != null) {
            info = CleverTapAPI.getNotificationInfo(extras);
        }
        // Launched from a CleverTap notification: record it as viewed
        if (info != null && info.fromCleverTap) {
            onNewIntent(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Any Throwable from sending the event is caught and printed, so a failure in reporting
        // never stops the intent from being handled.
        try {
            CleverTapManager.getInstance(this).pushNotificationViewedEvent(intent.getExtras());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // The superclass call runs after the push attempt, whether or not that attempt succeeded.
        super.onNewIntent(intent);
    }
}
