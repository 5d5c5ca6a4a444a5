/*
 * Shows a list of state or city names and reports a tapped name back to a CitySearchView, together
 * with the isState flag given at construction. At bind time each row's text view gets a click
 * listener that calls setCityValue with that row's name. An AdapterView-style item listener can
 * also be set, but in the shown code it is called only through onItemHolderClick.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.CitySearchView;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class StateCitySearchAdapter extends RecyclerView.Adapter<StateCitySearchAdapter.ListItemViewHolder> implements HelperInterface {

  private static final String TAG = StateCitySearchAdapter.class.getSimpleName();
  private CitySearchView citySearchView;
  private List<String> cityList;
  /**
   * Optional. When it is null, onItemHolderClick does nothing.
   */
  private AdapterView.OnItemClickListener onItemClickListener;
  private BankFromServer bankFromServer;
  /**
   * Fixed for the adapter's lifetime and sent along with every tapped name.
   */
  private boolean isState;

  public StateCitySearchAdapter(CitySearchView citySearchView, List<String> cityList, boolean isState) {
    this.cityList = cityList;
    this.citySearchView = citySearchView;
    this.isState = isState;
  }

  @Override public ApplicationHelper getHelper() {
    return ApplicationHelper.getInstance();
  }

  @Override public int getItemCount() {
    return cityList.size();
  }

  /**
   * Calls the listener in AdapterView form. The parent is null, the view is the row's root, the
   * position comes from getAdapterPosition at click time, and the id comes from getItemId.
   */
  public void onItemHolderClick(ListItemViewHolder itemHolder) {
    if (onItemClickListener != null) {
      onItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(),
          itemHolder.getItemId());
    }
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override public void onBindViewHolder(StateCitySearchAdapter.ListItemViewHolder holder,
      int position) {
    // The listener captures cityName, so a recycled row reports the name it was most recently
    // bound with.
    if (cityList != null && cityList.size() > 0) {
      String cityName = cityList.get(position);
      holder.txtIfsc.setText(cityName);
      InstrumentationCallbacks.setOnClickListenerCalled(holder.txtIfsc, new View.OnClickListener() {

        @Override public void onClick(View view) {
          setCityFromServer(cityName, isState);
        }
      });
    }
  }

  /**
   * Passes the name and the flag straight to the view, which decides what to do with them.
   */
  private void setCityFromServer(String cityName, boolean isState) {
    citySearchView.setCityValue(cityName, isState);
  }

  public BankFromServer getBankFromServer() {
    return bankFromServer;
  }

  @Override public StateCitySearchAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View itemView = AppUiHelper.inflateView(parent, R.layout.adapter_ifsc_search, parent, false);
    // Each holder is given a reference to this adapter.
    return new ListItemViewHolder(itemView, this);
  }

  public class ListItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled by ButterKnife.bind in the holder's constructor.
     */
    @BindView(R.id.txt_ifsc)
    TextView txtIfsc;

    private StateCitySearchAdapter mAdapter;

    public ListItemViewHolder(View itemView, StateCitySearchAdapter mAdapter) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      this.mAdapter = mAdapter;
    }
  }
}
