/*
 * Abstract base for the mutual fund screens: it inflates the subclass layout, binds views, loads
 * two Roboto typefaces and then calls initializeResources and initializeViews. On attach and on
 * every resume it pushes the title and toolbar state into the host activity, choosing by host type
 * and asking overridable hooks for each visibility. The rest is shared helpers for fragment
 * navigation, progress indicators, CleverTap and AppsFlyer events, and watchlist and shopping bag
 * tasks that run on the disk IO executor and then post back to the main thread.
 * proceedWithSelectedSchemes combines the checked schemes into schemeListResponse and opens the
 * investment type dialog with their combined limits.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqPortfolioActivity;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.NFOActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.database.userDataSource.WatchListDataSource;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerLumsumDetailsFragment;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyProfileQuestionsFragment;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.activity.CompareFundBaseActivity;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyV2WishlistResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Base fragment with behaviour shared by the mutual fund screens.
 */
public abstract class ARQBaseFragment extends Fragment implements HelperInterface, MfMergerDialogProceedListner {

    private static final String TAG = ARQBaseFragment.class.getSimpleName();
    /**
     * Values passed to getFont; any byte other than FONT_TYPE_REGULAR, not only FONT_TYPE_MEDIUM,
     * yields the medium typeface.
     */
    public static byte FONT_TYPE_REGULAR = 1;
    public static byte FONT_TYPE_MEDIUM = 2;
    /**
     * Loaded from assets in onCreateView, and loaded on demand in getFont when still null.
     */
    Typeface mediumTypeface, regularTypeface;
    /**
     * Optional: a layout without a view of this id leaves it null, which is why showProgressBar
     * and hideProgressBar check for null.
     */
    @Nullable
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Set in onCreate only when the host activity implements BackHandlerInterface; onStart then
     * registers this fragment with it.
     */
    protected BackHandlerInterface backHandlerInterface;
    /**
     * Rebuilt by proceedWithSelectedSchemes from the checked schemes and their summed minimum
     * amount.
     */
    protected MFMergerSchemeListDetailsResponse schemeListResponse;
    /**
     * Read by addDataToShoppingBag; a null or empty list there only shows the select-scheme
     * message.
     */
    protected ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> selectedSchemes;
    /**
     * Kept so proceedWithSelectedSchemes can skip creating a new investment type dialog while the
     * previous one is still visible.
     */
    protected MutualFundInvestmentTypeFragment investmentTypeFragment;
    /**
     * Supplies the diskIO executor for the watchlist and shopping bag tasks and the mainThread
     * executor that their UI follow-ups are posted to.
     */
    protected AppExecutors appExecutors = new AppExecutors();
    QsipShoppingBagDataSource shoppingBagDataSource = new QsipShoppingBagDataSource();
    WatchListDataSource watchListDataSource = new WatchListDataSource();
    private ProgressDialog progressDialog;
    /**
     * Parameters sent with the events logged through logEvent.
     */
    protected HashMap<String, Object> eventParams = new HashMap<>();

    /**
     * Chooses the source value TaxSaving or MF in the dialog arguments built by
     * proceedWithSelectedSchemes; nothing in this class assigns it, so it stays false unless a
     * subclass does.
     */
    protected boolean isTaxSaving = false;

