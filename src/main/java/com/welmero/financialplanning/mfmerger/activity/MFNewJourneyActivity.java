/*
 * Hosts the mutual fund journey screens in one container and picks the first screen from how the
 * activity was started. A bundle of values opens a scheme details, lump-sum, cart or quick SIP
 * confirmation fragment directly. A deep link instead fetches scheme data by ISIN and opens a SIP
 * or lump-sum page from the result. Any other start loads the watchlist and then shows the scheme
 * list. Fragments report themselves through the setSelectedFragment overloads, and back presses,
 * toolbar clicks, analytics and cart badge updates all branch on which fragment currently sits in
 * framelayout_main.
 */
package com.welmero.financialplanning.mfmerger.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.FundDetails_fragment;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.fragments.mfKycNew.StartIPVFragment;
import com.welmero.financialplanning.fragments.quickSip.QsipOrderStatusFragment;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.dialogfragment.MFNewJourneySearchDialogFragment;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerAddToCartFragment;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerLumsumDetailsFragment;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeListFragmentMainV2;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyQsipOrderResultFragment;
import com.welmero.financialplanning.mfmerger.fragment.MfMergerQsipOrderConfirmationFragment;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBaseActivity;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetDataFromIsinTask;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualfundLumsumDataRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.webengage.sdk.android.WebEngage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Inherits the compare bottom sheet, watchlist loading, showFragment and replaceFragment from
 * MutualFundBaseActivity, and receives ISIN lookup results through IsinListener.
 */
