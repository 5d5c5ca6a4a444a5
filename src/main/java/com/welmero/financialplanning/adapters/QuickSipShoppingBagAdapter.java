/*
 * Lists the quick-SIP shopping bag, one row per order held by the application helper, and draws
 * each scheme's ARQ score as a two-slice donut chart. The constructor copies the helper's
 * place-order and main-scheme map values into two lists that are paired by index. For each row,
 * onBindViewHolder sets the text views, then picks a score and stores it in the shared yData pair.
 * It creates a new PieChart in the row's host layout and stores it in pieChartArqScore, and only
 * then calls addData, which reads both fields to build the slices. Tapping the edit icon or
 * long-pressing a row reports the bind-time position to the listener.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.QSipShoppingBagInterface;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class QuickSipShoppingBagAdapter extends RecyclerView.Adapter<QuickSipShoppingBagAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = "QuickSipArqRecommAdapter";
    /**
     * Receives editClick(position, longPress) from each row's edit icon and long press.
     */
    QSipShoppingBagInterface listener;
    public Activity activity;
    public ScriptDetails objScripForQuote;
    public String holdingExchange;
    public boolean fromMore = false;
    /**
     * Shared scratch pair written by onBindViewHolder just before addData reads it: the score
     * slice and the remainder up to 100. For example, a score of 72 stores 72 and 28.
     */
    public float[] yData = new float[2];
    /**
     * The first color paints the score slice and the second paints the remainder.
     */
    int[] chartColors = {Color.rgb(1, 90, 148), Color.rgb(161, 161, 161)};
    private String[] xData = new String[]{"", ""};
    private List<PlaceOrderRequestDetails> objPlaceOrderRequestDetailsList;
    private List<MainSchemeDetails> objMainSchemeDetailsList;
    /**
     * Points at the chart created in the most recent bind. addData draws into whatever chart this
     * field holds, so it must be set first.
     */
    private PieChart pieChartArqScore;
    private String mfLimit;

    public QuickSipShoppingBagAdapter(QSipShoppingBagInterface listener) {
        this.listener = listener;
        // Both lists are built from map values, so the scheme at index i is read as belonging to
        // the order at index i. This pairing holds only if the two maps iterate in matching order.
        this.objMainSchemeDetailsList = new ArrayList<>(getHelper().getqSipMainSchemeObject().values());
        objPlaceOrderRequestDetailsList = new ArrayList<>(getHelper().getqSipPlaceOrderObject().values());
    }

    private void addData() {

        ArrayList<PieEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < yData.length; i++) {
            // The slice index is passed as each entry's data object.
            yVals1.add(new PieEntry(yData[i], i));
        }

        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < xData.length; i++) {
            xVals.add(xData[i]);
        }

        // create pie data set
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(2);
        dataSet.setSelectionShift(5);

        // add colors
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : chartColors)
            colors.add(c);

        // A third color is added after the two chart colors, but only two slices are drawn from
        // yData.
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        // instantiate pie data object now
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        // Percent formatting is set, but slice values are not drawn. The score appears only as the
        // chart's center text.
        data.setDrawValues(false);

        pieChartArqScore.setData(data);

        // undo all highlights
        pieChartArqScore.highlightValues(null);

        pieChartArqScore.invalidate();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // The row count comes from the place-order list alone. The scheme list is only read where
        // an entry exists at that position.
        return objPlaceOrderRequestDetailsList.size();
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder listItemViewHolder, final int position) {
        if (objPlaceOrderRequestDetailsList != null && objPlaceOrderRequestDetailsList.size() > 0 && ObjectUtils.indexExists(objPlaceOrderRequestDetailsList, position)) {

            final PlaceOrderRequestDetails details = objPlaceOrderRequestDetailsList.get(position);
            final MainSchemeDetails schemeDetails;
            // A missing or null scheme entry at this position leaves schemeDetails null, and the
            // score then comes from the order itself.
            if (ObjectUtils.indexExists(objMainSchemeDetailsList, position) && objMainSchemeDetailsList.get(position) != null) {
                schemeDetails = objMainSchemeDetailsList.get(position);
            } else {
                schemeDetails = null;
            }
            if (details != null) {

                listItemViewHolder.txtSchemeName.setText(details.getSchemeName());
                // The amount is the rupee symbol, a space and the installment string exactly as
                // stored, with no number formatting.
                listItemViewHolder.txtAmount.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " " + details.getInstallmentAmt());
                listItemViewHolder.txtInvestmentType.setText(AppContext.getInstance().getString(R.string.todays_text));

                if ("31Dec2099".equalsIgnoreCase(details.getEndDate())) {
                    AppUiHelper.setTextFromResource(R.string.until_cancelleds_text, listItemViewHolder.txtMonth);
                } else {
                    // With any other end date, e.g. installment number "12", the row shows "12 "
                    // followed by the months text.
                    listItemViewHolder.txtMonth.setText(details.getInstallmentNo() + " " + AppContext.getInstance().getString(R.string.months_text));
                }

                int arqScore;

                if (schemeDetails != null && schemeDetails.getArqScoreDetails() != null) {
                    // The first ARQ entry's score string is truncated to int. A zero score or an
                    // empty entry list gives 0, so slices 0 and 100, and the order's own score is
                    // not tried in that case.
                    if (schemeDetails.getArqScoreDetails().size() > 0 && (int) ObjectUtils.getDoubleFromString(schemeDetails.getArqScoreDetails().get(0).getARQ_mScore()) != 0) {
                        arqScore = (int) ObjectUtils.getDoubleFromString(schemeDetails.getArqScoreDetails().get(0).getARQ_mScore());
                        yData[0] = arqScore;
                        yData[1] = 100 - arqScore;
                    } else {
                        arqScore = 0;
                        yData[0] = 0;
                        yData[1] = 100;
                    }
                } else if (!TextUtils.isEmpty(details.getArqScore())) {
                    // Fallback for a missing scheme or missing score list: the order's score
                    // string as a float, truncated. For example, "72.6" becomes 72, giving slices
                    // 72 and 28.
                    arqScore = (int) ObjectUtils.getFloatFromString(details.getArqScore());
                    yData[0] = arqScore;
                    yData[1] = 100 - arqScore;
                } else {
                    arqScore = 0;
                    yData[0] = 0;
                    yData[1] = 100;
                }

                // Bound rows are reused, so the previous chart is removed before a new one is
                // added. Without this, a row would stack one chart per bind.
                listItemViewHolder.childlayout.removeAllViews();
                pieChartArqScore = new PieChart(AppContext.getInstance());
                listItemViewHolder.childlayout.addView(pieChartArqScore);
                listItemViewHolder.childlayout.setBackgroundColor(Color.WHITE);
                pieChartArqScore.setUsePercentValues(true);
                Description description = new Description();
                description.setText("");
                pieChartArqScore.setDescription(description);
                pieChartArqScore.setDrawHoleEnabled(true);
                // A hole radius of 70 percent leaves a ring, and the integer score is shown as the
                // center text.
                pieChartArqScore.setHoleRadius(70);
                pieChartArqScore.setTransparentCircleRadius(15);
                pieChartArqScore.setRotationAngle(0);
                // enable rotation of the chart by touch
                pieChartArqScore.setRotationEnabled(true);
                String arqScoreText = "" + arqScore;
                pieChartArqScore.setCenterText(arqScoreText);

                // Must run after pieChartArqScore and yData are set above for this row. Called
                // earlier, it would draw the previous row's values into the previous chart.
                addData();

                pieChartArqScore.getLegend().setEnabled(false);

                listItemViewHolder.imgvEditScheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at bind time. false marks a tap on the
                        // edit icon.
                        listener.editClick(position, false);

                    }
                });

                listItemViewHolder.llParentlayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        listener.editClick(position, true);
                        // Returning false leaves the long press unconsumed after the listener is
                        // told about it, with true as the long-press flag.
                        return false;
                    }
                });

            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because RecyclerView adds it
        // to the list itself.
        View itemView = AppUiHelper.inflateView(parent, R.layout.qsip_fragment_myshoppingbag_item, parent, false);
        return new ListItemViewHolder(itemView);
    }

    /**
     * Inner holder whose constructor has ButterKnife fill the seven annotated views.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;

        @BindView(R.id.txt_amount)
        TextView txtAmount;

        @BindView(R.id.txt_investment_type)
        TextView txtInvestmentType;

        @BindView(R.id.txt_month)
        TextView txtMonth;

        @BindView(R.id.childlayout)
        RelativeLayout childlayout;

        @BindView(R.id.imgv_edit_scheme)
        ImageView imgvEditScheme;

        @BindView(R.id.ll_parentlayout)
        LinearLayout llParentlayout;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
