/*
 * Binds a list of UPIHowWorkData entries to rows of a RecyclerView, each with an icon and two text
 * views. The textUPIType string picks how rows are labeled. For "upi", each row shows the entry's
 * own title and subtitle. Otherwise, rows are numbered in order and show only the title.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.model.UPIHowWorkData;

import java.util.List;

public class UPIHowitWorksAdapter extends RecyclerView.Adapter<UPIHowitWorksAdapter.UPIHowitWorksViewHolder> {

    private Context ctx;
    private List<UPIHowWorkData> dataList;
    /**
     * Compared with equals on every bind, so it must not be null. Only the exact lowercase value
     * "upi" selects the title-and-subtitle labeling.
     */
    private String textUPIType;

    public UPIHowitWorksAdapter(Context ctx, List<UPIHowWorkData> dataList, String textUPIType) {
        this.ctx = ctx;
        this.dataList = dataList;
        this.textUPIType = textUPIType;
    }

    @Override
    public UPIHowitWorksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_upi_how_works, parent, false);
        return new UPIHowitWorksViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UPIHowitWorksViewHolder viewHolder, int position) {
        UPIHowWorkData howWorkData = dataList.get(position);
        // Positions start at zero, so the row at position 2 is labeled STEP 3.
        int textCount = position + 1;
        // getImgIcon is used as a drawable resource id and looked up through ctx's resources, so
        // it must name an existing drawable.
        viewHolder.icon.setImageDrawable(ctx.getResources().getDrawable(howWorkData.getImgIcon()));
        if (textUPIType.equals("upi")) {
            // In this branch the title goes into the step-count view in place of a STEP label, and
            // the subtitle goes into the step-text view.
            viewHolder.stepText.setText(howWorkData.getTxtSubTitle());
            viewHolder.stepCount.setText(howWorkData.getTxtTitle());
        } else {
            viewHolder.stepCount.setText("STEP " + textCount);
            viewHolder.stepText.setText(howWorkData.getTxtTitle());
        }
    }

    @Override
    public int getItemCount() {
        // The count follows dataList's current size, so the adapter must be notified whenever the
        // list changes.
        return dataList.size();
    }

    public class UPIHowitWorksViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView icon;
        AppCompatTextView stepCount, stepText;

        public UPIHowitWorksViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_icon);
            stepCount = view.findViewById(R.id.txt_step_count);
            stepText = view.findViewById(R.id.txt_step_text);
            LinearLayout installedUpiLayout = view.findViewById(R.id.ll_installed_upi);
        }
    }
}
