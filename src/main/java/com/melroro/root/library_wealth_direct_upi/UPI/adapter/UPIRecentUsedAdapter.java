/*
 * Shows a list of VPA strings, one text row each, and reports the tapped row's text to the
 * vpaClickListener given at construction.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melroro.root.library_wealth_direct_upi.R;

import java.util.List;

public class UPIRecentUsedAdapter extends RecyclerView.Adapter<UPIRecentUsedAdapter.UPIRecentUsedAdapterViewHolder> {

    private Context ctx;
    private List<String> listName;
    /**
     * Called on every tap without a null check, so it must not be null.
     */
    private vpaClickListener listener;

    public UPIRecentUsedAdapter(Context ctx, List<String> listname, vpaClickListener vpaClickListener) {
        this.ctx = ctx;
        this.listName = listname;
        this.listener = vpaClickListener;
    }

    @Override
    public UPIRecentUsedAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_upi_recent_vpa, parent, false);
        return new UPIRecentUsedAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UPIRecentUsedAdapterViewHolder holder, int position) {
        // Null and empty entries both end up as blank text, which also clears text left from a
        // recycled view.
        if (!TextUtils.isEmpty(listName.get(position))) {
            holder.vpaText.setText(listName.get(position));
        } else {
            holder.vpaText.setText("");
        }
        // The listener gets the text shown in the view at tap time, not the list entry, so a null
        // entry arrives as an empty string.
        holder.vpaText.setOnClickListener(v -> listener.vpaClickView(holder.vpaText.getText().toString()));
    }

    @Override
    public int getItemCount() {
        return listName.size();
    }

    public class UPIRecentUsedAdapterViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView vpaText;

        public UPIRecentUsedAdapterViewHolder(View view) {
            super(view);
            vpaText = view.findViewById(R.id.txt_vpa);
        }
    }

    /**
     * The only way taps leave the adapter. The argument is the row's displayed text and may be
     * empty.
     */
    public interface vpaClickListener {
        void vpaClickView(String text);
    }
}
