/*
 * Shows city names in a RecyclerView and reports a tapped city as an FpCity. Each row shows
 * getCityName(); on click the row's text is matched, ignoring case, against each city's toString()
 * and the first match, or null, goes to the item-click callback.
 */
package com.welmero.financialplanning.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.financialPlanner.listeners.IOnAdapterItemClick;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpCity;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class FpCityListAdapter extends RecyclerView.Adapter<FpCityListAdapter.CityViewHolder> {

  /**
   * Replaced by the caller's list in the constructor and may end up null.
   */
  private List<FpCity> m_cityList = new ArrayList<>();
  private IOnAdapterItemClick m_itemClickCallback;

  public FpCityListAdapter(List<FpCity> cityList, IOnAdapterItemClick itemClickCallback) {
    m_cityList = cityList;
    m_itemClickCallback = itemClickCallback;
  }

  /**
   * Finds a city by display text, skipping null entries and cities whose toString() is empty.
   */
  private FpCity getSelectedCityObjectFromList(String cityName) {
    if(m_cityList != null && !TextUtils.isEmpty(cityName)) {
      for(FpCity fpCity : m_cityList) {
        if(fpCity != null && !TextUtils.isEmpty(fpCity.toString())) {
          // Comparison ignores case, so "pune" matches a city whose toString() is "Pune"; the
          // first match wins when names repeat.
          if(cityName.equalsIgnoreCase(fpCity.toString()))
            return fpCity;
        }
      }
    }
    // Also returned for a null list, an empty name or no match.
    return null;
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    if(ObjectUtils.isNotNull(m_cityList))
      return m_cityList.size();
    return 0;
  }

  @Override
  public void onBindViewHolder(CityViewHolder holder, int position) {
    // Row text comes from getCityName(), while the click lookup compares against toString().
    holder.bindValues(m_cityList.get(position).getCityName());
  }

  @Override
  public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = AppUiHelper.inflateView(parent, R.layout.row_city_name_layout, parent, false);
    return new CityViewHolder(v);
  }

  public class CityViewHolder extends RecyclerView.ViewHolder {

    private final TextView m_actvCityName;

    public CityViewHolder(View view) {
      super(view);
      // View is looked up once per holder and reused across binds.
      m_actvCityName = (TextView) view.findViewById(R.id.actv_CityName);

      // Click handling is set up once per holder and reads the current text at click time, so it
      // follows recycling.
      InstrumentationCallbacks.setOnClickListenerCalled(view, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The callback receives the matched FpCity, or null when no city's toString() equals the
          // shown text.
          m_itemClickCallback.onItemClick(getOuterAdapter().getSelectedCityObjectFromList(m_actvCityName.getText().toString()));
        }
      });
    }

    public void bindValues(String cityName) {
      m_actvCityName.setText(cityName);
    }

    /**
     * Gives the holder's click listener a named way to reach the enclosing adapter.
     */
    final FpCityListAdapter getOuterAdapter() {
      return FpCityListAdapter.this;
    }

  }
}
