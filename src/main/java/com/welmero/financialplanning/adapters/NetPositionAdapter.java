/*
 * Shows net trading positions as expandable list rows, formatting prices, quantities and gains,
 * and offers conversion and square-off from each row. Conversion flows from a dialog into a
 * ConversionRequest that is encrypted and posted; on success the owner's ConvertDataCallBack runs.
 * Square-off validates the dialog input and parks it in the pending fields. It then waits for the
 * AMO check, whose listener callbacks may show a restriction prompt and an AMO prompt before
 * createSquareOffRequest posts the order. Risk preference lists are rebuilt per row by
 * findConvertType and shared with the conversion dialog. A single progress dialog slot spans each
 * network flow.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.ProductInfo;
import com.welmero.financialplanning.proguardExcluded.models.trade.ClientRiskPreference;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.ConversionRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.NetPositionItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.SquareOffRequest;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.services.CheckAmoOrderService;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the AMO check listener: onSuccessAmo, onErrorAmo and onToastError continue or end a
 * square-off started from the dialog.
 */
public class NetPositionAdapter extends RecyclerView.Adapter<NetPositionAdapter.ListItemViewHolder> implements HelperInterface, CheckAmoOrderService.CheckAmoOrderListner {

    View rootView;
    /*Detail view of the row expanded last; NetPositionClickListener hides it when another row opens*/
    View expandedView;
    /**
     * The constructor replaces this list with the caller's list, which must not be null because
     * getItemCount calls size on it directly.
     */
    List<NetPositionItem> items = new ArrayList<>();
    /**
     * Overwritten on every bind and on every conversion dialog with the preferences for that row's
     * exchange. findConvertType reads whatever was stored last, so the load has to come first.
     */
    List<ClientRiskPreference> riskPreferences = new ArrayList<>();
    /**
     * Preferences other than the row's current product type, with at most one entry per label as
     * judged by checkProductContains. They feed the conversion spinner.
     */
    List<ProductInfo> convertTypes = new ArrayList<>();
    /**
     * All preferences for the last loaded exchange, as id and label pairs. getProductKey uses it
     * to turn a displayed label back into an id.
     */
    List<ProductInfo> productInfos = new ArrayList<>();
    /*Activity used for load dialog*/
    private Activity activity;
    /**
     * Both typefaces are loaded in each holder constructor. The dialogs reuse customIconTypeface
     * for their submit glyph, which works because a row, and so a holder, exists before any dialog
     * can open.
     */
    Typeface customIconTypeface;
    Typeface iconTypeface;

    /*View filter; the action buttons are shown only for "ALL"*/
    private String strView;

    /**
     * One slot shared by the conversion and square-off flows. showProgress overwrites it and
     * hideProgress dismisses whatever it holds.
     */
    private ProgressDialog progressDialog;

    /**
     * Called after a successful conversion or square-off response. The adapter never reloads items
     * itself.
     */
    private NetPositionAdapter.ConvertDataCallBack convertCallBack;

    /**
     * Square-off inputs stored by the submit handler before the AMO check starts. checkAmo and the
     * AMO Yes button read them back. There is only one set, so a later submit replaces an earlier
     * one that is still waiting.
     */
    Dialog pendingDialog;
    int pendingPosition;
    String pendingOrderType;
    String pendingLots;
    String pendingPrice;

    /**
     * Maps numeric exchange ids to display labels for the row header and the square-off dialog. It
     * may be null or empty, in which case no label is written.
     */
    private Map<Integer, String> exchangeMap;

    /**
     * h becomes the backing list directly. strView must be non-null because onBindViewHolder calls
     * equalsIgnoreCase on it.
     */
    public NetPositionAdapter(List<NetPositionItem> h, Activity activity, String strView, ConvertDataCallBack convertCallBack, Map<Integer, String> exchangeMap) {
        this.items = h;
        this.activity = activity;
        this.strView = strView;
        this.convertCallBack = convertCallBack;
        this.exchangeMap = exchangeMap;
    }

