/*
 * Hosts the user profile screen. onCreate binds the toolbar, shows a fixed profile heading in the
 * toolbar's own text view, and replaces the main container with MyProfileFragmentV2. Two public
 * setters let fragments change that heading later. Back presses pop the fragment back stack while
 * it has entries, and leave the activity only when it is empty.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.myProfileActivity.MyProfileFragmentV2;

public class MyProfileActivity extends BaseActivity {
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.txt_common_toolbar)
  TextView txtTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_profile);
    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    ButterKnife.bind(this);
    initializeResources();
  }

  private void initializeResources() {
    setSupportActionBar(toolbar);
    // The action bar's built-in title is blanked so that only the custom txt_common_toolbar text
    // shows.
    getSupportActionBar().setTitle("");
    ((TextView) toolbar.findViewById(R.id.txt_common_toolbar)).setText(R.string.toolbar_title_my_profile);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    toolbar.setNavigationOnClickListener(new MyProfileBackListener(this));
    addMyProfileFragment();
  }

  /**
   * Finds the same txt_common_toolbar view that txtTitle holds, but unlike setActivityTitle it
   * applies null or empty text too.
   */
  public void setToolbarTitle(String title) {
      ((TextView) toolbar.findViewById(R.id.txt_common_toolbar)).setText(title);
  }

  private void addMyProfileFragment() {
    if (getSupportFragmentManager() != null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.framelayout_main, new MyProfileFragmentV2());
      // Runs on every onCreate, so a recreated activity gets a fresh profile fragment in place of
      // any restored one.
      transaction.commitAllowingStateLoss();
    }
  }

  @Override
  public void onBackPressed() {
    BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      super.onBackPressed();
      overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
    }
  }

  /**
   * Null or empty titles are skipped and the previous heading stays.
   */
  public void setActivityTitle(String title) {
    if (!TextUtils.isEmpty(title)) {
      txtTitle.setText(title);
    }
  }
}
