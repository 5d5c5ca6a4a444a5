/*
 * Displays one market segment of a script's details in a RecyclerView. The constructor stores the
 * segment index, the detail response and an option list; onCreateView inflates the layout, binds
 * the list with ButterKnife, configures it and only then fills it, so setData depends on that
 * order. Cash and futures entries are tagged with their segment type before going to their own
 * adapters, while options come from the separately supplied list.
 */
package com.welmero.financialplanning.fragments.scriptSearchActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.ScriptDetailsCashAdapter;
import com.welmero.financialplanning.adapters.ScriptDetailsFuturesAdapter;
import com.welmero.financialplanning.adapters.ScriptDetailsOptionAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.proguardExcluded.models.trade.ScriptDetailsOption;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class ScriptDetailsFragment extends Fragment implements View.OnClickListener,
        HelperInterface, RecyclerItemClickListener.OnItemClickListener {

    /**
     * Source of the cash and futures lists; when it is null, setData shows nothing for any
     * segment, options included.
     */
    private ScriptDetailResponse scriptDetailResponse;
    /**
     * Option rows for segment 2, supplied separately from the response and handed to the adapter
     * unchanged.
     */
    private List<ScriptDetailsOption> scriptDetailsOptionList;

    @BindView(R.id.re_list_script_details)
    RecyclerView reListScriptDetails;
    /**
     * 0 selects cash, 1 futures and 2 options; any other value leaves the list without an adapter.
     */
    int segment = 0;

    /**
     * Used by the system when it recreates the fragment; no response is held, so nothing is shown.
     */
    public ScriptDetailsFragment() {
    }

    /**
     * The data are held only in fields and are not written to the arguments Bundle.
     */
    public ScriptDetailsFragment(int segment, ScriptDetailResponse scriptDetailResponse, List<ScriptDetailsOption> scriptDetailsOptionList) {
        this.segment = segment;
        this.scriptDetailResponse = scriptDetailResponse;
        this.scriptDetailsOptionList = scriptDetailsOptionList;
    }

    /**
     * Needs reListScriptDetails already bound, so it runs after ButterKnife.bind in onCreateView.
     */
    private void initializeResources() {
        reListScriptDetails.setHasFixedSize(true);
        LinearLayoutManager recyclerViewSectorSell = new LinearLayoutManager(AppContext.getInstance());
        reListScriptDetails.setLayoutManager(recyclerViewSectorSell);

        AppUiHelper.setDefaultItemAnimator(reListScriptDetails);
        // Item taps are routed to this fragment's onItemClick.
        reListScriptDetails.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
    }

    private void setData() {
        if (ObjectUtils.isNotNull(scriptDetailResponse)) {
            if (segment == 0) {
                List<ScriptDetails> scriptDetailsCash = scriptDetailResponse.getCash();
                // A null or empty cash list sets no adapter, so the RecyclerView stays blank.
                if (ObjectUtils.isNotNull(scriptDetailsCash) && scriptDetailsCash.size() > 0) {

                    for (ScriptDetails scriptDetails : scriptDetailsCash) {
                        // Null entries are skipped when tagging but are still passed to the
                        // adapter.
                        if (ObjectUtils.isNotNull(scriptDetails)) {
                            scriptDetails.setSegmentType("CASH");
                        }
                    }

                    ScriptDetailsCashAdapter scriptSearchResultAdapter = new ScriptDetailsCashAdapter(getActivity(), scriptDetailsCash);
                    reListScriptDetails.setAdapter(scriptSearchResultAdapter);
                    scriptSearchResultAdapter.notifyDataSetChanged();
                }
            } else if (segment == 1) {
                List<ScriptDetails> scriptDetailsCash = scriptDetailResponse.getFutures();
                // Same rules as cash: nothing is shown for a null or empty futures list.
                if (ObjectUtils.isNotNull(scriptDetailsCash) && scriptDetailsCash.size() > 0) {

                    for (ScriptDetails scriptDetails : scriptDetailsCash) {
                        if (ObjectUtils.isNotNull(scriptDetails)) {
                            scriptDetails.setSegmentType("FUTURES");
                        }
                    }

                    ScriptDetailsFuturesAdapter scriptSearchResultAdapter = new ScriptDetailsFuturesAdapter(getActivity(), scriptDetailsCash);
                    reListScriptDetails.setAdapter(scriptSearchResultAdapter);
                    scriptSearchResultAdapter.notifyDataSetChanged();
                }
            } else if (segment == 2) {
                setOptionListV2();
            }
        }
    }

    private void setOptionListV2() {

        // Unlike the other segments, the option list gets no null or size check before the adapter
        // is built.
        ScriptDetailsOptionAdapter scriptDetailsOptionAdapter = new ScriptDetailsOptionAdapter(getActivity(), scriptDetailsOptionList);
        reListScriptDetails.setAdapter(scriptDetailsOptionAdapter);
        scriptDetailsOptionAdapter.notifyDataSetChanged();

    }

    /**
     * Returns the shared ApplicationHelper singleton that HelperInterface requires.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_script_details, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        setData();
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

}
