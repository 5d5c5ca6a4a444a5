/*
 * Shows FundTransferFragment under a toolbar whose own TextView reads "Fund Transfer", with the
 * action-bar title left blank. After the views are bound and the fragment added, onCreate checks
 * the launching intent's extras for CleverTap notification info. If the notification came from
 * CleverTap, the intent is routed through onNewIntent, which records a notification-viewed event
 * before the normal handling. The same onNewIntent also runs for later intents delivered to a live
 * instance.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.fragments.fundTransferActivity.FundTransferFragment;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.NotificationInfo;

public class FundTransferActivity extends TradingActivity implements HelperInterface {

    private final String TAG = FundTransferActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_common_toolbar)
    TextView txtAppName;

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            FundTransferFragment fragment = new FundTransferFragment();
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new FundTransferBackListener(this));
        // The visible title lives in txt_common_toolbar rather than the action bar, which is why
        // the action-bar title was set empty above.
        txtAppName.setText("Fund Transfer");
        addFragment();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_transfer);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        ButterKnife.bind(this);

        initializeResources();

        String userId = TradeLoginManager.getTradingId();
        TextUtils.isEmpty(userId);
        Intent intent = getIntent();
        NotificationInfo notificationInfo = null;
        // getNotificationInfo is called only when the intent has extras. With none,
        // notificationInfo stays null and no viewed event is recorded.
        if (intent.getExtras() != null) {
            notificationInfo = CleverTapAPI.getNotificationInfo(intent.getExtras());

        }
        if (notificationInfo != null && notificationInfo.fromCleverTap) {
            onNewIntent(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Any failure while reporting, including errors, is caught and printed. The intent
        // therefore still reaches super.onNewIntent.
        try {
            CleverTapAPI cleverTap = CleverTapManager.getInstance(this);
            cleverTap.pushNotificationViewedEvent(intent.getExtras());

        } catch (Throwable t) {
            t.printStackTrace();
        }
        super.onNewIntent(intent);

    }
}
