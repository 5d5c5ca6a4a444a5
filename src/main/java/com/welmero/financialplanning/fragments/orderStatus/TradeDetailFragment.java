/*
 * Shows one trade book entry as a header plus a list of trade book rows. onCreateView binds the
 * views, sets up the list, fills the header from objTradeBook, attaches the row adapter and then
 * collapses llDetail. Filling the header looks up the exchange label in the local exchange
 * database and maps the product type code to a risk preference name from TradeLoginManager. With
 * the no-argument constructor objTradeBook stays null, so the header is skipped and the list is
 * empty.
 */
package com.welmero.financialplanning.fragments.orderStatus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.OrderDetailRecyclerAdapter;
import com.welmero.financialplanning.adapters.TradeBookDetailAdapter;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.trade.ClientRiskPreference;
import com.welmero.financialplanning.proguardExcluded.models.trade.Exchange;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.TradeBook;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.TradeBookHeader;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeDetailFragment extends Fragment implements
        View.OnClickListener, HelperInterface {
    /**
     * Source of every header field; null when the fragment was created through the no-argument
     * constructor.
     */
    public TradeBook objTradeBook;
    /**
     * Rows handed to TradeBookDetailAdapter in setAdapter.
     */
    public List<TradeBook> tradeBookList;
    private static final String TAG = TradeDetailFragment.class.getSimpleName();

    @BindView(R.id.progress_bar)
    CircularProgressWheel circularProgressWheel;

    @BindView(R.id.re_list_limits)
    RecyclerView reListLimits;

    @BindView(R.id.ll_detail)
    LinearLayout llDetail;

    @BindView(R.id.txt_trading_symbol)
    TextView txtTradingSymbol;
    @BindView(R.id.txt_trading_exchange)
    TextView txtTradingExchange;
    @BindView(R.id.txt_total_qty)
    TextView txtTotalPendingQty;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_price_after_dot)
    TextView txtPriceAfterDot;
    @BindView(R.id.txt_company_name)
    TextView txtCompanyName;
    @BindView(R.id.txt_trades)
    TextView txtTrades;
    @BindView(R.id.txt_transaction_product_type)
    TextView txtTransactionProductType;

    @BindView(R.id.txt_transaction_product_type_small)
    TextView txtTransactionProductTypeSmall;

    private List<TradeBook> limitChildResponseForAdaptersList = new ArrayList<>();
    private ArrayList<TradeBookHeader> combinedArrayList = new ArrayList<>();
    private OrderDetailRecyclerAdapter adapter;

    /**
     * Both references are stored as given; setAdapter shows tradeBookList, not only tradeBook.
     */
    public TradeDetailFragment(TradeBook tradeBook, List<TradeBook> tradeBookList) {
        this.objTradeBook = tradeBook;
        this.tradeBookList = tradeBookList;
    }

    /**
     * Used by the fragment manager when it recreates this fragment.
     */
    public TradeDetailFragment() {
        // An empty list keeps setAdapter's adapter input non-null when no trade was supplied.
        this.tradeBookList = new ArrayList<>();
    }

    /**
     * Replaced by a new ExchangeDataSource on each exchange lookup in fillHeader.
     */
    private ExchangeDataSource dataSource;

    private void hideProgress() {
        circularProgressWheel.setVisibility(View.GONE);
    }

    /**
     * The RecyclerView needs its layout manager before it can lay out the adapter set in
     * setAdapter; llDetail taps are routed to onClick.
     */
    private void initializeResources() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        reListLimits.setLayoutManager(layoutManager);
        llDetail.setOnClickListener(this);
    }

    private void showProgress() {
        circularProgressWheel.setVisibility(View.VISIBLE);
    }

    /**
     * Each header field is written only when its source value is non-null; fields that are skipped
     * keep their layout text.
     */
    public void fillHeader() {
        if (objTradeBook != null) {
            // Marquee is applied before the name is set, so a long company name scrolls.
            ApplicationUtils.setMarquee(txtCompanyName);

            if (objTradeBook.getCompanyName() != null) {
                txtCompanyName.setText(objTradeBook.getCompanyName());
            }
            if (objTradeBook.getTradingSymbol() != null) {
                txtTradingSymbol.setText(objTradeBook.getTradingSymbol());
            }

            // The exchange label is first set to two spaces, so it stays that way if anything in
            // the try block throws; the empty catch swallows that failure.
            if (objTradeBook.getTradingSymbol() != null && !TextUtils.isEmpty(objTradeBook.getTradingSymbol())) {
                txtTradingExchange.setText("  ");
                try {
                    dataSource = new ExchangeDataSource(getActivity());
                    dataSource.open();
                    Exchange exchange = dataSource.getExchangeBySegmentid(objTradeBook.getExchange().trim());
                    dataSource.close();
                    // The first word of the exchange name is kept, cut at the first space, or else
                    // at the first dash: "AB CD" gives "AB", "AB-CD" gives "AB", and "AB-C D"
                    // gives "AB-C" because the space is checked first.
                    if (exchange != null && exchange.getExchangeName() != null && exchange.getExchangeName().trim().length() > 0) {
                        String exch = exchange.getExchangeName();
                        if (exchange.getExchangeName().contains(" ")) {
                            exch = exchange.getExchangeName().substring(0, exchange.getExchangeName().indexOf(" "));
                        } else if (exchange.getExchangeName().contains("-")) {
                            exch = exchange.getExchangeName().substring(0, exchange.getExchangeName().indexOf("-"));
                        }
                        txtTradingExchange.setText("  " + exch);
                    } else {
                        // Blank when the segment id has no exchange or its name is blank.
                        txtTradingExchange.setText("");
                    }

                } catch (Exception e) {

                }
            }

            // The raw total quantity is set first and then overwritten with a value derived from
            // getLastTotalTrade.
            if (objTradeBook.getTotalQuantity() != null) {
                txtTotalPendingQty.setText(objTradeBook.getTotalQuantity());

                // Currency pairs and exchange code "5" show the last total trade as is; other
                // instruments divide it by lot size with integer division, e.g. 170 / 50 shows
                // "3".
                if (ObjectUtils.checkCurrencyExchange(objTradeBook.getTradingSymbol()) || objTradeBook.getExchange().equalsIgnoreCase("5")) {

                    txtTotalPendingQty.setText(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getIntFromString(objTradeBook.getLastTotalTrade())).toString());
                } else {
                    txtTotalPendingQty.setText(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getIntFromString(objTradeBook.getLastTotalTrade()) / ObjectUtils.getIntFromString(objTradeBook.getLotSize())).toString());
                }
            }

            // The price is divided by the decimal locator, then formatted to 4 decimals for
            // currency pairs and 2 otherwise, e.g. 150025 / 100 = 1500.25.
            if (objTradeBook.getPrice() != null) {
                String amount = null;
                if (ObjectUtils.checkCurrencyExchange(objTradeBook.getTradingSymbol())) {
                    amount = ObjectUtils.get4DecimalString(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getDoubleFromString(objTradeBook.getPrice()) / ObjectUtils.getIntFromString(objTradeBook.getDecimalLocator())).toString());

                } else {
                    amount = ObjectUtils.get2DecimalString(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getDoubleFromString(objTradeBook.getPrice()) / ObjectUtils.getIntFromString(objTradeBook.getDecimalLocator())).toString());
                }

                // The split assumes the formatted amount contains a dot, because toks[1] is read.
                // "1500.25" becomes " 1500." in txtPrice and "25" in txtPriceAfterDot.
                String[] toks = amount.split("\\.");
                txtPrice.setText(AppUiHelper.newStringBuilderWith(" ").append(toks[0]).append(".").toString());
                AppUiHelper.appendAndSetText(AppUiHelper.newStringBuilderWith(""), toks[1], txtPriceAfterDot);
            }

            if (objTradeBook.getTotalTrade() != null) {
                // Shown only when getTotalTrade is non-null, but the count written is
                // getNoOfTrade.
                txtTrades.setText((objTradeBook.getNoOfTrade()) + " " + AppContext.getInstance().getString(R.string.trade_text));

            }
            if (objTradeBook.getTransactionType() != null) {
                txtTransactionProductType.setText(objTradeBook.getTransactionType());

            }

            // The product type code is matched against risk preference ids for this exchange to
            // show the preference name in brackets.
            if (objTradeBook.getProductType() != null && !TextUtils.isEmpty(objTradeBook.getProductType())) {
                List<String> localRiskList = new ArrayList<>();

                Map<String, String> riskPreferenceHashMapLocal = new HashMap<>();

                List<ClientRiskPreference> clientRiskPreferenceList = TradeLoginManager.getClientRiskPreferenceList(objTradeBook.getExchange());
                String reslut = objTradeBook.getProductType().trim();
                int size = clientRiskPreferenceList.size();

                if (size > 0) {
                    for (int pos = 0; pos < size; pos++) {
                        // Keyed by preference name, so when names repeat the later entry's id
                        // wins.
                        riskPreferenceHashMapLocal.put(clientRiskPreferenceList.get(pos).getRiskPreference(), clientRiskPreferenceList
                                .get(pos).getRiskPreferenceId());

                    }
                }
                // an "A" in the product type marks an after-market (AMO) order
                boolean containsAmo = false;
                String type = objTradeBook.getProductType().trim();
                if (reslut.contains("A")) {
                    containsAmo = true;
                    // replace removes every "A", not just one; "XA" becomes "X" and produces "
                    // (AMO name)" for the entry whose id matches "x" ignoring case.
                    type = type.replace("A", "");
                }
                // The first matching entry wins; HashMap order is unspecified, so if several names
                // share one id, the name shown is not fixed. With no match, the label keeps its
                // layout text.
                for (Map.Entry<String, String> entry : riskPreferenceHashMapLocal.entrySet()) {
                    if (entry.getValue().equalsIgnoreCase(type)) {

                        System.out.println(entry.getKey());
                        if (containsAmo) {
                            txtTransactionProductTypeSmall.setText(AppUiHelper.newStringBuilderWith(" (AMO ").append(entry.getKey()).append(")").toString());
                        } else {
                            txtTransactionProductTypeSmall.setText(AppUiHelper.newStringBuilderWith(" (").append(entry.getKey()).append(")").toString());
                        }


                        break;
                    }
                }
            }
            // The progress wheel is hidden only on this path, that is, only when objTradeBook is
            // set.
            hideProgress();
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        // Satisfies HelperInterface by returning the shared ApplicationHelper instance.
        return ApplicationHelper.getInstance();
    }


    @Override
    public void onClick(View v) {
        // Only ll_detail is handled: a tap hides that panel and nothing shows it again here.
        switch (v.getId()) {

            case R.id.ll_detail:
                llDetail.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View mainView = inflater.inflate(R.layout.fragment_trade_detail_v2, container, false);
        // Binding must come first, since every following call uses the bound views.
        ButterKnife.bind(this, mainView);

        initializeResources();
        fillHeader();
        setAdapter();
        // Runs the ll_detail click path, so the detail panel is already hidden when the view first
        // appears.
        llDetail.performClick();

        return mainView;
    }

    public void setAdapter() {
        reListLimits.setVisibility(View.VISIBLE);
        List<TradeBook> tradeBookList = new ArrayList<>();
        tradeBookList.add(objTradeBook);
        // this. selects the field list from the constructor, so the adapter shows every entry of
        // that list.
        TradeBookDetailAdapter adapter = new TradeBookDetailAdapter(this.tradeBookList, getActivity());
        reListLimits.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
