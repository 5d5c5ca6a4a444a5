/*
 * Lists bank search matches as one text row each. A tap on a row hands that bank to the
 * IfscSearchView through setIfscMicr and keeps it for getBankFromServer. The searchBy string,
 * fixed at construction, picks which field each row shows and is also stamped onto every bound
 * bank.
 */
package com.welmero.financialplanning.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.List;

public class IfscSearchAdapter extends RecyclerView.Adapter<IfscSearchAdapter.ListItemViewHolder> implements HelperInterface {

    private IfscSearchView ifscSearchView;
    private static final String TAG = "IfscResultAdapter";
    private BankFromServer bankFromServer;

    private List<BankFromServer> bankFromServerList;
    private String searchBy;

    public IfscSearchAdapter(IfscSearchView ifscSearchView, List<BankFromServer> bankFromServerList, String searchBy) {
        this.bankFromServerList = bankFromServerList;
        this.ifscSearchView = ifscSearchView;
        this.searchBy = searchBy;
    }

    private void setBankFromServer(BankFromServer bankFromServer) {
        this.bankFromServer = bankFromServer;
        // The view is told on every tap, including repeated taps on the same bank.
        ifscSearchView.setIfscMicr(bankFromServer);
    }

    public BankFromServer getBankFromServer() {
        return bankFromServer;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // Unlike onBindViewHolder, this reads the list without a null check, so the constructor
        // must be given a non-null list.
        return bankFromServerList.size();
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        if (bankFromServerList != null && bankFromServerList.size() > 0) {
            final BankFromServer bankFromServer = bankFromServerList.get(position);
            if (bankFromServer != null) {
                // This writes into the objects of the shared list, so anything reading them later
                // sees this adapter's searchBy.
                bankFromServer.setSearchBy(searchBy);
                // The listener is replaced on each bind, so a recycled holder always reports the
                // bank it currently shows.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.txtIfsc, view -> setBankFromServer(bankFromServer));
                // The match ignores case: "BANK" shows the bank name, "Branch" shows the branch,
                // and any other value, null or empty shows the IFSC code.
                if (!TextUtils.isEmpty(searchBy)) {
                    if (searchBy.equalsIgnoreCase("bank")) {
                        holder.txtIfsc.setText(bankFromServer.getBank());
                    } else if (searchBy.equalsIgnoreCase("branch")) {
                        holder.txtIfsc.setText(bankFromServer.getBranch());
                    } else {
                        holder.txtIfsc.setText(bankFromServer.getIfscCode());
                    }
                } else {
                    holder.txtIfsc.setText(bankFromServer.getIfscCode());
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.adapter_ifsc_search, parent, false);
        return new ListItemViewHolder(itemView);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_ifsc)
        TextView txtIfsc;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
