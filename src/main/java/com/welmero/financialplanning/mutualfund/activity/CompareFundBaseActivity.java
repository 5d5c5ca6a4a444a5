/*
 * Runs a mutual-fund screen that keeps a two-slot comparison tray in a bottom sheet and a
 * watchlist shown behind a bag icon. Schemes enter the tray through onCompareButtonClicked, leave
 * it through the slot taps in onClick, and each change redraws the slots via refreshCompareSheet
 * and tells every registered FragmentCommunicator through notifyFragments. The watchlist is first
 * read from local storage on a disk thread, then refreshed from the server with request code
 * 11016; a non-empty server list replaces the local one and is written back. Subclasses hook in
 * through onCompareSheetOpened, onWatchlistLoadDone and setSortDialogVisibility, and
 * initializeBottomSheetForCompareFund must run before any method that touches sheetBehavior.
 */
package com.welmero.financialplanning.mutualfund.activity;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataanalytics.EventUtils;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.database.userDataSource.WatchListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeListFragmentMainV2;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeRecommondationFragmentV2;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyV2SchemeComparisonFragment;
import com.welmero.financialplanning.mfmerger.interfaces.FragmentCommunicator;
import com.welmero.financialplanning.mfmerger.interfaces.MFNewJourneyClickLister;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyV2WishlistResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ShadowLayout;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Handles both view clicks and the scheme-level callback from fragments, so one instance is the
 * listener for the sheet's buttons and the target of fragment click events.
 */
public class CompareFundBaseActivity extends BaseActivity implements View.OnClickListener, MFNewJourneyClickLister
{

    /**
     * Supplies the disk-IO executor on which the watchlist loader and saver run, keeping storage
     * work off the main thread.
     */
    protected AppExecutors appExecutors = new AppExecutors();
    protected QsipShoppingBagDataSource shoppingBagDataSource = new QsipShoppingBagDataSource();
    /**
     * Schemes chosen for comparison, in slot order; onCompareButtonClicked refuses a third entry
     * and any scheme whose ISIN is already present, so it holds at most two distinct schemes when
     * filled through that path.
     */
    protected List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> compareFunds;
    /**
     * compareSheetOpen records that the user opened the tray, and onBackPressed and
     * setCompareSheetState use it to re-expand the sheet; watchlistPending marks that a caller is
     * waiting for onWatchlistLoadDone; messageShown stops setMessage from showing a second message
     * until onCompareButtonClicked clears it.
     */
    protected boolean messageShown = false, watchlistPending = false, compareSheetOpen = false, watchlistLoaded = false, sortDialogShown = false;
    protected FrameLayout watchlistBagFrame, compareFrame;
    protected AppCompatTextView messageView, watchlistCountText, compareButton, scheme1Name, scheme2Name;
    protected CardView scheme1Card, scheme2Card;
    protected ConstraintLayout scheme1Container, scheme2Container, bottomSheetView;
    protected ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> watchList;
    protected MFMergerActivity.MFMergerCommunicationFragmentInterface fragmentListener;
    protected ShadowLayout compareShadow;
    /**
     * Fragments register here through passVal under a key; a second registration with the same key
     * replaces the first, and notifyFragments broadcasts to every value.
     */
    protected Map<String, FragmentCommunicator> communicators = new HashMap<>();
    protected AppCompatImageView scheme1Check, scheme2Check, scheme1Add, scheme2Add, bagIcon, closeIcon, emptyWatchlistIcon, emptyWatchlistLabel;
    protected WatchListDataSource watchListDataSource2 = new WatchListDataSource();
    /**
     * Stays null until initializeBottomSheetForCompareFund runs; getCompareFundSheetExpanded is
     * the only reader that checks for null.
     */
    public BottomSheetBehavior sheetBehavior;

    /**
     * Hook for subclasses to change their views while the sort dialog is shown or hidden
     *
     * @param visibility - View.GONE or View.VISIBLE
     */
    protected void setSortDialogVisibility(int visibility)
    {

    }

    /**
     * Tells whether the User is on Fund Details Page
     *
     * @return true or false
     */
    public boolean isFundDetailsFragment()
    {
        // Reads the fragment currently in the main container, so the answer changes as
        // showFragment replaces it.
        Fragment mCareerFragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        return (mCareerFragment instanceof SchemeDetailsFragment);
    }

