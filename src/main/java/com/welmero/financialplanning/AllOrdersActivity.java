/*
 * Shows the user's orders in a hosted AllOrdersFragment and runs a right-hand drawer that filters
 * them by order status, order type and a from/to date range. Tapping a chip only changes the temp
 * filter fields. applyOrderFilter, reached through Apply or the public performFilterClick, checks
 * the dates, copies the temp values into the applied filters, passes them to the fragment's filter
 * method and shows the number of active filters on a badge. Reset and the back key move values the
 * other way: Reset returns every filter to its default and calls the fragment's reset, and closing
 * the drawer with back discards chip choices that were not applied.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.holdingsActivity.AllOrdersFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBaseActivity;
import com.welmero.financialplanning.proguardExcluded.models.orderBook.item.AllOrderbookItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.Calendar;
import java.util.List;

/**
 * Overrides the setContentLayout, setupToolbar and initializeResources hooks of
 * MutualFundBaseActivity, and is the click listener for the two date rows and the Apply and Reset
 * buttons.
 */
public class AllOrdersActivity extends MutualFundBaseActivity implements View.OnClickListener {

    /**
     * Days subtracted from today when fromDateCalendar is created in initializeResources.
     */
    private static final int NUMBER_OF_DAYS_DIFFERENCE = 7;

    @BindView(R.id.top_parent)
    RelativeLayout topParent;
    @BindView(R.id.ivFilterOrder)
    ImageView ivFilterOrder;
    @BindView(R.id.tvFilterBadge)
    TextView tvFilterBadge;
    @BindView(R.id.filterLayout)
    FrameLayout filterLayout;
    @BindView(R.id.tvLebelFrom)
    AppCompatTextView tvLebelFrom;
    @BindView(R.id.mf_order_book_from_date_txt)
    TextView mfOrderBookFromDateTxt;
    @BindView(R.id.mf_order_book_from_date_icon_text)
    TextView mfOrderBookFromDateIconText;
    @BindView(R.id.from_data_layout)
    RelativeLayout fromDataLayout;
    @BindView(R.id.tvLebelTo)
    AppCompatTextView tvLebelTo;
    @BindView(R.id.mf_order_book_to_date_txt)
    TextView mfOrderBookToDateTxt;
    @BindView(R.id.mf_order_book_to_date_icon_text)
    TextView mfOrderBookToDateIconText;
    @BindView(R.id.to_data_layout)
    RelativeLayout toDataLayout;
    @BindView(R.id.tvOrderStatusAll)
    AppCompatTextView tvOrderStatusAll;
    @BindView(R.id.tvOrderStatusInProgress)
    AppCompatTextView tvOrderStatusInProgress;
    @BindView(R.id.tvOrderStatusCanceled)
    AppCompatTextView tvOrderStatusCanceled;
    @BindView(R.id.tvOrderTypeBuy)
    AppCompatTextView tvOrderTypeBuy;
    @BindView(R.id.tvOrderTypeRedeem)
    AppCompatTextView tvOrderTypeRedeem;
    @BindView(R.id.tvOrderStatusOrdered)
    AppCompatTextView tvOrderStatusOrdered;
    @BindView(R.id.tvOrderStatusExecuted)
    AppCompatTextView tvOrderStatusExecuted;
    @BindView(R.id.tvOrderTypeAll)
    AppCompatTextView tvOrderTypeAll;
    @BindView(R.id.tvFilterReset)
    AppCompatTextView tvFilterReset;
    @BindView(R.id.tvFilterApply)
    AppCompatTextView tvFilterApply;

    @BindView(R.id.framelayout_main)
    FrameLayout framelayoutMain;

    @BindView(R.id.llBack)
    LinearLayout llBack;

