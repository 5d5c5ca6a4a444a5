/*
 * Lists MfSchemeDetails search results with one line of text each and reports the tapped scheme to
 * a SchemeSelectListener. The list is used as passed and read by position on each bind. The
 * listener is checked on each tap, so a null listener makes taps do nothing.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.interfaces.SchemeSelectListener;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class SchemeSearchAdapter extends RecyclerView.Adapter<SchemeSearchAdapter.ViewHolderScheme> {
    private static final String TAG = SchemeSearchAdapter.class.getSimpleName();

    private List<MfSchemeDetails> schemeDetailsList;
    private AdapterView.OnItemClickListener onItemClickListener;
    private SchemeSelectListener schemeSelectListener;
    private BankFromServer bankFromServer;

    /**
     * Despite the parameter name, the list holds MfSchemeDetails entries. It is kept without
     * copying.
     */
    public SchemeSearchAdapter(List<MfSchemeDetails> bankBranchDetailsList, SchemeSelectListener schemeSelectListener) {
        schemeDetailsList = bankBranchDetailsList;
        this.schemeSelectListener = schemeSelectListener;
    }

    private void setBankFromServer(BankFromServer bankFromServer) {
        this.bankFromServer = bankFromServer;
    }

    public BankFromServer getBankFromServer() {
        return bankFromServer;
    }

    @Override
    public int getItemCount() {
        return schemeDetailsList.size();
    }

    /**
     * Forwards the tap to the AdapterView-style listener with a null parent, the row view, its
     * current adapter position and its item id. Nothing happens while no listener is set.
     */
    public void onItemHolderClick(ViewHolderScheme holder) {
        if (onItemClickListener != null) {
            // The position can be RecyclerView.NO_POSITION when the row is being removed or is not
            // yet laid out.
            onItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolderScheme holder, int position) {
        final MfSchemeDetails schemeDetails = schemeDetailsList.get(position);
        // The text view and the whole row get the same listener, so a tap on either one selects
        // the scheme bound here. Each bind replaces both listeners, so a recycled holder reports
        // its current item.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.txtIfsc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotNull(schemeSelectListener))
                    schemeSelectListener.onSchemeSelect(schemeDetails);
            }
        });
        // A null or whitespace-only name clears the text. Non-blank names are shown as
        // they are, untrimmed.
        if (schemeDetails.getSchemeName() != null && schemeDetails.getSchemeName().trim().length() > 0) {
            holder.txtIfsc.setText(schemeDetails.getSchemeName());
        } else {
            holder.txtIfsc.setText("");
        }
        InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotNull(schemeSelectListener))
                    schemeSelectListener.onSchemeSelect(schemeDetails);
            }
        });
    }

    @Override
    public ViewHolderScheme onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.adapter_ifsc_search,parent,false);

         // The holder keeps a reference to this adapter.
         return new ViewHolderScheme(itemView,this);
    }


    public class ViewHolderScheme extends RecyclerView.ViewHolder {
        private SchemeSearchAdapter mAdapter;
        @BindView(R.id.txt_ifsc)
        TextView txtIfsc;

        public ViewHolderScheme(View itemView, SchemeSearchAdapter mAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mAdapter = mAdapter;
        }
    }
}
