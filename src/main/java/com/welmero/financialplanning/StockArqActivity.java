/*
 * Hosts the stock recommendation flow: onCreate inflates the layout, plays the enter animation,
 * binds the views through ButterKnife, then sets up the toolbar and puts the landing fragment into
 * the main frame. Fragments can later replace the heading through setActivityTitle. A back press
 * first pops fragment back stack entries and leaves the activity, with the exit animation, only
 * once the stack is empty.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqProceedFragment;

public class StockArqActivity extends TradingActivity {

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.welmero.melroro.R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.img_title)
    ImageView imgTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_arq);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Binding has to follow setContentView so the annotated fields find their views, and
        // initializeResources uses those fields right after.
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        // Clears the action bar's own title, so the custom title text view is the only visible
        // heading.
        getSupportActionBar().setTitle("");
        txtTitle.setText(getString(R.string.stock_recommondation_heading));
        imgTitle.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.arq_logo_white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new StockArqBackListener(this));
        addStockArqLandingFragment();
    }

    public void setActivityTitle(String title) {
        // A null or empty title is ignored and the current heading stays.
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
    }

    private void addStockArqLandingFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment stockArqLandingFragment = new StockArqProceedFragment();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            fragmentTransaction.replace(R.id.framelayout_main, stockArqLandingFragment);
            // Commits even if the activity state is already saved, which may lose the change on
            // restore. The fragment is not put on the back stack, so it is the base that back
            // presses return to.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // The press is logged first, whether it pops a fragment or closes the activity.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }
}
