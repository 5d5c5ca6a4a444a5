/*
 * Lists installed UPI apps as rows of name and icon. When an icon is tapped, it asks the hosting
 * UPIDashboardActivity to start the stand-alone payment call for that row's package. The bundle
 * and response given at construction go unchanged with every tap, so all rows share them.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;

import java.util.Collections;
import java.util.List;

/**
 * Shows installed UPI apps by name and icon. appNames sets the item count, and appicons and
 * appPackage are read at the same positions, so they must be at least as long.
 */
public class UPIInstalledAppsAdapter extends RecyclerView.Adapter<UPIInstalledAppsAdapter.UPIInstalledAppsViewHolder> {

    private Context ctx;
    private List<String> appNames, appPackage;
    private List<Drawable> appicons;
    /**
     * Never read by the adapter itself; it is passed as-is to standAloneIntentCall.
     */
    private String response;
    private Bundle bundle;

    public UPIInstalledAppsAdapter(Context ctx, List<String> appPackagesList, List<String> appnamesList, List<Drawable> appiconList, Bundle bundle, String response) {
        this.ctx = ctx;
        this.appicons = appiconList;
        this.appNames = appnamesList;
        this.appPackage = appPackagesList;
        this.bundle = bundle;
        this.response = response;
    }

    @Override
    public UPIInstalledAppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_upi_installed_apps, parent, false);
        return new UPIInstalledAppsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UPIInstalledAppsViewHolder holder, int position) {
        // A null or empty name sets nothing, so a recycled view keeps its earlier text. In the
        // same way, a null icon keeps the earlier drawable.
        if (!TextUtils.isEmpty(appNames.get(position))) {
            holder.appName.setText(appNames.get(position));
        }
        if (appicons.get(position) != null) {
            holder.appIcon.setImageDrawable(appicons.get(position));
        }
        // Each row hands on only its own package, so the payment goes to the tapped app.
        holder.appIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing unless ctx is a UPIDashboardActivity and a bundle was
                // given. The package is read at the position captured when this row was bound.
                if (ctx != null && ctx instanceof UPIDashboardActivity && bundle != null) {
                    ((UPIDashboardActivity) ctx).standAloneIntentCall(bundle, response, Collections.singletonList(appPackage.get(position)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return appNames.size();
    }

    public class UPIInstalledAppsViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView appIcon;
        AppCompatTextView appName;

        public UPIInstalledAppsViewHolder(View view) {
            super(view);
            appName = view.findViewById(R.id.txt_app_name);
            appIcon = view.findViewById(R.id.img_app_icon);
        }
    }
}
