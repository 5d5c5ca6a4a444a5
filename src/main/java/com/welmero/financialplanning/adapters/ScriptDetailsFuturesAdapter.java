/*
 * Shows ScriptDetails rows with symbol, type and expiry date, and a tap opens BuySellActivity with
 * only the tapped item. That one item goes into the intent under the key futuresScriptDetails.
 * Binding is skipped for a null or empty list, a position out of range or a null item. The hosting
 * activity is finished right before the next one starts.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class ScriptDetailsFuturesAdapter extends RecyclerView.Adapter<ScriptDetailsFuturesAdapter.ListItemViewHolder> implements HelperInterface {

    private List<ScriptDetails> scriptDetailsList;
    private Activity activity;

    /**
     * Takes a FragmentActivity but keeps it only as an Activity, since only finish and
     * startActivity are used on it.
     */
    public ScriptDetailsFuturesAdapter(FragmentActivity activity, List<ScriptDetails> cashScriptDetails) {
        scriptDetailsList = cashScriptDetails;
        this.activity = activity;
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_script_name)
        TextView txtScriptName;
        @BindView(R.id.txt_script_exchange)
        TextView txtScriptExchange;
        @BindView(R.id.txt_expiry_date)
        TextView txtExpiryDate;
        @BindView(R.id.card_view_futures)
        CardView cardViewFutures;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * A null item starts nothing and leaves the host running. The item goes in as a single extra,
     * which the Intent API accepts only for Parcelable or Serializable values.
     */
    private void startBuySellActivity(ScriptDetails scriptDetails) {
        if (ObjectUtils.isNotNull(scriptDetails)) {
            Intent intent = new Intent(activity, BuySellActivity.class);
            intent.putExtra("futuresScriptDetails", scriptDetails);
            // Finishing the host before the start means pressing back does not return to this
            // list.
            activity.finish();
            activity.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView draws nothing instead of failing.
        if (scriptDetailsList != null) return scriptDetailsList.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int position) {
        // The index check keeps the get call below from running with a position past the end of
        // the list.
        if (ObjectUtils.isNotNull(scriptDetailsList) && scriptDetailsList.size() > 0 && ObjectUtils.indexExists(scriptDetailsList, position)) {
            final ScriptDetails scriptDetailsItem = scriptDetailsList.get(position);
            if (ObjectUtils.isNotNull(scriptDetailsItem)) {
                // Each field is trimmed before display. An empty or null field clears its text.
                if (!TextUtils.isEmpty(scriptDetailsItem.getsSymbol())) {
                    holder.txtScriptName.setText(scriptDetailsItem.getsSymbol().trim());
                } else {
                    holder.txtScriptName.setText("");
                }
                if (!TextUtils.isEmpty(scriptDetailsItem.getsType())) {
                    holder.txtScriptExchange.setText(scriptDetailsItem.getsType().trim());
                } else {
                    holder.txtScriptExchange.setText("");
                }
                if (!TextUtils.isEmpty(scriptDetailsItem.getExpiryDate())) {
                    holder.txtExpiryDate.setText(scriptDetailsItem.getExpiryDate().trim());
                } else {
                    holder.txtExpiryDate.setText("");
                }
                // The lambda captures this bind's item, so a recycled holder opens the item most
                // recently bound to it.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.cardViewFutures, view -> {
                    startBuySellActivity(scriptDetailsItem);
                });
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_script_details_futures,parent,false);
        return new ListItemViewHolder(itemView);
    }
}
