/*
 * Shows ScriptDetails rows as symbol and type. A tap opens BuySellActivity with the whole list.
 * The tapped item is flagged selected before the list is copied into the intent. A CleverTap
 * search event is then sent, and its exchange label depends on the tapped position. The hosting
 * Activity is finished just before the new one starts.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class ScriptDetailsCashAdapter extends RecyclerView.Adapter<ScriptDetailsCashAdapter.ListItemViewHolder> implements HelperInterface {

    private List<ScriptDetails> scriptDetailsList;
    private Activity activity;

    /**
     * The list is held as passed. A null list is allowed and shows no rows.
     */
    public ScriptDetailsCashAdapter(Activity activity, List<ScriptDetails> cashScriptDetails) {
        scriptDetailsList = cashScriptDetails;
        this.activity = activity;
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_script_name)
        TextView txtScriptName;
        @BindView(R.id.txt_script_exchange)
        TextView txtScriptExchange;
        @BindView(R.id.card_view_cash)
        CardView cardViewCash;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * At position 0 the event reports element 0's symbol with NSE. At any other position it
     * reports element 1's symbol with BSE. For example, a tap on row 1 sends element 1's symbol
     * with "BSE". A null list starts nothing and sends no event.
     */
    private void startBuySellActivity(List<ScriptDetails> cashScriptDetails, int itemPosition) {
         if (ObjectUtils.isNotNull(cashScriptDetails)) {
            Intent intent = new Intent(activity, BuySellActivity.class);
            // The copy into a new ArrayList meets the ArrayList parameter whatever List type the
            // caller passed. The copied entries keep their selected flags.
            intent.putParcelableArrayListExtra("cashScriptDetailsList", new ArrayList<>(cashScriptDetails));
            // Finishing the host before starting the new screen means pressing back does not
            // return to this list.
            activity.finish();
            activity.startActivity(intent);
            if(itemPosition==0){
                CleverTapManager.sendSearchEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(), true, cashScriptDetails.get(0).getsSymbol(), "NSE", "Equity");
            } else{
                CleverTapManager.sendSearchEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(), true, cashScriptDetails.get(1).getsSymbol(), "BSE", "Equity");
            }
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView draws nothing instead of failing.
        if (scriptDetailsList != null) return scriptDetailsList.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int position) {
        // Binding does nothing for a null or empty list, an index outside the list or a null item.
        if (ObjectUtils.isNotNull(scriptDetailsList) && scriptDetailsList.size() > 0 && ObjectUtils.indexExists(scriptDetailsList, position)) {
            final ScriptDetails scriptDetailsItem = scriptDetailsList.get(position);
            if (ObjectUtils.isNotNull(scriptDetailsItem)) {
                // A present symbol or type is trimmed before display. An empty or null value
                // leaves that view's text as it was.
                if (!TextUtils.isEmpty(scriptDetailsItem.getsSymbol())) {
                    holder.txtScriptName.setText(scriptDetailsItem.getsSymbol().trim());
                }
                if (!TextUtils.isEmpty(scriptDetailsItem.getsType())) {
                    holder.txtScriptExchange.setText(scriptDetailsItem.getsType().trim());
                }
                // The listener captures the bound position. Setting selected first means the list
                // handed on already carries the flag on the tapped entry.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.cardViewCash, view -> {
                    scriptDetailsItem.setSelected(true);
                    startBuySellActivity(scriptDetailsList, position);
                });
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_script_details_cash,parent,false);

        return new ListItemViewHolder(itemView);
    }
}
