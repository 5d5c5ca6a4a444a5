/*
 * Shows assessment notes in a RecyclerView, one text row per FpAssessmentMoreInfo.
 * onCreateViewHolder inflates the row layout, ItemHolder binds its text view, and onBindViewHolder
 * writes the note for that position. The constructor keeps the caller's list as is; a null list
 * gives zero rows.
 */
package com.welmero.financialplanning.financialPlanner.adapters;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class FpMoreInfoAdapter extends RecyclerView.Adapter<FpMoreInfoAdapter.ItemHolder> {

    /**
     * Replaced by the constructor argument, which may be null, so readers check for null.
     */
    private List<FpAssessmentMoreInfo> list = new ArrayList<>();

    public FpMoreInfoAdapter(List<FpAssessmentMoreInfo> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(FpMoreInfoAdapter.ItemHolder holder, int position) {
        // A null list, an out-of-range position or a null model leaves the holder's text as it
        // was.
        if (list != null && ObjectUtils.indexExists(list, position)) {
            FpAssessmentMoreInfo model = list.get(position);
            if (model != null) {
                // Null or empty notes clear the text; other notes are shown trimmed.
                if (!TextUtils.isEmpty(model.getNoteInformation())) {
                    holder.m_tvMoreInfo.setText(model.getNoteInformation().trim());
                } else {
                    holder.m_tvMoreInfo.setText("");
                }
            }
        }
    }

    @Override
    public FpMoreInfoAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, since RecyclerView adds it
        // itself.
        final View view = AppUiHelper.inflateView(parent, R.layout.adapter_fp_more_info, parent, false);
        return new ItemHolder(view);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind through FpMoreInfoAdapter$ItemHolder_ViewBinding, which looks
         * up this same id.
         */
        @BindView(R.id.tv_more_info) AppCompatTextView m_tvMoreInfo;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
