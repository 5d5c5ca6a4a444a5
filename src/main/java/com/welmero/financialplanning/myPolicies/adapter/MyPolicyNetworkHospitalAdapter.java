/*
 * Shows network hospitals as rows with a name and a location, and a divider under every row except
 * the last. onBindViewHolder sets both texts, shows or hides the divider based on the row's
 * position, and makes the whole row clickable. A tap passes the hospital at that position to the
 * listener. Both texts are set on every bind, empty when data is missing, so a recycled row
 * carries nothing over from its previous hospital.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.NetworkHospitalResponseModel;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class MyPolicyNetworkHospitalAdapter extends RecyclerView.Adapter<MyPolicyNetworkHospitalAdapter.NetworkHospitalAdapterViewHolder> {
    /**
     * Held by reference from the constructor. getItemCount() and every bind and tap read it
     * directly.
     */
    private List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitals;
    private netWorkHospitalSelectListener listener;

    public MyPolicyNetworkHospitalAdapter(List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitals, netWorkHospitalSelectListener listener) {
        this.networkHospitals = networkHospitals;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return networkHospitals.size();
    }

    @Override
    public void onBindViewHolder(NetworkHospitalAdapterViewHolder holder, int position) {
        // An empty name clears the view's text, so a recycled row does not keep the previous
        // hospital's name.
        if (!TextUtils.isEmpty(networkHospitals.get(position).getHospitalName())) {
            holder.txtNameNetworkHospital.setText(networkHospitals.get(position).getHospitalName());
        } else {
            holder.txtNameNetworkHospital.setText("");
        }
        // The location needs both parts: area "A" and city "B" give "A , B". If either part is
        // empty, the text is cleared.
        if (!TextUtils.isEmpty(networkHospitals.get(position).getArea())
                && !TextUtils.isEmpty(networkHospitals.get(position).getCity())) {
            holder.txtLocationNetworkHospital.setText(networkHospitals.get(position).getArea()
                    + " , " + networkHospitals.get(position).getCity());
        } else {
            holder.txtLocationNetworkHospital.setText("");
        }

        // Example: with 3 hospitals, rows 0 and 1 show the line and row 2 hides it. The else
        // branch is needed because a recycled holder may have come from the last row with its line
        // hidden.
        if (position == networkHospitals.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llNetworkHospitals, view -> {
            // The hospital is fetched from the list when the row is tapped, not when it is bound,
            // so the tap sees the list's contents at that moment.
            listener.onNetWorkHospitalView(networkHospitals.get(position));
        });
    }

    @Override
    public NetworkHospitalAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.itemview_policy_network_hospital, parent, false);
        return new NetworkHospitalAdapterViewHolder(itemView);
    }

    /**
     * Row holder. ButterKnife.bind fills all four fields through the matching _ViewBinding class.
     */
    public class NetworkHospitalAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNameNetworkHospital)
        AppCompatTextView txtNameNetworkHospital;

        @BindView(R.id.txtLocationNetworkHospital)
        AppCompatTextView txtLocationNetworkHospital;

        @BindView(R.id.view_line)
        View viewLine;

        @BindView(R.id.ll_network_hospitals)
        LinearLayout llNetworkHospitals;

        public NetworkHospitalAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface netWorkHospitalSelectListener {
        /**
         * Receives the tapped hospital object as it is stored in the adapter's list.
         */
        void onNetWorkHospitalView(NetworkHospitalResponseModel.NetworkHospitals networkHospitals);
    }
}
