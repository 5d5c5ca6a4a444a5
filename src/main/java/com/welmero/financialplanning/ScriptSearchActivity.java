/*
 * Search screen that hosts ScriptSearchFragmentV1 under a toolbar with the search title. When it
 * is launched from a CleverTap notification, it records a notification-viewed event through
 * onNewIntent. Back first pops the fragment back stack and closes the screen only when the stack
 * is empty, logging an analytics event each time.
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
import com.welmero.financialplanning.fragments.scriptSearchActivity.ScriptSearchFragmentV1;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.NotificationInfo;

public class ScriptSearchActivity extends TradingActivity {

    private static final String TAG = ScriptSearchActivity.class.getSimpleName();

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_script_search);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
        Intent intent = getIntent();
        NotificationInfo info;
        // Notification info is looked up only when the intent has extras; without extras it stays
        // null.
        if (intent.getExtras() != null) {
            info = CleverTapAPI.getNotificationInfo(intent.getExtras());
        } else {
            info = null;
        }
        if (info != null && info.fromCleverTap) {
            // Calling onNewIntent directly here lets a launch from a notification record the same
            // viewed event as one delivered later.
            onNewIntent(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Any error from the tracking call is caught and printed, so the intent still reaches
        // super.onNewIntent.
        try {
            CleverTapManager.getInstance(ScriptSearchActivity.this).pushNotificationViewedEvent(intent.getExtras());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        super.onNewIntent(intent);
    }

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, new ScriptSearchFragmentV1());
            // commitAllowingStateLoss commits even after the state is saved. The fragment may then
            // be missing if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(com.welmero.melroro.R.id.txt_common_toolbar)).setText(R.string.toolbar_title_search);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new ScriptSearchBackListener(this));

        addFragment();
    }

    /**
     * The back event is recorded on every press. With no back stack entries the activity closes
     * with a slide-out; otherwise one entry is popped.
     */
    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(ScriptSearchActivity.this).saveDeviceBackPressEvent();
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

}
