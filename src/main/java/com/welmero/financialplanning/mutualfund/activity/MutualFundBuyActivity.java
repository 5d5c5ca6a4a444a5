/*
 * Hosts the fund-buy flow inside the shared main frame layout. The base onCreate sets the layout,
 * binds views, calls setupToolbar and then initializeResources, which puts the scheme search
 * fragment in the frame. A cart icon shows a badge with the shopping bag count, read again on
 * every resume, and tapping the bag opens the add-to-cart fragment on the back stack. Scheme check
 * events from fragments reach the single listener registered through setOnButtonClicked. Back
 * presses are offered to the registered ARQ fragment before the base handling runs.
 */
package com.welmero.financialplanning.mutualfund.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerAddToCartFragment;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundSchemeSearchFragmentTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

/**
 * Mutual Fund Buy Activity Class
 * <p>
 * Calls the Mutual Fund Scheme Search Fragment
 *
 */
public class MutualFundBuyActivity extends MutualFundBaseActivity implements View.OnClickListener {

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_shopping_cart)
    ImageView img_shopping_cart;
    @BindView(R.id.cart_badge)
    TextView cart_badge;

    @BindView(R.id.shopping_bag)
    FrameLayout shopping_bag;

    /**
     * Source of the count that the no-argument setCartBadge shows on each resume.
     */
    QsipShoppingBagDataSource shoppingBagSource = new QsipShoppingBagDataSource();

    /**
     * count of schemes selected by user for purchasing
     */
    private int userSelectionListCount;
    /**
     * Only one listener is kept, so each setOnButtonClicked call replaces the previous one; while
     * it is null, scheme check callbacks are dropped.
     */
    private MFMergerActivity.MFMergerCommunicationFragmentInterface listner;

    /**
     * Set through setSelectedFragment and asked first in onBackPressed.
     */
    private ARQBaseFragment arqBaseFragment;
    private LiquidFundBaseFragment liquidFundBaseFragment;

    @Override
    protected void setupToolbar() {
        // Must run before setToolBarTitle and the action bar calls below, because the action bar
        // is null until the toolbar is installed and setToolBarTitle skips the title in that case.
        setSupportActionBar(toolbar);
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.mutual_fund_buy_search_heading));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new MutualFundBuyBackClickListener(this));
        // The activity handles the bag tap itself in onClick.
        shopping_bag.setOnClickListener(this);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_module_mutual_fund);
    }

    @Override
    protected void initializeResources() {
        // Added with no back-stack entry, so popping the back stack never removes this first
        // screen.
        MutualFundSchemeSearchFragmentTradeMF mutualFundSchemeSearchFragment = new MutualFundSchemeSearchFragmentTradeMF();
        if (this.getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.framelayout_main, mutualFundSchemeSearchFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {

        // Logged before any handling, so every device back press is recorded whichever branch
        // follows.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();

        // When the ARQ fragment reports it consumed the press, the whole activity closes.
        // Otherwise the base handling hides the keyboard, asks the selected mutual fund fragment
        // and then falls back to the default behaviour.
        if (arqBaseFragment != null && arqBaseFragment.onBackPressed()) {
            this.finish();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setSelectedFragment(ARQBaseFragment arqBaseFragment) {
        this.arqBaseFragment = arqBaseFragment;
    }

    @Override
    public void setSelectedFragment(LiquidFundBaseFragment liquidFundBaseFragment) {
        this.liquidFundBaseFragment = liquidFundBaseFragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing here lets the badge reflect bag changes made on other screens or fragments
        // while this one was hidden.
        setCartBadge();
    }

    @Override
    public void setSelectedFragment(GoalBaseFragment selectedFragment) {
        // not needed for this activity
    }

    /**
     * Interface to communicate with all fragments while adding or deleting packages from the FundsplitCart
     */
    public interface MFMergerCommunicationFragmentInterface {
        /**
         * Receives the package type, the scheme, and whether that scheme is now checked (true) or
         * unchecked (false).
         */
        void addOrDeleteData(String packageType, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject qsipFundObject, boolean packageCheckedState);
    }

    /**
     * Looks up the fragment whose tag equals the name of the topmost back-stack entry. Returns
     * null when the back stack is empty or no fragment has that tag.
     */
    private Fragment getCurrentFragment() {
        Fragment fragment = null;

        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {

            String currentFragmentTag =
                    getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
            fragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
        }

        return fragment;
    }

    /**
     * Checks what is in the main frame right now, whether or not it reached there through the back
     * stack.
     */
    private boolean isPayNowFragment() {
        boolean isPayNow = false;
        if (getSupportFragmentManager() != null) {

            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);

            if (currentFragment instanceof PayNowFragment_V3)
                isPayNow = true;

        }

        return isPayNow;
    }


    public int getUserSelectionListCount() {
        return userSelectionListCount;
    }

    public void setUserSelectionListCount(int userSelectionListCount) {
        this.userSelectionListCount = userSelectionListCount;
    }


    public void setActivityTitle(String title) {
        setToolBarTitle(title);
    }


    /**
     * Example: a bag count of 3 shows the badge with "3"; a count of 0 or less hides it, which
     * also frees its layout space.
     */
    public void setCartBadge() {

        int size = shoppingBagSource.getShoppingBagCount();


        if (size > 0) {
            cart_badge.setVisibility(View.VISIBLE);
            cart_badge.setText("" + size);
        } else {
            cart_badge.setVisibility(View.GONE);

        }
    }


    /**
     * Same display rule as the no-argument version, but it uses the caller's count and does not
     * query the shopping bag source.
     */
    public void setCartBadge(int count) {


        if (count > 0) {
            cart_badge.setVisibility(View.VISIBLE);
            cart_badge.setText("" + count);
        } else {
            cart_badge.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View v) {
        // Only the shopping bag id is handled; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.shopping_bag:

                // Goes on the back stack under its class name, so back returns to the screen that
                // was showing.
                showFragment(new MFMergerAddToCartFragment(), true);

                break;


        }
    }

    /**
     * Forwards a fragment's checked or unchecked scheme to the registered listener. Without a
     * listener this does nothing.
     */
    public void callbackOnSchemeChecked(String packageType, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject qsipFundObject, boolean isSchemeChecked) {

        if (listner != null) {
            listner.addOrDeleteData(packageType, qsipFundObject, isSchemeChecked);
        }

    }

    public void setOnButtonClicked(MFMergerActivity.MFMergerCommunicationFragmentInterface listner) {

        this.listner = listner;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * whole bag area, including the badge inside it.
     */
    public void disableOrEnableCart(int visibility) {
        shopping_bag.setVisibility(visibility);
    }
}
