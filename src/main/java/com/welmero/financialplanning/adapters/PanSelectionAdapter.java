/*
 * Lists client codes as cards and lets the user mark one of them as selected. Every card uses this
 * adapter as its click listener and carries its row position as a tag. A click reads that tag,
 * sets the selected flag on that item, clears the flag on the others and refreshes the whole list.
 * The selection is stored in the EmailData items themselves, and selected_index holds the last
 * clicked position.
 */
package com.welmero.financialplanning.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class PanSelectionAdapter extends RecyclerView.Adapter<PanSelectionAdapter.ListItemViewHolder> implements HelperInterface, View.OnClickListener {


    private List<EmailStatusResponse.EmailData> data = new ArrayList<>();
    /**
     * -1 until the first click, and afterwards the position of the last clicked row.
     */
    private int selected_index = -1;


    public PanSelectionAdapter(List<EmailStatusResponse.EmailData> data) {
        this.data = data;
    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Walks every item and sets selected only where count equals position. If position is not a
     * valid index nothing changes, and null items are skipped.
     */
    private void setItemSelected(List<EmailStatusResponse.EmailData> data, int position) {
        List<EmailStatusResponse.EmailData> items;
        EmailStatusResponse.EmailData item;
        if (ObjectUtils.isNotNull(data) && data.size() > 0) {
            for (int count = 0; count < data.size(); count++) {
                items = data;
                if (ObjectUtils.indexExists(items, position)) {
                    item = items.get(count);
                    if (ObjectUtils.isNotNull(item)) {
                        if (count == position) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                    }
                }
            }
        }
    }


    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.adapter_pan_selection, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        // An out-of-range position or a null item leaves the holder as it was.
        if (data != null && data.size() > 0 && ObjectUtils.indexExists(data, position)) {
            EmailStatusResponse.EmailData item = data.get(position);
            if (item != null) {
                // The client code is trimmed before display. A null or empty code clears the text.
                if (!TextUtils.isEmpty(item.getClientCode())) {
                    holder.txtPan.setText(item.getClientCode().trim());
                } else {
                    holder.txtPan.setText("");
                }
                InstrumentationCallbacks.setOnClickListenerCalled(holder.lauoutMain, PanSelectionAdapter.this);
                // The tag carries the row position to onClick, because one listener serves all
                // cards. It is set again on each bind, so a recycled card reports its new row.
                holder.lauoutMain.setTag(position);

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_main:
                // Unboxes the Integer tag set in onBindViewHolder, so a card must be bound before
                // it can be clicked.
                selected_index = (Integer) view.getTag();
                setItemSelected(data, selected_index);
                // Refreshes every row, because both the previously selected item and the new one
                // have changed.
                notifyDataSetChanged();
                break;
        }
    }


    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_main)
        CardView lauoutMain;
        @BindView(R.id.txt_pan)
        AppCompatTextView txtPan;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
