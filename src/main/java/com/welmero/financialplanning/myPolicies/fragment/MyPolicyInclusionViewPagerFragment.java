/*
 * Shows a list of inclusion strings as a vertical RecyclerView inside a pager page. The
 * list-taking constructor stores the strings in the fragment arguments under "INC". onCreate reads
 * them back into inclusions. onCreateView then inflates the layout, binds the views through
 * ButterKnife and calls initialiseRes, which hands the same list to an InclusionTabAdapter. This
 * depends on onCreate running before onCreateView, so the list is in place when the adapter is
 * built.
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
import com.welmero.financialplanning.myPolicies.adapter.InclusionTabAdapter;

import java.util.ArrayList;

public class MyPolicyInclusionViewPagerFragment extends BaseFragment {

    public static final String TAG = "MyPolicyInclusionViewPagerFragment";

    @BindView(R.id.txtInclusionTab)
    AppCompatTextView txtInclusionTab;
    @BindView(R.id.recyclerInclusionTab)
    RecyclerView recyclerInclusionTab;

    /**
     * Stays null when the fragment has no arguments, and in that case null is what the adapter
     * receives.
     */
    ArrayList<String> inclusions;

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must stay
     * even though the list arrives through arguments.
     */
    public MyPolicyInclusionViewPagerFragment() {
    }

    public MyPolicyInclusionViewPagerFragment(ArrayList<String> inclusions) {
        // The list goes into the arguments, so a re-created fragment reads it back in onCreate,
        // before onCreateView hands it to the adapter.
        Bundle bundle = new Bundle();
        // The key "INC" must match the one read in onCreate, or inclusions comes back null.
        bundle.putStringArrayList("INC", inclusions);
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
            inclusions = getArguments().getStringArrayList("INC");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inclusion_view_pager, container, false);
        // Binding must come before initialiseRes, because recyclerInclusionTab is null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, view);

        initialiseRes();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initialiseRes() {
        InclusionTabAdapter inclusionTabAdapter = new InclusionTabAdapter(inclusions);
        // A LinearLayoutManager with no orientation given lays rows out vertically, one inclusion
        // per row.
        recyclerInclusionTab.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerInclusionTab.setAdapter(inclusionTabAdapter);
    }
}