public class MFNewJourneyActivity extends MutualFundBaseActivity implements BackHandlerInterface,
        GetDataFromIsinTask.IsinListener {

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.welmero.melroro.R.id.txt_title)
    AppCompatTextView txt_title;

    @BindView(R.id.shopping_bag)
    FrameLayout shopping_bag;

    @BindView(R.id.img_shopping_cart)
    AppCompatImageView img_shopping_cart;

    @BindView(R.id.cart_badge)
    AppCompatTextView cart_badge;

    /**
     * Stored by setUserSelectionListCount and read back by getUserSelectionListCount; nothing else
     * in this class reads or changes it.
     */
    private int userSelectionListCount;
    /**
     * Set through setSelectedFragment and consulted by onBackPressed whenever PayNowFragment_V3 is
     * on screen.
     */
    private LiquidFundBaseFragment liquidFundBaseFragment;
    private boolean isInvestmentProfileChanged;
    /**
     * Holds the skip-mandate dialog so that either of its button listeners can dismiss it.
     */
    private Dialog alert = null;
    /**
     * Built by redirectScreenDeepLink and read again when the ISIN result arrives, so it must
     * outlive the async request.
     */
    MutualfundLumsumDataRequest lumsumDataRequest;

    /**
     * The ARQ fragment that registered last through setSelectedFragment; onBackPressed gives it
     * the first chance to consume back.
     */
    private ARQBaseFragment arqBaseFragment;

    /**
     * Set on the deep-link path so that initializeResources skips the watchlist load;
     * getIsinRecordListener loads it later if the lookup fails.
     */
    private boolean isRedirect = false;

    public String getTitleString() {
        return txt_title.getText().toString();
    }

    /**
     * The stored listener receives scheme check changes from callbackOnSchemeChecked; until it is
     * set, those callbacks are dropped.
     */
    public void setOnButtonClicked(MFMergerActivity.MFMergerCommunicationFragmentInterface listener) {
        this.fragmentListener = listener;
    }

    /**
     * The base class uses this hook for the sort dialog, and here it shows or hides the shopping
     * bag frame instead.
     */
    @Override
    protected void setSortDialogVisibility(int visible) {
        shopping_bag.setVisibility(visible);
    }

    /**
     * Opening the compare sheet reuses the search dialog in mode 1 (wishlist), as opposed to mode
     * 2 when the search icon is tapped.
     */
    @Override
    protected void onCompareSheetOpened() {
        performSearchDialog(true);
    }

    /**
     * The value picks the drawable's side, in the argument order left, top, right, bottom: 0 is
     * left, 1 right, 2 top, 3 bottom. For example, (1, icon) gives (0, 0, icon, 0) and puts the
     * icon right of the text. A value outside 0 to 3, or an imageRes of 0, clears every drawable.
     */
    public void setToolBarTitleLogo(int value, int imageRes) {
        if (value >= 0 && value <= 3 && imageRes != 0) {
            switch (value) {
                case 0:
                    txt_title.setCompoundDrawablesWithIntrinsicBounds(imageRes, 0, 0, 0);
                    break;
                case 1:
                    txt_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageRes, 0);
                    break;
                case 2:
                    txt_title.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
                    break;
                case 3:
                    txt_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, imageRes);
                    break;
                default:
                    txt_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
            }
        } else {
            txt_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }


    public void disableOrEnableCart(int visibilityInfo) {
        shopping_bag.setVisibility(visibilityInfo);
    }

    /**
     * Each resume refreshes the cart count from the data source and hides the search icon, because
     * bagIcon is the img_search view.
     */
    @Override
    public void onResume() {
        super.onResume();
        setCartBadge();
        showOrHideSearchDialog(View.INVISIBLE);
    }

    /**
     * A null or empty title is ignored, so the previous title stays.
     */
    @Override
    public void setToolBarTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            txt_title.setText(title);
        }
    }

    public void callbackOnSchemeChecked(String type, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object, boolean checked) {
        if (fragmentListener != null) {
            fragmentListener.addOrDeleteData(type, object, checked);
        }
    }

    /**
     * Called once the watchlist has loaded; it hands the launch intent's extras on to the scheme
     * list fragment and replaces the container content.
     */
    @Override
    protected void onWatchlistLoadDone() {
        Fragment fragment = new MFNewJourneyArqSchemeListFragmentMainV2();
        Bundle bundle = new Bundle();
        bundle.putString("from", getIntentData());
        bundle.putInt("scheme_type", getSchemeIndex());
        bundle.putBoolean("fp_from_tax_assessment",getFpFlag());//whether the screen was opened from the fp page
        fragment.setArguments(bundle);
        replaceFragment(fragment);
    }

    /**
     * Returns "" only when there is no intent; if the intent lacks the extra, getStringExtra gives
     * null.
     */
    private String getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getStringExtra("from");
        }
        return "";
    }


    /**
     * Falls back to 0 when the extra is missing or the intent is null.
     */
    private int getSchemeIndex() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("scheme_type")) {
            return intent.getIntExtra("scheme_type", 0);
        }
        return 0;
    }
    private boolean getFpFlag(){
        Intent intent = getIntent();
        if(intent != null){
            return intent.getBooleanExtra("fp_from_tax_assessment",false);
        }
        return false;
    }

    /**
     * The three launch modes are exclusive. A bundleValues extra returns straight after
     * performOperation and skips both the watchlist and the StrictMode step. A non-empty DeepLink
     * extra marks isRedirect and starts the ISIN lookup. Anything else loads the watchlist.
     */
    @Override
    protected void initializeResources() {

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundleValues");
            if (bundle != null) {
                performOperation(bundle);
                return;
            } else if (!TextUtils.isEmpty(getIntent().getStringExtra("DeepLink"))) {
                isRedirect = true;

                redirectScreenDeepLink();
            }
        }
        if (!isRedirect) {
            loadWatchlist(false);
        }

        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * whichpage defaults to portfolio_mf_fragment when absent, so a bundle without it takes the
     * first branch. In that branch, scheme details wins over lump-sum, and lump-sum wins over the
     * cart or quick SIP choice. A from value of ADD2CART, matched ignoring case, opens the cart,
     * and any other value or no value opens quick SIP confirmation. For any other page, only
     * ADD2CART shows something; otherwise the container is left empty.
     */
    private void performOperation(Bundle bundle) {
        String whichPage = bundle.getString("whichpage", "portfolio_mf_fragment");
        boolean isLumsum = bundle.getBoolean("is_lumsum", false);
        boolean isDetails = bundle.getBoolean("is_scheme_details", false);
        if (!TextUtils.isEmpty(whichPage) &&
                (whichPage.equalsIgnoreCase("portfolio_mf_fragment") ||
                        whichPage.equalsIgnoreCase("mf_thanku_fragment"))) {
            if (isDetails) {
                // The watchlist load is triggered before the details fragment is shown. Passing
                // true, rather than false as the other callers do, appears to change how that load
                // behaves.
                loadWatchlist(true);
                //show details
                Fragment frag = new SchemeDetailsFragment();
                frag.setArguments(bundle);
                showFragment(frag, false);
            } else if (isLumsum) {
                //show lumsum details page
                Fragment fragment = new MFMergerLumsumDetailsFragment();
                fragment.setArguments(bundle);
                showFragment(fragment, false);
            } else {
                // Bundles without a from key go straight to quick SIP confirmation, the same as a
                // from value other than ADD2CART.
                if (bundle.containsKey("from")) {
                    String from = bundle.getString("from");
                    if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("ADD2CART")) {
                        //show cart lumsum list page
                        showFragment(new MFMergerAddToCartFragment(), false);
                    } else {
                        //show qsip details page
                        Fragment fragment = new MfMergerQsipOrderConfirmationFragment();
                        fragment.setArguments(bundle);
                        showFragment(fragment, false);
                    }
                }else {
                    //show qsip details page
                    Fragment fragment = new MfMergerQsipOrderConfirmationFragment();
                    fragment.setArguments(bundle);
                    showFragment(fragment, false);
                }

            }
        } else {
            if (bundle.containsKey("from")) {
                String from = bundle.getString("from");
                if (!TextUtils.isEmpty(from) && from.equalsIgnoreCase("ADD2CART")) {
                    //show cart lumsum list page
                    showFragment(new MFMergerAddToCartFragment(), false);

                    // Cart analytics are sent only on this non-portfolio path; the portfolio-page
                    // cart path sends none.
                    sendCartAnalytics();
                }
            }
        }

    }

    @Override

    protected void setContentLayout() {
        setContentView(R.layout.activity_layout_mf_new_journey);
    }

    /**
     * The helpers below each test only the fragment currently in framelayout_main, not anything
     * further down the back stack.
     */
    private boolean isMFNewJourneyQsipOrderResultFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyQsipOrderResultFragment;
    }


    public boolean isMFNewJourneyArqSchemeListFragmentMainV2() {
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyArqSchemeListFragmentMainV2;
    }

    /**
     * Despite its name, this returns true when StartIPVFragment occupies the container.
     */
    private boolean isQuickSipOrderResultFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof StartIPVFragment;
    }

    /**
     * True when HealthCheckOrderResult is shown; onBackPressed then swallows the back press
     * entirely.
     */
    private boolean isSipOrderPage() {
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckOrderResult;
    }

    private boolean isPayNowFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof PayNowFragment_V3;
    }

    @Override
    public boolean isFundDetailsFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof FundDetails_fragment;
    }

    private boolean isQsipOrderStatusFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof QsipOrderStatusFragment;
    }

    public boolean isInvestmentProfileChanged() {
        return isInvestmentProfileChanged;
    }

    /**
     * The back press event is logged before anything else, whatever branch follows. The order of
     * checks matters. PayNow first lets the liquid fund fragment consume back. The QSIP result
     * screen then only asks through the skip dialog. After that, the registered ARQ fragment may
     * consume back, and finishes the activity if the order status screen is shown. Otherwise the
     * default back runs with a right-slide animation, unless HealthCheckOrderResult is on screen.
     */
    @Override
    public void onBackPressed() {

        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();

        if (isPayNowFragment()) {
            if (!liquidFundBaseFragment.onBackPressed()) {
                super.onBackPressed();
            }
        } else if (isMFNewJourneyQsipOrderResultFragment()) {
            showSkipDialog();

        } else {
            if (arqBaseFragment != null && arqBaseFragment.onBackPressed()) {
                if (isQsipOrderStatusFragment()) {
                    finish();
                }
                return;
            }
            if (isQuickSipOrderResultFragment()) {
                // The title is reset before popping, so the screen underneath shows "Order
                // Confirmation".
                setToolBarTitle("Order Confirmation");
            }
            if (!isSipOrderPage()) {
                super.onBackPressed();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        }
    }

    /**
     * The base class handles its own views first; the shopping bag opens the cart on the back
     * stack, and the search icon opens the search dialog in mode 2.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.shopping_bag:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-SMutualFunds-IcnAddtoCart");
                showFragment(new MFMergerAddToCartFragment(), true);
                sendCartAnalytics();
                break;
            case R.id.img_search:
                performSearchDialog(false);
                eventSearch();
                break;
        }
    }

    /**
     * Which analytics event is logged depends on the visible fragment; any other fragment logs
     * nothing.
     */
    private void eventSearch() {

        if (isMFNewJourneyArqSchemeListFragmentMainV2()) {

            BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(
                    ScreenConstants.Companion.getS_MUTUAL_FUNFDS(),
                    EventTypeConstants.Companion.getCLICK(),
                    EventTypeConstants.Companion.getSUB_ICON(),
                    EventNameConstants.Companion.getSEARCH(),
                    EventIDConstants.Companion.get4_0_5_0_0(),
                    AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith("("), getPageTitle(), ")")
            );

        } else if (isFundDetailsFragment()) {

            BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(
                    ScreenConstants.Companion.getS_SELECT_FUND(),
                    EventTypeConstants.Companion.getCLICK(),
                    EventTypeConstants.Companion.getSUB_ICON(),
                    EventNameConstants.Companion.getSEARCH(),
                    EventIDConstants.Companion.get4_4_4_0_0(),
                    ""
            );
        }

    }

    /**
     * Reads the adapter's title for the tab the scheme list fragment is on. For example, a title
     * "X" is sent by eventSearch as "(X)". If another fragment type is in the container, the cast
     * throws, the error is logged and "" is returned. "" is also returned when there is no
     * fragment or no adapter.
     */
    private String getPageTitle() {

        try {

            MFNewJourneyArqSchemeListFragmentMainV2 mfNewJourneyArqSchemeListFragmentMainV2 = (MFNewJourneyArqSchemeListFragmentMainV2) getSupportFragmentManager()
                    .findFragmentById(R.id.framelayout_main);

            if (mfNewJourneyArqSchemeListFragmentMainV2 != null && mfNewJourneyArqSchemeListFragmentMainV2.getMutualFundArqSuggestionAdapter() != null) {
                int currentPosition = mfNewJourneyArqSchemeListFragmentMainV2.getmCurrentPosition();

                return mfNewJourneyArqSchemeListFragmentMainV2.getMutualFundArqSuggestionAdapter().getPageTitle(currentPosition).toString();
            }

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        return "";

    }

    /**
     * The toolbar's on-screen y coordinate is stored in x, and the search icon's x position in y;
     * the dialog receives them in that order, as (y, x). isFrom is 1 from the compare sheet and 2
     * from the search icon. The search icon's current visibility is captured before it is set to
     * GONE, and the compare frame is made visible while the dialog shows.
     */
    private void performSearchDialog(boolean shouldShowWhishList) {
        if (toolbar != null) {
            int[] location = new int[2];
            int x, y;
            toolbar.getLocationOnScreen(location);
            ViewGroup.LayoutParams layoutParams = bagIcon.getLayoutParams();
            x = location[1];
            y = (int) bagIcon.getX();
            int isFrom = 2;
            if (shouldShowWhishList) {
                isFrom = 1;
            }
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-SMutualFunds-IcnSearch");
            DialogFragment fragment = new MFNewJourneySearchDialogFragment(y, x, compareFrame, bagIcon, this, isFrom, bagIcon.getVisibility());
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            fragment.show(getSupportFragmentManager(), "fragment_edit");
            compareFrame.setVisibility(View.VISIBLE);
            bagIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Null-checked because bagIcon is only assigned in setupToolbar.
     */
    public void showOrHideSearchDialog(int visibilityInfo) {
        if (bagIcon != null) {
            bagIcon.setVisibility(visibilityInfo);
        }
    }

    /**
     * Adds the theme's action bar size, in pixels, to the top of the visible window frame, which
     * is used as the status bar height. For example, 56dp at density 3 gives 168px, and a frame
     * top of 72 gives 240. If the theme lacks actionBarSize, only the status bar part is returned.
     */
    public int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;
        return actionBarHeight + statusBarHeight;
    }

    public void setInvestmentProfileChanged(boolean set) {
        isInvestmentProfileChanged = set;
    }

    /**
     * Fragments register themselves through these overloads so that onBackPressed can delegate to
     * them; the goal variant keeps no reference.
     */
    @Override
    public void setSelectedFragment(ARQBaseFragment baseFragment) {
        arqBaseFragment = baseFragment;
    }

    @Override
    public void setSelectedFragment(LiquidFundBaseFragment baseFragment) {
        liquidFundBaseFragment = baseFragment;
    }

    @Override
    public void setSelectedFragment(GoalBaseFragment baseFragment) {
        //nothing to do
    }

    public void setUserSelectionListCount(int listCount) {
        userSelectionListCount = listCount;
    }

    public int getUserSelectionListCount() {
        return userSelectionListCount;
    }

    /**
     * Callback that delivers a document id, a success flag and an error text; onSigningSuccess and
     * onSigningFailure forward to a method with this shape on the confirmation fragment.
     */
    public interface TorvenorCallback {
        void torvenorResult(String docID, boolean isSuccess, String error);
    }

    /**
     * Looks up the inherited compare-sheet, watchlist and search views by id. It must run before
     * any click handling or performSearchDialog, because those read bagIcon and compareFrame. The
     * action bar is then set up, click listeners are attached, and the compare bottom sheet is
     * initialized last, after its views are found.
     */
    @Override
    protected void setupToolbar() {
        bottomSheetView = findViewById(R.id.bottom_sheet);
        scheme1Card = findViewById(R.id.card_view_scheme_1);
        scheme2Card = findViewById(R.id.card_view_scheme_2);
        scheme1Name = findViewById(R.id.txt_scheme_name_1);
        scheme2Name = findViewById(R.id.txt_scheme_name_2);
        scheme1Check = findViewById(R.id.img_scheme_1_cancel);
        scheme2Check = findViewById(R.id.img_scheme_2_cancel);
        scheme1Add = findViewById(R.id.img_scheme_1_add);
        scheme2Add = findViewById(R.id.img_scheme_2_add);
        closeIcon = findViewById(R.id.btn_close);
        compareButton = findViewById(R.id.btn_compare);
        compareShadow = findViewById(R.id.bottom_sheet_shadow);
        messageView = findViewById(com.welmero.melroro.R.id.txt_message);
        scheme2Container = findViewById(R.id.cl_scheme_2);
        scheme1Container = findViewById(R.id.cl_scheme_1);
        bagIcon = findViewById(R.id.img_search);
        AppCompatImageView watchlistIcon = findViewById(R.id.img_watchlist);
        emptyWatchlistIcon = findViewById(R.id.img_share);
        emptyWatchlistLabel = findViewById(R.id.img_sort);
        compareFrame = findViewById(R.id.frame);
        watchlistBagFrame = findViewById(R.id.watchlist_bag);
        watchlistCountText = findViewById(R.id.watchlist_badge);


        // setSupportActionBar has to come before getSupportActionBar, which would otherwise return
        // null for this toolbar.
        setSupportActionBar(toolbar);
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.njv2_dash_wealth));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(view -> {
            if (sortDialogShown) {
                showOrHideWhishlistDialog(false);
                notifyFragments(4);
            } else {
                onBackPressed();
            }
        });

        toolbar.setNavigationOnClickListener(new MFNewJourneyBackClickListener(this));
        shopping_bag.setOnClickListener(this);
        bagIcon.setOnClickListener(this);
        watchlistBagFrame.setOnClickListener(this);
        emptyWatchlistIcon.setOnClickListener(this);
        emptyWatchlistLabel.setOnClickListener(this);

        initializeBottomSheetForCompareFund();
    }

    /**
     * Only the scheme list and fund details screens log a cart event, each with its own screen and
     * event id.
     */
    void sendCartAnalytics() {

        if (isMFNewJourneyArqSchemeListFragmentMainV2()) {

            BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(
                    ScreenConstants.Companion.getS_MUTUAL_FUNFDS(),
                    EventTypeConstants.Companion.getCLICK(),
                    EventTypeConstants.Companion.getSUB_ICON(),
                    EventNameConstants.Companion.getCART(),
                    EventIDConstants.Companion.get4_0_7_0_0(),
                    ""
            );

        } else if (isFundDetailsFragment()) {

            BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(
                    ScreenConstants.Companion.getS_SELECT_FUND(),
                    EventTypeConstants.Companion.getCLICK(),
                    EventTypeConstants.Companion.getSUB_ICON(),
                    EventNameConstants.Companion.getCART(),
                    EventIDConstants.Companion.get4_4_6_0_0(),
                    ""
            );
        }

    }

    /**
     * Reads the count from the shopping bag data source and delegates to the int overload.
     */
    public void setCartBadge() {
        setCartBadge(shoppingBagDataSource.getShoppingBagCount());
    }

    /**
     * Shows the cart in the main container, for example after schemes were added to it.
     */
    public void openShoppingBag(boolean addToStack) {
        showFragment(new MFMergerAddToCartFragment(), addToStack);
    }

    public void setCartVisiblity() {
        cart_badge.setVisibility(View.VISIBLE);
    }

    /**
     * A positive count is shown as text, for example 3 shows "3"; zero or a negative count hides
     * the badge.
     */
    public void setCartBadge(int cartBadgecount) {

        if (cartBadgecount > 0) {
            cart_badge.setVisibility(View.VISIBLE);
            String count = String.valueOf(cartBadgecount);

            cart_badge.setText(count);
        } else {
            cart_badge.setVisibility(View.GONE);
        }

    }

    /**
     * Copies the deep-link extras into the request. investmentType "SIP", matched ignoring case,
     * marks a SIP order; any other value, or no value, marks lump-sum. The result comes back
     * asynchronously in getIsinRecordListener.
     */
    private void redirectScreenDeepLink() {

        lumsumDataRequest = new MutualfundLumsumDataRequest();
        lumsumDataRequest.setAngelID(TradeLoginManager.getPartyCode());
        lumsumDataRequest.setIsin(getIntent().getStringExtra("isinValue"));
        lumsumDataRequest.setSchemeCode(getIntent().getStringExtra("schemeDetails"));
        lumsumDataRequest.setStrInvestAmount(getIntent().getStringExtra("amountInvested"));
        lumsumDataRequest.setDividendReinvestFlag(getIntent().getStringExtra("dividendReinvestFlag"));

        if ("SIP".equalsIgnoreCase(getIntent().getStringExtra("investmentType"))) {
            lumsumDataRequest.setBoolInvestType(true);
        } else {
            lumsumDataRequest.setBoolInvestType(false);
        }
        callSchemeDetailRequest();
    }

    /**
     * The activity itself is passed as the IsinListener that receives the response.
     */
    private void callSchemeDetailRequest() {
        new GetDataFromIsinTask(this, lumsumDataRequest)
                .requestIsinDetails();
    }

    /**
     * Deep-link result. On a null response or null data the watchlist is loaded, because the
     * deep-link path in initializeResources skipped loadWatchlist.
     */
    @Override
    public void getIsinRecordListener(MFMergerSchemeListDetailsResponse response, String responseString) {
        if (ObjectUtils.isNotNull(response)) {
            Bundle bundle = new Bundle();
            // The user's amount from the deep link is copied onto the response before it is passed
            // to either fragment.
            response.setUserAmount(lumsumDataRequest.getStrInvestAmount()); //set user investment amount
            if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getData()) && ObjectUtils.isNotNull(response.getData().get(0))) {
                ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> data1 = new ArrayList<>();
                boolean shouldShowLumsum = false;
                for (MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject item : response.getData().get(0).getIsin_value()) {
                    // An item is kept when its scheme code matches the request, ignoring case, and
                    // the relevant purchase flag is non-empty and not "N". SIP orders check the
                    // SIP flag and lump-sum orders check the lump-sum flag. Any item not kept sets
                    // shouldShowLumsum.
                    if (lumsumDataRequest.getSchemeCode().equalsIgnoreCase(item.getScheme_code()) && (!lumsumDataRequest.isBoolInvestType() || (!TextUtils.isEmpty(item.getSipPurchaseAllowed()) && !item.getSipPurchaseAllowed().equalsIgnoreCase("N"))) && (lumsumDataRequest.isBoolInvestType() || (!TextUtils.isEmpty(item.getLumPurchase_allowed()) && !item.getLumPurchase_allowed().equalsIgnoreCase("N")))) {
                        data1.add(item);
                    } else {
                        shouldShowLumsum = true;
                    }
                }

                // If at least one item was kept, the ISIN list is narrowed to those items and the
                // flag is cleared. For example, three items with one match become a one-item list.
                // When nothing matched, the flag stays set and the watchlist loads instead. An
                // empty ISIN list leaves the flag false, and the response is passed on unchanged.
                if (shouldShowLumsum && ObjectUtils.isNotNull(data1) && data1.size() > 0) {
                    List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> data = response.getData();
                    data.get(0).setIsin_value(data1);
                    response.setData(data);
                    shouldShowLumsum = false;
                }
                if (!shouldShowLumsum) {

                    // SIP orders mark the first scheme as checked and set its SIP period to "999"
                    // before opening quick SIP confirmation; lump-sum orders open the lump-sum
                    // details page with the same parcel key.
                    if (lumsumDataRequest.isBoolInvestType()) {
                        List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> data = response.getData();
                        data.get(0).setSipPeriod("999");
                        data.get(0).setChecked(true);
                        response.setData(data);
                        Fragment frag = new MfMergerQsipOrderConfirmationFragment();
                        bundle.putParcelable("MFMergerSchemeListDetailsResponse", response);
                        frag.setArguments(bundle);
                        showFragment(frag, false);
                    } else {
                        Fragment frag = new MFMergerLumsumDetailsFragment();
                        bundle.putParcelable("MFMergerSchemeListDetailsResponse", response);
                        frag.setArguments(bundle);
                        showFragment(frag, false);
                    }
                } else {
                    loadWatchlist(false);
                }
            } else {
                loadWatchlist(false);
            }
        } else {
            loadWatchlist(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports a navigation to the mutual funds screen to WebEngage on every start, including
        // returns from the background.
        WebEngage.get().analytics().screenNavigated(ScreenConstants.Companion.getS_MUTUAL_FUNFDS());
    }

    /**
     * Expects MfMergerQsipOrderConfirmationFragment to be in the main container, since the cast
     * and call are not checked. The success result is forwarded to it after a toast.
     */
    public void onSigningSuccess(String s, String s1) {
        ApplicationUtils.showToast(AppContext.getInstance(), "Torvenor success");
        MfMergerQsipOrderConfirmationFragment fragment = (MfMergerQsipOrderConfirmationFragment) getSupportFragmentManager().
                findFragmentById(R.id.framelayout_main);
        fragment.torvenorResult(s, true, s1);
    }

    /**
     * Same precondition as the success path; the integer argument is not forwarded, only the two
     * strings and a false flag.
     */
    public void onSigningFailure(String s, int i, String s1) {
        ApplicationUtils.showToast(AppContext.getInstance(), "Torvenor failed");
        MfMergerQsipOrderConfirmationFragment fragment = (MfMergerQsipOrderConfirmationFragment) getSupportFragmentManager().
                findFragmentById(R.id.framelayout_main);
        fragment.torvenorResult(s, false, s1);
    }

    /**
     * The lambdas read the alert field when clicked, not when built. This matters because the
     * field is only assigned after showSipBookSkipMandateDialog returns; the value passed to
     * CustomOnClickListener's constructor is whatever alert held before. The first listener only
     * dismisses, and the second dismisses and finishes the activity.
     */
    private void showSkipDialog() {
        alert = DialogUtils.showSipBookSkipMandateDialog(MFNewJourneyActivity.this, new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
            }
        }), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
                finish();
            }
        }));
    }

    /**
     * Returns null when the container is empty, and throws ClassCastException if a different
     * fragment type is shown, so callers should check with
     * isMFNewJourneyArqSchemeListFragmentMainV2 first.
     */
    public MFNewJourneyArqSchemeListFragmentMainV2 getMFNewJourneyArqSchemeListFragmentMainV2() {
        return (MFNewJourneyArqSchemeListFragmentMainV2) getSupportFragmentManager()
                .findFragmentById(R.id.framelayout_main);
    }
}
