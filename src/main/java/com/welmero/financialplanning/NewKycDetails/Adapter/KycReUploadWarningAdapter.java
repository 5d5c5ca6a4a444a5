/*
 * Shows a list of warning strings in a RecyclerView, one row per string. onCreateViewHolder
 * inflates itemview_kyc_warning into a holder whose text view ButterKnife binds, and
 * onBindViewHolder copies the string at the row's position into that view.
 */
package com.welmero.financialplanning.NewKycDetails.Adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;

import java.util.ArrayList;

public class KycReUploadWarningAdapter extends RecyclerView.Adapter<KycReUploadWarningAdapter.KycReUploadWarningViewHolder> {
    private Context ctx;
    ArrayList<String> warnings;
    public KycReUploadWarningAdapter(Context c,ArrayList<String> warnings) {
        this.ctx=c;
        // The list is kept by reference, not copied, so it must be non-null, and later edits to it
        // show only once the RecyclerView is told of them.
        this.warnings=warnings;
    }

    @Override
    public int getItemCount() {
        return warnings.size();
    }

    @Override
    public void onBindViewHolder(KycReUploadWarningViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so rows follow the list's order.
        holder.txt_proof_warning.setText(warnings.get(position));
    }

    @Override
    public KycReUploadWarningViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View v = AppUiHelper.inflateView(parent,R.layout.itemview_kyc_warning, parent, false);
        return new KycReUploadWarningViewHolder(v);
    }

    public class KycReUploadWarningViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_proof_warning)
        AppCompatTextView txt_proof_warning;

        public KycReUploadWarningViewHolder(View itemView) {
            super(itemView);
            // Fills txt_proof_warning from itemView; this must happen before the holder is bound
            // to any position.
            ButterKnife.bind(this,itemView);
        }
    }
}
