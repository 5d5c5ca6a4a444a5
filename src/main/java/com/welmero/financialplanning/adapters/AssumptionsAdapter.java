package com.welmero.financialplanning.adapters;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.ClientAssumption;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

/**
 * Lists client assumptions with an editable percentage per row; edits are written straight back
 * into the list items, so the caller's list reflects user input.
 */
public class AssumptionsAdapter extends RecyclerView.Adapter<AssumptionsAdapter.ListItemViewHolder> implements HelperInterface {

    private List<ClientAssumption> clientAssumptionList = Collections.emptyList();

    public AssumptionsAdapter(List<ClientAssumption> clientAssumptionList) {
        this.clientAssumptionList = clientAssumptionList;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return clientAssumptionList != null ? clientAssumptionList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder listItemViewHolder, int position) {

        /*
         * If relevant data found at particular position, proceed further
         */
        if (clientAssumptionList != null && clientAssumptionList.size() > 0 && ObjectUtils.indexExists(clientAssumptionList, position)) {

            /*
             * Retrieve corresponding item on by one
             */
            listItemViewHolder.customEditTextListener.updatePosition(listItemViewHolder.getAdapterPosition());
            // The position is updated before any text is set, because the watcher writes back to
            // whatever position it holds; setting text first would store this row's value into the
            // previously bound item.
            ClientAssumption mItem = clientAssumptionList.get(position);

            /*
             * Bind data and change view visibility accordingly on respective widgets
             */
            if (mItem != null) {

                /*
                 * Setting text of asset type
                 */
                if (mItem.getAssetType() != null && mItem.getAssetType().trim().length() > 0) {
                    // Blank or whitespace-only values clear the view.
                    listItemViewHolder.txtAssetType.setText(mItem.getAssetType().trim());
                } else {
                    listItemViewHolder.txtAssetType.setText("");
                }

                /*
                 * Setting text of description
                 */
                if (mItem.getDescription() != null && mItem.getDescription().trim().length() > 0) {
                    listItemViewHolder.txtDescription.setText(mItem.getDescription().trim());
                } else {
                    listItemViewHolder.txtDescription.setText("");
                }

                /*
                 * Setting text of percentage
                 */
                if (mItem.getPercentage() != 0.0F)
                    listItemViewHolder.edtPercentage.setText(String.valueOf(mItem.getPercentage()));
                else
                    listItemViewHolder.edtPercentage.setText("");
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /*
         * Inflate relevant layout
         */
        @SuppressLint("InflateParams") View itemView = AppUiHelper.inflateView(parent, R.layout.layout_assumptions, parent, false);

        /*
         * Return view holder for binding data/views
         */
        return new ListItemViewHolder(itemView, new CustomEditTextListener());
    }

    /*
     * View wrapper to restyle or
     * showing animations over it
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        /*
         * Declaring and binding views via ButterKnife library
         */

        @BindView(R.id.txt_asset_type)
        TextView txtAssetType;

        @BindView(R.id.txt_description)
        TextView txtDescription;

        @BindView(R.id.edt_percentage)
        EditText edtPercentage;

        /**
         * One watcher per holder, created with it in onCreateViewHolder, so rebinding never stacks
         * extra listeners on the field.
         */
        public CustomEditTextListener customEditTextListener;

        /**
         * Retrieve and cache all views on one by one basis
         *
         * @param itemView corresponding item view
         */
        public ListItemViewHolder(View itemView, CustomEditTextListener customEditTextListener) {
            super(itemView);

            /*
             * Binding views via ButterKnife library
             */
            ButterKnife.bind(this, itemView);

            /*
             * Setting custom text change listener to edit text
             */
            this.customEditTextListener = customEditTextListener;
            // Attached once for the holder's lifetime; only its position changes on each bind.
            this.edtPercentage.addTextChangedListener(customEditTextListener);
        }
    }

    /*
     * Class that will be used as text watcher to edit text
     * in every edittext change text will be monitored
     */
    private class CustomEditTextListener implements TextWatcher {
        /**
         * Row index this watcher writes to; set on every bind before the field's text changes.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // no op
        }

        @Override
        public void afterTextChanged(Editable s) {
            // assign changed values
            if (ObjectUtils.indexExists(clientAssumptionList, position)) {
                // A leading "0" is prepended so an empty field is parsed from "0" and ".5" from
                // "0.5"; "12" becomes "012", which still reads as 12.
                clientAssumptionList.get(position).setPercentage(ObjectUtils.getFloatFromString(new StringBuilder().append(0).append(s.toString()).toString()));
            }
        }
    }

}
