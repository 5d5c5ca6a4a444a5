/*
 * Loads a client's mutual fund holdings from the server and lists them grouped by bucket name.
 * Creating the view binds the layout, sets up the list and sends a POST keyed by the party code;
 * the reply comes back through the ConnectionListener callbacks tagged with request code 80011. A
 * matching reply replaces the stored holdings, which are grouped into a map and handed to a new
 * adapter, or the no-data text is shown when the list is empty. Errors hide the progress and
 * either ask the user to log in again or show the server message.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MfArqHoldingAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.quickSip.QsipBaseFragment;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MfArqHolding;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MfArqHoldingMain;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MfHoldingArqFragment extends QsipBaseFragment
        implements View.OnClickListener, ConnectionListener {
    private static final String TAG = MfHoldingArqFragment.class.getSimpleName();

    @BindView(R.id.txt_scheme_name_mf)
    TextView txtSchemeNameMf;
    @BindView(R.id.txt_nav_mf)
    TextView txtNavMf;
    @BindView(R.id.txt_cur_mkt_value_mf)
    TextView txtCurMktValueMf;
    @BindView(R.id.layout_mutual)
    LinearLayout layoutMutual;
    @BindView(R.id.re_list_mf_holding)
    RecyclerView reListMfHolding;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    /**
     * Latest holdings from the server; starts empty and is replaced, not merged, by each matching
     * response.
     */
    List<MfArqHolding> holdings = new ArrayList<>();

    public MfHoldingArqFragment() {
    }

     /**
      * Builds the request body from the party code plus two empty fields and sends it with request
      * code 80011, which onResponse checks before handling the reply; the progress indicator is
      * shown after sending and hidden by either callback.
      */
     private void callRequestOrder() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("PartyCode", TradeLoginManager.getPartyCode());
            jsonObject.put("TranType", "");
            jsonObject.put("Param2", "");
            ConnectionFactory<MfArqHoldingMain> connectionFactory = new ConnectionFactory<>(
                    MfHoldingArqFragment.this, MfArqHoldingMain.class, "mfholdingarq", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(80011);
        } catch (Exception ignored) {
        }
        showProgress();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_mf_holding_arq, container, false);
        // Views must be bound before reListMfHolding is used below, since until then the field is
        // null.
        ButterKnife.bind(this, view);
        reListMfHolding.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListMfHolding);
        reListMfHolding.setNestedScrollingEnabled(false);
        // The holdings request goes out each time the view is created, so coming back to this
        // screen fetches the list again.
        requestMFHoldingAPI();
        setTitle(null);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
     }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void requestMFHoldingAPI() {
        callRequestOrder();
    }

    /**
     * Groups rows by trimmed bucket name, skipping null rows and rows with an empty bucket name;
     * rows keep their input order within each group. For example, rows with buckets "Equity ",
     * "Debt" and "Equity" give two keys: "Equity" holding the first and third rows, and "Debt"
     * holding the second. HashMap keeps no key order, so the order of groups on screen does not
     * follow the input order.
     */
    private HashMap<String, List<MfArqHolding>> getReformattedMapList(List<MfArqHolding> dataList) {
        showProgress();
        HashMap<String, List<MfArqHolding>> schemeMap = new HashMap<>();
        for (MfArqHolding rowData : dataList) {
            if (ObjectUtils.isNotNull(rowData)) {
                if (TextUtils.isEmpty(rowData.getBucketName())) continue;
                String schemeKey = rowData.getBucketName().trim();
                if (schemeMap.containsKey(schemeKey)) {
                    List<MfArqHolding> nodeList = schemeMap.get(schemeKey);
                    nodeList.add(rowData);
                } else {
                    List<MfArqHolding> nodeList = new ArrayList<>();
                    nodeList.add(rowData);
                    schemeMap.put(schemeKey, nodeList);
                }
            }
        }
        hideProgress();
        return schemeMap;
    }

    private void showData() {
        // Null or empty holdings show the no-data text; in that case any adapter set earlier stays
        // on the list.
        if (holdings != null && holdings.size() > 0) {
            createAdapter();

            txtNoData.setVisibility(View.GONE);
        } else {
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    private void createAdapter() {
        if (holdings != null) {
            HashMap<String, List<MfArqHolding>> mapList = getReformattedMapList(holdings);
            MfArqHoldingAdapter mFHoldingAdapter = new MfArqHoldingAdapter(mapList);
            reListMfHolding.setAdapter(mFHoldingAdapter);
            mFHoldingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int responseStatusCode, int requestCode, String message, Response response) {
        hideProgress();
        // Status 4 opens the login dialog instead of a toast, and only when the host is a
        // BaseActivity.
        if (responseStatusCode == 4) {
            FragmentActivity activity = getActivity();
            if ((activity != null) && (activity instanceof BaseActivity))
                ((BaseActivity) activity).showLoginDialog();
            return;
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    @Override
    public void onResponse(int responseStatusCode, int requestCode, Response response) {
        hideProgress();
        // Replies with other request codes or of another response type are ignored, and the screen
        // keeps its current list.
        if (requestCode == 80011) {
            if (ObjectUtils.isNotNull(response) && response instanceof MfArqHoldingMain) {
                MfArqHoldingMain mfHoldingResponse = (MfArqHoldingMain) response;
                if (mfHoldingResponse != null && mfHoldingResponse.getData().getPortfolioList() != null) {

                    this.holdings = mfHoldingResponse.getData().getPortfolioList();
                    showData();

                }
            }
        }
    }
 }
