/*
 * Shows one trade book entry and its child entries. onCreate sets the layout and enter animation,
 * binds the toolbar, sets its title and back handling, and puts a detail fragment built from the
 * intent extras into the main frame. Back presses go to the superclass first, then log the event
 * and play the exit animation.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.orderStatus.TradeDetailFragment;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.TradeBook;

public class TradeDetailActivity extends BaseActivity {

    private static final String TAG = TradeDetailActivity.class.getSimpleName();

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limits);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The title goes into a custom text view inside the toolbar, because the action bar title
        // was just cleared.
        TextView txtToolbarTitle = toolbar.findViewById(com.welmero.melroro.R.id.txt_common_toolbar);
        txtToolbarTitle.setText(R.string.toolbar_title_trade_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new TradeDetailBackListener(this));
        addFragment();
    }

    private void addFragment() {

        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // Either extra is null when the caller left it out. Both go to the fragment unchecked.
            TradeBook orderHistory = getIntent().getParcelableExtra("orderObject");
            ArrayList<TradeBook> childTradeBooks = getIntent().getParcelableArrayListExtra("childTradeBook");

            // The entries are handed to the fragment's constructor, not stored in a Bundle of
            // arguments.
            Fragment orderHistoryDetailFragment = new TradeDetailFragment(orderHistory,childTradeBooks);

            fragmentTransaction.replace(R.id.framelayout_main, orderHistoryDetailFragment);
            // Commits even after the state is saved and adds no back stack entry, so a back press
            // closes the activity instead of removing the fragment.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
