/*
 * Screen that hosts the portfolio fragments under a custom toolbar. onCreate inflates the layout,
 * plays the enter slide, binds views with ButterKnife, then sets up the toolbar and places the
 * main fragment. Back presses first pop fragments pushed onto the back stack and close the
 * activity only when none remain.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.mfArqActivity.ArqPortfolioMainFragment;

/**
 * Activity contains all the stacked fragments related to Arq Portfolio
 */
public class ArqPortfolioActivity extends com.welmero.financialplanning.TradingActivity {

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.welmero.melroro.R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_title)
    ImageView imgTitle;

    /**
     * Function to add {@link  ArqPortfolioMainFragment} to the Framelayout
     */
    private void addFragment() {
        // Replaces whatever sits in the container and adds no back stack entry. The commit allows
        // state loss, so committing after the state is saved does not throw.
        if (getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            ArqPortfolioMainFragment fragment = new ArqPortfolioMainFragment();
            transaction.replace(R.id.framelayout_main, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Function to initialize Resources of this activity
     */
    private void initializeResources() {
        setSupportActionBar(toolbar);
        // The action bar's own title is blanked because the txtTitle view shows the title instead.
        getSupportActionBar().setTitle("");
        txtTitle.setText(getString(R.string.toolbar_title_portfolio));
        imgTitle.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(),
                R.drawable.arq_logo_white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        addFragment();
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        // With no entries the activity finishes with the exit slide; otherwise only the top
        // fragment is popped, so each press undoes one step.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arq_portfolio);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, since the toolbar and title views are null until they
        // are bound.
        initializeResources();

    }

    public void setActivityTitle(String title) {
        // A null or empty title is ignored, keeping the current text.
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
    }
}
