/*
 * Shows network hospitals as rows with a name and an "area, city" location. Tapping a row passes
 * that row's hospital to the listener. Unlike MyPolicyNetworkHospitalAdapter, it draws no divider
 * and does not blank out empty fields.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.NetworkHospitalResponseModel;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class NetWorkHospitalAdapter extends RecyclerView.Adapter<NetWorkHospitalAdapter.NetWorkHospitalByPinTabAdapterViewHolder> {
    private List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitals;
    private netWorkHospitalSelectListener listener;

    public NetWorkHospitalAdapter(netWorkHospitalSelectListener listenerNetWorkHospitalSelectListener,
                                  List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitals) {
        this.listener = listenerNetWorkHospitalSelectListener;
        this.networkHospitals = networkHospitals;
    }

    @Override
    public int getItemCount() {
        return networkHospitals.size();
    }

    @Override
    public void onBindViewHolder(NetWorkHospitalByPinTabAdapterViewHolder holder, int position) {
        // Fetched once and captured by the click lambda, so a tap reports the object that was
        // bound to this row.
        NetworkHospitalResponseModel.NetworkHospitals NetWorkHospital= networkHospitals.get(position);
        // A null entry leaves both texts as the recycled row had them. The listener is still
        // attached and would pass null on a tap.
        if (ObjectUtils.isNotNull(NetWorkHospital)){
            holder.txtNameNetworkHospital.setText(NetWorkHospital.getHospitalName());
            // String.format writes a null part as the text "null": area "A" with a null city gives
            // "A, null".
            holder.txtLocationNetworkHospital.setText(String.format("%s, %s", NetWorkHospital.getArea(), NetWorkHospital.getCity()));
        }

        InstrumentationCallbacks.setOnClickListenerCalled(holder.linearNetworkHospital, view -> {
            listener.onNetWorkHospitalView(NetWorkHospital);
        });
    }

    @Override
    public NetWorkHospitalByPinTabAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.itemview_network_hospital_by_pin, parent, false);

        return new NetWorkHospitalByPinTabAdapterViewHolder(itemView);
    }

    /**
     * Row holder. ButterKnife.bind fills its three fields through the matching _ViewBinding class.
     */
    public class NetWorkHospitalByPinTabAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNameNetworkHospital)
        AppCompatTextView txtNameNetworkHospital;

        @BindView(R.id.txtLocationNetworkHospital)
        AppCompatTextView txtLocationNetworkHospital;

        @BindView(R.id.linearNetworkHospital)
        LinearLayout linearNetworkHospital;

        public NetWorkHospitalByPinTabAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same shape as the listener in MyPolicyNetworkHospitalAdapter, but a separate type, so a
     * screen that uses both adapters must implement each one.
     */
    public interface netWorkHospitalSelectListener {
        void onNetWorkHospitalView(NetworkHospitalResponseModel.NetworkHospitals networkHospitals);
    }
}
