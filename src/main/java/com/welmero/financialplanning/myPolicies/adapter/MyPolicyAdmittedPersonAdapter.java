/*
 * Shows family members as checkbox rows and tells a listener when one is ticked. Checked state
 * lives in checkedStates, keyed by adapter position. Each checkbox's click handler writes it, and
 * it is read back when a row is rebound, so ticks survive scrolling.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class MyPolicyAdmittedPersonAdapter extends RecyclerView.Adapter<MyPolicyAdmittedPersonAdapter.MyPolicyAdmittedPersonAdapterViewHolder> {

    private List<MyPolicyListResponseV2Model.Data.FamilyList> familyLists;
    private informedAdmitPersonSelectListener listener;
    /**
     * Missing keys read as false, so rows start unticked. States follow positions, not family
     * entries, if the list changes.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public MyPolicyAdmittedPersonAdapter(informedAdmitPersonSelectListener listener, List<MyPolicyListResponseV2Model.Data.FamilyList> familyLists) {
        this.familyLists = familyLists;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return familyLists.size();
    }

    @Override
    public void onBindViewHolder(MyPolicyAdmittedPersonAdapterViewHolder holder, int position) {
        if (familyLists != null && familyLists.size() > 0) {
            holder.cbFamily.setText(familyLists.get(position).getFamilyName());
        }
        // Restoring the state on every bind stops a recycled checkbox from showing the previous
        // row's tick.
        holder.cbFamily.setChecked(checkedStates.get(position));

        // A fresh handler replaces the old one on each bind. It reads the holder's current
        // position at click time rather than the bound position.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.cbFamily, v -> {
            checkedStates.put(holder.getAdapterPosition(), ((CheckBox) v).isChecked());
            // The listener hears only ticks, always with true; unticking just records false.
            if (((CheckBox) v).isChecked()) {
                listener.onInformedAdmitPersonSelect(true);
            }
        });
    }

    @Override
    public MyPolicyAdmittedPersonAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = AppUiHelper.inflateView(viewGroup, R.layout.itemview_policy_admitted_person, viewGroup, false);
        return new MyPolicyAdmittedPersonAdapterViewHolder(view);
    }

    public class MyPolicyAdmittedPersonAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_family)
        CheckBox cbFamily;

        public MyPolicyAdmittedPersonAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface informedAdmitPersonSelectListener {
        void onInformedAdmitPersonSelect(Boolean value);
    }
}
