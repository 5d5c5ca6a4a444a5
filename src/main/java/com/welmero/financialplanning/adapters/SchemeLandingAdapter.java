/*
 * Shows scheme choices as rows of title, notes and icon, and turns a tap on a row into a start of
 * MFNewJourneyActivity. Each bind reads one SchemeLanding by position and wires the row to
 * redirectDeepLink with that scheme's name. The name picks a branch by substring. The branch calls
 * setMpinShown for the current login, starts the activity through the pending intent held on the
 * shared ApplicationHelper, logs an AppFlyer event and finishes the hosting activity.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SchemeLanding;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class SchemeLandingAdapter extends RecyclerView.Adapter<SchemeLandingAdapter.MyViewHolder> implements HelperInterface {

    Context context;
    /**
     * Kept as passed, without a copy, and read by position on each bind.
     */
    private List<SchemeLanding> schemeList;

    public class  MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_scheme_title)
        TextView tv_title;
        @BindView(R.id.tv_scheme_title_notes)
        TextView tv_title_notes;
        @BindView(R.id.iv_scheme_icon)
        ImageView iv_scheme_icon;
        @BindView(R.id.layout_scheme_landing_row)
        LinearLayoutCompat layout_scheme_landing_row;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The context must be an AppCompatActivity, because every redirect branch casts it in order to
     * finish it.
     */
    public SchemeLandingAdapter(Context context,List<SchemeLanding> schemeList) {
        this.context=context;
        this.schemeList = schemeList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.adapter_scheme_landing_item,parent,false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SchemeLanding schemeLandingItem = schemeList.get(position);
        holder.tv_title.setText(schemeLandingItem.getSchemeName());
        holder.tv_title_notes.setText(schemeLandingItem.getSchemeNotes());
        holder.iv_scheme_icon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(schemeLandingItem.getSchemeIcon()));

        // Each bind replaces the row's listener, so a recycled holder redirects with the name of
        // the item it now shows.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.layout_scheme_landing_row, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectDeepLink(schemeLandingItem.getSchemeName());
            }
        });
    }


    /**
     * The branches are tested in order, so a name that holds both "SIP" and "Tax", such as "Tax
     * SIP", takes the SIP branch. A name that matches none of them does nothing. The SIP and
     * one-time branches open the same plain screen and log StartMF_74. The Tax branch adds the Tax
     * Saving extra and logs StartTaxSaving_74.
     */
    private void redirectDeepLink(String schemeName) {
        if (schemeName.contains("SIP")) {
            if (ObjectUtils.isNotNull(context)) {
                // The flag is set before the next screen starts. It is keyed by the email and
                // login id of the current login.
                LoginUtils.setMpinShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), true);
                startActivityWithSpecificClass();
                // The event carries the user's email and mobile number. After it, the hosting
                // activity is finished, so pressing back does not come back to this list.
                AppFlyerManager.getInstance().createAppFlyerEventWithValues("StartMF_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
                ((AppCompatActivity) context).finish();
            }
        } else if (schemeName.contains("One-time investment")) {
            LoginUtils.setMpinShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), true);
            startActivityWithSpecificClass();
            AppFlyerManager.getInstance().createAppFlyerEventWithValues("StartMF_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
            ((AppCompatActivity) context).finish();
        } else if (schemeName.contains("Tax")) {
            // Tax Saving
            LoginUtils.setMpinShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), true);
            startActivityWithScreenSpecificClass();
            AppFlyerManager.getInstance().createAppFlyerEventWithValues("StartTaxSaving_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
            ((AppCompatActivity) context).finish();
        }
    }

    /**
     * Builds the intent with from set to "Tax Saving", stores it on the shared helper, then reads
     * it back from the helper to start it.
     */
    private void startActivityWithScreenSpecificClass() { //Tax Saving
        Intent intent = new Intent(context, MFNewJourneyActivity.class);
        intent.putExtra("from", "Tax Saving");
        getHelper().setPendingIntent(intent);
        if (ObjectUtils.isNotNull(getHelper().getPendingIntent())) {
            context.startActivity(getHelper().getPendingIntent());
        }
    }

    /**
     * Passes the intent through the helper's pending-intent slot and empties the slot once the
     * activity is started, so a later reader of the helper finds nothing pending.
     */
    private void startActivityWithSpecificClass() {
        getHelper().setPendingIntent(new Intent(context, MFNewJourneyActivity.class));
        if (ObjectUtils.isNotNull(getHelper().getPendingIntent())) {
            context.startActivity(getHelper().getPendingIntent());
            getHelper().setPendingIntent(null);
        }
    }

    @Override
    public int getItemCount() {
        return schemeList.size();
    }

    @Override
    public ApplicationHelper getHelper() {
        // Every call returns the single ApplicationHelper instance, so the pending intent set here
        // is shared with any other code that uses the helper.
        return ApplicationHelper.getInstance();
    }
}
