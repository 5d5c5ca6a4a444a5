/*
 * Shows a list of exclusion strings in a vertical RecyclerView. The list travels through the
 * fragment's arguments under the key EXC: the one-argument constructor stores it, onCreate reads
 * it back into exclusions, and onCreateView binds the views and hands that list to an
 * ExclusionTabAdapter.
 */
package com.welmero.financialplanning.myPolicies.fragment;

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

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.myPolicies.adapter.ExclusionTabAdapter;

import java.util.ArrayList;

public class MyPolicyExclusionViewPagerFragment extends BaseFragment
{
    public static final String TAG = "MyPolicyExclusionViewPagerFragment";
    @BindView(R.id.recyclerExclusionTab)
    RecyclerView recyclerExclusionTab;

    @BindView(R.id.txtExclusionTab)
    AppCompatTextView txtExclusionTab;
    /**
     * Null when the fragment has no arguments; it is filled only in onCreate, before onCreateView
     * uses it.
     */
    ArrayList<String> exclusions;


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            // The key must match the one written in the one-argument constructor.
            exclusions = getArguments().getStringArrayList("EXC");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_exclusion_view_pager, container, false);
        ButterKnife.bind(this, view);

        // Runs after onCreate, so exclusions already holds whatever the arguments carried; with
        // the no-argument constructor and no arguments set, the adapter receives null.
        initialiseRes();
        return view;
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initialiseRes()
    {
        ExclusionTabAdapter exclusionTabAdapter = new ExclusionTabAdapter(exclusions);
        // A LinearLayoutManager built this way lays the items out as a vertical list.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerExclusionTab.setLayoutManager(layoutManager);
        recyclerExclusionTab.setAdapter(exclusionTabAdapter);
    }

    /**
     * The list goes into the fragment's arguments, so a re-created fragment reads it back in
     * onCreate.
     */
    public MyPolicyExclusionViewPagerFragment(ArrayList<String> exclusions)
    {
        super();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("EXC", exclusions);
        setArguments(bundle);
    }

    /**
     * An empty constructor lets the framework re-create the fragment with its saved arguments.
     */
    public MyPolicyExclusionViewPagerFragment()
    {
        super();
    }
}
