/*
 * Shows a scheme name and a list of SIP transactions. onCreateView inflates
 * fragment_siptransaction and binds the views. initializeResources then sets the scheme name from
 * the arguments and gives the RecyclerView a vertical list layout. It builds a fixed list of six
 * transaction entries and attaches an adapter over that list. The list field links the building
 * step to the adapter step, so it must be filled before setAdapter runs. onResume sets the host
 * activity's title each time the fragment comes to the front.
 */
package com.welmero.financialplanning.myactivesip.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.myactivesip.adapter.MFSIPViewTransactionAdapter;
import com.welmero.financialplanning.myactivesip.model.MFSIPTransactionModel;

import java.util.ArrayList;

public class MFSIPTransactionFragment extends Fragment {
    private static final String TAG = "MFSIPTransactionFragment";

    /**
     * Assigned by ButterKnife.bind in onCreateView and null before that call, so no method here
     * may touch these views earlier.
     */
    @BindView(R.id.rv_mf_sip_transaction) RecyclerView rvMFSIPTransactions;
    @BindView(R.id.tv_sip_scheme_name) TextView tvMFSIPSchemeName;

    private View rootView;
    private ArrayList<MFSIPTransactionModel> mfsipTransactionModels;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_siptransaction, container, false);
        // Binding must come before initializeResources, which writes to the bound views at once.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    /**
     * The order matters: the views are already bound, and createMFSIPTransactionData must run
     * before setAdapter because the adapter is handed the list field as it stands at that moment.
     */
    private void initializeResources() {
        tvMFSIPSchemeName.setText(getData());
        setUpRecyclerview();
        createMFSIPTransactionData();
        setAdapter();
    }

    /**
     * Returns the "mf_sip_scheme_name" argument. It falls back to an empty string when there are
     * no arguments or the key has no value, so the TextView never receives null.
     */
    private String getData(){

        Bundle args=getArguments();
        if (args!=null){
            return args.getString("mf_sip_scheme_name","");
        }
        return "";
    }

    private void setAdapter(){
        // The adapter receives the list built in createMFSIPTransactionData; had that step not run
        // yet, it would receive null.
        MFSIPViewTransactionAdapter rvTransAdapter
                = new MFSIPViewTransactionAdapter(getActivity(), mfsipTransactionModels);
        rvMFSIPTransactions.setAdapter(rvTransAdapter);


    }

    /**
     * Replaces the list field with six fixed entries, each an investment of "100" for "0.0375"
     * units; only the first and third entries have status true.
     */
    private void createMFSIPTransactionData(){

        mfsipTransactionModels= new ArrayList<>();

            MFSIPTransactionModel model = new MFSIPTransactionModel();
            model.setMfSIPTransactionDate("9 Mar 2018");
            model.setMfSIPTransactionInvestment("100");
            model.setMfSIPTransactionUnit("0.0375");
            model.setMfSIPTransactionStatus(true);
        MFSIPTransactionModel model1 = new MFSIPTransactionModel();
        model1.setMfSIPTransactionDate("12 Feb 2018");
        model1.setMfSIPTransactionInvestment("100");
        model1.setMfSIPTransactionUnit("0.0375");
        model1.setMfSIPTransactionStatus(false);
        MFSIPTransactionModel model2 = new MFSIPTransactionModel();
        model2.setMfSIPTransactionDate("10 Feb 2018");
        model2.setMfSIPTransactionInvestment("100");
        model2.setMfSIPTransactionUnit("0.0375");
        model2.setMfSIPTransactionStatus(true);
        MFSIPTransactionModel model3 = new MFSIPTransactionModel();
        model3.setMfSIPTransactionDate("05 Feb 2018");
        model3.setMfSIPTransactionInvestment("100");
        model3.setMfSIPTransactionUnit("0.0375");
        model3.setMfSIPTransactionStatus(false);

        MFSIPTransactionModel model4 = new MFSIPTransactionModel();
        model4.setMfSIPTransactionDate("05 Feb 2018");
        model4.setMfSIPTransactionInvestment("100");
        model4.setMfSIPTransactionUnit("0.0375");
        model4.setMfSIPTransactionStatus(false);

        MFSIPTransactionModel model5 = new MFSIPTransactionModel();
        model5.setMfSIPTransactionDate("05 Feb 2018");
        model5.setMfSIPTransactionInvestment("100");
        model5.setMfSIPTransactionUnit("0.0375");
        model5.setMfSIPTransactionStatus(false);

            // Insertion order is display order: 9 Mar 2018 first, then 12 Feb and 10 Feb, then
            // three entries dated 05 Feb 2018.
            mfsipTransactionModels.add(model);
        mfsipTransactionModels.add(model1);
        mfsipTransactionModels.add(model2);
        mfsipTransactionModels.add(model3);
        mfsipTransactionModels.add(model4);
        mfsipTransactionModels.add(model5);


    }

    private void setUpRecyclerview() {
        // A LinearLayoutManager built from only a context lays items out vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvMFSIPTransactions.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once at creation, so the title is set again whenever this
        // fragment returns to the front.
        setTitle();
    }

    /**
     * The host activity must be MFMyActiveSIPActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private void setTitle() {
        ((MFMyActiveSIPActivity)getActivity()).setActivityTitle(getString(R.string.sip_transaction_text_title));
    }
}
