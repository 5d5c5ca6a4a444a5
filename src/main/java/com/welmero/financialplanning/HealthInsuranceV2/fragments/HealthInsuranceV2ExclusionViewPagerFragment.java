/*
 * Shows a list of exclusion strings as one page in a vertical RecyclerView. The strings travel in
 * the fragment's arguments under the key "EXC". The two-argument constructor puts them there and
 * onCreate reads them back into exclusions. onCreateView then inflates the layout, binds the views
 * with ButterKnife and hands the list to a new adapter. onCreate runs before onCreateView, so
 * exclusions is already set when the adapter is built.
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

import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceV2ExclusionTabAdapter;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;

import java.util.ArrayList;

public class HealthInsuranceV2ExclusionViewPagerFragment extends BaseFragment {

    public static final String TAG = "HealthInsuranceV2ExclusionViewPagerFragment";
    @BindView(R.id.txtExclusionTab)
    AppCompatTextView txtExclusionTab;

    @BindView(R.id.recyclerExclusionTab)
    RecyclerView recyclerExclusionTab;

    /**
     * Null until onCreate finds arguments. A fragment created with the no-argument constructor and
     * no arguments passes null to the adapter.
     */
    ArrayList<String> exclusions;
    public HealthInsuranceV2ExclusionViewPagerFragment() {
    }

    /**
     * Putting exclusions into the arguments Bundle means the framework restores them when it
     * recreates the fragment through the no-argument constructor.
     */
    public HealthInsuranceV2ExclusionViewPagerFragment(ArrayList<String> exclusionTab,ArrayList<String> exclusions){
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("EXC", exclusions);
        setArguments(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            exclusions = getArguments().getStringArrayList("EXC");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_health_insurance_v2_exclusion_view_pager, container, false);
        // Binding must come before initialiseRes, because recyclerExclusionTab stays null until
        // ButterKnife sets it.
        ButterKnife.bind(this, view);
        initialiseRes();
        return view;
    }

    private void initialiseRes(){
        HealthInsuranceV2ExclusionTabAdapter healthInsuranceV2ExclusionTabAdapter = new HealthInsuranceV2ExclusionTabAdapter(getActivity(),exclusions);
        // A default LinearLayoutManager stacks the rows vertically, one per exclusion string.
        recyclerExclusionTab.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerExclusionTab.setAdapter(healthInsuranceV2ExclusionTabAdapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
