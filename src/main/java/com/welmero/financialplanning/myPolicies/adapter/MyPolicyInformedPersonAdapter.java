/*
 * Lists family members as radio rows from which one informed person is picked.
 * lastSelectedPosition holds the single picked row, or -1 when none is picked, and each bind
 * checks the radio only on that row. Tapping a row's radio tells the listener whether the tapped
 * row is the last one. The adapter then stores the position and redraws the whole list, so the
 * previously picked radio is unchecked.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class MyPolicyInformedPersonAdapter
        extends RecyclerView.Adapter<MyPolicyInformedPersonAdapter.MyPolicyInformedPersonAdapterViewHolder> {
    private List<MyPolicyListResponseV2Model.Data.FamilyList> familyLists;
    private informedPersonSelectListener listener;
    /**
     * Starts at -1, so no radio is checked when the list is first shown.
     */
    private int lastSelectedPosition = -1;

    public MyPolicyInformedPersonAdapter(informedPersonSelectListener listener, List<MyPolicyListResponseV2Model.Data.FamilyList> familyLists) {
        this.listener = listener;
        this.familyLists = familyLists;
    }

    @Override
    public int getItemCount() {
        return familyLists.size();
    }

    @Override
    public void onBindViewHolder(MyPolicyInformedPersonAdapterViewHolder holder, int position) {
        // Set before any other step, so a recycled holder never keeps an old checked state.
        holder.radioPerson.setChecked(lastSelectedPosition == position);
        if (familyLists != null && familyLists.size() > 0) {
            // Example: name "A" with mobile "123" shows "A - 123". If either value is empty, only
            // the name is shown, which is blank when the name is the empty one.
            if (TextUtils.isEmpty(familyLists.get(position).getFamilyName()) || TextUtils.isEmpty(familyLists.get(position).getMobileNo())) {
                holder.txtPersonInform.setText(familyLists.get(position).getFamilyName());
            } else {
                holder.txtPersonInform.setText(familyLists.get(position).getFamilyName() + " - " + familyLists.get(position).getMobileNo());
            }
        }
        InstrumentationCallbacks.setOnClickListenerCalled(holder.radioPerson, view -> {

            // Example: with 4 family rows, tapping position 3 sends (true, true), and positions 0
            // to 2 send (true, false).
            if (position == familyLists.size() - 1) {
                listener.onInformedPersonSelect(true, true);
            } else {
                listener.onInformedPersonSelect(true, false);
            }

            lastSelectedPosition = position;
            // The full refresh rebinds every row, which clears the old radio and checks the new
            // one.
            notifyDataSetChanged();

        });
    }

    @Override
    public MyPolicyInformedPersonAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.itemview_policy_informed_person, parent, false);

        return new MyPolicyInformedPersonAdapterViewHolder(itemView);
    }

    public class MyPolicyInformedPersonAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radio_person)
        RadioButton radioPerson;

        @BindView(R.id.txtPersonInform)
        AppCompatTextView txtPersonInform;

        public MyPolicyInformedPersonAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface informedPersonSelectListener {
        /**
         * This adapter always passes true as State. isLast is true only for the final row in the
         * list.
         */
        void onInformedPersonSelect(Boolean State, Boolean isLast);
    }
}
