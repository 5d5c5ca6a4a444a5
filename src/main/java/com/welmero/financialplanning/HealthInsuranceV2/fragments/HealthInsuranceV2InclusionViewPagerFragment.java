/*
 * A page gets its data only through its arguments. The two-list constructor stores the inclusion
 * list under INC, onCreate reads it back into inclusionList, and onCreateView binds the views and
 * hands that list to a RecyclerView adapter. The fragment lifecycle runs onCreate before
 * onCreateView, so the list is in place before the adapter is built.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceV2InclusionTabAdapter;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;

import java.util.ArrayList;

/**
 * One pager page that lists the inclusion strings passed to its constructor (kept in its arguments) in a RecyclerView.
 */
public class HealthInsuranceV2InclusionViewPagerFragment extends BaseFragment {

    @BindView(R.id.txtInclusionTab)
    AppCompatTextView txtInclusionTab;
    @BindView(R.id.recyclerInclusionTab)
    RecyclerView recyclerInclusionTab;

    public static final String TAG = "HealthInsuranceV2InclusionViewPagerFragment";
    ArrayList<String> inclusionList;

    /**
     * The system uses the empty public constructor when it recreates the fragment, so this
     * constructor must stay.
     */
    public HealthInsuranceV2InclusionViewPagerFragment() {
    }

    public HealthInsuranceV2InclusionViewPagerFragment(ArrayList<String> inclusionList, ArrayList<String> title) {
        // The list goes into the arguments, so the page can be recreated with it by the system.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("INC", inclusionList);
        setArguments(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments inclusionList stays null, and that null is what the adapter receives.
        if (getArguments() != null) {
            inclusionList = getArguments().getStringArrayList("INC");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_health_insurance_v2_inclusion_view_pager, container, false);

        // Binding must come before initialiseRes, which uses recyclerInclusionTab.
        ButterKnife.bind(this,view);

        initialiseRes();

        return view;
    }

    private void initialiseRes() {

        HealthInsuranceV2InclusionTabAdapter adapter = new HealthInsuranceV2InclusionTabAdapter(getActivity(),inclusionList);
        // A LinearLayoutManager with default settings lays the items out as a single vertical
        // list.
        recyclerInclusionTab.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerInclusionTab.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
