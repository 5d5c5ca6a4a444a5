/*
 * Shows a list of net positions that arrive in the fragment's arguments, drawn through
 * NetPositionAdapter together with a map of exchange ids to names read from ExchangeDataSource.
 * When the view is created, ButterKnife binds the views first, and initializeResources then sets
 * up the RecyclerView, reads the "netDetails" list and the "viewType" string, and opens, queries
 * and closes the exchange source. The adapter is built and attached only when that map is
 * non-null. The fragment hands itself to the adapter as its ConvertDataCallBack.
 */
package com.welmero.financialplanning.fragments.positionDetailsActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.NetPositionAdapter;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.NetPositionItem;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Map;

public class PositionDetailsFragment extends Fragment implements NetPositionAdapter.ConvertDataCallBack {
    private static final String TAG = PositionDetailsFragment.class.getSimpleName();
    @BindView(R.id.rv_fragpositiondetails_view)
    RecyclerView reAllListPosition;
    @BindView(R.id.txt_fragpositiondetails_norecord)
    TextView txtNoRecord;

    NetPositionAdapter positionAdapter;
    ArrayList<NetPositionItem> netPositions = new ArrayList<>();
    /**
     * Built when the fragment object is constructed, using the application context, so it does not
     * depend on the fragment being attached to an activity.
     */
    ExchangeDataSource exchangeSource = new ExchangeDataSource(AppContext.getInstance());
    String viewType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_position_details, container, false);
        // Must run before initializeResources, which dereferences the bound RecyclerView.
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    private void initializeResources() {
        reAllListPosition.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent.
        reAllListPosition.setNestedScrollingEnabled(false);
        reAllListPosition.setItemAnimator(new DefaultItemAnimator());
        netPositions = new ArrayList<>();
        // getArguments() must be non-null here, or this throws a NullPointerException; a missing
        // "netDetails" key yields a null list that goes to the adapter.
        netPositions = getArguments().getParcelableArrayList("netDetails");
        viewType = getArguments().getString("viewType");

        if (ObjectUtils.isNotNull(exchangeSource)) {
            // The source is opened only for the single map query and closed at once, so no
            // connection stays held for the fragment's lifetime.
            exchangeSource.open();
            Map<Integer, String> exchangeMap = exchangeSource.getAllExchangeMap();
            exchangeSource.close();

            // With a null map no adapter is set and the list shows nothing.
            if (ObjectUtils.isNotNull(exchangeMap)) {
                positionAdapter = new NetPositionAdapter(netPositions, getActivity(), viewType, this, exchangeMap);
                positionAdapter.notifyDataSetChanged();
                reAllListPosition.setAdapter(positionAdapter);
            }
        }
    }

    @Override
    public void onConvertClick() {

    }
}
