/*
 * Shows a scheme's top-holdings card with up to three labelled tabs whose content switches on
 * click. setData resets the tab strip, labels one tab per TopHoldings entry, selects the first tab
 * and registers the click handlers. tabSelected lays out the strip and routes the chosen tab's
 * grid either to text rows in llRootViewLeft or to a RecyclerView list. The choice depends on
 * whether the tab's label contains "Sector". The sector adapter and its backing list are created
 * once and kept on the holder, so later selections reuse them. The stock count and scheme size
 * come from a separate Common object.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mfschemedetails.adapter.SchemeDetailsChildListAdapter;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Common;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.SchemeDetailsData;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.topHoldings.GridTopHoldings;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.topHoldings.TopHoldings;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class ViewHolderSchemeTopHoldings extends RecyclerView.ViewHolder {
    private static final String TAG = "ViewHolderSchemeRating";
    /**
     * Rows inflated by the latest addTextViewToLinearLayout call. It is cleared and refilled on
     * every call.
     */
    private List<View> listView = new ArrayList<>();
    /**
     * Null until the first setupSectorData call with a non-empty list, then reused for the life of
     * the holder.
     */
    private SchemeDetailsChildListAdapter schemeDetailsChildListAdapter;
    /**
     * Backing list handed to the adapter. Its contents are replaced in place rather than the list
     * being swapped, so the adapter sees new rows after notifyDataSetChanged.
     */
    private List<GridTopHoldings> listSectorData = new ArrayList<GridTopHoldings>();

    @BindView(R.id.llSChemeDetailsRating)
    LinearLayout llSChemeDetailsRating;
    @BindView(R.id.llRootViewLeft)
    LinearLayout llRootViewLeft;
    @BindView(R.id.txt_arrow_Scheme)
    public CustomTextView txtArrowScheme;
    @BindView(R.id.tvSChemeName_main)
    public AppCompatTextView tvSChemeNameMain;
    @BindView(R.id.llTitleRoot)
    public LinearLayout llTitleRoot;
    @BindView(R.id.llExpandedTopHoldings)
    public LinearLayout llExpandedTopHoldings;
    @BindView(R.id.textViewTab1_topHoldings)
    AppCompatTextView textViewTab1TopHoldings;
    @BindView(R.id.textViewTab2_topHoldings)
    AppCompatTextView textViewTab2TopHoldings;
    @BindView(R.id.textViewTab3_topHoldings)
    AppCompatTextView textViewTab3TopHoldings;
    @BindView(R.id.lineTab1_topHoldings)
    View lineTab1TopHoldings;
    @BindView(R.id.lineTab2_topHoldings)
    View lineTab2TopHoldings;
    @BindView(R.id.lineTab3_topHoldings)
    View lineTab3TopHoldings;
    @BindView(R.id.tvTotalStockHold)
    AppCompatTextView tvTotalStockHold;
    @BindView(R.id.tvSchemeSize)
    AppCompatTextView tvSchemeSize;

    @BindView(R.id.llTopHoldingsTabContent)
    LinearLayout llTopHoldingsTabContent;
    @BindView(R.id.recyclerViewSectors)
    RecyclerView recyclerViewSectors;

    public ViewHolderSchemeTopHoldings(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);


    }

    /**
     * Shows the text-row panel, hides the sector list, and rebuilds llRootViewLeft with one
     * inflated row per grid entry. Old rows are removed first, so switching tabs replaces rows
     * instead of stacking them. A null or empty list leaves the panel visible but empty.
     */
    private void addTextViewToLinearLayout(List<GridTopHoldings> addTextViewToLinearLayout, LinearLayout llRootViewLeft) {
        llTopHoldingsTabContent.setVisibility(View.VISIBLE);
        recyclerViewSectors.setVisibility(View.GONE);

        if (llRootViewLeft.getChildCount() > 0) {
            llRootViewLeft.removeAllViews();
        }
        listView.clear();
        if (addTextViewToLinearLayout != null && addTextViewToLinearLayout.size() > 0) {
            for (GridTopHoldings number : addTextViewToLinearLayout) {
                // Passing attachToRoot false returns the row itself, so its TextView can be found
                // and filled before addView attaches it.
                View view = LayoutInflater.from(llRootViewLeft.getContext()).inflate(R.layout.include_topholding_schemedetails, llRootViewLeft, false);
                final TextView textView = (AppCompatTextView) view.findViewById(R.id.textViewSchemeTitle_topholdings);
                // The value is parsed by ObjectUtils.getDoubleFromString and formatted to one
                // decimal in the device's default locale, so "12.345" becomes "12.3".
                String strPercHold = String.format("%.1f", ObjectUtils.getDoubleFromString(number.getPerc_hold()));
                // pad short percentages with leading spaces
                if (!TextUtils.isEmpty(strPercHold) && strPercHold.trim().length() < 5) {
                    // For example, "5.0" (length 3) and "12.3" (length 4) get two leading spaces,
                    // while "100.0" (length 5) is left as is.
                    strPercHold = AppUiHelper.concatStrings("  ", strPercHold);
                }
                // Row text is the percentage, then " % | ", then the company name. For example, "
                // 12.3 % | " is followed by getCo_name().
                textView.setText(AppUiHelper.newStringBuilderTwoParts(strPercHold, " % | ").append(number.getCo_name()).toString());
                llRootViewLeft.addView(view);
                listView.add(view);
            }
        }
    }

    /**
     * Switches the card to the sector list. The adapter is created only on the first call that has
     * a non-empty list. Later calls replace listSectorData's items with listSector's and refresh
     * that adapter.
     */
    private void setupSectorData(final List<GridTopHoldings> listSector, RecyclerView recyclerView) {
        llTopHoldingsTabContent.setVisibility(View.GONE);
        recyclerViewSectors.setVisibility(View.VISIBLE);
        if (!ObjectUtils.isNotNull(schemeDetailsChildListAdapter) && ObjectUtils.isNotNull(listSector) && listSector.size() > 0) {
            listSectorData.addAll(listSector);
            schemeDetailsChildListAdapter = new SchemeDetailsChildListAdapter(listSectorData, 10);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerViewSectors.setLayoutManager(layoutManager);
            // The divider is added only on this first setup, so repeated tab switches do not stack
            // decorations.
            ApplicationUtils.setDecoration(recyclerView.getContext(), recyclerView);
            recyclerViewSectors.setAdapter(schemeDetailsChildListAdapter);
        } else if (schemeDetailsChildListAdapter != null) {
            // A null or empty listSector here empties the shown list.
            listSectorData.clear();
            if (listSector != null) {
                listSectorData.addAll(listSector);
            }
            schemeDetailsChildListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lays out the tab strip for tabSize tabs, then fills the content area for the tab at index
     * and colours that tab's label with the primary colour. Content kind comes from the label: a
     * heading containing "Sector" (case-sensitive) uses the sector list, and any other heading
     * uses text rows. The same grid list feeds either kind. A tabSize outside 1 to 3 skips the
     * layout switch, and an index outside 0 to 2 changes nothing in the second switch.
     */
    private void tabSelected(final int index, final int tabSize, List<GridTopHoldings> addTextViewToLinearLayout) {
        switch (tabSize) {
            case 3:
                textViewTab1TopHoldings.setVisibility(View.VISIBLE);
                textViewTab2TopHoldings.setVisibility(View.VISIBLE);
                textViewTab3TopHoldings.setVisibility(View.VISIBLE);
                lineTab1TopHoldings.setVisibility(View.INVISIBLE);
                lineTab2TopHoldings.setVisibility(View.VISIBLE);
                lineTab3TopHoldings.setVisibility(View.INVISIBLE);
                break;
            case 2:
                lineTab1TopHoldings.setVisibility(View.VISIBLE);
                textViewTab2TopHoldings.setVisibility(View.VISIBLE);
                textViewTab3TopHoldings.setVisibility(View.GONE);
                lineTab1TopHoldings.setVisibility(View.INVISIBLE);
                lineTab2TopHoldings.setVisibility(View.VISIBLE);
                lineTab3TopHoldings.setVisibility(View.GONE);
                break;
            // With a single tab, the other labels and underlines are GONE, so they take no space.
            case 1:
                textViewTab1TopHoldings.setVisibility(View.VISIBLE);
                textViewTab2TopHoldings.setVisibility(View.GONE);
                textViewTab3TopHoldings.setVisibility(View.GONE);
                lineTab1TopHoldings.setVisibility(View.VISIBLE);
                lineTab2TopHoldings.setVisibility(View.GONE);
                lineTab3TopHoldings.setVisibility(View.GONE);
                break;
        }

        switch (index) {
            case 0:
                // For example, a first heading of "Sectors" routes to setupSectorData, while
                // "sectors" in lower case routes to text rows.
                if (textViewTab1TopHoldings.getText().toString().contains("Sector")) {
                    setupSectorData(addTextViewToLinearLayout, recyclerViewSectors);
                } else {
                    addTextViewToLinearLayout(addTextViewToLinearLayout, llRootViewLeft);
                }
                lineTab1TopHoldings.setVisibility(View.VISIBLE);
                AppUiHelper.setTextColorFromContext(R.color.colorPrimary, textViewTab1TopHoldings);
                AppUiHelper.setTextColorFromContext(R.color.color_8f8f8f, textViewTab2TopHoldings);
                AppUiHelper.setTextColorFromContext(R.color.color_8f8f8f, textViewTab3TopHoldings);
                // With one tab the second underline stays GONE so it takes no space. Otherwise
                // INVISIBLE keeps the spacing of the unselected tab.
                if (tabSize == 1) {
                    lineTab2TopHoldings.setVisibility(View.GONE);
                } else {
                    lineTab2TopHoldings.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                if (textViewTab2TopHoldings.getText().toString().contains("Sector")) {
                    setupSectorData(addTextViewToLinearLayout, recyclerViewSectors);
                } else {
                    addTextViewToLinearLayout(addTextViewToLinearLayout, llRootViewLeft);
                }
                lineTab2TopHoldings.setVisibility(View.VISIBLE);
                lineTab1TopHoldings.setVisibility(View.INVISIBLE);

                AppUiHelper.setTextColorFromContext(R.color.color_8f8f8f, textViewTab1TopHoldings);
                AppUiHelper.setTextColorFromContext(R.color.colorPrimary, textViewTab2TopHoldings);
                AppUiHelper.setTextColorFromContext(R.color.color_8f8f8f, textViewTab3TopHoldings);
                break;
            case 2:
                if (textViewTab3TopHoldings.getText().toString().contains("Sector")) {
                    setupSectorData(addTextViewToLinearLayout, recyclerViewSectors);
                } else {
                    addTextViewToLinearLayout(addTextViewToLinearLayout, llRootViewLeft);
                }
                lineTab3TopHoldings.setVisibility(View.VISIBLE);
                lineTab2TopHoldings.setVisibility(View.INVISIBLE);
                lineTab1TopHoldings.setVisibility(View.INVISIBLE);

                AppUiHelper.setTextColorFromContext(R.color.color_8f8f8f, textViewTab1TopHoldings);
                AppUiHelper.setTextColorFromContext(R.color.color_8f8f8f, textViewTab2TopHoldings);
                AppUiHelper.setTextColorFromContext(R.color.colorPrimary, textViewTab3TopHoldings);
                break;

        }
    }

    /**
     * Fills the card from data and common. All tabs and underlines are hidden first, then one tab
     * is shown and labelled per TopHoldings entry. The first tab is then selected and the click
     * listeners are bound. The common part runs independently of data. A null data skips the tabs,
     * and a null common skips the stock count and size.
     */
    public void setData(final SchemeDetailsData data, Common common) {

        if (ObjectUtils.isNotNull(data)) {
            tvSChemeNameMain.setText(data.getQuestionText());

            textViewTab1TopHoldings.setVisibility(View.GONE);
            textViewTab2TopHoldings.setVisibility(View.GONE);
            textViewTab3TopHoldings.setVisibility(View.GONE);
            lineTab1TopHoldings.setVisibility(View.GONE);
            lineTab2TopHoldings.setVisibility(View.GONE);
            lineTab3TopHoldings.setVisibility(View.GONE);

            // Each level of the chain is checked, so a response missing any level leaves all tabs
            // hidden rather than throwing.
            if (ObjectUtils.isNotNull(data.getTopHoldings()) && ObjectUtils.isNotNull(data.getTopHoldings()) && ObjectUtils.isNotNull(data.getTopHoldings().getData()) && ObjectUtils.isNotNull(data.getTopHoldings().getData().getTopHoldings())) {
                final List<TopHoldings> topHoldings = data.getTopHoldings().getData().getTopHoldings();
                if (ObjectUtils.isNotNull(topHoldings) && topHoldings.size() > 0) {
                    // Only indexes 0 to 2 match a case, so at most three tabs are labelled.
                    // topHoldings.size() is still what gets passed as tabSize below.
                    for (int i = 0; i < data.getTopHoldings().getData().getTopHoldings().size(); i++) {
                        TopHoldings item = data.getTopHoldings().getData().getTopHoldings().get(i);
                        switch (i) {
                            case 0:
                                textViewTab1TopHoldings.setVisibility(View.VISIBLE);
                                lineTab1TopHoldings.setVisibility(View.VISIBLE);
                                textViewTab1TopHoldings.setText(item.getHeading());
                                break;
                            case 1:
                                textViewTab2TopHoldings.setVisibility(View.VISIBLE);
                                lineTab2TopHoldings.setVisibility(View.GONE);
                                textViewTab2TopHoldings.setText(item.getHeading());
                                break;
                            case 2:
                                lineTab3TopHoldings.setVisibility(View.INVISIBLE);
                                textViewTab3TopHoldings.setVisibility(View.VISIBLE);
                                textViewTab3TopHoldings.setText(item.getHeading());
                                break;
                        }
                    }
                    // Selecting tab 0 here fills the content area immediately, without waiting for
                    // a click.
                    tabSelected(0, topHoldings.size(), topHoldings.get(0).getGrid());

                    // The listeners capture this call's final topHoldings list, and each setData
                    // call registers new listeners on the same views. Tab 2 and tab 3 are shown
                    // only when entries 1 and 2 exist, so their get(1) and get(2) are reached only
                    // through visible tabs.
                    InstrumentationCallbacks.setOnClickListenerCalled(textViewTab1TopHoldings, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tabSelected(0, topHoldings.size(), topHoldings.get(0).getGrid());
                        }
                    });
                    InstrumentationCallbacks.setOnClickListenerCalled(textViewTab2TopHoldings, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tabSelected(1, topHoldings.size(), topHoldings.get(1).getGrid());
                            // Only a click on the second tab reports an event, carrying "Schemes -
                            // Sectors", the scheme title shown in tvSChemeNameMain, and "MF".
                            CleverTapManager.sendCommonMfSchemeRatingEvent(textViewTab2TopHoldings.getContext(), "Schemes - Sectors", tvSChemeNameMain.getText().toString(), "MF", "");
                        }
                    });
                    InstrumentationCallbacks.setOnClickListenerCalled(textViewTab3TopHoldings, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tabSelected(2, topHoldings.size(), topHoldings.get(2).getGrid());
                        }
                    });
                } else {
                    // An empty list collapses the expanded section, while a null list skips this
                    // branch and leaves the section's visibility unchanged.
                    llExpandedTopHoldings.setVisibility(View.GONE);
                }
            }
        }
        // Each value is written only when non-empty, so a blank value keeps the view's existing
        // text. A scheme size of "1,234" is shown as a space, the Rs_symbol string, a space,
        // "1,234" and " Cr".
        if (ObjectUtils.isNotNull(common)) {
            if (!TextUtils.isEmpty(common.getNoofstock()))
                tvTotalStockHold.setText(common.getNoofstock());
            if (!TextUtils.isEmpty(common.getSchemeSize()))
                tvSchemeSize.setText(AppUiHelper.newStringBuilderWith(" ").append(AppContext.getInstance().getResources().getString(R.string.Rs_symbol)).append(" ").append(common.getSchemeSize()).append(" Cr").toString());
        }

    }
}
