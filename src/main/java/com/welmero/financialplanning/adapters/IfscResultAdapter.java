/*
 * Lists IFSC search results as single-choice radio rows, each showing the IFSC code and, when an
 * address is present, "bank - address". Selection is driven by lastCheckedPosition: binding checks
 * the row whose position equals it, and binding a checked row records its bank as the current
 * choice that getBankFromServer returns. Radio taps go to an IfscResultClickListener built with
 * the holder and this adapter. onItemHolderClick forwards a holder to an optional
 * AdapterView.OnItemClickListener.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.List;

public class IfscResultAdapter extends RecyclerView.Adapter<IfscResultAdapter.ListItemViewHolder> implements HelperInterface {


    private static final String TAG = "IfscResultAdapter";
    /**
     * -1 matches no position, so no row is checked until this field changes.
     */
    int lastCheckedPosition = -1;
    private BankFromServer bankFromServer;
    private AdapterView.OnItemClickListener onItemClickListener;
    List<BankFromServer> bankFromServerList;

    public IfscResultAdapter(Context context, List<BankFromServer> bankFromServerList) {
        this.bankFromServerList = bankFromServerList;
    }

    private void setBankFromServer(BankFromServer bankFromServer) {
        this.bankFromServer = bankFromServer;
    }


    /**
     * Returns the bank from the most recently bound checked row, or null if no checked row has
     * been bound. It is not cleared when the check moves; it is only replaced when the newly
     * checked row binds.
     */
    public BankFromServer getBankFromServer() {
        return bankFromServer;
    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return bankFromServerList.size();
    }

    public void onItemHolderClick(IfscResultAdapter.ListItemViewHolder itemHolder) {

        // The parent argument is always null. The id is the holder's item id, which stays
        // RecyclerView.NO_ID because this adapter has no stable ids, so listeners should rely on
        // the position.
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        if (bankFromServerList != null && bankFromServerList.size() > 0) {
            final BankFromServer bankFromServer = bankFromServerList.get(position);
            if (bankFromServer != null) {
                //compare radio button position
                holder.radioIfsc.setChecked(position == lastCheckedPosition);

                if (holder.radioIfsc.isChecked()) {
                    setBankFromServer(bankFromServer);
                }

                // The IFSC label shows the code only when it has non-blank content, and the layout's
                // label otherwise. For example, code C is shown as "IFSC : C".
                if (bankFromServer.getIfscCode() != null && bankFromServer.getIfscCode().trim().length() > 0)
                    holder.radioIfsc.setText(AppUiHelper.newStringBuilderWith("IFSC : ").append(bankFromServer.getIfscCode()).toString());
                else
                    holder.radioIfsc.setText(R.string.label_ifsc);

                // The address line needs a non-blank address: with bank B and address A it reads
                // "B - A". Otherwise it is cleared, so a recycled row shows no old text.
                if (bankFromServer.getAddress() != null && bankFromServer.getAddress().trim().length() > 0) {
                    holder.txtBankAddress.setText(bankFromServer.getBank() + " - " + bankFromServer.getAddress());
                } else {
                    holder.txtBankAddress.setText("");
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.adapter_ifsc_result, parent, false);
        return new ListItemViewHolder(itemView,this);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.rdg_ifsc)
        RadioGroup radioGroupIfsc;
        @BindView(R.id.radio_ifsc)
        RadioButton radioIfsc;
        @BindView(R.id.txt_bank_address)
        TextView txtBankAddress;


        public ListItemViewHolder(View view,IfscResultAdapter adapter) {
            super(view);
            ButterKnife.bind(this, view);
            InstrumentationCallbacks.setOnClickListenerCalled(this.radioIfsc, new IfscResultClickListener(this,adapter));
        }
    }

}
