/*
 * Shows a RecyclerView list of mutual fund SIP schemes, one row per MfSchemeDetails, with the
 * scheme name, the minimum SIP amount as a whole number and a constant rating value. The adapter
 * keeps the ClientInfo and scheme list passed to its constructor. Removing a non-main scheme edits
 * that list in place and notifies the RecyclerView. It then writes the list back into the client
 * info and hands the result to the application helper and the data source. onCreateViewHolder
 * inflates each row and binds its views, and onBindViewHolder fills them by position.
 */
package com.welmero.financialplanning.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class MFNewSipAdapter extends RecyclerView.Adapter<MFNewSipAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = "MFNewSipAdapter";
    private AdapterView.OnItemClickListener onItemClickListener;
    private BankFromServer bankFromServer;
    private int lastCheckedPosition = -1;
    /**
     * The constructor overwrites this default with its argument, which the remove handler then
     * calls.
     */
    private MFNewClientInfoDataSource mfClientInfoDataSource = new MFNewClientInfoDataSource();

    private ClientInfo clientInfo;
    private List<MfSchemeDetails> mfSchemeDetailsList;

    /**
     * The list is stored by reference, so removals made here also change the caller's list. It
     * must not be null, since getItemCount calls size on it.
     */
    public MFNewSipAdapter(ClientInfo clientInfo, MFNewClientInfoDataSource mfClientInfoDataSource, List<MfSchemeDetails> mfSchemeDetailsList) {
        this.clientInfo = clientInfo;
        this.mfClientInfoDataSource = mfClientInfoDataSource;
        this.mfSchemeDetailsList = mfSchemeDetailsList;
    }

    private void setBankFromServer(BankFromServer bankFromServer) {
        this.bankFromServer = bankFromServer;
    }

    public BankFromServer getBankFromServer() {
        return bankFromServer;
    }

    /**
     * Returns the ApplicationHelper singleton, which receives the updated client info after a
     * removal.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        private MFNewSipAdapter mAdapter;

        @BindView(R.id.txt_fund_name)
        TextView txtFundName;

        @BindView(R.id.txt_fund_prize)
        TextView txtFundPrize;

        @BindView(R.id.txt_remove_sip)
        TextView txtRemoveSip;

        @BindView(R.id.ratinfBar_mfAdapter)
        AppCompatRatingBar ratinfBarMfAdapter;

        public ListItemViewHolder(View itemView, MFNewSipAdapter mAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mAdapter = mAdapter;
        }
    }

    @Override
    public int getItemCount() {
        return mfSchemeDetailsList.size();
    }

    /**
     * The listener gets null as its AdapterView parent. The position can be NO_POSITION (-1) if
     * the row has been removed or is not yet laid out.
     */
    public void onItemHolderClick(ListItemViewHolder itemHolder) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        if (mfSchemeDetailsList != null && mfSchemeDetailsList.size() > 0) {
            final MfSchemeDetails schemeDetails = mfSchemeDetailsList.get(position);
            // Every row's rating bar gets the same constant progress, whatever the scheme.
            holder.ratinfBarMfAdapter.setProgress(5);
            if (schemeDetails != null) {
                if (!TextUtils.isEmpty(schemeDetails.getSchemeName())) {
                    holder.txtFundName.setText(schemeDetails.getSchemeName());
                } else {
                    // Rows are reused, so an empty name clears the text instead of leaving the
                    // name of an earlier scheme.
                    holder.txtFundName.setText("");
                }

                if (!TextUtils.isEmpty(schemeDetails.getSipMinAmount())) {
                    try {
                        // The cast truncates toward zero, so "499.99" shows as 499. A non-numeric
                        // string throws, the trace is printed, and the view keeps whatever text it
                        // had before.
                        float sipMinAmount = Float.parseFloat(schemeDetails.getSipMinAmount());
                        int amount = (int) sipMinAmount;
                        holder.txtFundPrize.setText(String.valueOf(amount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Only schemes not marked as main get a visible remove button with a click
                // handler.
                if (!schemeDetails.isMainSip()) {
                    holder.txtRemoveSip.setVisibility(View.VISIBLE);
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.txtRemoveSip, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the holder's current position.
                            int currentPosition = holder.getAdapterPosition();
                            // The position is read at click time because earlier removals shift
                            // rows after binding, which makes the bound position stale.
                            // NO_POSITION means the row is already leaving the layout, so the
                            // click is ignored.
                            if (currentPosition == RecyclerView.NO_POSITION) {
                                return;
                            }
                            mfSchemeDetailsList.remove(currentPosition);
                            notifyItemRemoved(currentPosition);
                            // This rebinds every row from the removed index onward so their
                            // positions match again. For example, removing index 1 from four items
                            // leaves three and calls notifyItemRangeChanged(1, 3).
                            notifyItemRangeChanged(currentPosition, mfSchemeDetailsList.size());

                            // clientInfo and its getMfData() result are dereferenced without a
                            // check, so both must be non-null when a removal happens.
                            clientInfo.getMfData().setMfSchemeDetailsList(mfSchemeDetailsList);

                            getHelper().setMfNewClientInfo(clientInfo);
                            mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                        }
                    });
                }else {
                    // A main scheme's remove button is hidden in both branches, whether or not
                    // payment is done.
                    if(clientInfo!=null && clientInfo.getBankAndInvestmentDetails()!=null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()){
                        holder.txtRemoveSip.setVisibility(View.GONE);
                    }else {
                        holder.txtRemoveSip.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public MFNewSipAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same row layout, and the holder binds its views as soon as it
        // is built.
        View view = AppUiHelper.inflateView(parent, R.layout.adapter_mf_new_sip, parent, false);
        return new ListItemViewHolder(view, this);
    }
}