    /**
     * Checks the arguments in order: "from" equal to Tax Saving, then "frompage", then "whichpage"
     * against Tax Saving, mf_tax_saving_elss_page or ELSS, all ignoring case, returning at the
     * first match. For example from empty and whichpage "elss" falls through the first two checks
     * and returns true. Missing keys default to an empty string, so no arguments or no matching
     * key gives false, as does any exception.
     */
    private boolean isTaxSaveEvent(){
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                String from = bundle.getString("from", "");
                if (from.equalsIgnoreCase("Tax Saving")) {
                    return true;
                } else {
                    String fromPage = bundle.getString("frompage", "");
                    if (fromPage.equalsIgnoreCase("Tax Saving") ||
                            fromPage.equalsIgnoreCase("mf_tax_saving_elss_page") ||
                            fromPage.equalsIgnoreCase("ELSS")) {
                        return true;
                    }
                    else {
                        String whichpage = bundle.getString("whichpage", "");
                        if (whichpage.equalsIgnoreCase("Tax Saving") ||
                                whichpage.equalsIgnoreCase("mf_tax_saving_elss_page") ||
                                whichpage.equalsIgnoreCase("ELSS")) {
                            return true;
                        } else
                            return false;
                    }
                }
            }
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }

        return false;
    }

    /**
     * No-op default for the merger dialog callback; a subclass overrides it to act on the chosen
     * proceed data.
     */
    @Override
    public void onProceedClick(MergerProceedData mergerProceedData, int proceedType) {
        /* Do Nothing */
    }

    /**
     * Used as the host activity title in onAttach and onResume, and matched there against the
     * terms header to decide cart visibility.
     */
    protected abstract String getTitle();

    /**
     * Layout resource inflated in onCreateView before views are bound.
     */
    protected abstract int getLayoutId();

    /**
     * Called from onCreateView after binding and font loading, and always before initializeViews.
     */
    protected abstract void initializeResources();

    protected abstract void initializeViews();

    /**
     * Shows the message as a toast through the application context, so it does not depend on the
     * fragment's activity.
     */
    protected void setMessage(String message) {
        ApplicationUtils.showToast(AppContext.getInstance(), message);
    }

    protected void showProgressBar() {
        if (null != progressBar) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    protected void hideProgressBar() {
        if (null != progressBar) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the response under the key mf_merger_data and pushes the lumpsum details fragment
     * onto the back stack.
     */
    protected void openMFMergerLumsumFragment(MFMergerSchemeListDetailsResponse schemeListResponse) {
        MFMergerLumsumDetailsFragment mfMergerLumsumDetailsFragment = new MFMergerLumsumDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mf_merger_data", schemeListResponse);
        mfMergerLumsumDetailsFragment.setArguments(bundle);
        pushFragment(mfMergerLumsumDetailsFragment);
    }

    /**
     * Replaces the content of framelayout_main and adds the transaction to the back stack, tagged
     * with the fragment's simple class name so it can be found or popped by that name. The four
     * animations are enter, exit, pop enter and pop exit. commitAllowingStateLoss lets the commit
     * go through after the activity state is saved, at the cost that the change may be lost if
     * that state is restored. Nothing happens when there is no activity.
     */
    protected void pushFragment(Fragment fragment) {

        if (null != getActivity() && null != getActivity().getSupportFragmentManager()) {

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            ft.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());
            ft.addToBackStack(fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Same transaction as pushFragment, but the back stack entry is added only when
     * isAddToBackStack is true, so with false the back button does not return to the replaced
     * fragment.
     */
    protected void replaceFragment(Fragment fragment, boolean isAddToBackStack) {

        if (null != getActivity() && null != getActivity().getSupportFragmentManager()) {

            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            ft.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName());

            if (isAddToBackStack) {
                ft.addToBackStack(fragment.getClass().getSimpleName());
            }

            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Takes the name and type of the first ISIN entry of each scheme that has one, in order, into
     * four slots; unused slots stay null and counter, sent as a string, tells how many are filled.
     * A proceedType of 1 sends the lumpsum card event and any other value the SIP card event. Any
     * exception, for example from a null response or null data, is swallowed and no event is sent.
     */
    protected void setClevertapEvent(MFMergerSchemeListDetailsResponse schemeListResponse, MergerProceedData data, int proceedType) {

        try {
            String[] schemeNames = new String[4];
            String[] schemeTypes = new String[4];
            int counter = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject : schemeListResponse.getData()) {
                if (null != schemeDetailObject.getIsin_value() && schemeDetailObject.getIsin_value().size() > 0) {
                    schemeNames[counter] = schemeDetailObject.getIsin_value().get(0).getSchemeName();
                    schemeTypes[counter] = schemeDetailObject.getIsin_value().get(0).getSchemeType();
                    counter++;
                }
            }

            if (1 == proceedType) {
                AppFlyerManager.sendOnMF_CARD_LS(AppContext.getInstance(), schemeNames[0], schemeNames[1], schemeNames[2], schemeNames[3], schemeTypes[0], schemeTypes[1], schemeTypes[2], schemeTypes[3], TradeLoginManager.getEmail(), TradeLoginManager.getPartyCode(), data.getAmount(), "", String.valueOf(counter));
            } else {
                AppFlyerManager.sendOnMF_CARD_SIP(AppContext.getInstance(), schemeNames[0], schemeNames[1], schemeNames[2], schemeNames[3], schemeTypes[0], schemeTypes[1], schemeTypes[2], schemeTypes[3], TradeLoginManager.getEmail(), TradeLoginManager.getPartyCode(), data.getAmount(), "", String.valueOf(counter));
            }
        } catch (Exception e) {
            /* do nothing */
        }
    }

    /**
     * Forwards the parameters to CleverTap under eventName using the application context.
     */
    protected void logEvent(HashMap<String, Object> params, String eventName) {
        CleverTapManager.sendCommonEventWithHashMap(AppContext.getInstance(), eventName, params);
    }

    /**
     * Delegates to showLoginDialogIfNeeded, which only acts when the host is a BaseActivity.
     */
    protected void handleLoginRequired() {
        showLoginDialogIfNeeded();
    }

    /**
     * Selected buttons get the yellow background with 60 percent black text; unselected ones get
     * the grey background with 20 percent black text.
     */
    protected void setButtonStyle(AppCompatTextView buttonTextView, boolean isSelected) {

        if (isSelected) {
            buttonTextView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.njv2_button_yellow_selected_background));
            buttonTextView.setTextColor(AppContext.getInstance().getResources().getColor(R.color.fp_black_opacity_60));

        } else {
            buttonTextView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.njv2_button_grey_background));
            buttonTextView.setTextColor(AppContext.getInstance().getResources().getColor(R.color.fp_black_opacity_20));
        }
    }

    /**
     * Sets the host title from getTitle for the listed activity types, each through its own setter
     * name; other hosts are left untouched, and the whole step is skipped whenever isAdded reports
     * false here. onResume repeats the title update for a wider set of hosts.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (isAdded()) {
            if (context instanceof HealthCheckActivityV3) {
                ((HealthCheckActivityV3) context).setActivityTitle(getTitle());

            } else if (context instanceof ArqPortfolioActivity) {
                ((ArqPortfolioActivity) context).setActivityTitle(getTitle());

            } else if (context instanceof MutualFundBuyActivity) {
                ((MutualFundBuyActivity) context).setToolBarTitle(getTitle());

            } else if (context instanceof MFMergerActivity) {
                ((MFMergerActivity) context).setActivityTitle(getTitle());

            } else if (context instanceof NFOActivity) {
                ((NFOActivity) context).setActivityTitle(getTitle());

            } else if (context instanceof LiquidFundActivity) {
                ((LiquidFundActivity) context).setToolbarTitle(getTitle());
            }

        }
    }

    /**
     * Narrower than isTaxSaveEvent: only the "from" key is checked, so frompage or whichpage
     * values do not count.
     */
    protected boolean isTaxSavingArguments() {
        Bundle bundle = getArguments();

        return bundle != null && bundle.getString("from", "").equalsIgnoreCase("Tax Saving");
    }

    /**
     * Returns an empty string when there are no arguments; with arguments but no such key,
     * Bundle.getString returns null, so callers must handle both.
     */
    protected String getStringValueFromBundle(String key) {

        String returnValue = "";

        if (null != getArguments()) {
            returnValue = getArguments().getString(key);
        }

        return returnValue;
    }

    /**
     * Returns false here; the base class does nothing on back.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host is captured once here; onStart then registers this fragment as the selected
        // one.
        if (getActivity() instanceof BackHandlerInterface) {
            backHandlerInterface = (BackHandlerInterface) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View retView = inflater.inflate(getLayoutId(), container, false);

        // Binding happens before initializeResources and initializeViews so the subclass hooks see
        // the bound views; progressBar stays null if the layout lacks it.
        ButterKnife.bind(this, retView);

        // Both typefaces are loaded here so getFont usually returns them without touching the
        // assets again; getContext is non-null while the view is being created.
        mediumTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        regularTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf");

        initializeResources();
        initializeViews();

        return retView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reapplies the host toolbar state, since the host is shared with other
        // fragments that may have changed it. The branches form an else-if chain, so only the
        // first matching host type is handled.
        if (getActivity() instanceof HealthCheckActivityV3) {
            ((HealthCheckActivityV3) getActivity()).setActivityTitle(getTitle());

        } else if (getActivity() instanceof ArqPortfolioActivity) {
            ((ArqPortfolioActivity) getActivity()).setActivityTitle(getTitle());

        } else if (getActivity() instanceof MutualFundBuyActivity) {
            ((MutualFundBuyActivity) getActivity()).setToolBarTitle(getTitle());

        } else if (getActivity() instanceof MFMergerActivity) {
            MFMergerActivity activity = (MFMergerActivity) getActivity();

            activity.setActivityTitle(getTitle());

            // The title is upper-cased before the check, so this only matches when the
            // header_terms string itself is upper case. Terms screens hide the cart with GONE;
            // other screens pass getMinVisibleItems, which defaults to 0, the value of
            // View.VISIBLE.
            if (getTitle().toUpperCase().contains(AppContext.getInstance().getString(R.string.header_terms))) {
                activity.disableOrEnableCart(View.GONE);

            } else {
                activity.disableOrEnableCart(getMinVisibleItems());
            }

        } else if (getActivity() instanceof MFNewJourneyActivity) {
            MFNewJourneyActivity activity = (MFNewJourneyActivity) getActivity();

            // These hooks default to GONE and false, so a subclass that overrides none hides the
            // compare view and the wishlist dialog.
            activity.showCompareFundVisibility(getCompareFundVisibility());
            activity.showOrHideWhishlistDialog(isWishlistDialogVisible());

            // The title is only reset when it is empty or differs, ignoring case, from getTitle.
            if (TextUtils.isEmpty(activity.getTitleString()) || !activity.getTitleString().equalsIgnoreCase(getTitle())) {
                activity.setToolBarTitle(getTitle());
            }

            // Unlike the merger branch, terms screens here use INVISIBLE, so the cart keeps its
            // layout space.
            if (getTitle().toUpperCase().contains(AppContext.getInstance().getString(R.string.header_terms))) {
                activity.disableOrEnableCart(View.INVISIBLE);

            } else {
                activity.disableOrEnableCart(getMinVisibleItems());
                // getWatchlistIconVisibility and getMaxVisibleItems are passed as View visibility
                // values and both default to GONE.
                activity.showWatchlistIcon(getWatchlistIconVisibility());
                activity.showOrHideSearchDialog(getMaxVisibleItems());

                // Only the profile questions fragment gets the logo with mode 1; every other
                // screen clears it with 0 and 0.
                if (isProfileQuestionsFragment()) {
                    activity.setToolBarTitleLogo(1, R.drawable.arq_logo_white);

                } else {
                    activity.setToolBarTitleLogo(0, 0);
                }

            }
        } else if (getActivity() instanceof OnboardingActivity) {
            OnboardingActivity activity = (OnboardingActivity) getActivity();

            activity.setOnboardingTitle(getTitle());
            activity.showCompareFundVisibility(getCompareFundVisibility());
            activity.showOrHideWhishlistDialog(isWishlistDialogVisible());
            activity.showWatchlistIcon(getWatchlistIconVisibility());
            activity.showSearchIconVisibility(getMaxVisibleItems());
            activity.setOnboardingTitle(getTitle());
            // The compare sheet is collapsed on every resume of a fragment in the onboarding host.
            activity.setCompareSheetState(false);

        } else if (getActivity() instanceof NFOActivity) {
            ((NFOActivity) getActivity()).setActivityTitle(getTitle());

        } else if (getActivity() instanceof MFMyActiveSIPActivity) {
            ((MFMyActiveSIPActivity) getActivity()).setActivityTitle(getTitle());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this fragment as the one the host forwards back presses to; the fragment
        // started last becomes the selected one.
        if (null != backHandlerInterface) {
            backHandlerInterface.setSelectedFragment(this);
        }
    }

    /**
     * False unless the host is a CompareFundBaseActivity, in which case the host's sheet state is
     * returned.
     */
    protected boolean isCompareSheetExpanded() {
        boolean isExpanded = false;

        if (getActivity() instanceof CompareFundBaseActivity) {
            isExpanded = ((CompareFundBaseActivity) getActivity()).getCompareFundSheetExpanded();
        }

        return isExpanded;
    }

    /**
     * Shows the progress bar, runs the add or remove task on the disk IO executor, then returns to
     * the main thread to hide the bar and call onWatchlistUpdated. Inserting reports true and
     * false, removing false and true, and the list passed is always a new empty one. The task runs
     * synchronously inside the disk thread, so the follow-up is posted only after it returns.
     */
    protected void toggleWatchlistItem(boolean isInsertData, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject) {
        showProgressBar();
        appExecutors.diskIO().execute(() -> {
            if (isInsertData) {
                new WatchlistToggleTask(this, schemeDetailObject, true).run();

            } else {
                new WatchlistToggleTask(this, schemeDetailObject, false).run();
            }

            appExecutors.mainThread().execute(() -> {
                hideProgressBar();

                List<MFNewJourneyV2WishlistResponse.WatchListRemovedResponse> watchlistItems = new ArrayList<>();

                onWatchlistUpdated(isInsertData, !isInsertData, watchlistItems);
            });
        });
    }

    /**
     * No-op hook called on the main thread after watchlist changes; override to refresh the
     * screen.
     */
    protected void onWatchlistUpdated(boolean hasItemAdded, boolean hasItemRemoved, List<MFNewJourneyV2WishlistResponse.WatchListRemovedResponse> watchListRemoveResponse) {
        /* do nothing */
    }

    /**
     * The sync task runs synchronously on the disk IO thread, so the main-thread callback is
     * posted only after it returns.
     */
    protected void syncWatchlist(ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> recommededWatchlist, List<MFNewJourneyV2WishlistResponse.WatchListRemovedResponse> servicedSchemes) {
        showProgressBar();

        appExecutors.diskIO().execute(() -> {
            new WatchlistSyncTask(this, servicedSchemes, recommededWatchlist).run();

            // The task reports its outcome through WatchlistUpdateTask and hides the progress bar.
            // This follow-up reports neither added nor removed and passes the server schemes
            // through.
            appExecutors.mainThread().execute(() -> onWatchlistUpdated(false, false, servicedSchemes));
        });
    }

    /**
     * Requires a non-null, non-empty selectedSchemes; otherwise only the select-scheme toast is
     * shown. The add task runs on the disk IO thread, then the main thread hides the progress bar
     * and opens the shopping bag. The cast expects an MFNewJourneyActivity host; the null check
     * covers a fragment detached while the task ran.
     */
    protected void addDataToShoppingBag() {
        if (ObjectUtils.isNotNull(selectedSchemes)) {
            if (selectedSchemes.size() > 0) {
                showProgressBar();
                appExecutors.diskIO().execute(() -> {
                    new ShoppingBagAddTask(this).run();
                    appExecutors.mainThread().execute(() -> {

                        hideProgressBar();
                        FragmentActivity activity = getActivity();
                        if (null != activity) {
                            ((MFNewJourneyActivity) activity).openShoppingBag(true);
                        }
                    });
                });

            } else {
                setMessage(AppUiHelper.getAppResourceString(R.string.err_select_scheme));
            }
        } else {
            setMessage(AppUiHelper.getAppResourceString(R.string.err_select_scheme));
        }
    }

    /**
     * Puts the grey drop-down arrow at the right of the text; a null view is ignored.
     */
    protected void drawGrayDownArrow(TextView textView) {
        if (null != textView) {
            Context context = AppContext.getInstance();
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, R.drawable.ic_arrow_drop_down_gray_48px), null);
        }
    }

    /**
     * A typeface still null is loaded from the activity's assets, so a call that needs loading
     * requires an attached activity.
     */
    protected Typeface getFont(byte type) {
        if (type == FONT_TYPE_REGULAR) {
            if (regularTypeface == null) {
                regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
            }
            return regularTypeface;

        } else {
            if (mediumTypeface == null) {
                mediumTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
            }
            return mediumTypeface;
        }
    }

    /**
     * Returns the shared ApplicationHelper instance required by HelperInterface.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Checks and combines the checked schemes, stores them in schemeListResponse and opens the
     * investment type dialog with their limits in its arguments. Null or unchecked entries are
     * skipped; if none is checked, or the single checked one allows neither lumpsum nor SIP, a
     * toast is shown instead. isFromEdit only controls whether the analytics events are sent.
     */
    protected void proceedWithSelectedSchemes(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> schemes, boolean isFromEdit) {
        // Counts checked schemes; a positive count lets the dialog open.
        int proceedFlag = 0;

        if (null != schemes && schemes.size() > 0) {
            int sipMaxInstallmentNo = 0;
            double minInvestmentAmount = 0;
            double minInvestmentAmountForSIP = 0;
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> schemeListDetailsData;
            String errorMessage = AppUiHelper.getAppResourceString(R.string.err_select_scheme);

            int sipMinInstallmentNo = 0;
            int minInstallmentPerScheme = 0;

            boolean isSipAllowed = true;
            boolean isLumsumAllowed = true;

            schemeListDetailsData = new ArrayList<>();

            // Each checked scheme is changed in place: its ISIN list is sorted, its SIP
            // installment amount is set and an empty lumpsum flag is filled in.
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject selectedScheme : schemes) {

                if (null != selectedScheme && selectedScheme.isChecked()) {

                    /*Sort the ISIN values; the first entry is the one read below.*/
                    Collections.sort(selectedScheme.getIsin_value());

                    //here we check sipminamt is there then we set this else 2000.
                    if (null != selectedScheme.getIsin_value().get(0).getSipMinAmt() && ((int) ObjectUtils.getFloatFromString(selectedScheme.getIsin_value().get(0).getSipMinAmt()) >= 2000)) {
                        // A SIP minimum whose integer part is 2000 or more is kept as the
                        // installment; a missing or lower one becomes 2000. For example "1500"
                        // gives "2000" and "3500" stays "3500".
                        selectedScheme.setSipInstallmentAmount(selectedScheme.getIsin_value().get(0).getSipMinAmt());

                    } else if (null != selectedScheme.getIsin_value().get(0).getSipMinAmt() && ((int) ObjectUtils.getFloatFromString(selectedScheme.getIsin_value().get(0).getSipMinAmt()) == 2000)) {
                        selectedScheme.setSipInstallmentAmount("0");

                    } else {
                        selectedScheme.setSipInstallmentAmount("2000");
                    }

                    // A missing or empty lumpsum flag is taken as allowed, so the checks below see
                    // Y.
                    if(TextUtils.isEmpty(selectedScheme.getIsin_value().get(0).getLumPurchase_allowed())){
                        selectedScheme.getIsin_value().get(0).setLumPurchase_allowed("Y");
                    }

                    // The first checked scheme seeds the maximum installment number; later schemes
                    // can only lower it, further down.
                    if (sipMaxInstallmentNo == 0) {
                        sipMaxInstallmentNo = ObjectUtils.getIntFromString(selectedScheme.getIsin_value().get(0).getSipMaxInstallmentNo());
                    }

                    schemeListDetailsData.add(selectedScheme);
                    // Sums over checked schemes: fresh purchase minimums of 500 and 1000 give
                    // 1500, sent as minInvestAmt and as the response's minimum and user amount.
                    minInvestmentAmount += ObjectUtils.getDoubleFromString(selectedScheme.getIsin_value().get(0).getMinimum_pur_amt_fresh());
                    minInvestmentAmountForSIP += ObjectUtils.getDoubleFromString(selectedScheme.getIsin_value().get(0).getSipMinAmt());

                    // Adds each installment amount set above; 2000 and 3500 give 5500, sent as
                    // minInvestmentPerScheme.
                    minInstallmentPerScheme += ObjectUtils.getIntFromString(selectedScheme.getSipInstallmentAmount());
                    proceedFlag++;

                    // Once a scheme disallows SIP through a null, empty or N value, the flag stays
                    // false for the whole selection; the lumpsum check below works the same way.
                    if (selectedScheme.getIsin_value().get(0).getSipPurchaseAllowed() == null ||
                            (TextUtils.isEmpty(selectedScheme.getIsin_value().get(0).getSipPurchaseAllowed()) ||
                                    selectedScheme.getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N")) && isSipAllowed) {
                        isSipAllowed = false;
                    }

                    if (selectedScheme.getIsin_value().get(0).getLumPurchase_allowed() == null ||
                            (TextUtils.isEmpty(selectedScheme.getIsin_value().get(0).getLumPurchase_allowed()) ||
                                    selectedScheme.getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N")) && isLumsumAllowed) {
                        isLumsumAllowed = false;
                    }

                    /*Keep the highest SIP minimum installment number among the selected schemes*/
                    if (ObjectUtils.getIntFromString(selectedScheme.getIsin_value().get(0).getSipMinInstallmentNo()) > sipMinInstallmentNo) {
                        // Keeps the largest minimum across schemes; minimums of 6 and 12 give 12.
                        sipMinInstallmentNo = ObjectUtils.getIntFromString(selectedScheme.getIsin_value().get(0).getSipMinInstallmentNo());
                    }

                    /*Keep the lowest SIP maximum installment number among the selected schemes*/
                    if (ObjectUtils.getIntFromString(selectedScheme.getIsin_value().get(0).getSipMaxInstallmentNo()) < sipMaxInstallmentNo) {
                        // Keeps the smallest maximum; maximums of 120 and 60 give 60, so with the
                        // line above the range passed on is 12 to 60.
                        sipMaxInstallmentNo = ObjectUtils.getIntFromString(selectedScheme.getIsin_value().get(0).getSipMaxInstallmentNo());
                    }
                }
            }

            /*If only one scheme is selected and it allows neither lumpsum nor SIP, show a message*/
            if ((schemeListDetailsData.size() == 1) &&
                    (null != schemeListDetailsData.get(0).getIsin_value().get(0).getLumPurchase_allowed() && null != schemeListDetailsData.get(0).getIsin_value().get(0).getSipPurchaseAllowed()) &&
                    (schemeListDetailsData.get(0).getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N") && schemeListDetailsData.get(0).getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N"))) {
                // Clearing the count routes to the toast below with the lumpsum-not-allowed
                // message instead of the select-scheme one.
                proceedFlag = 0;
                errorMessage = AppUiHelper.getAppResourceString(R.string.merger_lumpsum_not_allowed);
            }

            if (proceedFlag > 0) {
                // A new response replaces any previous one and holds only the checked schemes.
                schemeListResponse = new MFMergerSchemeListDetailsResponse();

                schemeListResponse.setData(schemeListDetailsData);
                schemeListResponse.setMinInvestmentAmount(String.valueOf(minInvestmentAmount));
                schemeListResponse.setUserAmount(String.valueOf(minInvestmentAmount));

                Bundle bundle = new Bundle();
                bundle.putBoolean("fromEdit", false);
                bundle.putBoolean("isSipAllowed", isSipAllowed);
                bundle.putBoolean("isLumpsumAllowed", isLumsumAllowed);
                bundle.putString("minInvestAmt", "" + minInvestmentAmount);
                bundle.putString("minInvestAmtForSIP", "" + minInvestmentAmountForSIP);
                bundle.putInt("sipMinInstallmentNo", sipMinInstallmentNo);
                bundle.putInt("sipMaxInstallmentNo", sipMaxInstallmentNo);
                bundle.putInt("noOfSchemes", schemeListDetailsData.size());
                bundle.putInt("minInvestmentPerScheme", minInstallmentPerScheme);

                try {
                    if(isTaxSaving){
                        bundle.putString("source","TaxSaving");
                    }else{
                        bundle.putString("source", "MF");
                    }
                }catch (Exception innerException) {
                    innerException.printStackTrace();
                }

                // A new dialog is created only when none exists or the last one is not visible, so
                // repeated taps do not stack dialogs; otherwise nothing happens, including no
                // events.
                if (investmentTypeFragment == null || !investmentTypeFragment.isVisible()) {
                    investmentTypeFragment = new MutualFundInvestmentTypeFragment(this);
                    investmentTypeFragment.setArguments(bundle);
                    investmentTypeFragment.setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, 0);
                    // Needs an attached activity for its fragment manager; the dialog receives
                    // this fragment, a MfMergerDialogProceedListner, through its constructor.
                    investmentTypeFragment.show(getActivity().getSupportFragmentManager(), "fragment_edit");

                    // Events go out only for a fresh selection: the Invest now scheme event, then
                    // the tax or MF AppsFlyer event chosen by isTaxSaveEvent.
                    if(!isFromEdit) {
                        sendSchemeEvents(schemeListResponse.getData(), "Invest now");
                        if(isTaxSaveEvent()){
                            AppFlyerManager.getInstance().createAppFlyerEventWithValues("Invest_Tax_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
                        } else {
                            AppFlyerManager.getInstance().createAppFlyerEventWithValues("Invest_MF_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
                        }
                    }
                }
            } else {
                setMessage(errorMessage);
            }
        } else {
            setMessage(AppUiHelper.getAppResourceString(R.string.err_select_scheme));
        }
    }

    /**
     * Fills up to four name and type slots from each scheme's first ISIN entry. AddCart, matched
     * ignoring case, sends the CleverTap add-to-cart event tagged Tax Saving or MF Card; any other
     * action sends the CleverTap SIP event only for tax saving, and always the AppsFlyer card
     * event with the action name and an empty single scheme name. Exceptions, such as from null
     * data, are swallowed.
     */
    protected void sendSchemeEvents(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> data, String actionType) {
        try {
            String singleSchemeName = "";
            String[] schemeNames = new String[4];
            String[] schemeTypes = new String[4];
            int counter = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject selectedScheme : data) {
                if (null != selectedScheme.getIsin_value() && selectedScheme.getIsin_value().size() > 0) {
                    schemeNames[counter] = selectedScheme.getIsin_value().get(0).getSchemeName();
                    schemeTypes[counter] = selectedScheme.getIsin_value().get(0).getSchemeType();
                    counter++;
                }
            }

            if (actionType.equalsIgnoreCase("AddCart")) {
                if(isTaxSaveEvent()){
                    CleverTapManager.sendMFAddCartEvent(AppContext.getInstance(), schemeNames[0], schemeNames[1], schemeNames[2], schemeNames[3], "Tax Saving");

                } else {
                    CleverTapManager.sendMFAddCartEvent(AppContext.getInstance(), schemeNames[0], schemeNames[1], schemeNames[2], schemeNames[3], "MF Card");
                }

            } else {
                if(isTaxSaveEvent()){
                    CleverTapManager.sendMFSIPEvent(AppContext.getInstance(), schemeNames[0], schemeNames[1], schemeNames[2], schemeNames[3], schemeTypes[0], schemeTypes[1], schemeTypes[2], schemeTypes[3], "Tax Saving");
                }

                AppFlyerManager.sendMfCard2(AppContext.getInstance(), schemeNames[0], schemeNames[1], schemeNames[2], schemeNames[3], schemeTypes[0], schemeTypes[1], schemeTypes[2], schemeTypes[3], TradeLoginManager.getEmail(), TradeLoginManager.getPartyCode(), actionType, singleSchemeName);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only a BaseActivity host can show the login dialog; otherwise the call does nothing.
     */
    protected void showLoginDialogIfNeeded() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoginDialog();
        }
    }

    /**
     * Runs only when added, because getString and the dialog need the fragment's context and
     * activity; the dialog is indeterminate with an empty title.
     */
    protected void showProgressDialog() {
        if (isAdded()) {
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
        }
    }

    /**
     * Does nothing when no dialog has been created; after a dismiss the reference is kept.
     */
    protected void dismissProgressDialog() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    /**
     * Overridable visibility hooks read by onResume; getMinVisibleItems and getMaxVisibleItems are
     * also passed as View visibility values, and the defaults hide compare, watchlist and search
     * while 0, View.VISIBLE, leaves the cart shown.
     */
    protected int getCompareFundVisibility() {
        return View.GONE;
    }

    protected int getMinVisibleItems() {
        return 0;
    }

    protected int getWatchlistIconVisibility() {
        return View.GONE;
    }

    protected boolean isWishlistDialogVisible() {
        return false;
    }

    protected int getMaxVisibleItems() {
        return View.GONE;
    }

    /**
     * Decides the toolbar logo in onResume; true for MFNewJourneyProfileQuestionsFragment and any
     * subclass of it.
     */
    protected boolean isProfileQuestionsFragment() {
        return this instanceof MFNewJourneyProfileQuestionsFragment;
    }
}
