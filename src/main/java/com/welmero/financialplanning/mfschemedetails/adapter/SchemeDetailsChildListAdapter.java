/*
 * Fills a nested RecyclerView inside the scheme details screen with rows of a single type chosen
 * at construction. That type is either comparison rows built from SchemeComparisonChildData or
 * top-holding rows built from GridTopHoldings. The constructor used fixes the data list, the type
 * returned for every position and the row count. onCreateViewHolder inflates the layout for that
 * type, and onBindViewHolder indexes the matching list by position and writes the values as text.
 * Percentages get a suffix, while blanks and a bare dash fall back to "-".
 */
package com.welmero.financialplanning.mfschemedetails.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfschemedetails.adapter.viewholder.ViewHolderManager;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.SchemeComparisonChildData;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.topHoldings.GridTopHoldings;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class SchemeDetailsChildListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row count reported to RecyclerView. The holdings constructor leaves it at the default 0 when
     * its list is null or empty, so no rows are created in that case.
     */
    private int rowCount;
    /**
     * The view type every position returns. It must equal one of the two RowType values handled in
     * the switches below.
     */
    private int rowTytpe;
    /**
     * Read only for comparison rows, indexed by adapter position.
     */
    List<SchemeComparisonChildData> schemeComparisons;
    /**
     * Read only for sector rows. Only the holdings constructor sets it.
     */
    List<GridTopHoldings> topHoldings;


    /**
     * The count is passed separately from the list. Each position below rowCount is looked up with
     * schemeComparisons.get, so the list must hold at least rowCount entries or binding throws
     * IndexOutOfBoundsException.
     */
    public SchemeDetailsChildListAdapter(List<SchemeComparisonChildData> schemeComparisons, int rowTytpe, int rowCount) {
        this.schemeComparisons = schemeComparisons;
        this.rowTytpe = rowTytpe;
        this.rowCount = rowCount;

    }

    @Override
    public int getItemCount() {
        return rowCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so all rows in one adapter share a layout and a
        // holder class.
        return rowTytpe;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {

            case ViewHolderManager.RowType.ROW_CHILD_SCHEME_COMPARISON:
                SchemeComparisonChildData schemeComparisonChild = schemeComparisons.get(position);
                ViewHolderChildSchemeComparison viewHolderSchemeComparison = (ViewHolderChildSchemeComparison) holder;
                if (ObjectUtils.isNotNull(schemeComparisonChild)) {
                    viewHolderSchemeComparison.textViewSchemeNameComparison.setText(schemeComparisonChild.getSchName());
                    // A value that is exactly "-" (contains a dash and has length 1) is shown as
                    // is. A negative value such as "-3.2" has length 4, so it falls through and
                    // becomes "-3.2 % ".
                    if(!TextUtils.isEmpty(schemeComparisonChild.getOneyear()) && schemeComparisonChild.getOneyear().contains("-")&& schemeComparisonChild.getOneyear().length()==1){
                        viewHolderSchemeComparison.tvPercentage1year.setText(schemeComparisonChild.getOneyear());
                    }
                    else if (!TextUtils.isEmpty(schemeComparisonChild.getOneyear())) {
                        // Any other non-empty value gets " % " appended, for example "12.5"
                        // becomes "12.5 % ". TextUtils.isEmpty is true for null as well as "", and
                        // both show "-".
                        viewHolderSchemeComparison.tvPercentage1year.setText(schemeComparisonChild.getOneyear() + " % ");

                    } else {
                        viewHolderSchemeComparison.tvPercentage1year.setText("-");

                    }
                    viewHolderSchemeComparison.tvPercentage3year.setText(schemeComparisonChild.getThreeyear() + " % ");
                    // The three-year value follows the same three cases as the one-year value: a
                    // lone "-" as is, other text with " % ", and null or empty as "-".
                    if(!TextUtils.isEmpty(schemeComparisonChild.getThreeyear()) && schemeComparisonChild.getThreeyear().contains("-")&& schemeComparisonChild.getThreeyear().length()==1){
                        viewHolderSchemeComparison.tvPercentage3year.setText(schemeComparisonChild.getThreeyear());
                    }
                    else if (!TextUtils.isEmpty(schemeComparisonChild.getThreeyear())) {
                        viewHolderSchemeComparison.tvPercentage3year.setText(schemeComparisonChild.getThreeyear() + " % ");

                    } else {
                        viewHolderSchemeComparison.tvPercentage3year.setText("-");

                    }
                }
                break;
            case ViewHolderManager.RowType.ROW_CHILD_SCHEME_SECTOR:
                ViewHolderChildSector viewHolderChildSector = (ViewHolderChildSector) holder;
                GridTopHoldings topHolding = topHoldings.get(position);
                if (ObjectUtils.isNotNull(topHolding)) {
                    viewHolderChildSector.textViewSchemeTitleTopholdings.setText(topHolding.getCo_name());
                    // Sector percentages are suffixed with "%" and no spaces, so a value of 4.7
                    // shows as "4.7%".
                    viewHolderChildSector.textViewPercentageSector.setText(topHolding.getPerc_hold() + "%");
                }
                break;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        switch (viewType) {

            case ViewHolderManager.RowType.ROW_CHILD_SCHEME_COMPARISON:
                // Inflating with the parent but attachToRoot false gives the row the parent's
                // layout params and leaves attaching to RecyclerView.
                view = inflater.inflate(R.layout.adapter_child_scheme_comparison, parent, false);
                viewHolder = new ViewHolderChildSchemeComparison(view);
                break;
            case ViewHolderManager.RowType.ROW_CHILD_SCHEME_SECTOR:
                view = inflater.inflate(R.layout.adapter_schemedetails_sector, parent, false);
                viewHolder = new ViewHolderChildSector(view);
                break;


        }
        return viewHolder;

    }


    /**
     * Holder for one comparison row. Its fields are package-private so the binding class in this
     * package can assign them.
     */
    public class ViewHolderChildSchemeComparison extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewSchemeName_comparison)
        AppCompatTextView textViewSchemeNameComparison;
        @BindView(R.id.tvPercentage_1year)
        AppCompatTextView tvPercentage1year;
        @BindView(R.id.tvPercentage_3year)
        AppCompatTextView tvPercentage3year;


        public ViewHolderChildSchemeComparison(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holdings constructor. The row count follows the list size, so rows always match the
     * available entries.
     */
    public SchemeDetailsChildListAdapter(List<GridTopHoldings> topHoldings, int rowTytpe) {

        this.topHoldings = topHoldings;
        this.rowTytpe = rowTytpe;
        if (ObjectUtils.isNotNull(topHoldings) && topHoldings.size() > 0) {
            this.rowCount = topHoldings.size();

        }


    }

    /**
     * Holder for one top-holding row. ButterKnife.bind fills all four fields from the inflated
     * layout.
     */
    public class ViewHolderChildSector extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewSchemeTitle_topholdings)
        AppCompatTextView textViewSchemeTitleTopholdings;
        @BindView(R.id.textViewPercentage_sector)
        AppCompatTextView textViewPercentageSector;
        @BindView(R.id.txt_arrow_sector)
        CustomTextView txtArrowSector;
        @BindView(R.id.llTabs)
        LinearLayout llTabs;


        public ViewHolderChildSector(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
