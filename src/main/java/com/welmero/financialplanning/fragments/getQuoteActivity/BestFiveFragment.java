/*
 * Shows the best five bid and ask levels of a quote in two panels, each backed by a bid
 * RecyclerView and an ask RecyclerView of BestFiveItem rows. onCreateView binds the views and
 * calls initializeResources, which reads the segment id, security code, symbol and exchange type
 * from the arguments. Exchange type 0 shows both panels; any other value shows only the first
 * panel, headed by the exchange name found through ExchangeDataSource. Updates arrive as
 * QuoteBroadcastResponse objects, either through the receiver registered in onResume and
 * unregistered in onPause or through updateFromBroadcast. Each update resets one panel to
 * placeholder rows, fills in scaled prices, sorts the rows and refreshes that panel's adapters.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.BestFiveAdapter;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.BroadcastHelper;
import com.welmero.financialplanning.helper.BroadcastHelperInterface;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.QuoteBroadcastResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.bestFive.BestFiveItem;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;
import app.text.AppUiHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BestFiveFragment extends Fragment implements View.OnClickListener,
        HelperInterface,
        BroadcastHelperInterface
{
    private static final String TAG = BestFiveFragment.class.getSimpleName();

    @BindView(R.id.tilt_layout)
    LinearLayout tiltLayout;

    @BindView(R.id.txt_bestfive_tilt)
    TextView txtRotateText;

    @BindView(R.id.txt_bestfive_exchange_nse_title)
    TextView txtNSEHeader;

    @BindView(R.id.txt_bestfive_exchange_bse_title)
    TextView txtBSEHeader;

    @BindView(R.id.txt_bestfive_rotate)
    CustomTextView txtRotateIcon;

    @BindView(R.id.parent_scroll)
    ScrollView scrollParent;

    @BindView(R.id.parent_container)
    LinearLayout llChildLayout;

    @BindView(R.id.ll_bestfive_nse_layout)
    LinearLayout llNSELayout;

    @BindView(R.id.ll_bestfive_bse_layout)
    LinearLayout llBSELayout;

    @BindView(R.id.rl_bestfive_bse_bid)
    RecyclerView rvBSEBid;

    @BindView(R.id.rl_bestfive_nse_ask)
    RecyclerView rvNSEAsk;

    @BindView(R.id.rl_bestfive_nse_bid)
    RecyclerView rvNSEBid;

    @BindView(R.id.rl_bestfive_bse_ask)
    RecyclerView rvBSEAsk;

    /**
     * One adapter per panel and side. Each adapter is replaced together with its list whenever
     * initialiseNSEView or initialiseBSEView runs, so an adapter always wraps the current list
     * object.
     */
    private BestFiveAdapter bestFiveBSEBidAdapter;
    private BestFiveAdapter bestFiveNSEBidAdapter;
    private BestFiveAdapter bestFiveBSEAskAdapter;
    private BestFiveAdapter bestFiveNSEAskAdapter;

    /**
     * When only one exchange is shown, its rows live in the NSE lists and the BSE lists stay null.
     */
    private List<BestFiveItem> listBSEBid;
    private List<BestFiveItem> listNSEBid;

    private List<BestFiveItem> listBSEAsk;
    private List<BestFiveItem> listNSEAsk;

    /**
     * Maps exchange id to exchange name. It is loaded only when intExchange is non-zero; while it
     * is null or empty, getExchangeName returns "-".
     */
    private Map<Integer, String> exchangeMap;

    ExchangeDataSource exchangeDataSource = new ExchangeDataSource(AppContext.getInstance());

    private String strSegmentId;
    private String strToken;
    private String strSymbolName;
    /**
     * 0 means both panels are shown. Both the receiver and updateFromBroadcast read this value to
     * route segment "3" updates to the BSE panel.
     */
    private int intExchange;

    /**
     * Copies levels from list into the target list by index and returns the target. Rows whose
     * quantity is "0" are skipped and keep their placeholder. A price is the parsed float divided
     * by decimal, formatted to 4 places when checkCurrencyExchange(strSymbolName) holds and to 2
     * otherwise. For example, price "123450" with decimal 100 becomes "1234.50". If either list is
     * null, the target is returned as it is.
     */
    private List<BestFiveItem> assignValue(List<BestFiveItem> list, List<BestFiveItem> nseList, int decimal)
    {
        if(list == null || nseList == null)
        {
            return nseList;
        }
        // Only the shorter length is copied. A feed of 3 levels fills rows 0 to 2, and rows 3 and
        // 4 keep "-".
        int size = Math.min(list.size(), nseList.size());
        float scripPrice;
        if(size > 0)
        {
            BestFiveItem bestFiveItem;
            for(int i = 0;i<size;i++)
            {
                if(!list.get(i).getStrQuantity().equalsIgnoreCase("0"))
                {
                    scripPrice = (ObjectUtils.getFloatFromString(list.get(i).getStrPrice()) /decimal);
                    bestFiveItem = new BestFiveItem();
                    bestFiveItem.setStrOrder(list.get(i).getStrOrder());
                    bestFiveItem.setStrQuantity(list.get(i).getStrQuantity());
                    if(ObjectUtils.checkCurrencyExchange(strSymbolName)) {
                        // The float passes through its decimal string into BigDecimal, so the
                        // format rounds that string half-up rather than the underlying binary
                        // value.
                        bestFiveItem.setStrPrice(String.format("%.4f", new BigDecimal("" + scripPrice)));
                    } else {
                        bestFiveItem.setStrPrice(String.format("%.2f", new BigDecimal("" + scripPrice)));
                    }
                    // The row is replaced with a new item, so the placeholder object is never
                    // changed.
                    nseList.set(i, bestFiveItem);
                }

            }

        }

        return nseList;
    }

    /**
     * Parses the segment id to an int, looks it up in exchangeMap and removes every "Cash"
     * substring from the name. For example, "NSE Cash" gives "NSE " with its trailing space kept.
     * Returns "-" when the map is null or empty, when the id parses to 0 or is absent, or when the
     * name is empty.
     */
    private String getExchangeName(String strExchangeType)
    {
        if(exchangeMap != null
                && exchangeMap.size()>0)
        {
            int intExchangeId = ObjectUtils.getIntFromString(strExchangeType);
            if(intExchangeId!=0
                    && exchangeMap.containsKey(intExchangeId))
            {
                String strExchangeName = exchangeMap.get(intExchangeId);

                if(!TextUtils.isEmpty(strExchangeName))
                {
                    strExchangeName = strExchangeName.replace("Cash","");
                    return strExchangeName;
                }


            }
        }

        return "-";
    }

    /**
     * Gives both BSE lists five fresh placeholder rows and binds new adapters to them, passing 0
     * as the second adapter argument for bids and 1 for asks.
     */
    private void initialiseBSEView()
    {
        listBSEBid = new ArrayList<>();
        listBSEAsk = new ArrayList<>();

        listBSEBid = initialiseList();

        listBSEAsk = initialiseList();

        bestFiveBSEBidAdapter = new BestFiveAdapter(listBSEBid, 0);
        rvBSEBid.setAdapter(bestFiveBSEBidAdapter);
        bestFiveBSEBidAdapter.notifyDataSetChanged();

        bestFiveBSEAskAdapter = new BestFiveAdapter(listBSEAsk, 1);
        rvBSEAsk.setAdapter(bestFiveBSEAskAdapter);
        bestFiveBSEAskAdapter.notifyDataSetChanged();
    }

    /**
     * Five rows with "-" in order, price and quantity. These rows stay visible for any level that
     * assignValue does not fill.
     */
    private List<BestFiveItem> initialiseList()
    {
        List<BestFiveItem> list = new ArrayList<>();
        for(int i=0;i<5;i++)
        {
            BestFiveItem bestFiveItem = new BestFiveItem();
            bestFiveItem.setStrOrder("-");
            bestFiveItem.setStrPrice("-");
            bestFiveItem.setStrQuantity("-");
            list.add(bestFiveItem);
        }
        return list;

    }

    private void initialiseNSEView()
    {
        listNSEBid = new ArrayList<>();
        listNSEAsk = new ArrayList<>();

        listNSEAsk = initialiseList();
        listNSEBid = initialiseList();

        bestFiveNSEBidAdapter = new BestFiveAdapter(listNSEBid, 0);
        rvNSEBid.setAdapter(bestFiveNSEBidAdapter);
        bestFiveNSEBidAdapter.notifyDataSetChanged();

        bestFiveNSEAskAdapter = new BestFiveAdapter(listNSEAsk, 1);
        rvNSEAsk.setAdapter(bestFiveNSEAskAdapter);
        bestFiveNSEAskAdapter.notifyDataSetChanged();
    }

    /**
     * Called from onCreateView after binding. The arguments bundle is read without a null check,
     * so the fragment must be created with arguments.
     */
    private void initializeResources()
    {
        rvNSEAsk.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        rvNSEAsk.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(rvNSEAsk);

        rvBSEAsk.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        rvBSEAsk.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(rvBSEAsk);

        rvBSEBid.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        rvBSEBid.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(rvBSEBid);

        rvNSEBid.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        rvNSEBid.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(rvNSEBid);

        txtRotateIcon.setText(Html.fromHtml("g"));
        tiltLayout.setOnClickListener(this);

        Bundle bundle = getArguments();

        strSegmentId = bundle.getString("segment_id");
        strToken = bundle.getString("security_code");
        strSymbolName = bundle.getString("companySymbol");
        intExchange = bundle.getInt("exchangeType");


        // With both panels shown, the headers come from fixed string resources and no exchange
        // lookup is made.
        if(intExchange == 0)
        {
            llBSELayout.setVisibility(View.VISIBLE);
            AppUiHelper.setTextFromResource(R.string.header_nse, txtNSEHeader);
            AppUiHelper.setTextFromResource(R.string.header_bse, txtBSEHeader);
            initialiseNSEView();
            initialiseBSEView();
        }
        else
        {
            if(ObjectUtils.isNotNull(exchangeDataSource))
            {
                // The data source is opened only for this single read and closed right after it.
                exchangeDataSource.open();
                exchangeMap = exchangeDataSource.getAllExchangeMap();
                exchangeDataSource.close();
            }

            // The segment id serves as the exchange id for the header lookup.
            String strExchange = getExchangeName(strSegmentId);

            txtNSEHeader.setText(strExchange);
            llBSELayout.setVisibility(View.GONE);

            initialiseNSEView();

        }

        // Hands a BestFiveExchangeListener built around this fragment to the BroadcastHelper
        // singleton.
        getBroadcastHelper().setExchangeInfoListener(new BestFiveExchangeListener(this));
    }



    /**
     * Resets the BSE panel first, so levels missing from this update show "-" rather than values
     * from an earlier update. Map key "1" holds bids and "2" holds asks, and strDecimal is parsed
     * into the divisor. Asks are then sorted ascending and bids descending before the adapters are
     * notified.
     */
    private void setBSEView(Map<String, List<BestFiveItem>> bestFiveItems,String strDecimal)
    {
        initialiseBSEView();
        listBSEBid = assignValue(bestFiveItems.get("1"), listBSEBid,ObjectUtils.getIntFromString(strDecimal));
        listBSEAsk = assignValue(bestFiveItems.get("2"),listBSEAsk,ObjectUtils.getIntFromString(strDecimal));
        ObjectUtils.sortBestFiveAsce(listBSEAsk);
        ObjectUtils.sortBestFiveDesc(listBSEBid);

        bestFiveBSEBidAdapter.notifyDataSetChanged();
        bestFiveBSEAskAdapter.notifyDataSetChanged();
    }

    /**
     * Works the same way for the NSE panel. With a single exchange shown, this panel receives
     * every update.
     */
    private void setNSEView(Map<String, List<BestFiveItem>> bestFiveItems,String strDecimal)
    {
        initialiseNSEView();
        listNSEBid = assignValue(bestFiveItems.get("1"), listNSEBid,ObjectUtils.getIntFromString(strDecimal));
        listNSEAsk = assignValue(bestFiveItems.get("2"),listNSEAsk,ObjectUtils.getIntFromString(strDecimal));
        ObjectUtils.sortBestFiveAsce(listNSEAsk);
        ObjectUtils.sortBestFiveDesc(listNSEBid);

        bestFiveNSEBidAdapter.notifyDataSetChanged();
        bestFiveNSEAskAdapter.notifyDataSetChanged();
    }

    /**
     * Acts only while the fragment is added. With both panels shown, segment id "3" updates the
     * BSE panel; every other update goes to the NSE panel.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override

        public void onReceive(Context context, Intent intent)
        {
            // Intents without the "quoteBroadcastResponse" extra are ignored.
            if(ObjectUtils.isNotNull(intent)
                    && intent.hasExtra("quoteBroadcastResponse"))
            {
                QuoteBroadcastResponse quoteBroadcastResponse = intent.getParcelableExtra("quoteBroadcastResponse");

                if(isAdded())
                {
                    if(intExchange == 0 && quoteBroadcastResponse.getBroadcastQuoteSegmentId().equalsIgnoreCase("3"))
                    {
                        setBSEView(quoteBroadcastResponse.getBroadCastBestFiveItems(),quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator());
                    }
                    else
                    {
                        setNSEView(quoteBroadcastResponse.getBroadCastBestFiveItems(),quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator());
                    }
                }
            }
        }

    };


    /**
     * Uses the same routing as the receiver, for callers that already hold a response. It has no
     * isAdded check, so it must be called only while the views are bound.
     */
    public void updateFromBroadcast(QuoteBroadcastResponse quoteBroadcastResponse)
    {
        if(ObjectUtils.isNotNull(quoteBroadcastResponse))
        {
            if(intExchange == 0 && quoteBroadcastResponse.getBroadcastQuoteSegmentId().equalsIgnoreCase("3"))
            {
                setBSEView(quoteBroadcastResponse.getBroadCastBestFiveItems(),quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator());
            }
            else
            {
                setNSEView(quoteBroadcastResponse.getBroadCastBestFiveItems(),quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator());
            }



        }

    }


    /**
     * Returns the shared singleton on every call.
     */
    @Override
    public BroadcastHelper getBroadcastHelper() {
        return BroadcastHelper.getInstance();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {

        }
    }

    /**
     * Android calls this only when the host activity declares that it handles orientation changes
     * itself. Otherwise the activity is recreated and onCreateView runs again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Code that should run in landscape
            llChildLayout.setOrientation(LinearLayout.HORIZONTAL);

            // Both panels share one params object with width MATCH_PARENT and weight 1. In the
            // horizontal container this splits the width into equal halves.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            lp.topMargin = 0;

            llNSELayout.setLayoutParams(lp);
            llBSELayout.setLayoutParams(lp);

            RelativeLayout.LayoutParams lpScrollLayout = (RelativeLayout.LayoutParams) scrollParent.getLayoutParams();
            // setMargins takes pixels, so these spacings vary with screen density.
            lpScrollLayout.setMargins(0, 50, 28, 0);

            scrollParent.setLayoutParams(lpScrollLayout);

            AppUiHelper.setTextFromResource(R.string.tilt_to_portrait_message, txtRotateText);

        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Code that should run in portrait
            txtRotateText.setText(AppContext.getInstance().getString(R.string.tilt_to_landscape_message));

            // In portrait the panels are stacked, each with a 10 px top margin.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );

            lp.topMargin = 10;
            lp.weight = 1;

            llNSELayout.setLayoutParams(lp);
            llBSELayout.setLayoutParams(lp);

            RelativeLayout.LayoutParams lpScrollLayout = (RelativeLayout.LayoutParams) scrollParent.getLayoutParams();
            lpScrollLayout.setMargins(0, 20, 0, 0);

            scrollParent.setLayoutParams(lpScrollLayout);

            llChildLayout.setOrientation(LinearLayout.VERTICAL);

        }
        // The superclass is called after the layout has been adjusted.
        super.onConfigurationChanged(newConfig);

    }



    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_best_five, container, false);
        ButterKnife.bind(this, view);

        initializeResources();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("com.welmero.financialplanning.SEND_BROADCAST");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. The
        // receiver must stay registered only from here to onPause.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters from the same activity used in onResume. Calling it without a matching
        // registration throws IllegalArgumentException.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
