/*
 * Hosts the KYC re-upload screen, which shows a NewKycFragment under a toolbar with up navigation.
 * onCreate inflates the layout, binds the toolbar through ButterKnife and then calls
 * initializeResources, which adds the fragment only when the container is empty. The fragment's
 * arguments carry the "reasons" and "source" extras of the launching intent. Whoever registers an
 * IfscSearchResultCompleteInterface through passInterface receives the BankFromServer found in a
 * successful result for request code 12619.
 */
package com.welmero.financialplanning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;
import com.welmero.financialplanning.NewKycDetails.Fragment.NewKycFragment;
import com.welmero.financialplanning.ifscSearch.IfscSearchResultCompleteInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;

/**
 * <h2>MFReuploadKYC</h2>
 * <p>class for reupload kyc screen</p>
 */


public class MFReuploadKYC extends BaseActivity {

    private static final String TAG = MFReuploadKYC.class.getSimpleName();
    private IfscSearchResultCompleteInterface ifscSearchResultCompleteInterface;
    @BindView(R.id.toolbarkycReupload)
    Toolbar toolbarkycReupload;


    /**
     * Used to add NewKycFragment with the reasons and source passed in the intent
     */
    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            // The launching intent must carry an extras bundle; a missing "reasons" or "source"
            // key only yields a null value inside the arguments.
            Bundle bundle = AppUiHelper.createTwoKeyBundle("reasons", getIntent().getExtras().getString("reasons"),
                    "source", getIntent().getExtras().getString("source"));
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new NewKycFragment();
            fragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            // commitAllowingStateLoss still commits after the state has been saved, at the cost of
            // the change being dropped if the activity is later restored from that saved state.
            fragmentTransaction.commitAllowingStateLoss();

        }
    }

    /**
     *  used to initialize resources
     */

    private void initializeResources() {
        setSupportActionBar(toolbarkycReupload);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarkycReupload.setNavigationOnClickListener(new MFReuploadKYCBackListener(this));
        // After recreation the FragmentManager restores the previous fragment into this container,
        // so adding again would replace it with a fresh one and lose its state.
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) == null) {
            addFragment();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 12619 is handled here; every other result goes only
        // to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 12619) {
            BankFromServer selectedBank = data.getParcelableExtra("ifsc_result");
            if (selectedBank != null) {
                // passInterface must have been called before this result arrives, since the stored
                // listener is used without a null check.
                ifscSearchResultCompleteInterface.setSearchedBankDetails(selectedBank);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfreupload_kyc);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        // Runs after bind because it uses the bound toolbar field.
        initializeResources();

    }

    /**
     * Stores the receiver of IFSC search results; a later call replaces the earlier one.
     */
    public void passInterface(IfscSearchResultCompleteInterface ifscSearchResultCompleteInterface) {
        this.ifscSearchResultCompleteInterface = ifscSearchResultCompleteInterface;
    }

    /**
     * A missing action bar or a null or empty title leaves the current title unchanged.
     */
    public void setToolBarTitle(String title) {
        if (getSupportActionBar() != null && !TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
        }
    }


}
