/*
 * Sets up the upload screen. After the layout, enter animation, binding and toolbar setup, it
 * reads the camsBackStackType flag from the intent and passes it on as a fragment argument. Guest
 * users get PanDetailsFragment and all other users get UploadCamBaseFragment, each tagged with its
 * class's simple name. Fragments are added only on a fresh start, because after recreation the
 * fragment manager restores the previous one. Later steps can change the heading through
 * setToolBarTitle.
 */
package com.welmero.financialplanning;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.UploadCam.PanDetailsFragment;
import com.welmero.financialplanning.UploadCam.UploadCamBaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;

public class UploadCamActivity extends BaseActivity {

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Stays false when the intent lacks the extra. It is set and read only during onCreate.
     */
    private boolean isCamsFromFpInvestments = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goal);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Has to come after setSupportActionBar, or the action bar check inside setToolBarTitle
        // skips the update.
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.upload_cam_portfolio_heading));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new UploadCamBackListener(this));
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment transactionPortfolioBaseFragment;
        Bundle args = new Bundle();
        if (getIntent() != null) {
            isCamsFromFpInvestments = getIntent().getBooleanExtra("camsBackStackType", false);
        }
        args.putBoolean("camsBackStackType", isCamsFromFpInvestments);
        // A null savedInstanceState means this is the first creation. Otherwise nothing is added,
        // which avoids stacking a duplicate fragment over the restored one.
        if (savedInstanceState == null && TradeLoginManager.isGuestUser()) {
            transactionPortfolioBaseFragment = new PanDetailsFragment();
            transactionPortfolioBaseFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.framelayout_main, transactionPortfolioBaseFragment,
                            PanDetailsFragment.class.getSimpleName())
                    .commit();
        } else if (savedInstanceState == null) {
            transactionPortfolioBaseFragment = new UploadCamBaseFragment();
            transactionPortfolioBaseFragment.setArguments(args);
            fragmentManager.beginTransaction()
                    .replace(R.id.framelayout_main, transactionPortfolioBaseFragment,
                            UploadCamBaseFragment.class.getSimpleName())
                    .commit();
        }
    }

    public void setToolBarTitle(String title) {
        // Skips the update when there is no action bar or the title is null or empty.
        if (getSupportActionBar() != null && !TextUtils.isEmpty(title)) {
            TextView txtToolbarTitle = toolbar.findViewById(com.welmero.melroro.R.id.txt_common_toolbar);
            txtToolbarTitle.setText(title);
        }
    }
}
