/*
 * Lists bank accounts for a fund transfer as selectable rows: the user picks an account, toggles a
 * quick-checkout switch and opens an info sheet. selectedPosition holds the highlighted row, and
 * iciciPosition remembers which row last got the flag set through setICICISelected(true). A row
 * click updates both fields, reports the position to the click listener and rebinds every row so
 * the highlight moves. The switch writes its state straight into the BankDetails item, along with
 * a Y or N value in addparam1.
 */
package com.welmero.financialplanning.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.RecyclerViewClickListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.bottomsheet.ICICICheckoutBottomSheet;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.BankDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

@SuppressLint("NewApi")
public class BankDetails_InfoAdapter extends RecyclerView.Adapter<BankDetails_InfoAdapter.ViewHolder> {
    private List<BankDetails> mList_BankInfo;
    private Context context;
    /**
     * -1 means nothing is chosen yet; the first call to onBindViewHolder turns it into 0.
     */
    int selectedPosition = -1;
    RecyclerViewClickListener clickListener;
    /**
     * Set only by a click on a row that passes isIciciBank; -1 until then. Another click uses it
     * to clear the flag on the earlier row.
     */
    int iciciPosition = -1;

    public BankDetails_InfoAdapter(Context context, List<BankDetails> mList_BankInfo, RecyclerViewClickListener clickListener) {
        this.mList_BankInfo = mList_BankInfo;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * The constructor keeps the caller's list reference, so this empties the caller's list too,
     * then redraws.
     */
    public void clear() {
        mList_BankInfo.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList_BankInfo.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        /*
         * If relevant data found at particular position, proceed further
         */
        if (mList_BankInfo != null && ObjectUtils.indexExists(mList_BankInfo, position)) {

            /*
             * Retrieve corresponding item on by one
             */
            final BankDetails mItem = mList_BankInfo.get(position);

            /*
             * Bind data and change view visibility accordingly on respective widgets
             */

            /*
             * Setting bank name & number
             */
            holder.txt_name.setText(mItem.getBank_Name() + " - " + mItem.getAccount_no());

            // Example: on first layout selectedPosition is -1, so the row bound first, normally
            // position 0, is highlighted and selectedPosition becomes 0. Later binds take the
            // second or third branch.
            if (selectedPosition == -1) {
                selectedPosition = 0;
                holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.yellow_corner_background));
                holder.txt_name.setTextColor(context.getResources().getColor(R.color.eightyseven_opacity));

            } else if (selectedPosition == position) {
                holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.yellow_corner_background));
                holder.txt_name.setTextColor(context.getResources().getColor(R.color.eightyseven_opacity));
            } else {
                // Every other row gets the plain background and faded text. This also resets a
                // recycled holder that was highlighted before.
                holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.button_background_round));

                holder.txt_name.setTextColor(context.getResources().getColor(R.color.thirty_opacity));
            }

            // The quick-checkout block shows only when the bank passes isIciciBank and the item
            // has both the ICICI and netbanking flags set. Otherwise it is removed from the
            // layout.
            if (ApplicationUtils.isIciciBank(mList_BankInfo.get(position).getBank_Name()) &&
                    mList_BankInfo.get(position).isICICISelected() && mList_BankInfo.get(position).isNetbankingSelected())
                holder.ll_quick_checkout.setVisibility(View.VISIBLE);
            else holder.ll_quick_checkout.setVisibility(View.GONE);

            // The old listener is removed before setChecked, so restoring a recycled holder's
            // state does not fire the previous row's listener and overwrite that item.
            holder.cbCheckout.setOnCheckedChangeListener(null);
            holder.cbCheckout.setChecked(mList_BankInfo.get(position).isSwitchSelected());

            // The lambda captures this bind's position. A toggle stores the switch state on that
            // item, with addparam1 set to Y when on and N when off.
            holder.cbCheckout.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    mList_BankInfo.get(position).setSwitchSelected(true);
                    mList_BankInfo.get(position).setAddparam1("Y");
                } else {
                    mList_BankInfo.get(position).setSwitchSelected(false);
                    mList_BankInfo.get(position).setAddparam1("N");
                }
            });

            /*
             * Setting relevant click listener on button widget
             */
            InstrumentationCallbacks.setOnClickListenerCalled(holder.ll_main, view -> {
                BankDetails clickedItem = mList_BankInfo.get(position);
                // A click on a row that passes isIciciBank moves the flag to that row. A click on
                // any other row clears the flag on the remembered row but leaves iciciPosition
                // unchanged.
                if (ApplicationUtils.isIciciBank(mList_BankInfo.get(position).getBank_Name())) {
                    if (iciciPosition > -1)
                        mList_BankInfo.get(iciciPosition).setICICISelected(false);
                    iciciPosition = position;
                    mList_BankInfo.get(position).setICICISelected(true);
                } else {
                    if (iciciPosition > -1)
                        mList_BankInfo.get(iciciPosition).setICICISelected(false);
                }
                selectedPosition = position;
                clickListener.recyclerViewListClicked(position, "");

                // Rebinds all rows so the old highlight is cleared and each quick-checkout block
                // reflects the new flags.
                notifyDataSetChanged();
            });

            // context must be a FragmentActivity here, because its fragment manager shows the info
            // sheet.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.ibInfo, view ->
                    ICICICheckoutBottomSheet.Companion.newInstance().show(((FragmentActivity) context).getSupportFragmentManager(), ""));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /*
         * Inflate relevant layout
         */
        @SuppressLint("InflateParams") View viewFolios = AppUiHelper.inflateView(parent, R.layout.adapter_bank_account_fundtransfer, parent, false);

        /*
         * Return view holder for binding data/views
         */
        return new ViewHolder(viewFolios);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_name;
        private LinearLayout ll_main;
        private SwitchCompat cbCheckout;
        private RelativeLayout ll_quick_checkout;
        private ImageButton ibInfo;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            txt_name = (TextView) itemLayoutView.findViewById(R.id.txt_bankname);
            ll_main = (LinearLayout) itemLayoutView.findViewById(R.id.ll_main);
            ll_quick_checkout = itemLayoutView.findViewById(R.id.ll_quick_checkout);
            ibInfo = itemLayoutView.findViewById(com.welmero.melroro.R.id.ibInfo);
            cbCheckout = itemLayoutView.findViewById(R.id.cbCheckout);
        }
    }
}
