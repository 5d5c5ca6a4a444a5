/*
 * Lists retirement assumption categories. Each row shows a title, an icon chosen by row position,
 * the current amount and an input for the value at retirement. Titles and amounts are parallel
 * lists read at the same position, with the row count taken from titles alone, so amounts needs at
 * least as many entries. Each bind swaps the holder's text watcher, so a recycled row never
 * carries watchers from earlier bindings. OnAmountChangeListener is the callback type the adapter
 * holds for amount edits.
 */
package com.welmero.financialplanning.goal.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;

import java.util.List;

public class RetirementAssumptionAdapter extends RecyclerView.Adapter<RetirementAssumptionAdapter.AssumptionViewHolder> {
    /**
     * May be null. In that case no watcher is attached to any row.
     */
    OnAmountChangeListener amountChangeListener;
    List<String> titles;
    List<Double> amounts;


    public RetirementAssumptionAdapter(Context context, List<String> titles, List<Double> amounts, OnAmountChangeListener listener) {
        this.titles = titles;
        this.amounts = amounts;
        this.amountChangeListener = listener;
    }

    /**
     * The icon depends only on position, not on the title, so the order of titles must match this
     * table. Positions 0 to 7 each map to one drawable. Any other position matches no case and
     * leaves the image view untouched.
     */
    private void setImage(int position, AppCompatImageView imageViewIconRetrAssumptions) {
        switch (position) {
            case 0:
                AppUiHelper.setImageFromResource(R.drawable.goal_secondincome_blue, imageViewIconRetrAssumptions);
                break;
            case 1:
                AppUiHelper.setImageFromResource(R.drawable.img_bill_spend, imageViewIconRetrAssumptions);
                break;
            case 2:
                AppUiHelper.setImageFromResource(R.drawable.img_travel_spend, imageViewIconRetrAssumptions);
                break;
            case 3:
                AppUiHelper.setImageFromResource(R.drawable.img_entertainment, imageViewIconRetrAssumptions);
                break;
            case 4:
                AppUiHelper.setImageFromResource(R.drawable.img_health, imageViewIconRetrAssumptions);
                break;
            case 5:
                AppUiHelper.setImageFromResource(R.drawable.img_food_and_dining, imageViewIconRetrAssumptions);
                break;
            case 6:
                AppUiHelper.setImageFromResource(R.drawable.img_education_spend, imageViewIconRetrAssumptions);
                break;
            case 7:
                AppUiHelper.setImageFromResource(R.drawable.img_miscellaneous, imageViewIconRetrAssumptions);
                break;
        }
    }

    @NonNull
    @Override
    public AssumptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.adapter_retirement_assumption, parent, false);
        AssumptionViewHolder holder = new AssumptionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AssumptionViewHolder holder, int position) {
        String title = titles.get(position);
        holder.tvTitleAssumptions.setText(title);
        setImage(position, holder.imageViewIconRetrAssumptions);
        StringBuilder builder = new StringBuilder();
        // The builder first receives the R.string.Rs_symbol text and a " " separator.
        // append(Double) then adds the amount in its String.valueOf form, so 25000.0 shows as
        // 25000.0 after the prefix and a null entry shows as "null".
        AppUiHelper.appendResourceStringPlain(R.string.Rs_symbol, builder, " ");
        holder.tvCurrent.setText(builder.append(amounts.get(position)).toString());

        // addTextChangedListener adds to a list rather than replacing. Without this removal, each
        // rebinding of a recycled holder would stack another watcher on the same field.
        if (holder.amountWatcher != null) {
            holder.etAtRetirement.removeTextChangedListener(holder.amountWatcher);
            holder.amountWatcher = null;
        }
        if (amountChangeListener != null) {
            // A new watcher is created on each bind and stored on the holder so that the next bind
            // can detach it.
            holder.amountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            holder.etAtRetirement.addTextChangedListener(holder.amountWatcher);
        }
    }

    @Override
    public int getItemCount() {
        // Only titles sets the row count, so onBindViewHolder reads amounts at indexes up to
        // titles.size() - 1.
        return titles.size();
    }


    public class AssumptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewIconRetrAssumptions)
        AppCompatImageView imageViewIconRetrAssumptions;
        @BindView(R.id.tvTitleAssumptions)
        AppCompatTextView tvTitleAssumptions;
        @BindView(R.id.tvCurrent)
        AppCompatTextView tvCurrent;
        @BindView(R.id.etAtRetirement)
        AppCompatEditText etAtRetirement;
        /**
         * The watcher currently attached to etAtRetirement, or null. It is owned by this holder.
         */
        TextWatcher amountWatcher;

        public AssumptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callback declared for a changed at-retirement amount. It takes the row position and the
     * entered text as a String.
     */
    public interface OnAmountChangeListener {
        public void onAMountChange(int position, String amount);
    }
}
