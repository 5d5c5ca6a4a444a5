/*
 * Shows the quick SIP basket kept in the shared helper's scheme and order maps. The adapter gets
 * this fragment as its QSipShoppingBagInterface, so a row's edit calls editClick with its
 * position. Proceeding opens QuickSipOrderConfirmFragment, which reads the same helper maps.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.QuickSipShoppingBagAdapter;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.viewInterfaces.QSipShoppingBagInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick SIP basket: one row per scheme in the basket. Editing a row opens
 * QuickSipPlaceOrderFragment for that scheme; proceeding opens the order confirmation.
 */
public class QuickSipShoppingBagFragment extends QsipBaseFragment implements QSipShoppingBagInterface, View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_sip_shopping_bag, container, false);
        setTitle(getString(R.string.invest_now_heading));
        RecyclerView recyclerView = view.findViewById(R.id.rv_shopping_bag);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recyclerView.setAdapter(new QuickSipShoppingBagAdapter(this));
        view.findViewById(R.id.txt_proceed).setOnClickListener(this);
        return view;
    }

    @Override
    public void editClick(int position, boolean isEdit) {
        // Both maps are copied in their iteration order and paired by position, so row n takes the
        // nth scheme and the nth order.
        List<MainSchemeDetails> schemes = new ArrayList<>(getHelper().getqSipMainSchemeObject().values());
        List<PlaceOrderRequestDetails> orders = new ArrayList<>(getHelper().getqSipPlaceOrderObject().values());
        // Positions outside either list are ignored: with two schemes, position 2 returns without
        // opening anything.
        if (position < 0 || position >= schemes.size() || position >= orders.size()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("mainSchemeDetails", schemes.get(position));
        bundle.putString("schemeName", orders.get(position).getSchemeName());
        bundle.putBoolean("fromShoppingBag", true);
        Fragment fragment = new QuickSipPlaceOrderFragment();
        fragment.setArguments(bundle);
        // Kept on the back stack so back returns to the basket.
        replaceFragmentOptionalBackStack(fragment, true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_proceed) {
            // No check for an empty basket here; the confirm screen refuses to place an empty
            // order.
            replaceFragmentOptionalBackStack(new QuickSipOrderConfirmFragment(), true);
        }
    }
}
