/*
 * Binds each PlaceOrderRequestDetails in the list to a row showing the scheme name, an editable
 * installment amount, a month count or until-cancelled label, a period spinner, selection
 * checkboxes and a donut chart of the ARQ score. onBindViewHolder writes user edits straight back
 * into the row's PlaceOrderRequestDetails object. It reports scheme-name, ARQ-score, edit and
 * selection events to the QSipArqRecommenBasketInterface. Chart state lives in the shared yData
 * array and pieChartArqScore field, so each bind sets both before calling addData. Old listeners
 * are detached before restored values are applied, so restoring one row never writes into another
 * row's object.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the schemes of the quick SIP shopping bag basket, each with its ARQ score chart.
 */
public class QuickSipShoppingBagBasketAdapter extends RecyclerView.Adapter<QuickSipShoppingBagBasketAdapter.ListItemViewHolder>
        implements HelperInterface {

    private static final String TAG = "QuickSipArqRecommAdapter";
    Context context;
    public boolean fromMore = false;
    public String holdingExchange;
    private List<PlaceOrderRequestDetails> objPlaceOrderRequestDetailsList = new ArrayList<>();
    public ScriptDetails objScripForQuote;
    private QSipArqRecommenBasketInterface qSipShoppingBagInterface;
    private List<PlaceOrderRequestDetails> listPlaceOrderDetails;
    /**
     * Two slice values for the chart, the score and the remainder up to 100. They are rewritten on
     * every bind and read by addData.
     */
    public float[] yData = {0, 0};
    private String[] xData = {"", ""};
    private PieChart pieChartArqScore;
    /**
     * The first color draws the score slice and the second the remainder, in the same order as
     * yData.
     */
    int chartColors[] = {Color.rgb(1, 90, 148), Color.rgb(161, 161, 161)};
    public Activity activity;
    private String mfLimit;
    /**
     * Strings listed in every row's period spinner. onItemSelected stores the chosen one as the
     * installment count.
     */
    ArrayList<String> schemeNames = new ArrayList<>();

    private Handler handler = new Handler();

    /**
     * The list reference itself is kept, not a copy, so edits made through the rows land in the
     * caller's list.
     */
    public QuickSipShoppingBagBasketAdapter(Context context, List<PlaceOrderRequestDetails> objPlaceOrderRequestDetailsList,
                                            QSipArqRecommenBasketInterface qSipShoppingBagInterface,
                                            ArrayList<String> schemeNames) {
        this.context = context;
        this.qSipShoppingBagInterface = qSipShoppingBagInterface;
        this.objPlaceOrderRequestDetailsList = objPlaceOrderRequestDetailsList;
        this.schemeNames = schemeNames;
    }

    /**
     * Rebuilds the data of pieChartArqScore from yData. Because it reads both shared fields, it
     * must run only after onBindViewHolder has set them for the current row. With two entries, the
     * slices take chartColors in order. Value labels are turned off, so the score appears only as
     * the chart's center text.
     */
    private void addData() {
        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
        for (int i = 0; i < yData.length; i++)
            yVals1.add(new PieEntry(yData[i], i));
        ArrayList<String> xVals = new ArrayList<String>();

        for (int i = 0; i < xData.length; i++)
            xVals.add(xData[i]);

        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);

        final ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : chartColors)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        pieChartArqScore.setData(data);

        // Clears any slice highlight, then redraws the chart with the new data.
        pieChartArqScore.highlightValues(null);
        pieChartArqScore.invalidate();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return objPlaceOrderRequestDetailsList.size();
    }

    /**
     * If the position is out of range or the item is null, nothing is rebound, and the recycled
     * views keep showing whatever they held before.
     */
    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {

        if (objPlaceOrderRequestDetailsList != null && objPlaceOrderRequestDetailsList.size() > 0
                && ObjectUtils.indexExists(objPlaceOrderRequestDetailsList, position)) {

            final PlaceOrderRequestDetails orderDetails = objPlaceOrderRequestDetailsList.get(position);

            if (orderDetails != null) {
                holder.txtSchemeName.setText(orderDetails.getSchemeName());
                // The watcher from the previous bind is kept in the view's tag under
                // txt_amount_edt. Removing it first stops the setText below from writing this
                // row's amount into the previous row's object.
                Object previousAmountWatcher = holder.txtAmount.getTag(R.id.txt_amount_edt);
                if (previousAmountWatcher instanceof TextWatcher) {
                    holder.txtAmount.removeTextChangedListener((TextWatcher) previousAmountWatcher);
                }
                holder.txtAmount.setText(AppUiHelper.newStringBuilderWith("").append(orderDetails.getInstallmentAmt()).toString());
                AppUiHelper.setTextFromResource(R.string.todays_text, holder.txtInvestmentType);
                holder.txtAmount.setTag(R.id.txt_amount_edt, new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Stores only the whole-number part as text: "1500.75" is saved as "1500".
                        // The field itself keeps the typed text.
                        orderDetails.setInstallmentAmt(AppUiHelper.newStringBuilderWith("").append((int) ObjectUtils.getDoubleFromString(editable.toString())).toString());
                    }
                });
                // The watcher is attached only after setText, so showing the initial value does
                // not trigger a write-back.
                holder.txtAmount.addTextChangedListener((TextWatcher) holder.txtAmount.getTag(R.id.txt_amount_edt));
                // An end date equal to the until-cancelled marker (case-insensitive) shows the
                // until-cancelled label instead of a month count. Both flag strings are
                // dereferenced without null checks, so they must be non-null.
                if ("31Dec2099".equalsIgnoreCase(orderDetails.getEndDate())) {
                    AppUiHelper.setTextFromResource(R.string.until_cancelleds_text, holder.txtMonth);
                } else {
                    holder.txtMonth.setText(orderDetails.getInstallmentNo() + " " + AppContext.getInstance().getString(R.string.months_text));
                }
                // Fractional scores are truncated: "72.9" becomes 72, giving slices 72 and 28 and
                // center text "72". An empty score gives slices 0 and 100 with center text "0".
                int arqScore = 0;
                if (!TextUtils.isEmpty(orderDetails.getArqScore())) {
                    arqScore = (int)ObjectUtils.getFloatFromString(orderDetails.getArqScore());
                    yData[0] = arqScore;
                    yData[1] = 100 - arqScore;
                } else {
                    yData[0] = 0;
                    yData[1] = 100;
                }
                // A new PieChart replaces any chart left in the recycled container. The shared
                // field now points at it, so addData fills this row's chart.
                holder.childlayout.removeAllViews();
                pieChartArqScore = new PieChart(AppContext.getInstance());
                holder.childlayout.addView(pieChartArqScore);
                holder.childlayout.setBackgroundColor(Color.WHITE);
                pieChartArqScore.setUsePercentValues(true);
                Description description = new Description();
                description.setText("");
                pieChartArqScore.setDescription(description);
                pieChartArqScore.setDrawHoleEnabled(true);
                pieChartArqScore.setHoleRadius(70f);
                pieChartArqScore.setTransparentCircleRadius(15f);
                pieChartArqScore.setRotationAngle(0);
                pieChartArqScore.setRotationEnabled(true);
                pieChartArqScore.setCenterText(arqScore + "");
                addData();
                Legend l1 = pieChartArqScore.getLegend();
                l1.setEnabled(false);

                // Clearing the listener before setChecked keeps the restore from firing a listener
                // bound for an earlier row, which would flip that row's flag and call onItemClick.
                holder.chkSchSelect.setOnCheckedChangeListener(null);
                if (orderDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                    holder.chkSchSelect.setChecked(true);
                } else {
                    holder.chkSchSelect.setChecked(false);
                }

                // When until-cancelled is set, the period spinner is hidden, because no month
                // count applies.
                holder.chkUntilCancelled.setOnCheckedChangeListener(null);
                if (orderDetails.getIsUCancelSelected().trim().equalsIgnoreCase("true")) {
                    holder.chkUntilCancelled.setChecked(true);
                    holder.spinPeriod.setVisibility(View.GONE);
                } else {
                    holder.chkUntilCancelled.setChecked(false);
                    holder.spinPeriod.setVisibility(View.VISIBLE);
                }
                // Selects the spinner entry matching the stored installment count. An empty count
                // leaves the current selection unchanged.
                if (!TextUtils.isEmpty(orderDetails.getInstallmentNo())) {
                    holder.spinPeriod.setSelection(ApplicationUtils.
                            getSpinnerItemIndex(holder.spinPeriod, orderDetails.getInstallmentNo().trim()));
                }

                // Replaces the listener left by an earlier bind. Picking an entry stores it as the
                // installment count and recomputes the end date from that count and the start
                // date.
                holder.spinPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int pos, long id) {
                        String item = (String) parent.getAdapter().getItem(pos);
                        if (ObjectUtils.isNotNull(item)) {
                                orderDetails.setInstallmentNo(item);
                                orderDetails.setEndDate(DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(orderDetails.getInstallmentNo()),
                                        orderDetails.getStartDate()));
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Editing is allowed only for a selected scheme. It passes the row position
                // together with the amount field's current text, not the stored amount.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.imgvEditScheme, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                            qSipShoppingBagInterface.onEditClicked(position, AppUiHelper.newStringBuilderWith("").append(holder.txtAmount.getText().toString()).toString());
                        } else {
                            AppUiHelper.showToastFromContextResource(R.string.please_select_scheme_for_editing_text, AppContext.getInstance());
                        }

                    }


                });

                // Scheme-name clicks report code 112, and ARQ-score clicks report code 113, each
                // with this row's position and true.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.txtSchemeName, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qSipShoppingBagInterface.onItemClick(112, position, true);
                    }
                });

                InstrumentationCallbacks.setOnClickListenerCalled(holder.llArqscore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qSipShoppingBagInterface.onItemClick(113, position, true);
                    }
                });

                // Attached after the checked state has been restored. From here on, only a user
                // toggle updates the flag string and reports code 111 with the new state.
                holder.chkSchSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            orderDetails.setIsSchemeSeleceted("true");
                        } else {
                            orderDetails.setIsSchemeSeleceted("false");
                        }
                        qSipShoppingBagInterface.onItemClick(111, position, isChecked);
                    }
                });

                if (orderDetails.getIsUCancelSelected().trim().equalsIgnoreCase("true")) {
                    holder.llSpinner.setVisibility(View.VISIBLE);
                    holder.llSpinner.setVisibility(View.GONE);
                    holder.chkUntilCancelled.setChecked(true);
                }

                // Checking stores the until-cancelled marker as the end date, which the next bind
                // shows as the until-cancelled label. Unchecking stores a date computed from the
                // installment count and start date, and shows the spinner row again.
                holder.chkUntilCancelled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            orderDetails.setIsUCancelSelected("true");
                            holder.llSpinner.setVisibility(View.GONE);
                            orderDetails.setEndDate("31Dec2099");
                        } else {
                            orderDetails.setIsUCancelSelected("false");
                                holder.llSpinner.setVisibility(View.VISIBLE);
                                holder.spinPeriod.setVisibility(View.VISIBLE);
                                orderDetails.setEndDate(DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(orderDetails.getInstallmentNo()),
                                        orderDetails.getStartDate()));
                        }
                    }
                });
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own ArrayAdapter over the shared schemeNames list for its period
        // spinner.
        View view = AppUiHelper.inflateView(parent, R.layout.qsip_fragment_myshoppingbag_basket_item, parent, false);
        return new ListItemViewHolder(view, new ArrayAdapter<String>(context, R.layout.spinner_item_for_adapter_view, schemeNames), new CustomEditTextListener());
    }


    /**
     * ButterKnife.bind assigns all annotated view fields in the constructor, so spinPeriod already
     * exists when its adapter is set right after.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;
        @BindView(R.id.txt_amount_edt)
    EditText txtAmount;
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
        @BindView(R.id.chk_sch_select)
        CheckBox chkSchSelect;
        @BindView(R.id.spin_period)
        Spinner spinPeriod;
        @BindView(R.id.chk_until_cancelled)
        CheckBox chkUntilCancelled;
        @BindView(R.id.ll_spinner)
        LinearLayout llSpinner;
        @BindView(R.id.ll_arqscore)
        LinearLayout llArqscore;
        public CustomEditTextListener customEditTextListener;

        public ListItemViewHolder(View v, ArrayAdapter<String> adapterPeriod, CustomEditTextListener customEditTextListener) {
            super(v);
            ButterKnife.bind(this, v);
            spinPeriod.setAdapter(adapterPeriod);
            this.customEditTextListener = customEditTextListener;

        }
    }

    /**
     * Writes typed text into the item at position, truncated to a whole number and stored as text,
     * like the inline watcher in onBindViewHolder. position comes from updatePosition, and
     * positions outside the list are ignored.
     */
    private class CustomEditTextListener implements TextWatcher {
        public int position;
        public ListItemViewHolder holder;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ObjectUtils.indexExists(objPlaceOrderRequestDetailsList, position)) {
                PlaceOrderRequestDetails orderDetails = objPlaceOrderRequestDetailsList.get(position);
                orderDetails.setInstallmentAmt(AppUiHelper.newStringBuilderWith("").append((int) ObjectUtils.getDoubleFromString(s.toString())).toString());
                // The object was already changed in place; set stores the same reference back at
                // its index.
                objPlaceOrderRequestDetailsList.set(position, orderDetails);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }


        /**
         * Sets the row index and holder that later onTextChanged calls use.
         */
        public void updatePosition(int position, ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

    }
}
