/*
 * Hosts the insurance policy screens in one container. On first creation it adds a
 * MyPolicyFragment, and the other policy fragments are stacked over it by code not shown here.
 * Back presses close the activity only when the back stack is empty. Otherwise the top fragment is
 * popped, and the action bar title is reset by mapping the fragment class found in the container
 * to one of three heading strings.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyCashlessClaimFragment;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyClaimIntimationFragment;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyClaimProcess;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyFragment;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyInclusionExclusionFragment;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyInfoFragment;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyNetworkHospitalFragment;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyNetworkHospitalList;
import com.welmero.financialplanning.myPolicies.fragment.MyPolicyReimbursementClaimFragment;
import com.welmero.financialplanning.utils.ObjectUtils;

public class MyPolicyActivity extends BaseActivity {

  @BindView(R.id.toolbarMyPolicy)
  Toolbar toolbarMyPolicy;
  private static final String TAG = "MyPolicyActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_policy);
    // Slides in from the left, and every exit path in onBackPressed plays the matching right-hand
    // slide.
    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    ButterKnife.bind(this);
    initializeResources();
  }

  private void initializeResources() {
    setSupportActionBar(toolbarMyPolicy);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    toolbarMyPolicy.setNavigationOnClickListener(new MyPolicyBackListener(this));
    // A recreated activity already has a restored fragment in the container, so the first fragment
    // is added only when the container is empty, which avoids stacking a duplicate.
    if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) == null) {
      addFragment();
    }
  }

  private void addFragment(){
    if (getSupportFragmentManager() != null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.framelayout_main, new MyPolicyFragment());
      transaction.commitAllowingStateLoss();
    }
  }

  @Override
  public void onBackPressed() {
    BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
    // An empty back stack means the base policy fragment is showing, so the activity itself
    // finishes.
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      super.onBackPressed();
      overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      getSupportFragmentManager().popBackStack();
      // The title is recomputed from whatever fragment the container holds; a null result or a
      // class with no mapping leaves the title unchanged.
      setToolbarTitleFromFragment(getCurrentFragment());
    }
  }

  private Fragment getCurrentFragment() {
    return getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
  }

  /**
   * Chooses a heading by the fragment's class. MyPolicyInfoFragment gets policy_heading. The claim
   * intimation, claim process, inclusion/exclusion, network hospital and network hospital list
   * screens get policy_details_heading. The cashless and reimbursement claim screens get
   * txt_policy_claim_process_heading. Any other fragment, MyPolicyFragment included, keeps the
   * current title.
   */
  public void setToolbarTitleFromFragment(Fragment fragment) {

    if (ObjectUtils.isNotNull(fragment)) {

      if (fragment instanceof MyPolicyInfoFragment) {
          setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.policy_heading));

      }
      else if(fragment instanceof MyPolicyClaimIntimationFragment)
      {
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.policy_details_heading));
      }
      else if(fragment instanceof MyPolicyClaimProcess)
      {
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.policy_details_heading));
      }
      else if(fragment instanceof MyPolicyNetworkHospitalFragment)
      {
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.policy_details_heading));
      }
      else if(fragment instanceof MyPolicyInclusionExclusionFragment)
      {
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.policy_details_heading));
      }
      else if(fragment instanceof MyPolicyCashlessClaimFragment)
      {
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.txt_policy_claim_process_heading));
      }
      else if(fragment instanceof MyPolicyReimbursementClaimFragment)
      {
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.txt_policy_claim_process_heading));
      }else if(fragment instanceof MyPolicyNetworkHospitalList)
      {
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.policy_details_heading));
      }
    }
  }



  /**
   * Does nothing when no action bar is set or the title is null or empty, so callers can pass
   * unchecked strings.
   */
  public void setToolBarTitle(String title) {
    if (getSupportActionBar() != null && !TextUtils.isEmpty(title)) {
      getSupportActionBar().setTitle(title);
    }
  }

}
