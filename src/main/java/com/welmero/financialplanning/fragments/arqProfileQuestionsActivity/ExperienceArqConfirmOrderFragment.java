/*
 * Shows the stock and gold ETF rows passed in the fragment arguments as an order list, fills in
 * their per-exchange series, token and symbol from a server lookup, and passes the checked rows on
 * to an order preview screen. On the first view creation, initializeResources copies the four
 * argument lists into fields, merges stocks and gold into arqParentList, and sets default order
 * fields on each row. It then sends one request carrying all their ISINs, and onResponse writes
 * the lookup results into those same row objects and attaches the adapter. Pressing next runs
 * validateData and, if it passes, adds the preview fragment with only the checked items and the
 * amounts from this fragment's arguments. The equity and debt lists are never shown here, but they
 * are filtered and forwarded the same way.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.ExperienceArqConfirmOrderAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.ArqParent;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseObject;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ExperienceArqConfirmOrderFragment extends BaseFragment implements View.OnClickListener, HelperInterface, ConnectionListener {

    /**
     * Fallback for the three amounts copied into the preview arguments, so they arrive as 0 when
     * this fragment has no arguments or lacks the key.
     */
    public static final int defaultFlag = 0;

    @BindView(R.id.re_list_stock_arq_confirm_order)
    RecyclerView reListStockArqConfirmOrder;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.txt_cancel)
    CustomTextView txtCancel;
    @BindView(R.id.txt_next)
    CustomTextView txtNext;

    /**
     * Stocks from the "stocksList" argument; these are the same objects placed in arqParentList,
     * so fields set on the shown rows are present when getSelectedStocksList filters this list.
     */
    private List<ArqScript> arqStockList = new ArrayList<ArqScript>();
    /**
     * The equity and debt lists are filled from the arguments but never shown or validated; they
     * only pass through getSelectedEquityList to the preview.
     */
    private List<ArqValues> arqValuesEquityList = new ArrayList<ArqValues>();
    private List<ArqValues> arqValuesDebtList = new ArrayList<ArqValues>();
    /**
     * Gold rows from the "goldList" argument; like arqStockList, they share their objects with
     * arqParentList.
     */
    private List<ArqValues> arqValuesGoldETFList = new ArrayList<ArqValues>();
    /**
     * The rows bound to the list, stocks first and then gold; once filled, a later call to
     * initializeResources reuses it and skips the reload and the network request.
     */
    private ArrayList<ArqParent> arqParentList = new ArrayList<>();
    /**
     * Set only by onResponse; it stays null, and is forwarded as null, if next is pressed before
     * the lookup returns or after it fails.
     */
    private IsinResponseObject isinResponseObject;

    private static final String TAG = ExperienceArqConfirmOrderFragment.class.getSimpleName();

    /**
     * Copies the non-null stocks and then the non-null gold rows into a new list, keeping their
     * order; stocks [A, B] and gold [G] give [A, B, G]. The list is new, but its elements are the
     * same objects.
     */
    private List<ArqParent> getStocksAndGoldCombinedList() {
        ArrayList<ArqParent> list = new ArrayList<>();
        if (ObjectUtils.isNotNull(arqStockList) && arqStockList.size() > 0) {
            for (ArqScript scrip : arqStockList) {
                if (ObjectUtils.isNotNull(scrip)) {
                    list.add(scrip);
                }
            }
        }

        if (ObjectUtils.isNotNull(arqValuesGoldETFList) && arqValuesGoldETFList.size() > 0) {
            for (ArqValues values : arqValuesGoldETFList) {
                if (ObjectUtils.isNotNull(values)) {
                    list.add(values);
                }
            }
        }
        return list;
    }


    /**
     * This method is to initialize the views.
     */

    private void initializeResources() {

        // Both buttons send their clicks to onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(llCancel, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llNext, this);

        txtCancel.setText(Html.fromHtml("t"));
        txtNext.setText(Html.fromHtml("O"));

        reListStockArqConfirmOrder.setHasFixedSize(true);
        reListStockArqConfirmOrder.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListStockArqConfirmOrder);
        reListStockArqConfirmOrder.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), (view, position) -> {
                })
        );
        // Rows already built on an earlier view creation are shown again as they are, keeping
        // their edited fields and lookup results.
        if (ObjectUtils.isNotNull(arqParentList) && arqParentList.size() > 0) {
            setAdapterToRecyclerView(arqParentList);
        } else {
            // Clearing first ensures that argument items are never added twice if this branch runs
            // again on the same instance.
            arqStockList.clear();
            arqValuesDebtList.clear();
            arqValuesEquityList.clear();
            arqValuesGoldETFList.clear();
            arqParentList.clear();

            // Each bundle getter returns null when there are no arguments or the key is absent;
            // the null and size checks treat that the same as an empty list.
            ArrayList<ArqScript> listStocks = getStockListFromBundle();
            if (ObjectUtils.isNotNull(listStocks) && listStocks.size() > 0) {
                for (ArqScript stock : listStocks) {
                    arqStockList.add(stock);
                }
            }
            ArrayList<ArqValues> listEquity = getEquityListFromBundle();
            if (ObjectUtils.isNotNull(listEquity) && listEquity.size() > 0) {
                for (ArqValues values : listEquity) {
                    arqValuesEquityList.add(values);
                }
            }

            ArrayList<ArqValues> listDebt = getDebtListFromBundle();
            if (ObjectUtils.isNotNull(listDebt) && listDebt.size() > 0) {
                for (ArqValues values : listDebt) {
                    arqValuesDebtList.add(values);
                }
            }

            ArrayList<ArqValues> listGold = getGoldListFromBundle();
            if (ObjectUtils.isNotNull(listGold) && listGold.size() > 0) {
                for (ArqValues values : listGold) {
                    arqValuesGoldETFList.add(values);
                }
            }

            arqParentList.addAll(getStocksAndGoldCombinedList());

            // Every shown row gets the same defaults: the second entry of the exchange list, the
            // first entry of the order type list, and delivery, buy and day validity. Any values
            // that came with the parcelled rows are overwritten.
            for (ArqParent parent : arqParentList) {
                if (parent instanceof ArqScript) {
                    ArqScript scrip = (ArqScript) parent;
                    if (ObjectUtils.isNotNull(scrip)) {
                        scrip.setExchange(ApplicationUtils.getExchangeList().get(1).toString());
                        scrip.setOrderType(ApplicationUtils.getOrderTypeList().get(0).toString());
                        scrip.setProductType("Delivery");
                        scrip.setAction("Buy");
                        scrip.setValidity("Day");
                    }
                } else if (parent instanceof ArqValues) {
                    ArqValues values = (ArqValues) parent;
                    if (ObjectUtils.isNotNull(values)) {
                        values.setExchange(ApplicationUtils.getExchangeList().get(1).toString());
                        values.setOrderType(ApplicationUtils.getOrderTypeList().get(0).toString());
                        values.setProductType("Delivery");
                        values.setAction("Buy");
                        values.setValidity("Day");

                    }
                }
            }
            // The list stays empty until this request answers, because the adapter is attached
            // only in onResponse.
            requestIsinApi();
        }
    }

    /**
     * Sends one request with the party code and every shown row's ISIN joined by commas; the reply
     * arrives in onResponse or onError, and both hide the progress shown here.
     */
    private void requestIsinApi() {
        showProgress();

        String isin = "";
        for (ArqParent parent : arqParentList) {
            if (ObjectUtils.isNotNull(parent)) {
                String interimIsin = "";
                if (parent instanceof ArqScript) {
                    interimIsin = ((ArqScript) parent).getISIN();
                } else if (parent instanceof ArqValues) {
                    interimIsin = ((ArqValues) parent).getIsin();
                }
                // While nothing has been collected yet, the next ISIN replaces the string instead
                // of being appended, so there is no leading comma: "A", "B", "C" give "A", then
                // "A,B", then "A,B,C". Null rows are skipped.
                if (isin.trim().length() == 0) {
                    isin = interimIsin;
                } else {
                    isin = AppUiHelper.concatThreeStringsPlain(isin, ",", interimIsin);
                }
            }
        }

        JSONObject holdingJsonObject = new JSONObject();
        try {
            holdingJsonObject.put("angelID", TradeLoginManager.getPartyCode());
            holdingJsonObject.put("isins", isin);

            // This fragment is the factory's ConnectionListener, so the result comes back through
            // onResponse or onError.
            ConnectionFactory connectionFactory = new ConnectionFactory(this);
            connectionFactory.setPostParams(holdingJsonObject.toString());
            connectionFactory.createConnection(2009);

        } catch (Exception ex) {

        }

    }


    /**
     * Returns the list under "equityList", or null when there are no arguments or no such key; the
     * three getters below follow the same rule for their own keys.
     */
    private ArrayList<ArqValues> getEquityListFromBundle() {
        Bundle bundle = getArguments();
        ArrayList<ArqValues> arqValuesList = null;
        if (ObjectUtils.isNotNull(bundle)) {
            arqValuesList = bundle.getParcelableArrayList("equityList");
        }
        return arqValuesList;
    }

    private ArrayList<ArqValues> getDebtListFromBundle() {
        Bundle bundle = getArguments();
        ArrayList<ArqValues> arqValuesList = null;
        if (ObjectUtils.isNotNull(bundle)) {
            arqValuesList = bundle.getParcelableArrayList("debtList");
        }
        return arqValuesList;
    }

    private ArrayList<ArqValues> getGoldListFromBundle() {
        Bundle bundle = getArguments();
        ArrayList<ArqValues> arqValuesList = null;
        if (ObjectUtils.isNotNull(bundle)) {
            arqValuesList = bundle.getParcelableArrayList("goldList");
        }
        return arqValuesList;
    }


    private ArrayList<ArqScript> getStockListFromBundle() {
        Bundle bundle = getArguments();
        ArrayList<ArqScript> arqStockList = null;
        if (ObjectUtils.isNotNull(bundle)) {
            arqStockList = bundle.getParcelableArrayList("stocksList");
        }
        return arqStockList;
    }

    /**
     * This method is to set title of this fragment.
     */
    private void setTitle() {
        ((ArqProfileQuestionsActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.header_confirm_order_eq_gold));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The keypad is hidden before either button acts.
        ApplicationUtils.hideKeypad(AppContext.getInstance(), view);
        switch (viewId) {
            case R.id.ll_cancel:
                getActivity().onBackPressed();
                break;
            case R.id.ll_next:
                // The preview opens only when every shown LIMIT row has a price.
                if (validateData()) {
                    addOrderPreviewFragment();
                }
                break;
            default:
                break;
        }

    }

    /**
     * This method is to validate data before calling order preview fragment.
     */
    private boolean validateData() {
        // Returns false at the first shown row whose order type is LIMIT, in any letter case, and
        // whose price is 0, after showing the price message. Rows with no order type, rows with
        // other order types, and an empty list all pass.
        if (ObjectUtils.isNotNull(arqParentList) && arqParentList.size() > 0) {
            for (ArqParent parent : arqParentList) {
                if (parent instanceof ArqScript) {
                    ArqScript scrip = (ArqScript) parent;
                    if (ObjectUtils.isNotNull(scrip)) {
                        if (!TextUtils.isEmpty(scrip.getOrderType())) {
                            if (scrip.getOrderType().equalsIgnoreCase("LIMIT")) {
                                if (scrip.getPrice() == 0) {
                                    AppUiHelper.showToastFromContextResource(R.string.price_field_cannot_be_empty_message, AppContext.getInstance());
                                    return false;
                                }
                            }
                        }
                    }

                } else if (parent instanceof ArqValues) {
                    ArqValues values = (ArqValues) parent;
                    if (ObjectUtils.isNotNull(values)) {
                        if (!TextUtils.isEmpty(values.getOrderType())) {
                            if (values.getOrderType().equalsIgnoreCase("LIMIT")) {
                                if (values.getPrice() == 0) {
                                    AppUiHelper.showToastFromContextResource(R.string.price_field_cannot_be_empty_message, AppContext.getInstance());
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    private void addOrderPreviewFragment() {
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached, and the click then does nothing.
        if (activity != null) {
            Bundle bundle = new Bundle();
            // Only checked items go forward, and they are the same objects that carry the
            // exchange, order type and lookup fields set on this screen.
            bundle.putParcelableArrayList("stocksList", getSelectedStocksList());
            bundle.putParcelableArrayList("equityList", getSelectedEquityList(arqValuesEquityList));
            bundle.putParcelableArrayList("debtList", getSelectedEquityList(arqValuesDebtList));
            bundle.putParcelableArrayList("goldList", getSelectedEquityList(arqValuesGoldETFList));
            // Null if the ISIN lookup has not succeeded yet.
            bundle.putParcelable("isin_response", isinResponseObject);

            Bundle argument = getArguments();
            // The amounts from this fragment's arguments are passed on unchanged, or as 0 when
            // absent.
            bundle.putLong("amountInvested", argument != null ? argument.getLong("amountInvested", defaultFlag) : defaultFlag);
            bundle.putLong("limit_amount", argument != null ? argument.getLong("limit_amount", defaultFlag) : defaultFlag);
            bundle.putLong("amountUtilized", argument != null ? argument.getLong("amountUtilized", defaultFlag) : defaultFlag);

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Add Animation to fragment
            fragmentTransaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);

            //Instantiate the Fragment
            Fragment fragment = new ExperienceArqOrderPreviewFragment();
            fragment.setArguments(bundle);

            // add rather than replace keeps this fragment and its rows underneath the preview, and
            // together with the back stack entry, back returns to this screen as it was left.
            fragmentTransaction.add(R.id.framelayout_main, fragment);

            fragmentTransaction.addToBackStack(null);

            //Commit the transaction
            fragmentTransaction.commit();

        }
    }

    /**
     * Keeps the non-null stocks whose isChecked is true, in their original order; three stocks
     * with only the second checked give a one-item list.
     */
    private ArrayList<ArqScript> getSelectedStocksList() {
        ArrayList<ArqScript> scripList = new ArrayList<>();
        for (ArqScript scrip : arqStockList) {
            if (ObjectUtils.isNotNull(scrip) && scrip.isChecked()) {
                scripList.add(scrip);
            }
        }
        return scripList;
    }

    /**
     * The same checked filter for any ArqValues list, used here for the equity, debt and gold
     * lists.
     */
    private ArrayList<ArqValues> getSelectedEquityList(List<ArqValues> list) {
        ArrayList<ArqValues> valuesList = new ArrayList<>();
        for (ArqValues values : list) {
            if (ObjectUtils.isNotNull(values) && values.isChecked()) {
                valuesList.add(values);
            }
        }
        return valuesList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View arqConfirmOrderView = inflater.inflate(
                R.layout.fragment_stock_arq_confirm_order, container, false);
        // Binding must come before initializeResources, because that method uses the bound views
        // at once.
        ButterKnife.bind(this, arqConfirmOrderView);

        initializeResources();

        // setTitle casts the host to ArqProfileQuestionsActivity, so the fragment must be hosted
        // by that activity or the cast throws.
        setTitle();

        return arqConfirmOrderView;
    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(int requestId, int errorStatusCode, String errorMessage, Response response) {
        // Progress is hidden on every failure, but the toast appears only when the message has
        // text.
        hideProgress();
        if (!TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(AppContext.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(int requestId, int requestStatus, Response response) {
        hideProgress();
        // requestId is not checked, so any IsinResponseObject is taken as the ISIN reply; other
        // responses only hide the progress. The lookup fields are filled before the adapter is
        // built, so the first bind already shows them.
        if (response != null && response instanceof IsinResponseObject) {
            isinResponseObject = (IsinResponseObject) response;
            getConvertedList();
            setAdapterToRecyclerView(arqParentList);

        }
    }

    /**
     * Builds a fresh adapter on each call from the given rows and the exchange and order type
     * lists; the parameter shadows the field of the same name.
     */
    private void setAdapterToRecyclerView(ArrayList<ArqParent> arqParentList) {
        RecyclerView.Adapter adapter = new ExperienceArqConfirmOrderAdapter(getActivity(), arqParentList,
                ApplicationUtils.getExchangeList(), ApplicationUtils.getOrderTypeList());
        reListStockArqConfirmOrder.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * For each shown row, looks up its ISIN in the reply map and copies series, token and symbol
     * into either the NSE or the BSE fields. A row with no entry is left unchanged, and when
     * several items share a segment the last one wins. For example, an ISIN mapped to segments "1"
     * and "2" fills NSE from the first item and BSE from the second.
     */
    private void getConvertedList() {
        Map<String, List<IsinResponseItem>> isinResponseObjectData = isinResponseObject.getData();
        String scripKey = "";
        String key = "";
        for (ArqParent parent : arqParentList) {
            if (parent instanceof ArqScript) {
                scripKey = ((ArqScript) parent).getISIN();
            }
            if (parent instanceof ArqValues) {
                scripKey = ((ArqValues) parent).getIsin();
            }
            List<IsinResponseItem> items = isinResponseObjectData.get(scripKey);
            for (int i = 0; items != null && i < items.size(); i++) {
                // Trimming keeps a padded "1" from falling into the BSE branch.
                key = items.get(i).getnMarketSegmentId().trim();
                // segment "1" is NSE, anything else is treated as BSE
                if (key.equalsIgnoreCase("1")) {
                    parent.setNseSeries(items.get(i).getsSeries());
                    parent.setNseToken(items.get(i).getnToken());
                    parent.setNsePSymbol(items.get(i).getsSymbol());

                } else {
                    parent.setBseSeries(items.get(i).getsSeries());
                    parent.setBseToken(items.get(i).getnToken());
                    parent.setBsePSymbol(items.get(i).getsSymbol());
                }
            }

            // Resetting means a row of neither type does not reuse the previous row's ISIN.
            scripKey = "";
            key = "";
        }

    }

    @Override
    public void onResume() {
        // The title is set again on each resume, and in setUserVisibleHint whenever a pager-style
        // host makes this fragment visible.
        setTitle();
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            setTitle();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

}
