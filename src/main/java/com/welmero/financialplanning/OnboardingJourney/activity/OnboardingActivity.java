/*
 * Hosts the onboarding flow on top of the compare-fund base activity. onCreate inflates the
 * layout, binds the toolbar views and looks up the compare bottom sheet and toolbar icon views. It
 * then sets up the toolbar and the compare sheet and starts a watchlist load. When the
 * watchlist-load hook fires, the investment-experience fragment is placed in the main frame.
 * Tapping the search icon or opening the compare sheet opens a search dialog placed from the
 * toolbar and icon positions. Back presses pop the fragment back stack and only close the activity
 * once that stack is empty.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.InvestmentExpFragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.MutualFundBenefitFragment;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.BackPressInterface;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.dialogfragment.MFNewJourneySearchDialogFragment;
import com.welmero.financialplanning.mutualfund.activity.CompareFundBaseActivity;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

        /**
         * Implementing BackPressInterface lets setBackFunction run the same back handling as the
         * device back key.
         */
        public class OnboardingActivity extends CompareFundBaseActivity implements BackPressInterface {

    /**
     * Filled by ButterKnife.bind in onCreate; null before that call and after the binding is
     * unbound.
     */
    @BindView(R.id.onboarding_toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_onboarding_toolbar)
    TextView txtToolbarText;

    @BindView(R.id.lin_login_page)
    CoordinatorLayout linScreen;


    /**
     * Replaces whatever is in the main frame with a new InvestmentExpFragment without adding the
     * change to the back stack, so onBackPressed does not pop it. commitAllowingStateLoss lets the
     * commit go through even after the activity's state has been saved.
     */
    private void addInvestFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, new InvestmentExpFragment());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Returns the fragment now in the main frame, or null when none is attached; onBackPressed
     * uses it after a pop to retitle the toolbar.
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    /**
     * Installs the bound toolbar as the action bar with an empty title, enables the up arrow and
     * registers this activity for clicks on the four toolbar icon views. It calls
     * setToolBarTitleLogo(0, 0), and resourceId 0 takes the branch that clears all title
     * drawables. It must run after onCreate has looked up those icon fields, since it passes them
     * to the click registration.
     */
    private void initializeToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        setToolBarTitleLogo(0, 0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
        setOnboardingTitle("");

        InstrumentationCallbacks.setOnClickListenerCalled(bagIcon, this);
        InstrumentationCallbacks.setOnClickListenerCalled(watchlistBagFrame, this);
        InstrumentationCallbacks.setOnClickListenerCalled(emptyWatchlistIcon, this);
        InstrumentationCallbacks.setOnClickListenerCalled(emptyWatchlistLabel, this);
    }

    /**
     * Opens the search dialog using two positions: Y is the toolbar's top on screen, and X is the
     * search icon's position inside its parent. clear is true when called from the compare sheet
     * and false from the search icon, and is passed on as searchFrom 1 or 2. Nothing happens while
     * the toolbar is unbound.
     */
    private void performSearchDialog(boolean clear) {
        if (toolbar != null) {

            int[] parentLocation = new int[2];
            toolbar.getLocationOnScreen(parentLocation);
            int beforeToolbarY = parentLocation[1];

            int beforeToolbarX = (int) bagIcon.getX();
            int searchFrom = clear ? 1 : 2;
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-SMutualFunds-IcnSearch");
            // The icon's visibility is read here, before the line below sets it to GONE, so the
            // dialog receives the state the icon had before opening.
            DialogFragment mfNewJourneySearchDialogFragment = new MFNewJourneySearchDialogFragment(beforeToolbarX, beforeToolbarY, compareFrame, bagIcon, this, searchFrom,bagIcon.getVisibility());
            mfNewJourneySearchDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            mfNewJourneySearchDialogFragment.show(getSupportFragmentManager(), "fragment_edit");
            compareFrame.setVisibility(View.VISIBLE);
            bagIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCompareSheetOpened() {
        performSearchDialog(true);
    }

    @Override
    protected void onWatchlistLoadDone() {
        addInvestFragment();
    }

    /**
     * true removes the toolbar from layout (GONE); false shows it.
     */
    public void hideToolbar(boolean value) {
        if (value) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides or shows the four toolbar icon views together using GONE, so hidden icons take no
     * space. In both cases the toolbar itself ends up visible.
     */
    public void hideToolbarIcon(boolean value) {
        if (value) {
            watchlistBagFrame.setVisibility(View.GONE);
            emptyWatchlistIcon.setVisibility(View.GONE);
            emptyWatchlistLabel.setVisibility(View.GONE);
            bagIcon.setVisibility(View.GONE);
        } else {
            watchlistBagFrame.setVisibility(View.VISIBLE);
            emptyWatchlistIcon.setVisibility(View.VISIBLE);
            emptyWatchlistLabel.setVisibility(View.VISIBLE);
            bagIcon.setVisibility(View.VISIBLE);
        }
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE) for the search icon.
     */
    public void showSearchIconVisibility(int value){
        bagIcon.setVisibility(value);
    }

    /**
     * false uses INVISIBLE, so the icon keeps its space in the toolbar, unlike hideToolbarIcon,
     * which uses GONE.
     */
    public void showSearchIcon(boolean value) {
        if (value) {
            bagIcon.setVisibility(View.VISIBLE);
        } else {
            bagIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Logs the back press. With an empty back stack it finishes through super with the slide-right
     * transition. Otherwise it pops the top entry and retitles the toolbar from the fragment now
     * shown. In both cases the search icon becomes invisible and the toolbar ends hidden.
     */
    @Override
    public void onBackPressed() {
                BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        showSearchIcon(false);
        if(getSupportFragmentManager().getBackStackEntryCount()==0){
            super.onBackPressed();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // popBackStackImmediate runs the pop synchronously, so getCurrentFragment on the next
            // line already sees the revealed fragment.
            getSupportFragmentManager().popBackStackImmediate();
            setToolbarTitleFromFragment(getCurrentFragment());
        }
        hideToolbar(true);
    }

    //Override Method
    @Override
    public void setBackFunction() {
        // Callers going through BackPressInterface get exactly the device back-key behaviour.
        onBackPressed();
    }

    /**
     * Base click handling runs first; only the search icon is handled here, opening the dialog
     * with clear false (searchFrom 2).
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.img_onboard_search) {

            performSearchDialog(false);
        }
    }

    /**
     * Order matters here. The layout is set before ButterKnife.bind and the findViewById lookups.
     * The icon and frame fields are looked up before initializeToolbar registers clicks on them
     * and before the compare sheet is initialised. The toolbar starts hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_onboarding);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        watchlistLoaded=true;

        bottomSheetView=findViewById(R.id.bottom_sheet);
        scheme1Card=findViewById(R.id.card_view_scheme_1);
        scheme2Card=findViewById(R.id.card_view_scheme_2);
        scheme1Name=findViewById(R.id.txt_scheme_name_1);
        scheme2Name=findViewById(R.id.txt_scheme_name_2);

        scheme1Check=findViewById(R.id.img_scheme_1_cancel);
        scheme2Check=findViewById(R.id.img_scheme_2_cancel);
        scheme1Add =findViewById(R.id.img_scheme_1_add);
        scheme2Add = findViewById(R.id.img_scheme_2_add);

        closeIcon=findViewById(R.id.btn_close);
        compareButton=findViewById(R.id.btn_compare);
        compareShadow=findViewById(R.id.bottom_sheet_shadow);

        // This id is resolved from another module's R class, not this app's.
        messageView=findViewById(com.welmero.melroro.R.id.txt_message);
        scheme1Container=findViewById(R.id.cl_scheme_1);
        scheme2Container=findViewById(R.id.cl_scheme_2);

        bagIcon = findViewById(R.id.img_onboard_search);
        AppCompatImageView watchlistIcon = findViewById(R.id.img_watchlist);
        emptyWatchlistIcon = findViewById(R.id.img_share);
        emptyWatchlistLabel = findViewById(R.id.img_sort);
        compareFrame=findViewById(R.id.frame);
        watchlistBagFrame=findViewById(R.id.watchlist_bag);
        watchlistCountText = findViewById(R.id.watchlist_badge);
        initializeToolbar();
        hideToolbar(true);
        InstrumentationCallbacks.setOnClickListenerCalled(bagIcon, this);
        initializeBottomSheetForCompareFund();
        AppPreferences.setFromFpTaxPlanningAssessment(AppContext.getInstance(), false);
        loadWatchlist(false);
    }

    /**
     * Stores the listener in fragmentListener, replacing any earlier one.
     */
    public void setOnButtonClicked(MFMergerActivity.MFMergerCommunicationFragmentInterface mfMergerCommunicationFragmentInterface) {
        this.fragmentListener = mfMergerCommunicationFragmentInterface;
    }

    public void setOnboardingTitle(String txt) {
        txtToolbarText.setText(txt);
    }


    /**
     * equityDirection picks the side of the title text that gets the drawable: 0 left, 1 right, 2
     * top, 3 bottom. Any other direction, or resourceId 0, clears all four drawables. For example,
     * (1, icon) puts the icon right of the text, while (5, icon) removes every icon.
     */
    public void setToolBarTitleLogo(int equityDirection, int resourceId) {

        if (equityDirection >= 0 && equityDirection <= 3 && resourceId != 0) {
            switch (equityDirection) {
                case 0:
                    txtToolbarText.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0);
                    break;

                case 1:
                    txtToolbarText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0);
                    break;

                case 2:
                    txtToolbarText.setCompoundDrawablesWithIntrinsicBounds(0, resourceId, 0, 0);
                    break;

                case 3:
                    txtToolbarText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, resourceId);
                    break;
            }
        } else {
            txtToolbarText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Only a MutualFundBenefitFragment sets the title (the mutual funds benefits string) and hides
     * the toolbar. A null fragment or any other type leaves the toolbar unchanged.
     */
    public void setToolbarTitleFromFragment(Fragment currentFragment) {
        if (ObjectUtils.isNotNull(currentFragment)) {
            if (currentFragment instanceof MutualFundBenefitFragment) {
                setOnboardingTitle(AppContext.getInstance().getResources().getString(R.string.mutual_funds_and_its_benefits));
                hideToolbar(true);
            }
        }
    }
}
