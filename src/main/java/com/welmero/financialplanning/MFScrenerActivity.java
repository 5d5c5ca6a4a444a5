/*
 * Presents the mutual fund scheme list under a branded toolbar whose title is drawn by a text view
 * and a logo image instead of the action bar's own title. onCreate binds the views and calls
 * initializeResources, which sets up the toolbar and up navigation. It then empties the order
 * basket and basket bank detail held in the ApplicationHelper singleton and adds
 * MfMergerArqSchemeListFragmentMain to the main container. The class also answers true to the base
 * class's isGuestOpenAccount hook.
 */
package com.welmero.financialplanning;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.mfmerger.fragment.MfMergerArqSchemeListFragmentMain;

/**
 * <h2>MFScrenerActivity<h2/>
 * This Activity Presents the Mutual Fund screener
 */

public class MFScrenerActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_title)
    ImageView imgTitle;

    /**
     * Adding MfMergerArqSchemeListFragmentMain to load listing of Mf
     */
    private void addMfListingFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            MfMergerArqSchemeListFragmentMain fragment = new MfMergerArqSchemeListFragmentMain();
            // The four animations apply in order to entering, exiting, pop-entering and
            // pop-exiting fragments.
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            // No check for an existing fragment is made, so each onCreate, including after
            // recreation, places a fresh list fragment in the container.
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            fragmentTransaction.commitAllowingStateLoss();

        }
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        // The empty title keeps the action bar from drawing its own label beside txtTitle and
        // imgTitle.
        getSupportActionBar().setTitle("");
        txtTitle.setText(getString(R.string.arq_mutual_fund));
        // AppCompatResources loads the drawable, which also works for vector drawables on older
        // platform versions.
        Drawable drawable = AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.arq_logo_white);
        imgTitle.setImageDrawable(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new MFScrenerBackListener(this));
        // Runs on each creation, so every visit starts with an empty basket and no basket bank
        // detail left over in the shared ApplicationHelper.
        ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().clear();
        ApplicationHelper.getInstance().setBasketBankDetail(null);
        addMfListingFragment();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mf_arq);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();

    }

    /**
     * Overrides the base class hook so that it reports true for this screen.
     */
    @Override
    protected boolean isGuestOpenAccount() {
        return true;
    }

}
