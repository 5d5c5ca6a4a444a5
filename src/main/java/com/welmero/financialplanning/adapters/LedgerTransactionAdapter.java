/*
 * Lists LedgerBSE entries in a RecyclerView and lets the user expand one row at a time to reveal
 * its hidden panel. onBindViewHolder fills the date, narration, balance and a signed transaction
 * amount, then resets the row to collapsed and attaches a click handler to its container. That
 * handler toggles its own row. When it opens a row, it collapses the row opened before. The fields
 * clickedView, clickedCardView and clickedViewArrow remember that previous row across clicks and
 * binds, and all holders share them.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.ledger.LedgerBSE;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class LedgerTransactionAdapter extends RecyclerView.Adapter<LedgerTransactionAdapter.ListItemViewHolder>{

    /**
     * The empty-list initializer is replaced by the constructor argument, which may be null. In
     * that case getItemCount reports 0 and binding does nothing.
     */
    private List<LedgerBSE> mResultList = new ArrayList<>();
    private Context mContext;
    /**
     * These three fields hold the panel, container and arrow of the row last opened by a click.
     * Opening a row collapses that earlier one. They are not cleared when a row is closed by a
     * second tap.
     */
    private View clickedView;
    private View clickedCardView;
    private ImageView clickedViewArrow;

    public LedgerTransactionAdapter(Context context, List<LedgerBSE> resultList) {
        this.mContext = context;
        this.mResultList = resultList;
    }

    @Override
    public int getItemCount() {
        if (mResultList != null) {
            return mResultList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int position) {
        if (mResultList != null && mResultList.size() > 0) {

            if (ObjectUtils.indexExists(mResultList, position)) {
                final LedgerBSE resultDTO = mResultList.get(position);
                if (resultDTO != null) {
                    // Converts a yyyy-MM-dd value date to dd MMM yyyy for display. Surrounding
                    // whitespace is trimmed first so the text matches the input pattern.
                    if (!TextUtils.isEmpty(resultDTO.getVDT()))
                        holder.txtDate.setText(DateUtils.getDateFromtoToFormat(resultDTO.getVDT().trim(), "yyyy-MM-dd", "dd MMM yyyy"));

                    if (!TextUtils.isEmpty(resultDTO.getNARRATION())){
                        holder.txtNarration.setText(resultDTO.getNARRATION().trim());
                    } else {
                        holder.txtNarration.setText("");
                    }

                    // The currency symbol from resources, used as the prefix of both the balance
                    // and the transaction amount.
                    String amounttempStr = AppUiHelper.getAppResourceString(R.string.Rs_symbol);
                    // The balance keeps two decimals through get2DecimalStringFromFloat. The
                    // transaction amount below is rounded to a whole number instead.
                    if (!TextUtils.isEmpty(resultDTO.getBalance()))
                        holder.txtBalAmount.setText(AppUiHelper.newStringBuilderTwoParts(amounttempStr," ").append(ObjectUtils.get2DecimalStringFromFloat(ObjectUtils.getFloatFromString(resultDTO.getBalance()))).toString());

                    // A row counts as a credit only when the credit amount, cut to an int, is
                    // above zero. A credit of 0.75 truncates to 0 and takes the debit branch, and
                    // so does a zero credit.
                    if (!TextUtils.isEmpty(AppUiHelper.newStringBuilderWith("").append(resultDTO.getCRAMOUNT()).toString()) && (int) ObjectUtils.getFloatFromString(resultDTO.getCRAMOUNT()) > 0) {
                        holder.txtStatusArrow.setText("W"); //+
                        // Math.round turns the float into a whole number, so a credit of 1234.5
                        // shows as the symbol, a space and 1235.
                        holder.txtTransAmount.setText(AppUiHelper.newStringBuilderTwoParts(amounttempStr," ").append(Math.round(ObjectUtils.getFloatFromString(AppUiHelper.newStringBuilderWith("").append(resultDTO.getCRAMOUNT()).toString()))).toString());
                    } else {
                        holder.txtStatusArrow.setText("X");
                        // Debit rows put a minus sign after the symbol and round the debit amount
                        // the same way. The debit value itself is not checked, so any row that
                        // fails the credit test lands here.
                        holder.txtTransAmount.setText(AppUiHelper.newStringBuilderTwoParts(amounttempStr," -").append(Math.round(ObjectUtils.getFloatFromString(AppUiHelper.newStringBuilderWith("").append(resultDTO.getDRAMOUNT()).toString()))).toString());
                    }

                    // Every bind starts the row collapsed, with a white background and the
                    // expand-more arrow, because the holder may have been left open while it
                    // showed another entry.
                    holder.llClosedview.setVisibility(View.GONE);
                    holder.container.setBackgroundColor(Color.parseColor("#ffffff"));
                    AppUiHelper.setImageFromAppResource(R.drawable.ic_expand_more_black_24dp, holder.imgArrow);

                    // Expands this row and collapses the previously expanded one
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.container, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The panel's current visibility is the only record of whether this
                            // row is open. Because no per-position state is kept, a row that is
                            // rebound comes back collapsed.
                            if (holder.llClosedview.getVisibility() == View.GONE) {
                                holder.llClosedview.setVisibility(View.VISIBLE);
                                AppUiHelper.setImageFromAppResource(R.drawable.ic_expand_less_black_24dp, holder.imgArrow);
                                holder.container.setBackgroundResource(R.drawable.background_with_shadow);
                                // isAttachedToWindow exists only from KitKat onward, so only that
                                // branch checks attachment. It also skips the collapse when the
                                // remembered panel is this row's own.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    if (clickedView != null && clickedView != holder.llClosedview) {
                                        // Only a remembered panel that is still attached to the
                                        // window is collapsed. A detached one is left as it is.
                                        if (clickedView.isAttachedToWindow()) {
                                            // Any failure while collapsing the earlier row is
                                            // logged and swallowed, so the current row still
                                            // opens.
                                            try {
                                                clickedView.setVisibility(View.GONE);
                                                clickedCardView.setBackgroundColor(Color.parseColor("#ffffff"));
                                                clickedViewArrow.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_expand_more_black_24dp));
                                            } catch (Exception e) {
                                                StackTraceWriter.printStackTrace(e);
                                            }
                                        }
                                    }
                                } else {
                                    // On older releases the earlier panel is hidden and its
                                    // container turned white, without checking whether it is still
                                    // attached.
                                    if (clickedView != null) {
                                        try {
                                            clickedView.setVisibility(View.GONE);
                                            clickedCardView.setBackgroundColor(Color.parseColor("#ffffff"));
                                        } catch (Exception e) {
                                            StackTraceWriter.printStackTrace(e);
                                        }
                                    }
                                }
                                // Remembers this row as the open one, so the next click on a
                                // different row can collapse it.
                                clickedView = holder.llClosedview;
                                clickedCardView = holder.container;
                                clickedViewArrow = holder.imgArrow;

                            } else {
                                // A second tap on an open row collapses it and restores the white
                                // background and the expand-more arrow.
                                holder.llClosedview.setVisibility(View.GONE);
                                holder.container.setBackgroundColor(Color.parseColor("#ffffff"));
                                AppUiHelper.setImageFromAppResource(R.drawable.ic_expand_more_black_24dp, holder.imgArrow);
                            }

                        }
                    });
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored, so every ledger row uses the same layout.
        View itemview = AppUiHelper.inflateView(viewGroup, R.layout.layout_ledger_adapter_item, viewGroup, false);
        ListItemViewHolder listItemViewHolder = new ListItemViewHolder(itemview);
        return listItemViewHolder;
    }

    /**
     * Holds the ten views of one ledger row. container receives the clicks and llClosedview is the
     * panel they show or hide.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_date)
        TextView txtDate;

        @BindView(R.id.txt_trans_amount)
        TextView txtTransAmount;
        @BindView(R.id.txt_status_arrow)
        CustomTextView txtStatusArrow;

        @BindView(R.id.txt_bal_amount)
        TextView txtBalAmount;
        @BindView(R.id.img_arrow)
        ImageView imgArrow;
        @BindView(R.id.order_row)
        LinearLayout orderRow;
        @BindView(R.id.saperator)
        View saperator;
        @BindView(R.id.ll_closedview)
        LinearLayout llClosedview;
        @BindView(R.id.container)
        RelativeLayout container;

        @BindView(R.id.txt_narration)
        TextView txtNarration;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
