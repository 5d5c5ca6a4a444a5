/*
 * Lists script search results as rows showing upper-case symbol names. onBindViewHolder reads the
 * entry at the row's position, trims its symbol and upper-cases it. Each holder gets its text view
 * through ButterKnife when it is created.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptSearchResponseV2;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class SearchScriptAdapter extends RecyclerView.Adapter<SearchScriptAdapter.ListItemViewHolder> implements HelperInterface {


    private List<ScriptSearchResponseV2> scriptSearchResponseList;

    public SearchScriptAdapter(List<ScriptSearchResponseV2> scriptSearchResponseList) {
        this.scriptSearchResponseList = scriptSearchResponseList;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (null != scriptSearchResponseList ? scriptSearchResponseList.size() : 0);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        if (scriptSearchResponseList != null && scriptSearchResponseList.size() > 0) {
            // Out-of-range positions, null entries and blank symbols are skipped, and the row
            // keeps the text it already shows.
            if (ObjectUtils.indexExists(scriptSearchResponseList, position)) {
                ScriptSearchResponseV2 scriptSearchResponse = scriptSearchResponseList
                    .get(position);
                if (scriptSearchResponse != null &&
                    scriptSearchResponse.getsSymbol() != null
                    && scriptSearchResponse.getsSymbol()
                    .trim().length() > 0) {
                    // Example: a symbol of " infy " is shown as "INFY".
                    holder.txtScriptName
                        .setText(
                            scriptSearchResponse.getsSymbol().trim().toUpperCase());
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses layout_search_script.
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_search_script, parent, false);
        return new ListItemViewHolder(itemView);
    }

    /**
     * txtScriptName is filled by ButterKnife.bind in the constructor.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_script_name)
        TextView txtScriptName;


        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