    @BindView(R.id.llApply)
    LinearLayoutCompat llApply;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawer)
    LinearLayoutCompat drawer;

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvAllTransactionToolbar)
    TextView tvAllTransactionToolbar;


    /**
     * Shared listeners, one for the status chips and one for the type chips; each clears its own
     * group, highlights the tapped chip and records the matching temp value.
     */
    private View.OnClickListener orderStatusClickListner;
    private View.OnClickListener orderTypeClickListner;
    /**
     * Chosen date range as unpadded year-month-day strings. Empty means no date has been picked
     * since start or Reset, and Apply then falls back to currentFromDate or currentToDate.
     */
    private String toDate = "";
    private String fromDate = "";
    /**
     * Filters last applied to the fragment. Defaults are "ALL" for status and "All" for type, and
     * the badge count compares against exactly these spellings, ignoring case.
     */
    private String orderStatusFilter, orderTypeFilter;
    /**
     * Pending chip selections. They become the applied filters only when applyOrderFilter passes
     * its checks, and they are set back to the applied values when back closes the drawer or the
     * drawer is reopened.
     */
    private String tempOrderStatusFilter, tempOrderTypeFilter;

    /**
     * Today's date in the same string format, refreshed by setFilterFromToCurrentDate.
     */
    private String currentFromDate = "";
    private String currentToDate = "";
    /**
     * Order list held for callers of getAllOrderbookList; this class only stores it.
     */
    private List<AllOrderbookItem> allOrderbookItemList;
    /**
     * Calendars behind the date pickers and the range check in applyOrderFilter; picker callbacks
     * overwrite their date fields in place.
     */
    private Calendar fromDateCalendar, toDateCalendar;
    /**
     * Flag stored for other callers through its getter and setter; nothing in this class reads it.
     */
    private boolean shouldRefreshList = false;

    /**
     * Set by the Apply button and never cleared. Once Apply has been tapped, every later
     * applyOrderFilter call, including those from performFilterClick, sends the apply-filter
     * analytics event.
     */
    private boolean boolApplyFilter = false;
    private String investmentTypeString;

    @Override
    protected void setupToolbar() {
        setSupportActionBar(toolbar);
        tvAllTransactionToolbar.setText(AppContext.getInstance().getResources().getString(R.string.mf_drawer_heading_order_status));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar navigation icon and the llBack view each get their own listener object
        // wrapping this activity.
        toolbar.setNavigationOnClickListener(new AllOrdersBackButtonListener(this));
        InstrumentationCallbacks.setOnClickListenerCalled(llBack, new AllOrdersOnClickBackListener(this));
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_all_orders);
    }

    public List<AllOrderbookItem> getAllOrderbookList() {
        return allOrderbookItemList;
    }

    @Override
    protected void initializeResources() {
        // Unlocks the drawer so it can be swiped open; setDrawerState(false) locks it closed.
        setDrawerState(true);
        openAllOrderFragment();
        // Status and type defaults differ in case ("ALL" vs "All"). The chip listeners and
        // setSelectedFilterValues switch on these exact strings, so both spellings must stay in
        // step.
        orderStatusFilter = "ALL";
        tempOrderStatusFilter = "ALL";
        orderTypeFilter = "All";
        tempOrderTypeFilter = "All";
        fromDateCalendar = Calendar.getInstance();
        fromDateCalendar.add(Calendar.DATE, -NUMBER_OF_DAYS_DIFFERENCE);
        toDateCalendar = Calendar.getInstance();
        // Sets both date labels to today and sets both calendars' date fields to today's date.
        setFilterFromToCurrentDate();
        initializeOnClickListeners();
    }

    public boolean isShouldRefreshList() {
        return shouldRefreshList;
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof AllOrdersFragment) {
            finish();
            // CLEAR_TOP with NEW_TASK closes the activities above an existing MainActivityV2 in
            // its task instead of stacking a new copy on top.
            Intent intent = new Intent(this, MainActivityV2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        } else if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
            // Closing the drawer without applying throws away chip choices by copying the applied
            // filters back into the temp fields.
            tempOrderStatusFilter = orderStatusFilter;
            tempOrderTypeFilter = orderTypeFilter;
        } else {
            super.onBackPressed();
        }
    }

    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.from_data_layout:
                // The picker is seeded with fromDateCalendar. The callback's monthOfYear is
                // zero-based, so 1 is added for both the label and the stored string; for example,
                // monthOfYear 2 and dayOfMonth 5 give a string ending in -3-5.
                ApplicationUtils.showDatePickerWithMaxDate(getSupportFragmentManager(), (view1, year1, monthOfYear, dayOfMonth) -> {
                    mfOrderBookFromDateTxt.setText(AppUiHelper.newStringBuilderAppendInt(dayOfMonth, "-").append(DateUtils.getShortMonths(monthOfYear + 1)).append("-").append(year1).toString());
                    fromDate = year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    fromDateCalendar.set(year1, monthOfYear, dayOfMonth);
                }, fromDateCalendar);
                break;
            case R.id.to_data_layout:
                // Same as the from row, but writes toDate and toDateCalendar.
                ApplicationUtils.showDatePickerWithMaxDate(getSupportFragmentManager(), (view12, year12, monthOfYear, dayOfMonth) -> {
                    mfOrderBookToDateTxt.setText(AppUiHelper.newStringBuilderAppendInt(dayOfMonth, "-").append(DateUtils.getShortMonths(monthOfYear + 1)).append("-").append(year12).toString());
                    toDate = year12 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    toDateCalendar.set(year12, monthOfYear, dayOfMonth);
                }, toDateCalendar);
                break;
            case R.id.tvFilterApply:
                // Unpicked dates fall back to today's strings, so the fragment gets a concrete
                // range after Apply. The calendars already hold today from
                // setFilterFromToCurrentDate unless a date was picked.
                if (TextUtils.isEmpty(fromDate)) {
                    fromDate = currentFromDate;
                }
                if (TextUtils.isEmpty(toDate)) {
                    toDate = currentToDate;
                }
                // Marks that the filter came from Apply, so applyOrderFilter sends its analytics
                // event.
                boolApplyFilter = true;
                applyOrderFilter();
                break;
            case R.id.tvFilterReset:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MyT-SMytransact-BnResetFiltr");
                // Applied and temp values are both reset, so the chip clicks below leave them
                // consistent.
                orderStatusFilter = "ALL";
                tempOrderStatusFilter = "ALL";
                orderTypeFilter = "All";
                tempOrderTypeFilter = "All";
                // Cleared dates mean the next Apply reuses today's strings.
                fromDate = "";
                toDate = "";
                setFilterFromToCurrentDate();
                tvFilterBadge.setVisibility(View.GONE);
                // performClick runs the chip listeners, which repaint both groups and set the temp
                // values to their defaults again.
                tvOrderStatusAll.performClick();
                tvOrderTypeAll.performClick();
                // Tells the hosted fragment to reset; the cast requires the container to hold an
                // AllOrdersFragment.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
                if (ObjectUtils.isNotNull(fragment)) {
                    ((AllOrdersFragment) fragment).reset();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plays the slide-in transition, then ButterKnife.bind fills the @BindView fields; before
        // the bind they are null.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
    }

    /**
     * Applies the current temp filters without going through the Apply button. Empty fromDate and
     * toDate are passed as they are, and the analytics flag is left unchanged.
     */
    public void performFilterClick() {
        applyOrderFilter();
    }

    /**
     * Simulates tapping Apply, so it takes the full onClick path: date fallback, analytics flag
     * and applyOrderFilter.
     */
    public void performInvestmentTypeClick() {
        tvFilterApply.performClick();
    }

    public void setAllOrderbookList(List<AllOrderbookItem> allOrderbookItems) {
        this.allOrderbookItemList = allOrderbookItems;
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED closes the drawer and blocks opening it by swipe; openDrawer calls
     * still work.
     */
    public void setDrawerState(boolean isEnabled) {
        if (isEnabled) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void setInvestmentTypeString(String investmentTypeString) {
        this.investmentTypeString = investmentTypeString;
    }

    /**
     * Highlights a chip with the yellow background and white text; the cast requires a TextView.
     */
    public void setSelected(View view) {
        if (ObjectUtils.isNotNull(view)) {
            AppUiHelper.setBackgroundFromContextDrawable(R.drawable.my_transaction_rounded_yellow_button, view);
            ((TextView) view).setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    public void setShouldRefreshList(boolean shouldRefreshList) {
        this.shouldRefreshList = shouldRefreshList;
    }

    /**
     * isOrderBook true hides the filter entry point and false shows it. The null checks let this
     * run before the views are bound.
     */
    public void setToolBar(String toolberText, boolean isOrderBook) {
        if (ObjectUtils.isNotNull(tvAllTransactionToolbar)) {
            tvAllTransactionToolbar.setText(toolberText);
        }

        if (ObjectUtils.isNotNull(filterLayout)) {
            if (isOrderBook) {
                filterLayout.setVisibility(View.GONE);
            } else {
                filterLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Empty implementations of the base class's fragment-selection hooks; this screen ignores
     * them.
     */
    @Override
    public void setSelectedFragment(ARQBaseFragment fragment) {}

    @Override
    public void setSelectedFragment(LiquidFundBaseFragment fragment) {}

    @Override
    public void setSelectedFragment(GoalBaseFragment fragment) {}

    private void applyOrderFilter() {
        // && binds tighter than ||, so this rejects the case where exactly one side still reads
        // "Select Date" (case ignored). Both unset or both set pass on to the next check.
        if (mfOrderBookFromDateTxt.getText().toString().equalsIgnoreCase("Select Date") &&
                !mfOrderBookToDateTxt.getText().toString().equalsIgnoreCase("Select Date") ||
                !mfOrderBookFromDateTxt.getText().toString().equalsIgnoreCase("Select Date") &&
                        mfOrderBookToDateTxt.getText().toString().equalsIgnoreCase("Select Date")) {
            AppUiHelper.showToastFromResourcesContext(R.string.error_enter_valid_date, AppContext.getInstance());
        } else if (toDateCalendar.before(fromDateCalendar)) {
            AppUiHelper.showToastFromResourcesContext(R.string.error_enter_valid_date, AppContext.getInstance());
        } else {
            int tempfilter = 0;
            // The temp chip choices become the applied filters only after both checks pass; on an
            // error the drawer stays open with them still pending.
            orderStatusFilter = tempOrderStatusFilter;
            orderTypeFilter = tempOrderTypeFilter;

            if (boolApplyFilter) {
                CleverTapManager.sendTransactionApplyFilterEvent(AppContext.getInstance(), fromDate, toDate, orderTypeFilter, orderStatusFilter);
            }
            drawerLayout.closeDrawer(Gravity.RIGHT);
            // The badge counts one for each non-default chip group plus one for a date range. For
            // example, status "Cancelled | Rejected", type "P" and a non-empty fromDate give 3.
            // All defaults with both dates empty give 0, which hides the badge.
            if (!orderStatusFilter.equalsIgnoreCase("ALL")) {
                tempfilter++;
            }
            if (!orderTypeFilter.equalsIgnoreCase("All")) {
                tempfilter++;
            }
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
            // The date count and the fragment's filter call both need an AllOrdersFragment in the
            // container; otherwise the applied fields change but nothing is filtered again.
            if (ObjectUtils.isNotNull(fragment) && fragment instanceof AllOrdersFragment) {
                if (!TextUtils.isEmpty(fromDate) || !TextUtils.isEmpty(toDate)) {
                    tempfilter++;
                }
                ((AllOrdersFragment) fragment).filter(orderStatusFilter, orderTypeFilter, fromDate, toDate);
            }
            if (tempfilter > 0) {
                tvFilterBadge.setVisibility(View.VISIBLE);
                tvFilterBadge.setText(String.valueOf(tempfilter));
            } else {
                tvFilterBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets all five status chips to the grey border and grey text; the null checks skip any view
     * that is not bound.
     */
    private void clearTextSelectionsForOrderStatusFilter() {

        if (ObjectUtils.isNotNull(tvOrderStatusAll)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.my_transaction_grey_rounded_border, tvOrderStatusAll);
            tvOrderStatusAll.setTextColor(ContextCompat.getColor(this, R.color.color_8f8f8f));
        }

        if (ObjectUtils.isNotNull(tvOrderStatusOrdered)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.my_transaction_grey_rounded_border, tvOrderStatusOrdered);
            tvOrderStatusOrdered.setTextColor(ContextCompat.getColor(this, R.color.color_8f8f8f));
        }

        if (ObjectUtils.isNotNull(tvOrderStatusExecuted)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.my_transaction_grey_rounded_border, tvOrderStatusExecuted);
            tvOrderStatusExecuted.setTextColor(ContextCompat.getColor(this, R.color.color_8f8f8f));
        }

        if (ObjectUtils.isNotNull(tvOrderStatusInProgress)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.my_transaction_grey_rounded_border, tvOrderStatusInProgress);
            tvOrderStatusInProgress.setTextColor(ContextCompat.getColor(this, R.color.color_8f8f8f));
        }

        if (ObjectUtils.isNotNull(tvOrderStatusCanceled)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.my_transaction_grey_rounded_border, tvOrderStatusCanceled);
            tvOrderStatusCanceled.setTextColor(ContextCompat.getColor(this, R.color.color_8f8f8f));
        }
    }

    /**
     * Applies the same unselected style to the three order type chips.
     */
    private void clearTextSelectionsForOrderTypeFilter() {

        if (ObjectUtils.isNotNull(tvOrderTypeAll)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.my_transaction_grey_rounded_border, tvOrderTypeAll);
            tvOrderTypeAll.setTextColor(ContextCompat.getColor(this, R.color.color_8f8f8f));
        }

        if (ObjectUtils.isNotNull(tvOrderTypeBuy)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.my_transaction_grey_rounded_border, tvOrderTypeBuy);
            tvOrderTypeBuy.setTextColor(ContextCompat.getColor(this, R.color.color_8f8f8f));
        }

        if (ObjectUtils.isNotNull(tvOrderTypeRedeem)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.my_transaction_grey_rounded_border, tvOrderTypeRedeem);
            tvOrderTypeRedeem.setTextColor(ContextCompat.getColor(this, R.color.color_8f8f8f));
        }
    }

    private void initializeOnClickListeners() {

        // The filter icon toggles the drawer. Only opening it logs an event and syncs the chips
        // with the applied filters, which also drops earlier choices that were not applied.
        InstrumentationCallbacks.setOnClickListenerCalled(filterLayout, view -> {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                drawerLayout.openDrawer(Gravity.RIGHT);
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MyT-SMytransact-IcnFilter");
                setSelectedFilterValues();
            }
        });

        // These four views route to onClick above.
        InstrumentationCallbacks.setOnClickListenerCalled(fromDataLayout, this);
        InstrumentationCallbacks.setOnClickListenerCalled(toDataLayout, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvFilterApply, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvFilterReset, this);

        orderStatusClickListner = view -> {
            clearTextSelectionsForOrderStatusFilter();

            // Clearing the group and then highlighting the tapped view keeps exactly one status
            // chip selected. The strings stored here go unchanged to the fragment's filter and
            // must match the cases in setSelectedFilterValues.
            int id = view.getId();
            setSelected(view);
            switch (id) {
                case R.id.tvOrderStatusAll:
                    tempOrderStatusFilter = "ALL";
                    break;
                case R.id.tvOrderStatusOrdered:
                    tempOrderStatusFilter = "Pending | Ordered";
                    break;
                case R.id.tvOrderStatusExecuted:
                    tempOrderStatusFilter = "Executed | Success | Cancellation Initiated | Cancellation In Process | Cancellation InProcess";
                    break;
                case R.id.tvOrderStatusInProgress:
                    tempOrderStatusFilter = "In Process | Send To RTA | UNDER PROCESS";
                    break;
                case R.id.tvOrderStatusCanceled:
                    tempOrderStatusFilter = "Cancelled | Rejected";
                    break;

            }
        };
        InstrumentationCallbacks.setOnClickListenerCalled(tvOrderStatusAll, orderStatusClickListner);
        InstrumentationCallbacks.setOnClickListenerCalled(tvOrderStatusOrdered, orderStatusClickListner);
        InstrumentationCallbacks.setOnClickListenerCalled(tvOrderStatusExecuted, orderStatusClickListner);
        InstrumentationCallbacks.setOnClickListenerCalled(tvOrderStatusInProgress, orderStatusClickListner);
        InstrumentationCallbacks.setOnClickListenerCalled(tvOrderStatusCanceled, orderStatusClickListner);

        orderTypeClickListner = view -> {
            clearTextSelectionsForOrderTypeFilter();

            int id = view.getId();
            setSelected(view);
            switch (id) {
                case R.id.tvOrderTypeAll:
                    tempOrderTypeFilter = "All";
                    break;
                case R.id.tvOrderTypeBuy:
                    // The Buy and Redeem chips map to the codes "P" and "R".
                    tempOrderTypeFilter = "P";
                    break;
                case R.id.tvOrderTypeRedeem:
                    tempOrderTypeFilter = "R";
                    break;
            }
        };
        InstrumentationCallbacks.setOnClickListenerCalled(tvOrderTypeAll, orderTypeClickListner);
        InstrumentationCallbacks.setOnClickListenerCalled(tvOrderTypeBuy, orderTypeClickListner);
        InstrumentationCallbacks.setOnClickListenerCalled(tvOrderTypeRedeem, orderTypeClickListner);

    }

    private void openAllOrderFragment() {

        Fragment allOrdersFragment = new AllOrdersFragment();
        // The activity's intent extras become the fragment's arguments; replaceFragment comes from
        // the base class.
        allOrdersFragment.setArguments(getIntent().getExtras());
        replaceFragment(allOrdersFragment);
    }

    private void setFilterFromToCurrentDate() {
        // Reads today's date from a fresh Calendar. Calendar.MONTH is zero-based, hence month + 1
        // in both the label and the string.
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        mfOrderBookFromDateTxt.setText(AppUiHelper.newStringBuilderAppendInt(day, "-").append(DateUtils.getShortMonths(month + 1)).append("-").append(year).toString());
        currentFromDate = year + "-" + (month + 1) + "-" + day;
        fromDateCalendar.set(year, month, day);
        mfOrderBookToDateTxt.setText(AppUiHelper.newStringBuilderAppendInt(day, "-").append(DateUtils.getShortMonths(month + 1)).append("-").append(year).toString());
        currentToDate = year + "-" + (month + 1) + "-" + day;
        toDateCalendar.set(year, month, day);
    }

    // Re-selects the chips that match the currently applied filters
    private void setSelectedFilterValues() {
        // Cases must equal the listener strings exactly, since a String switch is case-sensitive.
        // A value that matches no case leaves the chips as they were. Each performClick also sets
        // the temp value back to the applied one.
        switch (orderStatusFilter) {
            case "ALL":
                tvOrderStatusAll.performClick();
                break;
            case "Pending | Ordered":
                tvOrderStatusOrdered.performClick();
                break;
            case "Executed | Success | Cancellation Initiated | Cancellation In Process | Cancellation InProcess":
                tvOrderStatusExecuted.performClick();
                break;
            case "In Process | Send To RTA | UNDER PROCESS":
                tvOrderStatusInProgress.performClick();
                break;
            case "Cancelled | Rejected":
                tvOrderStatusCanceled.performClick();
                break;
        }

        switch (orderTypeFilter) {
            case "All":
                tvOrderTypeAll.performClick();
                break;
            case "P":
                tvOrderTypeBuy.performClick();
                break;
            case "R":
                tvOrderTypeRedeem.performClick();
                break;
        }
    }

}
