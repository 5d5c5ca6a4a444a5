/*
 * Hosts the mutual fund merger flow in one activity whose framelayout_main container shows one
 * fragment at a time, starting with the scheme list fragment. Fragments report back through the
 * activity. A checked scheme is forwarded to the last registered
 * MFMergerCommunicationFragmentInterface. The selected ARQ and liquid fund fragments are stored so
 * onBackPressed can offer them back presses first. The shopping bag count from the database source
 * sets the toolbar badge on every resume.
 */
package com.welmero.financialplanning.mfmerger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.fragments.quickSip.QsipOrderStatusFragment;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerAddToCartFragment;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeListFragmentMainV2;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBaseActivity;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.appbar.AppBarLayout;

public class MFMergerActivity extends MutualFundBaseActivity implements View.OnClickListener, BackHandlerInterface {

    /**
     * The binding class in the same package assigns these view fields directly and unbind sets
     * them back to null, so they cannot be private and must not be used after unbinding.
     */
    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.welmero.melroro.R.id.txt_title)
    AppCompatTextView txt_title;
    @BindView(R.id.img_shopping_cart)
    ImageView img_shopping_cart;
    @BindView(R.id.cart_badge)
    TextView cart_badge;
    @BindView(R.id.shopping_bag)
    FrameLayout shopping_bag;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.framelayout_main)
    FrameLayout framelayout_main;
    @BindView(R.id.activity_module_mutual_fund)
    LinearLayout activity_module_mutual_fund;

    /**
     * These are set through setSelectedFragment and stay null until a fragment registers;
     * onBackPressed asks them to handle back before the activity does.
     */
    private LiquidFundBaseFragment liquidFundBaseFragment;
    private ARQBaseFragment arqBaseFragment;
    /**
     * Starts at 0 and is only stored here for fragments to share through the getter and setter;
     * the activity itself never reads it.
     */
    private int userSelectionListCount;

    /**
     * Only one listener is kept, so each setOnButtonClicked call replaces the previous one.
     */
    private MFMergerCommunicationFragmentInterface listner;
    QsipShoppingBagDataSource shoppingBagDataSource2 = new QsipShoppingBagDataSource();

    /**
     * Gives "" when there is no pending intent; when a pending intent lacks the "from" extra,
     * getStringExtra yields null and that null is returned.
     */
    private String getIntentData() {
        String data = "";
        Intent pendingIntent = getHelper().getPendingIntent();
        if (pendingIntent != null) {
            data = pendingIntent.getStringExtra("from");
            return data;
        }
        return data;
    }


    private boolean isPayNowFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        if (fragment instanceof PayNowFragment_V3) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isQsipOrderStatusFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        if (fragment instanceof QsipOrderStatusFragment) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isSipOrderPage() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        if (fragment instanceof HealthCheckOrderResult) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The up arrow goes through MFMergerBackClickListener to onBackPressed, so it gets the
        // same fragment-first handling and analytics event as the device back key.
        toolbar.setNavigationOnClickListener(new MFMergerBackClickListener(this));
        setActivityTitle(AppContext.getInstance().getResources().getString(R.string.dash_wealth));
        // onClick acts only on the shopping_bag id, the view passed here with this activity as its
        // click handler.
        InstrumentationCallbacks.setOnClickListenerCalled(shopping_bag,this);

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mf_merger);
    }

    /**
     * With no listener registered, the checked or unchecked scheme is dropped.
     */
    public void callbackOnSchemeChecked(String schemeIsin, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject, boolean isAdd) {
        if (listner != null) {
            listner.addOrDeleteData(schemeIsin, schemeDetailObject, isAdd);
        }
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE, applied to the whole
     * bag frame, badge included.
     */
    public void disableOrEnableCart(int visibilty) {
        shopping_bag.setVisibility(visibilty);
    }

    public int getUserSelectionListCount() {
        return userSelectionListCount;
    }

    @Override
    protected void initializeResources() {
        MFNewJourneyArqSchemeListFragmentMainV2 mfMergerSchemeListFragment = new MFNewJourneyArqSchemeListFragmentMainV2();
        Bundle bundle = new Bundle();
        bundle.putString("from", getIntentData());
        mfMergerSchemeListFragment.setArguments(bundle);
        replaceFragment(mfMergerSchemeListFragment);

    }

    @Override
    public void onBackPressed() {
        // Logged on every back press, including ones that end up doing nothing.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        boolean isOnPayNowPage = isPayNowFragment();
        if (isOnPayNowPage) {
            // On the pay-now page the liquid fund fragment decides first, and the default back
            // runs only when it returns false.
            boolean isBackHandle = liquidFundBaseFragment.onBackPressed();
            if (!isBackHandle) {
                super.onBackPressed();
            }
        } else {
            // The ARQ fragment is asked first, and the pay-now check is made again after it runs.
            // If the liquid fund fragment then also handles the press, it is consumed, and the
            // activity finishes when the order status page is showing.
            if (arqBaseFragment != null && arqBaseFragment.onBackPressed() && isPayNowFragment()) {
                if (liquidFundBaseFragment != null && liquidFundBaseFragment.onBackPressed()) {
                    if (isQsipOrderStatusFragment()) {
                        finish();
                    }
                    return;
                }
            }
            // On the HealthCheckOrderResult page the press does nothing beyond the analytics
            // event. Everywhere else the default back runs with a slide-right transition.
            if (!isSipOrderPage()) {
                super.onBackPressed();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.shopping_bag) {
            MFMergerAddToCartFragment mfMergerAddToCartFragment = new MFMergerAddToCartFragment();
            showFragment(mfMergerAddToCartFragment, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setCartBadge();
    }

    public void setActivityTitle(String title) {
        // Ignores an empty title and any call made before txt_title is bound.
        if (!TextUtils.isEmpty(title) && txt_title != null) {
            txt_title.setText(title);
        }
    }

    public void setCartBadge() {
        int count = shoppingBagDataSource2.getShoppingBagCount();
        setCartBadge(count);
    }

    public void setOnButtonClicked(MFMergerCommunicationFragmentInterface listner) {
        this.listner = listner;
    }

    @Override
    public void setSelectedFragment(ARQBaseFragment selectedFragment) {
        this.arqBaseFragment = selectedFragment;
    }

    @Override
    public void setSelectedFragment(LiquidFundBaseFragment selectedFragment) {
        this.liquidFundBaseFragment = selectedFragment;
    }

    @Override
    public void setSelectedFragment(GoalBaseFragment selectedFragment) {

    }

    public void setUserSelectionListCount(int userSelectionListCount) {
        this.userSelectionListCount = userSelectionListCount;
    }

    /**
     * A positive count is shown as text, so 3 shows "3". A count of zero or below hides the badge.
     */
    public void setCartBadge(int mCartItemCount) {
        if (mCartItemCount > 0) {

            cart_badge.setVisibility(View.VISIBLE);
            cart_badge.setText("" + mCartItemCount);
        } else {
            cart_badge.setVisibility(View.GONE);
        }
    }

    /**
     * isAdd arrives unchanged from callbackOnSchemeChecked.
     */
    public interface MFMergerCommunicationFragmentInterface {
        void addOrDeleteData(String schemeIsin, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailsObject, boolean isAdd);
    }
}
