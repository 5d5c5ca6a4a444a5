/*
 * Shows a list of scheme order details as selectable rows, each with a name, a rating, an editable
 * installment amount and an edit icon. It writes the user's edits back into the same
 * PlaceOrderRequestDetails objects. onCreateViewHolder inflates a row and binds its views.
 * onBindViewHolder fills them from the item at that position, attaches a text watcher and a
 * checkbox listener that update that item, and stores the position and amount as view tags. Row
 * and edit-icon taps reach onClick, which reads those tags and forwards them to the
 * QSipArqRecommenBasketInterface listener. The constructor keeps a reference to the list it is
 * given, so item changes show in that same list.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;

import java.util.ArrayList;
import java.util.List;

public class MfscrenerQsipSchemerecommdationAdapter extends RecyclerView.Adapter<MfscrenerQsipSchemerecommdationAdapter.ListItemViewHolder> implements HelperInterface, View.OnClickListener {

    private Context mcontext;
    /**
     * The constructor replaces this with its argument. That argument may be null, and getItemCount
     * and onBindViewHolder allow for it.
     */
    private List<PlaceOrderRequestDetails> sipList = new ArrayList<>();
    private QSipArqRecommenBasketInterface sipListener;
    private int KEY_POSITION = 0, KEY_AMOUNT = 1;

    public MfscrenerQsipSchemerecommdationAdapter(Context mcontext, List<PlaceOrderRequestDetails> sipList, QSipArqRecommenBasketInterface sipListener) {
        this.mcontext = mcontext;
        this.sipList = sipList;
        this.sipListener = sipListener;
    }

    private void setEditTextFocusable(EditText editText, final boolean focusable) {
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.setClickable(true);
    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        if (sipList != null && sipList.size() > 0) {
            return sipList.size();
        }
        return 0;
    }

    @Override
    public void onClick(View view) {
        // onBindViewHolder sets this tag on both clickable views, so the cast reads the bound
        // position.
        int position = (int) view.getTag(R.string.key_postion);
        switch (view.getId()) {
            case R.id.rl_data_row:
                if (sipListener != null) {
                    // Reports a row tap with code 112 and true.
                    sipListener.onItemClick(112, position, true);
                }
                break;

            case R.id.img_edit_scheme:
                // The row's amount as last bound or typed.
                String txt_amount = (String) view.getTag(R.string.key_amount);
                if (sipListener != null) {
                    sipListener.onEditClicked(position, "" + txt_amount);
                }
                break;

        }
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {

        if (ObjectUtils.isNotNull(sipList) && ObjectUtils.indexExists(sipList, position)) {

            final PlaceOrderRequestDetails schemeDetails = sipList.get(position);
            if (ObjectUtils.isNotNull(schemeDetails)) {
                if (!TextUtils.isEmpty(schemeDetails.getSchemeName())) {
                    holder.txtSchemeName.setText(schemeDetails.getSchemeName());
                }

                if (!TextUtils.isEmpty(schemeDetails.getArqScore())) {
                    float arq_rating = ObjectUtils.getFloatFromString(schemeDetails.getArqScore());
                    // The score is divided by 5 before it reaches the bar; for example, a score of
                    // "20" gives a rating of 4.0.
                    holder.txtArqRating.setRating(arq_rating / 5);
                }

                // A recycled holder still carries the watcher of the item it showed before.
                // Removing that watcher first keeps setText below from writing into the old item.
                if (holder.edtAmount.getTag() instanceof TextWatcher) {
                    holder.edtAmount.removeTextChangedListener((TextWatcher) holder.edtAmount.getTag());
                }
                // An empty installment amount clears the text the recycled EditText held.
                if (!TextUtils.isEmpty(schemeDetails.getInstallmentAmt())) {
                    holder.edtAmount.setText(schemeDetails.getInstallmentAmt());
                } else {
                    holder.edtAmount.setText("");
                }
                // Added only after setText, so filling the field during binding does not fire it.
                final TextWatcher amountWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable text) {
                        // The typed text is parsed as a double and cut to its whole part, so
                        // 1500.75 becomes "1500", and the result is stored back on the item.
                        schemeDetails.setInstallmentAmt("" + (int) ObjectUtils.getDoubleFromString(text.toString()));
                        // Keeps the edit icon's amount tag in step with typing, so onClick passes
                        // the current value.
                        holder.img_edit_scheme.setTag(R.string.key_amount, schemeDetails.getInstallmentAmt());
                    }
                };
                holder.edtAmount.addTextChangedListener(amountWatcher);
                // Stored as the EditText's own tag so the next bind of this holder can find this
                // watcher and remove it.
                holder.edtAmount.setTag(amountWatcher);

                // Cleared before setChecked, so restoring the saved state neither fires the
                // previous item's listener nor reports a change.
                holder.chkItemSelection.setOnCheckedChangeListener(null);
                // Selection is kept as a string. Only "true", ignoring case and surrounding
                // spaces, counts as checked.
                if (schemeDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                    holder.chkItemSelection.setChecked(true);
                } else {
                    holder.chkItemSelection.setChecked(false);
                }

                holder.chkItemSelection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            schemeDetails.setIsSchemeSeleceted("true");
                        } else {
                            schemeDetails.setIsSchemeSeleceted("false");
                        }

                        if (sipListener != null) {
                            // Reports the change with code 111, the position captured at bind time
                            // and the new state.
                            sipListener.onItemClick(111, position, isChecked);
                        }
                    }
                });

                holder.img_edit_scheme.setVisibility(View.VISIBLE);

                holder.img_edit_scheme.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.edit_new));
                // The tag keys are string resource ids, which keeps these entries apart from the
                // single unkeyed tag used on edtAmount.
                holder.img_edit_scheme.setTag(R.string.key_postion, position);
                holder.img_edit_scheme.setTag(R.string.key_amount, holder.edtAmount.getText().toString());
                holder.img_edit_scheme.setOnClickListener(this);

                holder.rlDataRow.setTag(R.string.key_postion, position);
                holder.rlDataRow.setOnClickListener(this);


            }

        }

    }


    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params take effect.
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_mf_screner_qsip_recomm, parent, false);
        return new ListItemViewHolder(itemview, new CustomEditTextListener());
    }


    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chk_item_selection)
        AppCompatCheckBox chkItemSelection;
        @BindView(R.id.txt_scheme_name)
        AppCompatTextView txtSchemeName;
        @BindView(R.id.txt_arq_rating)
        RatingBar txtArqRating;
        @BindView(R.id.txt_amount)
        AppCompatTextView txt_amount;
        @BindView(R.id.edt_amount)
        AppCompatEditText edtAmount;
        @BindView(R.id.rl_data_row)
        RelativeLayout rlDataRow;
        @BindView(R.id.img_edit_scheme)
        AppCompatImageView img_edit_scheme;


        public CustomEditTextListener customEditTextListener;

        public ListItemViewHolder(View itemView, CustomEditTextListener customEditTextListener) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class. This must run
            // before edtAmount is used below.
            ButterKnife.bind(this, itemView);
            this.customEditTextListener = customEditTextListener;


            InputFilter filter = ApplicationUtils.inputPriceFilter(5, 0);
            // setFilters replaces any filters set in the layout with this single one.
            edtAmount.setFilters(new InputFilter[]{filter});

        }

    }

    private class CustomEditTextListener implements TextWatcher {

        public int position;
        public ListItemViewHolder holder;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ObjectUtils.indexExists(sipList, position)) {
                PlaceOrderRequestDetails schemeDetails = sipList.get(position);
                schemeDetails.setInstallmentAmt(s.toString());
                sipList.set(position, schemeDetails);
            }

        }

        public void updatePosition(int position, ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void afterTextChanged(final Editable s) {

        }
    }
}
