/*
 * Shows the mutual-fund portfolio screen: onCreate sets the layout, binds the header views, and
 * fills the toolbar with a custom title text and logo. It then places an ArqPortfolioMainFragment
 * in the main container. Fragments can later change the header through setActivityTitle. Back
 * presses pop the fragment back stack until it is empty, and only then leave the activity.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.mfArqActivity.ArqPortfolioMainFragment;

public class MfHoldingArqActivity extends TradingActivity {
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.txt_title)
  TextView txtTitle;

  @BindView(R.id.img_title)
  ImageView imgTitle;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_arq_portfolio);
    overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
    // Binding must come before initializeResources, because the toolbar and title fields stay null
    // until ButterKnife fills them.
    ButterKnife.bind(this);
    initializeResources();
  }

  private void initializeResources() {
    setSupportActionBar(toolbar);
    // Clears the action bar's own title so that only the custom txtTitle and logo appear in the
    // toolbar.
    getSupportActionBar().setTitle("");
    txtTitle.setText(getString(R.string.header_mf_portfolio));
    imgTitle.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.arq_logo_white));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    toolbar.setNavigationOnClickListener(new MfHoldingArqBackListener(this));
    // This runs on every onCreate, so after the activity is recreated a new fragment replaces any
    // restored one.
    addFragment();
  }

  /**
   * A null or empty title is ignored, so the last title stays on screen.
   */
  public void setActivityTitle(String title) {
    if (!TextUtils.isEmpty(title)) {
      txtTitle.setText(title);
    }
  }


  private void addFragment() {
    if (getSupportFragmentManager() != null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.framelayout_main, new ArqPortfolioMainFragment());
      // The commit may happen after state has been saved, and in that case this transaction is not
      // kept if the activity is restored.
      transaction.commitAllowingStateLoss();
    }
  }

  @Override
  public void onBackPressed() {

    BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
    // With an empty back stack the activity closes and plays the reverse slide; otherwise only the
    // top fragment is popped and the activity stays.
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      super.onBackPressed();
      overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
    }
  }

  /**
   * A hook from TradingActivity, answered true for this screen.
   */
  @Override
  protected boolean isArqPortfolio() {
    return true;
  }

}