    /**
     * Method triggered when an empty scheme slot of the compare sheet is tapped
     */
    protected void onCompareSheetOpened()
    {

    }

    @Override
    public void onClick(int requestCode, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeObject)
    {
        // Only request code 1 is acted on; any other code is ignored.
        switch (requestCode)
        {
            case 1:
                // The bag icon is hidden only once the watchlist has been loaded, then the scheme
                // is added to the tray as a positive selection into the first slot.
                if(watchlistLoaded)
                    bagIcon.setVisibility(View.GONE);
                onCompareButtonClicked(true, 0, schemeObject);
                break;
            default:
                break;
        }
    }

    /**
     * Load watchlist from local
     *
     * @param fromAlert flag handed on to the loader
     */
    protected void loadWatchlist(boolean fromAlert)
    {
        // The list is replaced with an empty one before the background task is queued, so anything
        // reading getWatchList before the loader finishes sees no entries rather than stale ones.
        watchList = new ArrayList<>();
        appExecutors.diskIO().execute(new CompareFundWatchlistLoader(this, fromAlert));
    }

    /**
     * show the Watchlist Fragment and set the Arguments
     */
    private void showWatchlist()
    {
        Fragment fragment = new MFNewJourneyArqSchemeRecommondationFragmentV2();
        // The fragment is told to render in watchlist mode and receives the current watchList
        // under the key "list"; later changes to watchList after this point are not part of the
        // bundle.
        Bundle bundle = AppUiHelper.createStringBundle("whichpage", "mf_watchlist");
        bundle.putParcelableArrayList("list", watchList);
        fragment.setArguments(bundle);
        showFragment(fragment, true);
    }

