/*
 * Shows the new fund offer flow inside the activity_add_goal layout. onCreate sets the toolbar
 * with the NFO title and puts an NFOFragment in the main container. Back handling depends on the
 * screen that is showing. If the top back stack entry names a fragment tagged
 * HealthCheckOrderResult, the activity finishes and opens the main screen. On the lumpsum or
 * payment page it uses the default back behaviour. In every other case it brings the main screen
 * forward without finishing this activity.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.nfoActivity.NFOFragment;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerLumsumDetailsFragment;

public class NFOActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_goal);
    overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
    ButterKnife.bind(this);
    initializeResources();
  }

  private void initializeResources() {
    setSupportActionBar(toolbar);
    // The title is set through setActivityTitle, which writes to the action bar title directly, so
    // the toolbar must already be the support action bar.
    setActivityTitle(AppContext.getInstance().getResources().getString(R.string.nfo_title));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new NFOBackListener(this));
    addNFOFragment();
  }

  public void setActivityTitle(String title) {
    getSupportActionBar().setTitle(title);
  }

  private void addNFOFragment() {
    if (getSupportFragmentManager() != null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.framelayout_main, new NFOFragment());
      transaction.commitAllowingStateLoss();
    }
  }

  @Override
  public void onBackPressed() {
    BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
    // getCurrentFragment reads the top back stack entry; with an empty stack it returns null and
    // this branch is skipped.
    if (getCurrentFragment()!=null && getCurrentFragment().getTag().equalsIgnoreCase("HealthCheckOrderResult")){
      finish();
      startActivity(new Intent(this, MainActivityV2.class));
    } else if (isLumpsumPage() || isPaymentOptionPage()) {
      super.onBackPressed();
      overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
    else
    {
      Intent intent = new Intent(this, MainActivityV2.class);
      // CLEAR_TOP removes activities above an existing MainActivityV2 in the task instead of
      // stacking a new copy on top of them.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    }
    // Plays after every branch, so the default-back path sets the exit slide twice.
    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
  }

  private boolean isLumpsumPage() {
    return getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFMergerLumsumDetailsFragment;
  }

  private boolean isPaymentOptionPage() {
    return getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof PayNowFragment_V3;
  }

  /**
   * Treats the name of the top back stack entry as a fragment tag, so it finds a fragment only if
   * that fragment was added with the same string as both its tag and its back stack name.
   */
  private Fragment getCurrentFragment() {
    if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount()>0){
      String tagName = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount()-1).getName();
      return getSupportFragmentManager().findFragmentByTag(tagName);
    }else {
      return null;
    }
  }

  /**
   * A hook from BaseActivity, answered true for this screen.
   */
  @Override
  protected boolean isGuestOpenAccount() {
    return true;
  }
}
