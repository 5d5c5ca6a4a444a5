/*
 * Shows a fixed list of limit groups that arrives in the argument bundle, and fetches nothing
 * itself. When the view is created, the text under "limit_name" becomes the title and the list
 * under "limit_list" feeds the recycler. The name decides which of two adapters renders that list
 * and which of two containers is visible. Arguments must be set before the view is created,
 * because they are read only once, in initializeResources.
 */
package com.welmero.financialplanning.fragments.limitsActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.limitsRecyclerAdapter;
import com.welmero.financialplanning.adapters.TradingOnlyLimitsRecyclerAdapter;
import com.welmero.financialplanning.proguardExcluded.models.limits.LimitHeader;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

import java.util.ArrayList;
import java.util.Stack;

/**
 * LimitsFragment opens this screen from its detail row, adds it on top of itself and puts the
 * transaction on the back stack.
 */
public class LimitsDetailFragment extends Fragment {
    /**
     * *************************************
     * CONST
     * **************************************
     */
    private static final String TAG = LimitsFragment.class.getSimpleName();
    /**
     * ***********************************************
     * BIND VIEW
     * ***********************************************
     */
    @BindView(R.id.progress_bar)
    CircularProgressWheel circularProgressWheel;
    @BindView(R.id.re_list_limits)
    RecyclerView reListLimits;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.txt_details)
    CustomTextView txtDetailSymbol;
    /**
     * The spinner and the detail row exist only because the layout is shared with LimitsFragment.
     * Whenever arguments are present, they are hidden here.
     */
    @BindView(R.id.spin_limit_currency_product)
    Spinner spinOrder;
    @BindView(R.id.limit_container_curr)
    LinearLayout limitContainerCurr;
    @BindView(R.id.limit_container_comm_nbfc)
    LinearLayout limitContainerCommNbfc;
    @BindView(R.id.txt_limit_name)
    TextView txtLimitName;

    /**
     * ************************************************
     * CORE FRAGMENT CALLBACK IMPLEMENTATION
     * ***********************************************
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates the same layout as LimitsFragment, so every bound view below is found,
        // including the ones this screen hides.
        final View rootView = inflater.inflate(R.layout.fragment_limits,
                container, false);
        // Binding has to come before initializeResources, because that method reads every bound
        // field and would hit null views without it.
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    /**
     * *************************************************
     * APPLICATION SPECIFIC METHOD IMPLEMENTATION HERE
     * *************************************************
     */
    private void initializeResources() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        reListLimits.setLayoutManager(mLayoutManager);
        reListLimits.setVisibility(View.VISIBLE);
        // Without arguments the recycler keeps its layout manager but gets no adapter, so the
        // screen stays empty, and the title and container visibility are left as the layout
        // defines them.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            String limitName = bundle.getString("limit_name");
            txtLimitName.setText(limitName);
            llDetail.setVisibility(View.GONE);
            spinOrder.setVisibility(View.GONE);
            txtLimitName.setVisibility(View.VISIBLE);
            circularProgressWheel.setVisibility(View.GONE);
            // A null or empty list leaves both containers at their layout defaults and sets no
            // adapter.
            ArrayList<LimitHeader> limitHeaders = bundle.getParcelableArrayList("limit_list");
            if (limitHeaders != null && limitHeaders.size() > 0) {
                // The match ignores case, and a null or empty name falls through to the else
                // branch. For example, the spinner label "NBFC" selects createAdapter2 and the
                // comm/NBFC container.
                if (!TextUtils.isEmpty(limitName) && limitName.equalsIgnoreCase("All Segments")) {
                    limitContainerCurr.setVisibility(View.VISIBLE);
                    limitContainerCommNbfc.setVisibility(View.GONE);
                    createAdapter1(limitHeaders);
                } else {
                    limitContainerCommNbfc.setVisibility(View.VISIBLE);
                    limitContainerCurr.setVisibility(View.GONE);
                    createAdapter2(limitHeaders);
                }
            }
        }
    }

    /**
     * Builds the adapter from the activity context and the given header list, then attaches it to
     * the recycler.
     */
    private void createAdapter1(ArrayList<LimitHeader> limitChildResponsesForAdapterList) {
        limitsRecyclerAdapter limitsMainAdapter = new limitsRecyclerAdapter(getActivity(), limitChildResponsesForAdapterList);
        reListLimits.setAdapter(limitsMainAdapter);
        limitsMainAdapter.notifyDataSetChanged();
        Stack<String> headerStack = new Stack<>();

    }

    /**
     * Same attachment as createAdapter1, but with the trading-only adapter, used for every name
     * other than "All Segments".
     */
    private void createAdapter2(ArrayList<LimitHeader> limitChildResponsesForAdapterList) {
        TradingOnlyLimitsRecyclerAdapter limitsMainAdapter = new TradingOnlyLimitsRecyclerAdapter(getActivity(), limitChildResponsesForAdapterList);
        reListLimits.setAdapter(limitsMainAdapter);
        limitsMainAdapter.notifyDataSetChanged();
    }
}