    public boolean getCompareFundSheetExpanded()
    {
        // Returns false before initializeBottomSheetForCompareFund has created the behavior, and
        // for every state other than fully expanded, including dragging and settling.
        if (sheetBehavior != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            return true;
        return false;
    }

    public ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> getWatchList()
    {
        return watchList;
    }

    public void setWatchList(ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> watchList)
    {
        // Setting the list also redraws the bag icon so the count text follows the new size.
        this.watchList = watchList;
        showWatchlistIcon(View.VISIBLE);
    }

    public void showOrHideWhishlistDialog(boolean isVisible)
    {
        // true shows the empty-watchlist icon and label and hides both the bag frame and the bag
        // icon; false reverses all four.
        if (isVisible)
        {
            emptyWatchlistIcon.setVisibility(View.VISIBLE);
            emptyWatchlistLabel.setVisibility(View.VISIBLE);
            showWatchlistIcon(View.GONE);
            bagIcon.setVisibility(View.GONE);

        }
        else
        {
            emptyWatchlistIcon.setVisibility(View.GONE);
            emptyWatchlistLabel.setVisibility(View.GONE);
            showWatchlistIcon(View.VISIBLE);
            bagIcon.setVisibility(View.VISIBLE);
        }
    }

    public void showOrHideEmptyWatchlist(boolean isVisible)
    {
        // The flag works inversely to its name: true hides the empty-watchlist icon and label and
        // false shows them.
        if (isVisible)
        {
            emptyWatchlistIcon.setVisibility(View.GONE);
            emptyWatchlistLabel.setVisibility(View.GONE);
        }
        else
        {
            emptyWatchlistIcon.setVisibility(View.VISIBLE);
            emptyWatchlistLabel.setVisibility(View.VISIBLE);
        }
    }

    public void showOrHideSortDialog(boolean isVisible)
    {
        // Both branches hide the bag frame and bag icon; only the empty-watchlist views and the
        // subclass hook switch, with the hook getting GONE while the sort dialog is showing and
        // VISIBLE when it closes.
        if (isVisible)
        {
            emptyWatchlistIcon.setVisibility(View.GONE);
            emptyWatchlistLabel.setVisibility(View.GONE);
            showWatchlistIcon(View.GONE);
            bagIcon.setVisibility(View.GONE);
            setSortDialogVisibility(View.GONE);
        }
        else
        {
            emptyWatchlistIcon.setVisibility(View.VISIBLE);
            emptyWatchlistLabel.setVisibility(View.VISIBLE);
            showWatchlistIcon(View.GONE);
            bagIcon.setVisibility(View.GONE);
            setSortDialogVisibility(View.VISIBLE);
        }
    }

    public void showWatchlistIcon(int visibility)
    {
        // Does nothing until the subclass has bound watchlistBagFrame, which also guards the count
        // text access below.
        if (watchlistBagFrame != null)
        {
            watchlistBagFrame.setVisibility(visibility);
            // The count text is reset to hidden first so it only appears when the frame is visible
            // and the list has at least one entry; hiding the frame with a non-empty list also
            // hides the count.
            watchlistCountText.setVisibility(View.GONE);
            if (visibility == View.VISIBLE && watchList != null && watchList.size() > 0)
            {
                watchlistCountText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * requests to get the watchlist and show progress
     */
    private void requestGetWatchlist()
    {
        try
        {
            // The progress indicator is shown only for the first load; later refreshes run
            // silently because a list is already on screen.
            if (!watchlistLoaded)
                showProgress();
            JSONObject param = new JSONObject();
            param.put("angelID", TradeLoginManager.getPartyCode());
            ConnectionFactory<MFNewJourneyV2WishlistResponse> connectionFactory = new ConnectionFactory<>
                    (this, MFNewJourneyV2WishlistResponse.class, "getmfwatchlist", this);
            connectionFactory.setPostParams(param.toString());
            // Request code 11016 is what onResponse matches on to recognise the watchlist reply,
            // so both values must change together.
            connectionFactory.createConnection(11016);
        }
        catch (Exception e)
        {
            // A failure building the request is only logged, so onResponse and onError never fire
            // and a caller waiting with watchlistPending stays waiting.
            e.printStackTrace();
        }
    }

    /**
     * Refresh watchlist
     *
     * @param load when false, onWatchlistLoadDone is triggered once the watchlist is available
     */
    public void refreshWatchlist(boolean load)
    {
        // A refresh already in flight is not repeated; a caller that asked to be told (load false)
        // is answered at once with the current data.
        if (watchlistPending)
        {
            showWatchlistIcon(View.VISIBLE);
            if (!load)
                onWatchlistLoadDone();
            return;
        }
        else
            requestGetWatchlist();
        // With load false the caller waits for onResponse or onError to clear watchlistPending and
        // call onWatchlistLoadDone; if the list was already loaded it is answered immediately
        // instead. For example, refreshWatchlist(false) with watchlistLoaded true sends the
        // request, calls onWatchlistLoadDone now, and leaves watchlistPending false so the later
        // response does not call it again.
        if (!load)
        {
            watchlistPending = true;
            if (watchlistLoaded)
            {
                onWatchlistLoadDone();
                watchlistPending = false;
            }
        }
        else
        {
            watchlistPending = false;
        }
    }

    /**
     * Method triggered when watchlist load is complete
     */
    protected void onWatchlistLoadDone()
    {

    }

    public void initializeBottomSheetForCompareFund()
    {
        // bottomSheetView must already be bound and attached under a CoordinatorLayout with a
        // bottom-sheet behavior, or BottomSheetBehavior.from throws.
        sheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        compareSheetOpen = false;
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback()
        {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState)
            {

                // Any drag is turned straight back into expanded, so the user cannot drag the
                // sheet shut; it collapses only through code such as the close button or an
                // emptied tray.
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset)
            {
            }
        });

        // The activity's onClick(View) dispatches all four views by their ids.
        compareButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);

        scheme1Container.setOnClickListener(this);

        scheme2Container.setOnClickListener(this);

    }

    private void setSchemeLayout(int position, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object)
    {
        // A null scheme or one with no ISIN entries renders the slot as empty: grey border, name
        // and tick hidden, add icon shown. onClick relies on that add icon's visibility to decide
        // whether a tap adds or removes.
        if (object == null || object.getIsin_value() == null || object.getIsin_value().size() <= 0)
        {
            if (position == 0)
            {
                scheme1Card.setBackgroundResource(R.drawable.fp_border_card_grey);
                scheme1Name.setVisibility(View.INVISIBLE);
                scheme1Check.setVisibility(View.INVISIBLE);
                scheme1Add.setVisibility(View.VISIBLE);
            }
            else
            {
                scheme2Card.setBackgroundResource(R.drawable.fp_border_card_grey);
                scheme2Name.setVisibility(View.INVISIBLE);
                scheme2Check.setVisibility(View.INVISIBLE);
                scheme2Add.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Position 0 is the first slot and any other value is the second.
        if (position == 0)
        {
            scheme1Card.setBackgroundResource(R.drawable.fp_border_yeallo_background_white);
            scheme1Name.setVisibility(View.VISIBLE);
            scheme1Check.setVisibility(View.VISIBLE);
            scheme1Add.setVisibility(View.GONE);
            // Only the first ISIN entry's name is shown; an empty name leaves whatever text the
            // slot had before.
            if (!TextUtils.isEmpty(object.getIsin_value().get(0).getSchemeName()))
                scheme1Name.setText(object.getIsin_value().get(0).getSchemeName());
        }
        else
        {
            scheme2Card.setBackgroundResource(R.drawable.fp_border_yeallo_background_white);
            scheme2Name.setVisibility(View.VISIBLE);
            scheme2Check.setVisibility(View.VISIBLE);
            scheme2Add.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(object.getIsin_value().get(0).getSchemeName()))
                scheme2Name.setText(object.getIsin_value().get(0).getSchemeName());
        }

    }

    protected void refreshCompareSheet()
    {
        if (compareFunds != null)
        {
            // An impression event is logged only while the scheme list fragment is on screen,
            // tagged with its current tab title and the selected schemes.
            if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyArqSchemeListFragmentMainV2)
            {
                MFNewJourneyArqSchemeListFragmentMainV2 mCareerFragment = (MFNewJourneyArqSchemeListFragmentMainV2) getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
                int pos = 0;
                if (mCareerFragment != null)
                    pos = mCareerFragment.getmCurrentPosition();
                String header = "" + mCareerFragment.getMutualFundArqSuggestionAdapter().getPageTitle(pos);
                String data = "" + EventUtils.Companion.getSelectedSchemeData(compareFunds);
                BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_MUTUAL_FUNFDS(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_BOTTOMSHEET(), EventNameConstants.Companion.getBS_SCHEME_COMPARE(), EventIDConstants.Companion.get4_2_0_0_0(), AppUiHelper.concatFiveStrings("{(", header, ")", data, "}"));
            }
            // Each slot is redrawn from the list by index, so after removing the first of two
            // schemes the remaining one moves into slot 1 and slot 2 becomes empty.
            if (compareFunds.size() >= 1)
            {
                setSchemeLayout(0, compareFunds.get(0));
            }
            else
                setSchemeLayout(0, null);
            if (compareFunds.size() >= 2)
            {
                setSchemeLayout(1, compareFunds.get(1));
            }
            else
                setSchemeLayout(1, null);
            // The compare button turns yellow only when two schemes are selected; with fewer it is
            // drawn faded, matching onClick's rule that comparison needs at least two.
            if (compareFunds.size() >= 2)
                AppUiHelper.setTextColorFromLegacyResource(R.color.fp_text_color_yellow, compareButton);
            else
                AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_20, compareButton);

        }
        // Runs even when compareFunds is null, so sheetBehavior must already be initialised; an
        // empty tray closes an expanded sheet and clears compareSheetOpen.
        if ((compareFunds == null || compareFunds.size() == 0) && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
        {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            compareSheetOpen = false;
        }
    }

    public List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> getCompareFundList()
    {
        return compareFunds;
    }

    public void setCompareFundList(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list)
    {
        // Stores the caller's list itself, so later changes made here are seen by the caller and
        // the other way round; no redraw happens until refreshCompareSheet runs.
        compareFunds = list;
    }

    public void setCompareSheetState(boolean collapse)
    {
        // Re-expands a sheet the user had open; with collapse true the sheet is then collapsed
        // regardless, while compareSheetOpen is left unchanged so a later call can open it again.
        if (compareSheetOpen)
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (collapse)
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void showCompareFundVisibility(int visibility)
    {
        // The sheet and its shadow are always shown or hidden together.
        bottomSheetView.setVisibility(visibility);
        compareShadow.setVisibility(visibility);
    }

    private void removeSchemeFromCompareFund(int position)
    {
        if (compareFunds != null)
        {
            // Removal happens only when indexExists reports the position present, so tapping an
            // already empty slot just redraws.
            if (ObjectUtils.indexExists(compareFunds, position))
            {
                compareFunds.remove(position);
            }
        }
        refreshCompareSheet();
        // Repeats the collapse done at the end of refreshCompareSheet; the outcome is the same
        // whichever one runs.
        if ((compareFunds == null || compareFunds.size() == 0) && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
        {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            compareSheetOpen = false;
        }
    }

    protected void showFragment(Fragment mJourneyV2MainFragment, boolean addToStack)
    {
        if (getSupportFragmentManager() != null)
        {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Replaces whatever is in the main container, so fragment checks such as
            // isFundDetailsFragment reflect the new one once the transaction runs.
            fragmentTransaction.replace(R.id.framelayout_main, mJourneyV2MainFragment);
            if (addToStack)
                fragmentTransaction.addToBackStack(mJourneyV2MainFragment.getClass().getSimpleName());
            // Allows the commit after the activity state has been saved, at the cost that the
            // change can be lost if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    protected void notifyFragments(int flag)
    {
        if (communicators != null)
        {
            // Every registered communicator receives the same flag; in this class flag 1 follows
            // tray changes, 3 the share tap and 4 the sort tap.
            for (Map.Entry<String, FragmentCommunicator> entry : communicators.entrySet())
            {
                String cls = entry.getKey();
                FragmentCommunicator schemeCommunicator = entry.getValue();
                FragmentCommunicator frag = schemeCommunicator;
                frag.notifyDataChanged(flag);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // The default back handling runs first, then a sheet the user had opened is expanded
        // again, for example after returning from the comparison screen.
        super.onBackPressed();
        if (compareSheetOpen)
        {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.cl_scheme_1:
                // A visible add icon means the slot is empty, so the tap is treated as a request
                // to add a scheme and handed to the subclass hook.
                if (scheme1Add.getVisibility() == View.VISIBLE)
                {
                    logAddSchemeForCompare();
                    CleverTapManager.sendCompareFundCardEvent("MF-CF-SMutualFund-Icnplus",watchlistLoaded);
                    onCompareSheetOpened();
                }
                else
                {
                    // Logging reads compareFunds.get(0) before removeSchemeFromCompareFund deletes
                    // it, so the order of these two calls must stay as it is.
                    logRemoveScheme(0);
                    CleverTapManager.sendCompareFundCardEvent("MF-CF-SMutualFund-BnCancel",watchlistLoaded);
                    removeSchemeFromCompareFund(0);
                    notifyFragments(1);
                }
                break;
            case R.id.cl_scheme_2:
                // Same as slot 1, but a removal targets index 1, the second selected scheme.
                if (scheme2Add.getVisibility() == View.VISIBLE)
                {
                    CleverTapManager.sendCompareFundCardEvent("MF-CF-SMutualFund-Icnplus",watchlistLoaded);
                    logAddSchemeForCompare();
                    onCompareSheetOpened();

                }
                else
                {
                    logRemoveScheme(1);
                    CleverTapManager.sendCompareFundCardEvent("MF-CF-SMutualFund-BnCancel",watchlistLoaded);
                    removeSchemeFromCompareFund(1);
                    notifyFragments(1);
                }
                break;
            case R.id.btn_close:
                if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyArqSchemeListFragmentMainV2)
                {

                    MFNewJourneyArqSchemeListFragmentMainV2 mCareerFragment = (MFNewJourneyArqSchemeListFragmentMainV2) getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
                    int pos = mCareerFragment.getmCurrentPosition();
                    String header = "" + mCareerFragment.getMutualFundArqSuggestionAdapter().getPageTitle(pos);
                    BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getBS_SCHEME_COMPARE(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_ICON(), EventNameConstants.Companion.getCLOSE_COMPARE(), EventIDConstants.Companion.get4_2_2_0_0(), AppUiHelper.newStringBuilderWith("{").append("(").append(header).append(")").append(EventUtils.Companion.getSelectedSchemeData(compareFunds)).append("}").toString());
                }
                // Clearing keeps the same list instance, so a list handed in through
                // setCompareFundList is emptied for its owner too.
                if (compareFunds != null)
                    compareFunds.clear();
                CleverTapManager.sendCompareFundCardEvent("MF-CF-SMutualFund-IcnCross",watchlistLoaded);
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    compareSheetOpen = false;
                }
                // Fragments are told about the cleared tray only when fragmentListener is set.
                if (fragmentListener != null)
                    notifyFragments(1);
                break;
            case R.id.btn_compare:
                // With fewer than two schemes the tap opens nothing and only the analytics below
                // can run; with two, the first two entries are passed as scheme1 and scheme2.
                if (compareFunds != null && compareFunds.size() >= 2)
                {
                    Bundle args = new Bundle();
                    args.putParcelable("scheme1", compareFunds.get(0));
                    args.putParcelable("scheme2", compareFunds.get(1));
                    // Assumes both schemes carry at least one ISIN entry, as setSchemeLayout
                    // requires for a filled slot.
                    CleverTapManager.sendCompareFundSchemeClickEvent("OBJ-CF-SMutualFund-BnCompare",compareFunds.get(0).getIsin_value().get(0).getSchemeName() + "," + compareFunds.get(1).getIsin_value().get(0).getSchemeName(),watchlistLoaded);
                    Fragment mJourneyV2MainFragment = new MFNewJourneyV2SchemeComparisonFragment();
                    mJourneyV2MainFragment.setArguments(args);
                    showFragment(mJourneyV2MainFragment, true);
                }
                if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyArqSchemeListFragmentMainV2)
                {
                    MFNewJourneyArqSchemeListFragmentMainV2 mCareerFragment = (MFNewJourneyArqSchemeListFragmentMainV2) getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
                    int pos = mCareerFragment.getmCurrentPosition();
                    String header = "" + mCareerFragment.getMutualFundArqSuggestionAdapter().getPageTitle(pos);
                    BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getBS_SCHEME_COMPARE(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(), EventNameConstants.Companion.getCOMPARE(), EventIDConstants.Companion.get4_2_1_0_0(), AppUiHelper.newStringBuilderWith("{").append("(").append(header).append(")").append(EventUtils.Companion.getSelectedSchemeData(compareFunds)).append("}").toString());
                }
                break;

            case R.id.watchlist_bag:
                CleverTapManager.sendCompareFundCardEvent("MF-WL-SMutualfund-Icnheart",watchlistLoaded);
                showWatchlist();
                eventWatchList();
                break;
            case R.id.img_sort:
                CleverTapManager.sendCompareFundCardEvent("MF-WL-SWatchlist-IcnSort",watchlistLoaded);
                // Sorting and sharing are offered only for a non-empty watchlist; sorting also
                // hides the overlay views and records that the sort dialog is up.
                if (getWatchList() != null && getWatchList().size() > 0)
                {
                    sortDialogShown = true;
                    showOrHideSortDialog(true);
                    notifyFragments(4);
                }
                break;
            case R.id.img_share:
                if (getWatchList() != null && getWatchList().size() > 0)
                    notifyFragments(3);
                break;
        }
    }

    private void eventWatchList()
    {
        // The screen and event ids depend on which fragment is shown: the scheme list logs its tab
        // title, the fund details page logs no extra data, and any other fragment logs nothing.
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyArqSchemeListFragmentMainV2)
        {
            BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_MUTUAL_FUNFDS(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_ICON(), EventNameConstants.Companion.getWATCHLIST(), EventIDConstants.Companion.get4_0_6_0_0(), "(" + getPageTitle() + ")");
        }
        else if (isFundDetailsFragment())
        {
            BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_SELECT_FUND(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_ICON(), EventNameConstants.Companion.getWATCHLIST(), EventIDConstants.Companion.get4_4_5_0_0(), "");
        }

    }

    private String getPageTitle()
    {
        try
        {
            String header = "";
            // The cast throws if another fragment type is on screen; the catch then falls through
            // to return an empty title.
            MFNewJourneyArqSchemeListFragmentMainV2 mCareerFragment = (MFNewJourneyArqSchemeListFragmentMainV2) getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
            int pos = 0;
            if (mCareerFragment != null && mCareerFragment.getMutualFundArqSuggestionAdapter() != null)
            {
                pos = mCareerFragment.getmCurrentPosition();
                // The title stays empty when the fragment or its adapter is missing.
                header = mCareerFragment.getMutualFundArqSuggestionAdapter().getPageTitle(pos).toString();
            }
            return header;
        }
        catch (Exception e)
        {
            StackTraceWriter.printStackTrace(e);
        }
        return "";
    }

    public void passVal(String key, FragmentCommunicator communicator)
    {
        communicators.put(key, communicator);
    }


    @Override
    public void onError(int responseCode, int requestCode, String message, Response response)
    {
        // Runs for any request code; a waiting caller is still released so onWatchlistLoadDone
        // fires even when the load fails.
        super.onError(responseCode, requestCode, message, response);
        hideProgress();
        if (watchlistPending)
        {
            watchlistPending = false;
            onWatchlistLoadDone();
        }
    }

    @Override
    public void onResponse(int responseCode, int requestCode, Response response)
    {
        super.onResponse(responseCode, requestCode, response);
        // Only the watchlist request is handled here; other replies are left to the base class.
        if (requestCode == 11016)
        {
            hideProgress();
            if (response != null && response instanceof MFNewJourneyV2WishlistResponse)
            {
                MFNewJourneyV2WishlistResponse object = (MFNewJourneyV2WishlistResponse) response;
                // An empty or missing server list leaves the locally loaded watchlist untouched;
                // only a non-empty one replaces it.
                if (object.getData() != null && object.getData().getWatchList() != null && object.getData().getWatchList().size() > 0)
                {
                    // The server's entries replace the list loaded from local storage.
                    if (watchList == null)
                        watchList = new ArrayList<>();
                    watchList.clear();
                    watchList.addAll(object.getData().getWatchList());
                    showWatchlistIcon(View.VISIBLE);
                    if (watchList != null && watchList.size() > 0)
                        appExecutors.diskIO().execute(new CompareFundWatchlistSaver(this));
                }
            }
            // The waiting caller is released whether or not the server returned entries, so
            // onWatchlistLoadDone sees either the fresh list or the local one.
            if (watchlistPending)
            {
                watchlistPending = false;
                onWatchlistLoadDone();
            }
        }

    }

    public void onWishListButtonClicked(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeObject, boolean isPositive)
    {
        if (watchList == null)
            watchList = new ArrayList<>();
        // Adding appends without checking for an entry with the same ISIN, so the same scheme can
        // appear twice here.
        if (isPositive)
        {
            watchList.add(schemeObject);
            showWatchlistIcon(View.VISIBLE);
        }
        else
        {
            if (watchList != null && watchList.size() > 0)
            {
                int pos = 0;
                // Finds the first entry whose ISIN matches case-insensitively; pos stops at that
                // index, or equals the list size when none matches. For example, removing Y from
                // [X, Y] stops at pos 1 and removes it, while removing Z leaves pos 2 and removes
                // nothing.
                for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeObjectnew : watchList)
                {
                    if (schemeObjectnew.getIsin().equalsIgnoreCase(schemeObject.getIsin()))
                    {
                        break;
                    }
                    pos++;
                }
                if (pos < watchList.size())
                    watchList.remove(pos);
                showWatchlistIcon(View.VISIBLE);
            }
        }
    }

    public void onCompareButtonClicked(boolean isPositive, int text_view_id, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeObject)
    {
        if (compareFunds == null)
            compareFunds = new ArrayList<>();
        // The sheet is opened and marked open before the checks, so even a rejected add leaves the
        // tray expanded to show the error.
        compareSheetOpen = true;
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        int i = -1;
        boolean showing = false;
        // i ends at the index of the matching scheme when showing is true; without a match it ends
        // at the last index and is not used. Null entries are skipped but still counted.
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeObjectnew : compareFunds)
        {
            i++;
            if (schemeObjectnew != null)
            {
                if (schemeObjectnew.getIsin().equalsIgnoreCase(schemeObject.getIsin()))
                {
                    showing = true;
                    break;
                }
            }

        }
        if (isPositive)
        {
            // Adding needs a new ISIN and a free slot: with [A, B], adding B gives the same-scheme
            // message and adding C gives the two-scheme message.
            if (!showing && compareFunds.size() < 2)
            {
                compareFunds.add(schemeObject);
                refreshCompareSheet();

            }
            else
            {
                // Resetting messageShown lets each rejected add show its message even if an
                // earlier one is still on screen.
                messageShown = false;
                if (showing)
                    setMessage(AppContext.getInstance().getResources().getString(R.string.mf_same_scheme_selection_error));
                else
                    setMessage(AppContext.getInstance().getResources().getString(R.string.mf_two_scheme_selection_error));
            }
        }
        else
        {
            if (showing)
            {
                if (i >= 0)
                {
                    compareFunds.remove(i);
                    refreshCompareSheet();
                }
            }
        }

        // Fragments are notified after every call, since the checks above keep the tray at two or
        // fewer entries.
        if (compareFunds.size() < 3)
            notifyFragments(1);
    }

    public JSONObject getSchemeData(MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject scheme)
    {
        // Uses the first ISIN entry only; each value is joined to an empty string, so a null field
        // becomes the text "null" rather than failing, and AUM is formatted with no decimals.
        return EventUtils.Companion.getSchemeMetaData("" + scheme.getIsin_value().get(0).getSchemeName()
                , "" + scheme.getIsin_value().get(0).getArqRating()
                , "" + scheme.getIsin_value().get(0).getCategory()
                , "" + ObjectUtils.get0DecimalString(scheme.getIsin_value().get(0).getAUM())
                , "" + scheme.getIsin_value().get(0).getCrisilRating()
                , "" + scheme.getIsin_value().get(0).getMorningStarRating()
                , "" + scheme.getIsin_value().get(0).getValueResearchRating());
    }


    public void setMessage(String error_message)
    {
        // Only one message is shown until messageShown is reset; the timer hiding the view does
        // not reset it.
        if (!messageShown)
        {
            messageView.setVisibility(View.VISIBLE);


            if (!TextUtils.isEmpty(error_message))
            {
                // The first-scheme prompt is rendered through the special styled path; any other
                // message is set as plain text, and an empty message shows the view with its
                // previous text.
                if (error_message.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.njv2_first_scheme_compare_message)))
                {
                    ApplicationUtils.setSpecialMessage(AppContext.getInstance(), error_message, messageView);
                }
                else
                    messageView.setText(error_message);
            }

            // Hides the message after 3000 ms; the 1000 ms ticks do nothing.
            new CountDownTimer(3000, 1000)
            {

                public void onTick(long millisUntilFinished)
                {
                    // not used.
                }

                public void onFinish()
                {
                    messageView.setVisibility(View.GONE);
                }
            }.start();

            messageShown = true;
        }
    }

    void logRemoveScheme(int pos)
    {
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyArqSchemeListFragmentMainV2)
        {

            MFNewJourneyArqSchemeListFragmentMainV2 mCareerFragment = (MFNewJourneyArqSchemeListFragmentMainV2) getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
            int posV2 = mCareerFragment.getmCurrentPosition();
            String header = "" + mCareerFragment.getMutualFundArqSuggestionAdapter().getPageTitle(posV2);
            // Reads the scheme before it is removed, so callers must log first and remove
            // afterwards.
            String data = "" + EventUtils.Companion.getSchemeData(compareFunds.get(pos));
            BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getBS_SCHEME_COMPARE(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_ICON(), EventNameConstants.Companion.getREMOVE_SCHEME(), EventIDConstants.Companion.get4_2_4_0_0(), "{(" + header + ")," + data + "}");
        }
    }

    void logAddSchemeForCompare()
    {
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyArqSchemeListFragmentMainV2)
        {

            MFNewJourneyArqSchemeListFragmentMainV2 mCareerFragment = (MFNewJourneyArqSchemeListFragmentMainV2) getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
            int pos = mCareerFragment.getmCurrentPosition();
            String header = "" + mCareerFragment.getMutualFundArqSuggestionAdapter().getPageTitle(pos);
            // Logs the tray as it is before the new scheme is added.
            String data = "" + EventUtils.Companion.getSelectedSchemeData(compareFunds);
            BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getBS_SCHEME_COMPARE(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_ICON(), EventNameConstants.Companion.getADD_SCHEME_FOR_COMPARE(), EventIDConstants.Companion.get4_2_3_0_0(), "{(" + header + ")" + data + "}");
        }
    }
}