    /**
     * viewType is ignored: every row inflates the same expandable layout, and the holder binds its
     * views.
     */
    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.layout_position_expand_header
                , parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int position) {
        // Nothing is bound for a null or empty list or an index outside it, so the holder keeps
        // its old content.
        if (ObjectUtils.isNotNull(items) && items.size() > 0 && ObjectUtils.indexExists(items, position)) {

            ApplicationUtils.setMarquee(holder.txtPositionCompany);

            NetPositionItem netPositionInfo = items.get(position);
            if (ObjectUtils.isNotNull(netPositionInfo)) {

                holder.txtPositionSymbol.setText(netPositionInfo.getTradingSymbol());

                // This flag chooses the 4-decimal formatting and keeps quantities in raw units
                // instead of dividing them by lot size.
                boolean checkCurrencySymbol = ObjectUtils.checkCurrencyExchange(netPositionInfo.getTradingSymbol());

                // The label is written only when the exchange string is non-empty and the map has
                // entries. A trimmed id that parses to 0 or is absent from the map leaves the
                // label untouched.
                if (!TextUtils.isEmpty(netPositionInfo.getExchange()) && exchangeMap != null && exchangeMap.size() > 0) {
                    int exchangeId = ObjectUtils.getIntFromString(netPositionInfo.getExchange().trim());

                    if (exchangeId != 0 && exchangeMap.containsKey(exchangeId)) {
                        String strheader = exchangeMap.get(exchangeId);

                        if (!TextUtils.isEmpty(strheader)) {
                            // Removes the cash_text resource string wherever it appears in the
                            // label, and shows an empty label when the map value is empty.
                            holder.txtFragheaderExchange.setText(strheader.replace(AppContext.getInstance().getString(R.string.cash_text), ""));
                        } else {
                            holder.txtFragheaderExchange.setText("");
                        }
                    }
                }

                // For currency symbols and exchange "5" the second line shows the expiry date. All
                // other rows show the company name.
                if (checkCurrencySymbol || netPositionInfo.getExchange().equalsIgnoreCase("5")) {
                    holder.txtPositionCompany.setText(netPositionInfo.getExpiryDate());
                } else {
                    holder.txtPositionCompany.setText(netPositionInfo.getCompanyName());
                }

                // The raw net quantity is shown first and is kept for currency symbols and
                // exchange "5". Other rows replace it with whole lots using integer division, for
                // example 160 units with lot size 50 gives "3".
                holder.txtPositionQuantity.setText(netPositionInfo.getNetQuantity());
                if (!checkCurrencySymbol && !netPositionInfo.getExchange().equalsIgnoreCase("5")) {
                    holder.txtPositionQuantity.setText("" + ObjectUtils.getIntFromString(netPositionInfo.getNetQuantity()) / ObjectUtils.getIntFromString(netPositionInfo.getLotSize()));
                }

                // Empty gain strings are written back into the item as "0.00", so this and later
                // binds always parse a number.
                if (TextUtils.isEmpty(netPositionInfo.getUnrealizedGainLoss()))
                    netPositionInfo.setUnrealizedGainLoss("0.00");

                if (TextUtils.isEmpty(netPositionInfo.getRealizedGainLoss()))
                    netPositionInfo.setRealizedGainLoss("0.00");

                float fUnrealiseGain = ObjectUtils.getFloatFromString(netPositionInfo.getUnrealizedGainLoss());
                float fRealiseGain = ObjectUtils.getFloatFromString(netPositionInfo.getRealizedGainLoss());
                // MTM is the sum of the two gains, for example an unrealised 120.50 and a realised
                // -20.25 give 100.25.
                float fMtm = fUnrealiseGain + fRealiseGain;

                if (checkCurrencySymbol) {
                    // The LTP is formatted and split at the dot. The whole part goes into
                    // txtPositionLtp with a leading space and a trailing dot, and the fraction
                    // goes into ltpDotPrice. For example, "82.1234" shows as " 82." and "1234".
                    String fParamValue4 = ObjectUtils.get4DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getLtp()));

                    String[] valueParamArray = fParamValue4.split("\\.");

                    holder.txtPositionLtp.setText(" " + valueParamArray[0] + ".");

                    AppUiHelper.appendAndSetText(new StringBuilder(), valueParamArray[1], holder.ltpDotPrice);

                    holder.txtPositionMtm.setText(ObjectUtils.get4DecimalString("" + fMtm));
                    holder.txtPositionUnrealiseGain.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getUnrealizedGainLoss())));
                    holder.txtPositionRealiseGain.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getRealizedGainLoss())));
                    // Average prices are written only when present, otherwise the recycled view
                    // keeps its earlier text. The same holds in the 2-decimal branch.
                    if (!TextUtils.isEmpty(netPositionInfo.getNetPrice())) {
                        holder.txtPositionAvgPrice.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getNetPrice())));
                    }
                    if (!TextUtils.isEmpty(netPositionInfo.getAvgBuyPrice())) {
                        holder.txtPositionAvgBuyPrice.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getAvgBuyPrice())));
                    }
                    if (!TextUtils.isEmpty(netPositionInfo.getAvgSellPrice())) {
                        holder.txtPositionAvgSellPrice.setText(ObjectUtils.get4DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getAvgSellPrice())));
                    }
                } else {
                    // Non-currency rows use 2 decimals. If the formatted LTP is "1520.50", the two
                    // views show " 1520." and "50".
                    String fParamValue2 = ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getLtp()));

                    String[] valueParamArray = fParamValue2.split("\\.");

                    holder.txtPositionLtp.setText(" " + valueParamArray[0] + ".");

                    AppUiHelper.appendAndSetText(new StringBuilder(), valueParamArray[1], holder.ltpDotPrice);

                    holder.txtPositionMtm.setText(ObjectUtils.get2DecimalString("" + fMtm));
                    holder.txtPositionUnrealiseGain.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getUnrealizedGainLoss())));
                    holder.txtPositionRealiseGain.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getRealizedGainLoss())));
                    if (!TextUtils.isEmpty(netPositionInfo.getNetPrice())) {
                        holder.txtPositionAvgPrice.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getNetPrice())));
                    }
                    if (!TextUtils.isEmpty(netPositionInfo.getAvgBuyPrice())) {
                        holder.txtPositionAvgBuyPrice.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getAvgBuyPrice())));
                    }
                    if (!TextUtils.isEmpty(netPositionInfo.getAvgSellPrice())) {
                        holder.txtPositionAvgSellPrice.setText(ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(netPositionInfo.getAvgSellPrice())));
                    }
                }

                // Buy and sell quantities follow the same rule as net quantity. For example, 250
                // bought with lot size 25 shows "10" unless the row is currency or exchange "5".
                holder.txtPositionBuyQnty.setText(netPositionInfo.getBuyQuantity());
                holder.txtPositionSellQnty.setText(netPositionInfo.getSellQuantity());

                if (!checkCurrencySymbol && !netPositionInfo.getExchange().equalsIgnoreCase("5")) {
                    holder.txtPositionBuyQnty.setText("" + ObjectUtils.getIntFromString(netPositionInfo.getBuyQuantity()) / ObjectUtils.getIntFromString(netPositionInfo.getLotSize()));
                    holder.txtPositionSellQnty.setText("" + ObjectUtils.getIntFromString(netPositionInfo.getSellQuantity()) / ObjectUtils.getIntFromString(netPositionInfo.getLotSize()));
                }

                // Loads this row's preferences into the shared field before findConvertType reads
                // it. As a side effect, convertTypes and productInfos now describe this row.
                riskPreferences = TradeLoginManager.getClientRiskPreferenceList(netPositionInfo.getExchange());
                String findProductType = findConvertType(netPositionInfo.getProductType());
                holder.txtPositionProducttype.setText(findProductType);

                holder.txtPositionConvert.setText(Html.fromHtml("v"));
                holder.txtPositionSquareoff.setText(Html.fromHtml("M"));

                // The header row toggles the detail section through NetPositionClickListener,
                // which is given this adapter and the holder.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.llPositionHeaderView, new NetPositionClickListener(this, holder));

                // The dialogs index items with the position this holder was bound at, captured by
                // the click listeners.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.llPositionConvert, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showConversionDialog(position);
                    }
                });

                InstrumentationCallbacks.setOnClickListenerCalled(holder.llPositionSquareoff, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showSquareOffDialog(position);
                    }
                });

                // A net quantity that parses to 0 hides both action buttons. A null net quantity
                // leaves them visible.
                if (netPositionInfo.getNetQuantity() != null && ObjectUtils.getIntFromString(netPositionInfo.getNetQuantity()) == 0) {
                    holder.llPositionConvert.setVisibility(View.GONE);
                    holder.llPositionSquareoff.setVisibility(View.GONE);
                } else {
                    holder.llPositionConvert.setVisibility(View.VISIBLE);
                    holder.llPositionSquareoff.setVisibility(View.VISIBLE);
                }

                // Only a view filter equal to "ALL", ignoring case, shows the button bar. Any
                // other filter hides the whole bar, whatever the buttons' own visibility.
                if (strView.equalsIgnoreCase("ALL")) {
                    holder.llPositionButtonView.setVisibility(View.VISIBLE);
                } else {
                    holder.llPositionButtonView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // View Holder Class
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_fragheader_symbol)
        TextView txtPositionSymbol;

        @BindView(R.id.txt_fragheader_exchange)
        TextView txtFragheaderExchange;

        @BindView(R.id.txt_fragheader_averageprice)
        TextView txtPositionAvgPrice;

        @BindView(R.id.txt_fragheader_ltp)
        TextView txtPositionLtp;

        @BindView(R.id.txt_fragheader_company)
        TextView txtPositionCompany;

        @BindView(R.id.txt_fragheader_quantity)
        TextView txtPositionQuantity;

        @BindView(R.id.txt_fragheader_mtm)
        TextView txtPositionMtm;

        /**
         * Detail section under the header, holding buy and sell figures and the action buttons.
         */
        @BindView(R.id.ll_fragheader_childview)
        LinearLayout llChildView;

        @BindView(R.id.txt_fragchild_buyquantity)
        TextView txtPositionBuyQnty;

        @BindView(R.id.txt_fragchild_avergaebuyprice)
        TextView txtPositionAvgBuyPrice;

        @BindView(R.id.txt_fragchild_unrealisedgain)
        TextView txtPositionUnrealiseGain;

        @BindView(R.id.txt_fragchild_sellquantity)
        TextView txtPositionSellQnty;

        @BindView(R.id.txt_fragchild_avergaesellprice)
        TextView txtPositionAvgSellPrice;

        @BindView(R.id.txt_fragchild_realisedgain)
        TextView txtPositionRealiseGain;

        @BindView(R.id.txt_fragchild_producttype)
        TextView txtPositionProducttype;

        @BindView(R.id.txt_convert)
        CustomTextView txtPositionConvert;

        @BindView(R.id.txt_squareoff)
        CustomTextView txtPositionSquareoff;

        @BindView(R.id.ll_fragchild_squareoff)
        LinearLayout llPositionSquareoff;

        @BindView(R.id.ll_fragchild_convert)
        LinearLayout llPositionConvert;

        @BindView(R.id.ll_fragheader_parentview)
        LinearLayout llPositionHeaderView;

        @BindView(R.id.ll_positionadapter_button)
        LinearLayout llPositionButtonView;

        /**
         * Receives the decimal digits of the LTP, shown next to the whole part in txtPositionLtp.
         */
        @BindView(R.id.txt_ltp_dot)
        TextView ltpDotPrice;

        /**
         * Binds the fields first, because setTypeface needs them non-null. It then loads both icon
         * fonts from assets into the adapter's shared fields, so each new holder reloads and
         * replaces them.
         */
        public ListItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            customIconTypeface = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/angel_eye_font_icon_set_1.ttf");

            iconTypeface = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/angel.ttf");

            txtPositionConvert.setTypeface(customIconTypeface);
            txtPositionConvert.setText(Html.fromHtml("v"));
            txtPositionSquareoff.setTypeface(iconTypeface);
            txtPositionSquareoff.setText(Html.fromHtml("M"));
        }
    }

    /**
     * Walks riskPreferences once. Every entry is added to productInfos. The entry whose id equals
     * strProducttype, ignoring case, supplies the returned label. Every other entry goes into
     * convertTypes unless its label is already there. For example, with (A,"X"), (B,"Y") and
     * (C,"Y") and product "A", the result is "X" with convertTypes [(B,"Y")], provided
     * checkProductContains finds "Y" already present. The result is "" when nothing matches or the
     * list is empty, and if several ids match, the last one wins.
     */
    private String findConvertType(String strProducttype) {
        String strRetunProducttype = "";
        // Both lists are rebuilt from scratch on each call, so entries from a previously loaded
        // exchange never carry over.
        convertTypes = new ArrayList<>();
        productInfos = new ArrayList<>();
        int clientRisk = riskPreferences.size();

        if (clientRisk > 0) {
            for (int j = 0; j < clientRisk; j++) {
                productInfos.add(new ProductInfo(riskPreferences.get(j).getRiskPreferenceId(), riskPreferences.get(j).getRiskPreference()));
                if (riskPreferences.get(j).getRiskPreferenceId().equalsIgnoreCase(strProducttype)) {
                    strRetunProducttype = riskPreferences.get(j).getRiskPreference();
                } else if (!ObjectUtils.checkProductContains(convertTypes, riskPreferences.get(j).getRiskPreference())) {
                    convertTypes.add(new ProductInfo(riskPreferences.get(j).getRiskPreferenceId(), riskPreferences.get(j).getRiskPreference()));
                }
            }
        }
        return strRetunProducttype;
    }

    /**
     * Shows a conversion form for the position at position, with lot count fixed and target
     * product picked from a spinner. Submit builds a ConversionRequest and posts it through
     * callConversionService.
     */
    private void showConversionDialog(final int position) {

        final Dialog converDialog = new Dialog(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        converDialog.getWindow().setBackgroundDrawableResource(R.drawable.custom_background_rounded_corner_dialog_common);

        View layout = inflater.inflate(R.layout.dialog_position_conversion, null);
        TextView dlgSymbol = (TextView) layout.findViewById(R.id.txt_dlgconversion_symbol);
        TextView dlgCompany = (TextView) layout.findViewById(R.id.txt_dlgconversion_companyname);
        TextView dlgQunaitty = (TextView) layout.findViewById(R.id.txt_dlgconversion_quantity);
        TextView dlgConvert = (TextView) layout.findViewById(R.id.txt_dlgconversion_convert);
        TextView txtSubmit = (CustomTextView) layout.findViewById(R.id.txt_dlgconversion_submit);
        final EditText edtLots = (EditText) layout.findViewById(R.id.edt_dlgconversion_lots);
        final Spinner spinnerConvert = (Spinner) layout.findViewById(R.id.spinner_dlgconversion_convert);

        // The lot field holds the absolute quantity for exchange "5" and absolute whole lots
        // otherwise. For example, a net of -100 with lot size 25 shows "4". The field is disabled,
        // so the whole position is converted.
        edtLots.setText("" + Math.abs(ObjectUtils.getIntFromString(items.get(position).getNetQuantity())));
        if (!items.get(position).getExchange().equalsIgnoreCase("5")) {
            edtLots.setText("" + Math.abs(ObjectUtils.getIntFromString(items.get(position).getNetQuantity()) / ObjectUtils.getIntFromString(items.get(position).getLotSize())));
        }

        edtLots.setEnabled(false);

        // Reloads the preferences for this row because binds of other rows may have replaced the
        // shared lists. convertTypes and productInfos then match this position when the spinner
        // and getProductKey read them.
        riskPreferences = TradeLoginManager.getClientRiskPreferenceList(items.get(position).getExchange());
        String findProductType = findConvertType(items.get(position).getProductType());

        ArrayAdapter<ProductInfo> adapterConvert = new ArrayAdapter<>
                (activity, android.R.layout.simple_spinner_item, convertTypes);
        adapterConvert.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerConvert.setAdapter(adapterConvert);

        dlgSymbol.setText(items.get(position).getTradingSymbol());
        dlgCompany.setText(items.get(position).getCompanyName());
        dlgQunaitty.setText(items.get(position).getNetQuantity());
        dlgConvert.setText(findProductType);
        ApplicationUtils.setMarquee(dlgCompany);

        // Relies on a holder constructor having already loaded customIconTypeface.
        txtSubmit.setTypeface(customIconTypeface);
        txtSubmit.setText(Html.fromHtml("O"));

        LinearLayout llSubmit = (LinearLayout) layout.findViewById(R.id.ll_dlgconversion_submit);
        InstrumentationCallbacks.setOnClickListenerCalled(llSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strLost = AppUiHelper.getTrimmedEditText(edtLots);
                String strProductType = AppUiHelper.getTrimmedTextViewText(dlgConvert);
                String strCurnverProductType = ((ProductInfo) spinnerConvert.getSelectedItem()).getStrKey();
                // Maps the displayed current product label back to its id through productInfos,
                // filled by the findConvertType call above. An unknown label yields "".
                String strConvertProductType = getProductKey(strProductType);

                // The lot count must be non-empty and must not parse to 0 before any request is
                // built.
                if (TextUtils.isEmpty(strLost)) {
                    ApplicationUtils.showToast(activity, activity.getString(R.string.error_lot_size));
                } else if (ObjectUtils.getIntFromString(strLost) == 0) {
                    ApplicationUtils.showToast(activity, activity.getString(R.string.error_lot_size_greater_zero));
                } else {
                    ConversionRequest conversionRequest = new ConversionRequest();
                    conversionRequest.setAngelID(TradeLoginManager.getPartyCode());
                    conversionRequest.setSessionID(TradeLoginManager.getSessionId());
                    conversionRequest.setExchange(items.get(position).getExchange());
                    conversionRequest.setSymbol(items.get(position).getSymbol());
                    // Exchange ids "1" and "3" send series EQ with an empty instrument. Every
                    // other exchange sends its instrument and an empty series.
                    if (items.get(position).getExchange().equalsIgnoreCase("1") || items.get(position).getExchange().equalsIgnoreCase("3")) {
                        conversionRequest.setInstrument("");
                        conversionRequest.setSeries("EQ");
                    } else {
                        conversionRequest.setInstrument(items.get(position).getInstrument());
                        conversionRequest.setSeries("");
                    }
                    conversionRequest.setTradingSymbol(items.get(position).getTradingSymbol());
                    // Prices are sent as integers scaled by the decimal locator. For example, a
                    // strike of 250.5 with locator 100 gives the product 25050.0, which is then
                    // passed through getIntFromString. A strike that is not positive sends "".
                    if (ObjectUtils.getFloatFromString(items.get(position).getStrikePrice()) > 0) {
                        conversionRequest.setStrikePrice("" + ObjectUtils.getIntFromString("" + ObjectUtils.getFloatFromString(items.get(position).getStrikePrice()) * ObjectUtils.getIntFromString(items.get(position).getDecimalLocator())));
                    } else {
                        conversionRequest.setStrikePrice("");
                    }
                    conversionRequest.setOptionType(items.get(position).getOptionType());
                    conversionRequest.setPrice("" + ObjectUtils.getIntFromString("" + ObjectUtils.getFloatFromString(items.get(position).getNetPrice()) * ObjectUtils.getIntFromString(items.get(position).getDecimalLocator())));
                    conversionRequest.setTriggerPrice("" + ObjectUtils.getIntFromString("" + ObjectUtils.getFloatFromString(items.get(position).getStrikePrice()) * ObjectUtils.getIntFromString(items.get(position).getDecimalLocator())));
                    conversionRequest.setProductType(strCurnverProductType);
                    conversionRequest.setSourceProductType(strConvertProductType);
                    // The quantity defaults to lot size times lots, for example 25 × 4 = 100. With
                    // lot size 1 the lots are sent unchanged together with the expiry date, and
                    // for exchange "5" the entered figure is already raw units.
                    int quantity = ObjectUtils.getIntFromString(items.get(position).getLotSize()) * ObjectUtils.getIntFromString(strLost);
                    conversionRequest.setExpiryDate("");

                    if (ObjectUtils.getIntFromString(items.get(position).getLotSize()) == 1) {
                        quantity = ObjectUtils.getIntFromString(strLost);
                        conversionRequest.setExpiryDate(items.get(position).getExpiryDate());
                    } else if (items.get(position).getExchange().equalsIgnoreCase("5")) {
                        quantity = ObjectUtils.getIntFromString(strLost);
                    }

                    conversionRequest.setQuantity("" + quantity);
                    // Trade action is "1" only when net is positive and buy and sell quantities
                    // differ as strings. Otherwise it is "2".
                    if (ObjectUtils.getIntFromString(items.get(position).getNetQuantity()) > 0 && !items.get(position).getBuyQuantity().equalsIgnoreCase(items.get(position).getSellQuantity())) {
                        conversionRequest.setTradeAction("1");
                    } else {
                        conversionRequest.setTradeAction("2");
                    }

                    // One random number serves as both the order number and the client order
                    // number.
                    int orderNumber = ApplicationUtils.getRandomNumber();

                    conversionRequest.setOrderNumber("" + orderNumber);
                    conversionRequest.setClientOrderNumber("" + orderNumber);
                    conversionRequest.setGtd("0");
                    conversionRequest.setOrderType("1");
                    conversionRequest.setOrderValidity("1");
                    conversionRequest.setExchangeOrderNumber("55");
                    conversionRequest.setGatewayOrderNumber("56");
                    conversionRequest.setDisclosedQuantity("");
                    // The dialog closes before the call, so a failed conversion has to be started
                    // again from the row.
                    converDialog.dismiss();
                    callConversionService(conversionRequest);
                }
            }
        });

        // requestWindowFeature must be called before setContentView, or Android throws.
        converDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        converDialog.setContentView(layout);
        setCustomDialogWidth(converDialog);
        converDialog.show();
    }

    /**
     * Returns the id of the first entry whose label equals productValue exactly, with case
     * counted, or "" when none matches.
     */
    private String getProductKey(String productValue) {
        for (ProductInfo propertyInfo : productInfos) {
            if (propertyInfo.getStrValue().equals(productValue)) {
                return propertyInfo.getStrKey();
            }
        }
        return "";
    }

    /**
     * Shows a square-off form where the lot count is editable up to the open position and Limit or
     * Market is chosen. Submit validates lots, price and tick size, then starts the AMO check
     * rather than sending the order.
     */
    private void showSquareOffDialog(final int position) {
        final Dialog squareOffDialog = new Dialog(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        squareOffDialog.getWindow().setBackgroundDrawableResource(R.drawable.custom_background_rounded_corner_dialog_common);

        View layout = inflater.inflate(R.layout.dialog_position_squareoff, null);

        final TextView dlgSymbol = (TextView) layout.findViewById(R.id.txt_dlgsquareoff_symbol);
        TextView dlgCompany = (TextView) layout.findViewById(R.id.txt_dlgsquareoff_companyname);
        TextView dlgQunaitty = (TextView) layout.findViewById(R.id.txt_dlgsquareoff_quantity);

        TextView dlgExchange = (TextView) layout.findViewById(R.id.txt_dlgsquareoff_exhcange);
        TextView dlgActionType = (TextView) layout.findViewById(R.id.txt_dlgsquareoff_actiontype);

        final TextView txtSubmit = (CustomTextView) layout.findViewById(R.id.txt_dlgsquareoff_submit);
        final EditText edtLots = (EditText) layout.findViewById(R.id.edt_dlgsquareoff_lots);
        final Spinner spinnerOrder = (Spinner) layout.findViewById(R.id.spinner_dlgsquareoff_order);
        final EditText edtPrice = (EditText) layout.findViewById(R.id.edt_dlgsquareoff_price);

        // These strings are compared by text in the spinner listener, the submit handler and
        // createSquareOffRequest, so a rename must change all of them.
        ArrayList<String> oderType = new ArrayList<>();
        oderType.add("Limit");
        oderType.add("Market");

        ArrayAdapter<String> adapterOrder = new ArrayAdapter<>
                (activity, android.R.layout.simple_spinner_item, oderType);
        adapterOrder.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOrder.setAdapter(adapterOrder);

        dlgSymbol.setText(items.get(position).getTradingSymbol());
        dlgCompany.setText(items.get(position).getCompanyName());

        // Uses the same label rule as the row header: the label is written only for a non-empty
        // exchange, a populated map and a known, non-zero id.
        if (!TextUtils.isEmpty(items.get(position).getExchange()) && exchangeMap != null && exchangeMap.size() > 0) {
            int exchangeId = ObjectUtils.getIntFromString(items.get(position).getExchange().trim());

            if (exchangeId != 0 && exchangeMap.containsKey(exchangeId)) {
                String strheader = exchangeMap.get(exchangeId);

                if (!TextUtils.isEmpty(strheader)) {
                    dlgExchange.setText(strheader.replace(AppContext.getInstance().getString(R.string.cash_text), ""));
                } else {
                    dlgExchange.setText("");
                }
            }
        }

        // Shows the absolute net quantity, for example -75 shows as 75.
        if (ObjectUtils.getIntFromString(items.get(position).getNetQuantity()) > 0) {
            dlgQunaitty.setText("" + ObjectUtils.getIntFromString(items.get(position).getNetQuantity()));
        } else {
            dlgQunaitty.setText("" + Math.abs(ObjectUtils.getIntFromString(items.get(position).getNetQuantity())));
        }

        if (ObjectUtils.getIntFromString(items.get(position).getNetQuantity()) > 0) {
            ObjectUtils.getIntFromString(items.get(position).getBuyQuantity());
        } else {
            ObjectUtils.getIntFromString(items.get(position).getSellQuantity());
        }

        // For currency symbols and exchange "5" the limit is the absolute raw quantity. For other
        // rows it is net divided by lot size, for example -150 / 50 = -3. The field ends up
        // showing the absolute value, 3.
        int maxSellQuantity = Math.abs(ObjectUtils.getIntFromString(items.get(position).getNetQuantity()));

        if (!ObjectUtils.checkCurrencyExchange(items.get(position).getTradingSymbol()) && !items.get(position).getExchange().equalsIgnoreCase("5")) {
            maxSellQuantity = ObjectUtils.getIntFromString(items.get(position).getNetQuantity()) / ObjectUtils.getIntFromString(items.get(position).getLotSize());
            edtLots.setText("" + Math.abs(maxSellQuantity / ObjectUtils.getIntFromString(items.get(position).getLotSize())));
        }

        edtLots.setText("" + Math.abs(maxSellQuantity));

        // A positive net means the square-off sells and shows the sell label in red. Zero or
        // negative net shows the buy label.
        if (ObjectUtils.getIntFromString(items.get(position).getNetQuantity()) > 0) {
            dlgActionType.setText(AppContext.getInstance().getString(R.string.mf_sell));
            dlgActionType.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorSellRed));
        } else {
            dlgActionType.setText(AppContext.getInstance().getString(R.string.mf_buy));
            dlgActionType.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.text_color));
        }

        ApplicationUtils.setMarquee(dlgCompany);

        txtSubmit.setTypeface(customIconTypeface);
        txtSubmit.setText(Html.fromHtml("O"));

        // Upper bound checked by submit: lots greater than this are rejected.
        final int maxLots = Math.abs(maxSellQuantity);

        LinearLayout llSubmit = (LinearLayout) layout.findViewById(R.id.ll_dlgsquareoff_submit);

        // Limit makes the price field editable and focused. Market removes focus and clears the
        // text, so the later price checks, which apply only to Limit, pass. The spinner also
        // reports its initial selection, so the field starts focused for Limit.
        spinnerOrder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                String Txt = parent.getItemAtPosition(pos).toString();
                if (Txt.equalsIgnoreCase("Limit")) {
                    edtPrice.setFocusable(true);
                    edtPrice.setFocusableInTouchMode(true);
                    edtPrice.requestFocus();
                } else if (Txt.equalsIgnoreCase("Market")) {
                    edtPrice.setFocusable(false);
                    edtPrice.clearFocus();
                    edtPrice.setText("");
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        InstrumentationCallbacks.setOnFocusChangeListenerCalled(edtPrice, new FocusChangeListener(edtPrice) );

        InstrumentationCallbacks.setOnClickListenerCalled(llSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order and stop at the first failure: lots empty, lots zero,
                // lots above maxLots, then for Limit a missing or non-positive price. For example,
                // with maxLots 3 an entry of 4 shows the quantity error.
                String strLost = AppUiHelper.getTrimmedEditText(edtLots);
                String strPrice = AppUiHelper.getTrimmedEditText(edtPrice);
                String strOrderType = spinnerOrder.getSelectedItem().toString().trim();
                String symbol = dlgSymbol.getText().toString();

                if (TextUtils.isEmpty(strLost)) {
                    ApplicationUtils.showToast(activity, activity.getString(R.string.error_lot_size));
                } else if (ObjectUtils.getIntFromString(strLost) == 0) {
                    ApplicationUtils.showToast(activity, activity.getString(R.string.error_lot_size_greater_zero));
                } else if (ObjectUtils.getIntFromString(strLost) > maxLots) {
                    ApplicationUtils.showToast(activity, activity.getString(R.string.error_lot_size_less_than_quantity));
                } else if (TextUtils.isEmpty(strPrice) && strOrderType.equalsIgnoreCase("Limit")) {
                    ApplicationUtils.showToast(activity, activity.getString(R.string.error_price));
                } else if (ObjectUtils.getFloatFromString(strPrice) <= 0 && strOrderType.equalsIgnoreCase("Limit")) {
                    ApplicationUtils.showToast(activity, activity.getString(R.string.error_price_greater_zero));
                } else {
                    // Starts true and is cleared by any failed Limit check below. Only a true
                    // value lets the order proceed.
                    boolean rulesFollowed = true;

                    if (strOrderType.equalsIgnoreCase("Limit")) {
                        if (TextUtils.isEmpty(strPrice)) {
                            ApplicationUtils.showToast(AppContext.getInstance(), activity.getString(R.string.error_price));
                            rulesFollowed = false;
                        } else if (ObjectUtils.getFloatFromString(strPrice) <= 0) {
                            ApplicationUtils.showToast(AppContext.getInstance(), activity.getString(R.string.error_price_greater_zero));
                            rulesFollowed = false;
                        } else {
                            // The text after the first dot is tested. For example, "101.35" gives
                            // afterDecimalPart ".35" and roundpart "35", while "101." gives an
                            // empty roundpart and skips the tick check.
                            if (strPrice.contains(".")) {
                                String afterDecimalPart = strPrice.substring(strPrice.indexOf("."));
                                String roundpart = afterDecimalPart.substring(1);

                                if (!TextUtils.isEmpty(roundpart)) {
                                    // Tick check on the decimal digits, right-padded with zeros (leading zeros kept)
                                    if (symbol.equalsIgnoreCase("EURINR") ||
                                            symbol.equalsIgnoreCase("USDINR") ||
                                            symbol.equalsIgnoreCase("GBPINR") ||
                                            symbol.equalsIgnoreCase("JPYINR")) {
                                        // For these four pairs the decimals are padded to four
                                        // digits and must be a multiple of 2.5. For example,
                                        // "1225" gives 1225 % 2.5 = 0 and passes, "0012" gives 12
                                        // % 2.5 = 2 and fails, and "5" becomes 5000 and passes.
                                        // Digits beyond four are kept, not cut.
                                        double modValue = Integer.valueOf(ObjectUtils.getIntFromString((String.format("%-4s", roundpart)).replace(' ', '0'))) % 2.5;

                                        if (modValue != 0) {
                                            ApplicationUtils.showToast(AppContext.getInstance(), activity.getString(R.string.tick_currency_buysell_error));
                                            rulesFollowed = false;
                                        }
                                    } else {
                                        try {
                                            // Other symbols pad the decimals to two digits and
                                            // require a multiple of 5. For example, "3" becomes
                                            // "30" and passes, "37" fails, and "125" stays 125 and
                                            // passes. Any exception fails the rule without a
                                            // toast.
                                            String modValuePrice = (String.format("%-2s", roundpart)).replace(' ', '0');
                                            if (Integer.valueOf(ObjectUtils.getIntFromString(modValuePrice)) % 5 != 0) {
                                                ApplicationUtils.showToast(AppContext.getInstance(), activity.getString(R.string.tick_buysell_error));
                                                rulesFollowed = false;
                                            }
                                        } catch (Exception e) {
                                            rulesFollowed = false;
                                            StackTraceWriter.printStackTrace(e);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The order is not sent here. Its inputs are parked in the pending fields and
                    // the AMO check runs first; onSuccessAmo picks the flow up and builds the
                    // request from these fields. The progress dialog opened here stays up until
                    // the square-off response arrives, or until checkAmo hides it for the AMO
                    // prompt, or the AMO check fails or its restriction prompt is declined.
                    if (rulesFollowed) {
                        pendingDialog = squareOffDialog;
                        pendingPosition = position;
                        pendingLots = strLost;
                        pendingOrderType = strOrderType;
                        pendingPrice = strPrice;
                        showProgress();
                        CheckAmoOrderService amoOrderService = new CheckAmoOrderService(AppContext.getInstance(), NetPositionAdapter.this);
                        // The result comes back through onSuccessAmo, onErrorAmo or onToastError
                        // on this adapter.
                        amoOrderService.checkAmoOrder(items.get(position).getSegmentID(), dlgSymbol.getText().toString().trim());
                    }
                }
            }
        });

        // As in the conversion dialog, the window feature has to be requested before the content
        // view is set.
        squareOffDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        squareOffDialog.setContentView(layout);
        setCustomDialogWidth(squareOffDialog);
        squareOffDialog.show();
    }

    /**
     * Sets the dialog to 95% of the screen width with wrapped height. For example, 1080 px becomes
     * 1026 px after the int cast.
     */
    private void setCustomDialogWidth(Dialog dialog) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

        dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Creates a new progress dialog each time and keeps only the newest, so every call must be
     * matched by one hideProgress before the next.
     */
    private void showProgress() {
        progressDialog = ProgressDialog.show(activity, "",
                AppContext.getInstance().getString(R.string.please_wait), true);
    }

    /**
     * Does nothing before the first showProgress. The field is not cleared afterwards, so a later
     * call dismisses the same dialog again.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows progress, encrypts the JSON form of the request as the body, and posts it. The
     * response is decrypted when needed and parsed, and the outcome is reported by toast, a login
     * prompt or the convert callback.
     */
    private void callConversionService(final ConversionRequest request) {

        showProgress();

        CustomVolleyPostRequestWithTextPlain conversionSquareOffRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.trading.example/Wealth/AEWealth.svc/positionconversion_v1", EncryptDecryptUtils.getEncryptedService(ApplicationUtils.toJson(request), true),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Progress is hidden first, so every response path, including parse
                        // failures, ends the wait.
                        hideProgress();

                        String strResponse = response;

                        // Only a non-empty body that isEncrypted recognises is decrypted. Anything
                        // else is parsed as it arrived.
                        if (ObjectUtils.isNotNull(strResponse)) {
                            if (strResponse.trim().length() > 0 && ApplicationUtils.isEncrypted(strResponse)) {
                                strResponse = EncryptDecryptUtils.Decrypt(strResponse);
                            }
                        }

                        // An empty or non-JSON body, including a failed decryption result, is
                        // reported as an authentication error.
                        if (!TextUtils.isEmpty(strResponse) && ApplicationUtils.isValidJson(strResponse)) {
                            try {
                                JSONObject jsonObject = new JSONObject(strResponse);

                                if (jsonObject.has("response")) {
                                    String resposemessage = jsonObject.getString("response");

                                    // Conversion succeeds when "response" equals "success",
                                    // ignoring case, whereas square-off uses "0". On success a
                                    // toast appears and the owner is told to refresh.
                                    if (resposemessage.equalsIgnoreCase("success")) {
                                        ApplicationUtils.showToast(AppContext.getInstance(), AppContext.
                                                getInstance().getString
                                                (R.string.position_converted_succcessfully_please_check_your_net_position_message));
                                        convertCallBack.onConvertClick();
                                    } else {
                                        if (jsonObject.has("message")) {
                                            String message = jsonObject.getString("message");
                                            // A message equal to the session_error string opens
                                            // the login dialog when the activity is a
                                            // BaseActivity. Any other message is toasted, and a
                                            // failure without "message" shows nothing.
                                            if (message.equalsIgnoreCase(activity.getString(R.string.session_error))) {
                                                if (activity != null && activity instanceof BaseActivity) {
                                                    ((BaseActivity) activity).showLoginDialog();
                                                }
                                            } else {
                                                ApplicationUtils.showToast(AppContext.getInstance(), message);
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), activity.getString(R.string.error_authentication));
                        }
                    }
                }, new Response.ErrorListener() {
            // Network and server errors hide progress and show the same authentication error text.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgress();
                ApplicationUtils.showToast(AppContext.getInstance(), activity.getString(R.string.error_authentication));
            }
        });

        AppContext context = AppUiHelper.configurePostRequest(conversionSquareOffRequest, false, 60000, 1, 1.0F);

        // Cancelling under the same tag before queuing leaves only the newest conversion in
        // flight.
        context.cancelPendingRequests("https://wealthapi.trading.example/Wealth/AEWealth.svc/positionconversion_v1");
        context.addToRequestQueue(conversionSquareOffRequest, "https://wealthapi.trading.example/Wealth/AEWealth.svc/positionconversion_v1");
    }

    /**
     * No progress is shown here, because both callers (the submit path through checkAmo and the
     * AMO "yes" button) already have one up; the response or error hides it. The body is encrypted
     * as the conversion call's is. Requests still pending under the same tag
     * are cancelled, so only the latest square-off is in flight.
     */
    private void callSquareOffService(final SquareOffRequest request) {

        CustomVolleyPostRequestWithTextPlain conversionSquareOffRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.trading.example/Wealth/AEWealth.svc/squareoff_v1", EncryptDecryptUtils.getEncryptedService(ApplicationUtils.toJson(request), true),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        hideProgress();

                        String strResponse = response;

                        if (ObjectUtils.isNotNull(strResponse)) {
                            if (strResponse.trim().length() > 0 && ApplicationUtils.isEncrypted(strResponse)) {
                                strResponse = EncryptDecryptUtils.Decrypt(strResponse);
                            }
                        }

                        if (!TextUtils.isEmpty(strResponse) && ApplicationUtils.isValidJson(strResponse)) {
                            try {
                                JSONObject jsonObject = new JSONObject(strResponse);

                                if (jsonObject.has("response")) {
                                    String resposemessage = jsonObject.getString("response");

                                    // Square-off success is a "response" of "0". It calls the
                                    // owner's refresh with no toast, unlike conversion.
                                    if (resposemessage.equalsIgnoreCase("0")) {

                                        convertCallBack.onConvertClick();
                                    } else {
                                        if (jsonObject.has("message")) {
                                            String message = jsonObject.getString("message");
                                            if (message.equalsIgnoreCase(activity.getString(R.string.session_error))) {
                                                if (activity != null && activity instanceof BaseActivity) {
                                                    ((BaseActivity) activity).showLoginDialog();
                                                }
                                            } else {
                                                ApplicationUtils.showToast(AppContext.getInstance(), message);
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), activity.getString(R.string.error_authentication));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgress();
                ApplicationUtils.showToast(AppContext.getInstance(), activity.getString(R.string.error_authentication));
            }
        });

        AppContext context = AppUiHelper.configurePostRequest(conversionSquareOffRequest, false, 60000, 1, 1.0F);

        context.cancelPendingRequests("https://wealthapi.trading.example/Wealth/AEWealth.svc/squareoff_v1");
        context.addToRequestQueue(conversionSquareOffRequest, "https://wealthapi.trading.example/Wealth/AEWealth.svc/squareoff_v1");
    }

    /**
     * Builds a SquareOffRequest from the parked dialog inputs for the item at position, closes the
     * square-off dialog and posts the request. It runs directly from checkAmo or from the AMO Yes
     * button, and in both cases a progress dialog is already showing.
     */
    private void createSquareOffRequest(Dialog squareOffDialog, int position, String strOrderType, String strLost, String strPrice) {
        final SquareOffRequest request = new SquareOffRequest();
        request.setAngelID(TradeLoginManager.getPartyCode());
        request.setSessionID(TradeLoginManager.getSessionId());
        request.setExchange(items.get(position).getExchange());
        request.setSymbol(items.get(position).getSymbol());
        request.setTradingSymbol(items.get(position).getTradingSymbol());
        request.setSeries("");

        if (ObjectUtils.getFloatFromString(items.get(position).getStrikePrice()) > 0) {
            request.setStrikePrice("" + ObjectUtils.getIntFromString("" + ObjectUtils.getFloatFromString(items.get(position).getStrikePrice()) * ObjectUtils.getIntFromString(items.get(position).getDecimalLocator())));
        } else {
            request.setStrikePrice("");
        }

        request.setOptionType(items.get(position).getOptionType());
        request.setOptionType("");
        request.setDisclosedQuantity("0");

        int orderNumber = ApplicationUtils.getRandomNumber();
        request.setOrderNumber("" + orderNumber);

        // Exchange ids "1" and "3" send series EQ and the position's expiry. Every other exchange
        // resets instrument, strike, series and expiry and sends a fixed option type, replacing
        // values set above.
        if (items.get(position).getExchange().equalsIgnoreCase("1") || items.get(position).getExchange().equalsIgnoreCase("3")) {
            request.setInstrument("");
            request.setSeries("EQ");
            request.setExpiryDate(items.get(position).getExpiryDate());
        } else {
            request.setInstrument("");
            request.setStrikePrice("");
            request.setSeries("");
            request.setOptionType("CE");
            request.setExpiryDate("");
        }

        // Order type is "1" for Limit and "2" for anything else, in practice Market.
        if (strOrderType.equalsIgnoreCase("Limit")) {
            request.setOrderType("1");
        } else {
            request.setOrderType("2");
        }

        // The action closes the position: positive net sends "2" and any other net sends "1". For
        // example, a net of 150 sends "2".
        if (ObjectUtils.getIntFromString(items.get(position).getNetQuantity()) > 0) {
            request.setTradeAction("2");
        } else {
            request.setTradeAction("1");
        }

        // The quantity defaults to lots times lot size, for example 3 × 50 = 150. Lot size 1,
        // exchange "5" and currency symbols send the lot figure as raw units, matching how the
        // dialog computed maxLots.
        int quantity = ObjectUtils.getIntFromString(items.get(position).getLotSize()) * ObjectUtils.getIntFromString(strLost);

        if (ObjectUtils.getIntFromString(items.get(position).getLotSize()) == 1 || items.get(position).getExchange().equalsIgnoreCase("5") || ObjectUtils.checkCurrencyExchange(items.get(position).getTradingSymbol().trim())) {
            quantity = ObjectUtils.getIntFromString(strLost);
        }

        request.setQuantity("" + quantity);

        // The price is scaled by the decimal locator and rounded to a whole number. For example,
        // 101.35 with locator 100 gives about 10135, and Math.round absorbs small binary error in
        // the product. A locator that is not positive leaves the price unset.
        if (ObjectUtils.getIntFromString(items.get(position).getDecimalLocator()) > 0) {
            double textPriceValue = ObjectUtils.getDoubleFromString(items.get(position).getDecimalLocator()) * ObjectUtils.getDoubleFromString(strPrice);
            ObjectUtils.checkCurrencyExchange(items.get(position).getTradingSymbol().trim());
            long roundOffnew = Math.round(textPriceValue);
            request.setPrice("" + roundOffnew);
        }

        // The trigger price is the strike scaled by the locator, or "0" when that is not positive.
        // This is computed from the item, independent of the strike field cleared above.
        int stikeprice = ObjectUtils.getIntFromString("" + ObjectUtils.getFloatFromString(items.get(position).getStrikePrice()) * ObjectUtils.getIntFromString(items.get(position).getDecimalLocator()));

        if (stikeprice > 0) {
            request.setTriggerPrice("" + stikeprice);
        } else {
            request.setTriggerPrice("0");
        }

        request.setOrderValidity("1");
        request.setGtd("0");

        // The square-off keeps the position's own product type.
        request.setProductType(items.get(position).getProductType());
        // The dialog closes only once the request is fully built; the response handlers in
        // callSquareOffService take over from here.
        squareOffDialog.dismiss();
        callSquareOffService(request);

    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * With the progress dialog still up, a restricted result first asks for confirmation through
     * ShowBanDialog. An unrestricted one goes straight to checkAmo.
     */
    @Override
    public void onSuccessAmo(boolean isAmo, boolean isRestrictAmo, String restrictionMessage) {
        if (isRestrictAmo) {
            ShowBanDialog(isAmo, restrictionMessage);
        } else {
            checkAmo(isAmo);
        }
    }

    /**
     * Ends the square-off flow with the server's message. The square-off dialog stays open, so the
     * user can submit again.
     */
    @Override
    public void onErrorAmo(String message) {
        hideProgress();
        ApplicationUtils.showToast(AppContext.getInstance(), message);
    }

    /**
     * Ends the flow with the generic authentication error, leaving the square-off dialog open.
     */
    @Override
    public void onToastError() {
        hideProgress();
        AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
    }

    /**
     * Reuses the yes/no layout with its normal header row hidden and the text header shown. No
     * closes the prompt and hides progress, ending the flow. Yes continues to checkAmo with the
     * isAmo value captured here.
     */
    private Dialog ShowBanDialog(final boolean isAmo, String message){
        Dialog dialog = new Dialog(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dialog_save_cancel_v2, null);
        TextView tvMessage = (TextView) view.findViewById(R.id.txt_message_text);
        Button btnYes = (Button) view.findViewById(R.id.btn_yes);
        Button btnNo = (Button) view.findViewById(R.id.btn_no);
        RelativeLayout hideView = (RelativeLayout) view.findViewById(R.id.rl_savegoal_header);
        hideView.setVisibility(View.GONE);
        TextView tvHeader = (TextView) view.findViewById(R.id.txt_header_text);
        tvHeader.setVisibility(View.VISIBLE);
        tvMessage.setText(message);
        btnYes.setText(AppContext.getInstance().getString(R.string.lbl_yes));
        btnNo.setText(AppContext.getInstance().getString(R.string.lbl_no));

        InstrumentationCallbacks.setOnClickListenerCalled(btnNo, v -> {
            dialog.dismiss();
            hideProgress();
        });

        InstrumentationCallbacks.setOnClickListenerCalled(btnYes, v -> {
            dialog.dismiss();
            checkAmo(isAmo);
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * For an AMO order, progress is hidden and the user is asked to confirm. Otherwise the parked
     * request is built and sent at once, with the progress from submit still showing until the
     * response arrives.
     */
    private void checkAmo(boolean isAmo){
        if (isAmo) {
            hideProgress();
            showAMOnDialog(activity.getString(R.string.info_amo_order));
        } else {
            createSquareOffRequest(pendingDialog, pendingPosition, pendingOrderType, pendingLots, pendingPrice);
        }
    }

    /**
     * Asks whether to place the order as AMO. No only closes the prompt, since checkAmo has
     * already hidden progress. Yes shows progress again before building and sending the parked
     * square-off.
     */
    private Dialog showAMOnDialog(String message) {
        Dialog dialog = new Dialog(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dialog_save_cancel_v2, null);
        TextView tvMessage = (TextView) view.findViewById(R.id.txt_message_text);
        Button btnYes = (Button) view.findViewById(R.id.btn_yes);
        Button btnNo = (Button) view.findViewById(R.id.btn_no);
        tvMessage.setText(message);
        btnYes.setText(AppContext.getInstance().getString(R.string.lbl_yes));
        btnNo.setText(AppContext.getInstance().getString(R.string.lbl_no));

        InstrumentationCallbacks.setOnClickListenerCalled(btnNo, new DialogDismissClickListener(dialog));

        // Progress is shown before createSquareOffRequest because callSquareOffService does not
        // show its own and hides it on the response.
        InstrumentationCallbacks.setOnClickListenerCalled(btnYes, v -> {
            dialog.dismiss();
            showProgress();
            createSquareOffRequest(pendingDialog, pendingPosition, pendingOrderType
                    , pendingLots, pendingPrice);
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * Called after a successful conversion or square-off response, so the owner can refresh the
     * list it passed in.
     */
    public interface ConvertDataCallBack {
        void onConvertClick();
    }
}
