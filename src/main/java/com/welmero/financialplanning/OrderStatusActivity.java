/*
 * Shows the order status screen. onCreate sets the layout, plays the slide-in animation and binds
 * the toolbar, then configures the toolbar and places an OrderStatusFragmentMain in the main
 * frame. Binding must come before initializeResources, because that method dereferences toolbar. A
 * back press logs an analytics event and plays the reverse slide animation.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.orderStatus.OrderStatusFragmentMain;

public class OrderStatusActivity extends TradingActivity {

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_status);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        this.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        // Blanking the action bar's own title leaves the toolbar's custom text view, set just
        // below, as the only visible title.
        getSupportActionBar().setTitle("");
        TextView mTitle = toolbar.findViewById(com.welmero.melroro.R.id.txt_common_toolbar);
        mTitle.setText(R.string.toolbar_title_order_status);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new OrderStatusBackListener(this));
        addFragment();
    }

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The fragment is committed without a back stack entry, so a back press leaves the
            // activity instead of popping the fragment.
            transaction.replace(R.id.framelayout_main, new OrderStatusFragmentMain());
            transaction.commit();
        }
    }
}
