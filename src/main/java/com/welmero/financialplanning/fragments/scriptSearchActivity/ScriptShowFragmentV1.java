/*
 * Shows one selected script in tabs, using the fragment_script_show_v1 layout and the symbol and
 * ScriptDetailResponse from the arguments. After binding, initializeResources turns the options
 * map into per-expiry ScriptDetailsOption entries holding CE and PE row lists. It sorts the cash
 * and futures lists in place, then attaches ScriptShowAdapter and opens on page zero. The close
 * icon defers to the activity's back handling.
 */
package com.welmero.financialplanning.fragments.scriptSearchActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.ScriptShowAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.proguardExcluded.models.trade.ScriptDetailsOption;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScriptShowFragmentV1 extends Fragment implements View.OnClickListener, HelperInterface, RecyclerItemClickListener.OnItemClickListener {

  @BindView(R.id.tabs)
  TabLayout tabs;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.txt_selected_symbol)
  TextView txtSelectedSymbol;
  @BindView(R.id.img_close_fragment)
  ImageView imgCloseFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_script_show_v1, container, false);
    // The four annotated fields are null until this call, and initializeResources reads every one
    // of them, so the order matters.
    ButterKnife.bind(this, view);

    initializeResources();
    return view;
  }

  @Override
  public void onItemClick(View view, int position) {
  }

  @Override
  public ApplicationHelper getHelper() {
    return ApplicationHelper.getInstance();
  }

  @Override
  public void onClick(View view) {
    // The keyboard is dismissed for any clicked view; only the close icon then triggers
    // navigation.
    ApplicationUtils.hideKeypad(getActivity(), view);

    switch (view.getId()) {
      case R.id.img_close_fragment:
        getActivity().onBackPressed();
        break;

      default:
        break;
    }
  }

  /**
   * Missing arguments mean no adapter and no symbol text, though the close listener is still
   * attached.
   */
  private void initializeResources() {

    // TabLayout tracks adapter changes on the pager, so the tabs fill in once setAdapter runs
    // later in this method.
    tabs.setupWithViewPager(viewPager);

    Bundle arguments = getArguments();
    if (ObjectUtils.isNotNull(arguments)) {
      String selectedSymbol = arguments.getString("scriptSymbol");

      // An empty symbol keeps the layout's default text, but it is still passed on as the symbol
      // of each option entry.
      if (!TextUtils.isEmpty(selectedSymbol)) {
        txtSelectedSymbol.setText(selectedSymbol);
      }

      ScriptDetailResponse selectedScriptResponse = arguments.getParcelable("scriptDetailResponse");
      if (ObjectUtils.isNotNull(selectedScriptResponse)) {

        List<ScriptDetailsOption> scriptDetailsOptionList = null;
        Map<String, List<ScriptDetails>> map = selectedScriptResponse.getOptions();
        if (ObjectUtils.isNotNull(map)) {
          // Without an options map, the adapter is given a null option list.
          scriptDetailsOptionList = getScriptDetailsOptionList(map, selectedSymbol);
        }

        if (ObjectUtils.isNotNull(selectedScriptResponse) && ObjectUtils.isNotNull(selectedScriptResponse.getCash())) {
          List<ScriptDetails> scriptDetailsList = selectedScriptResponse.getCash();
          // The list is sorted where it lives inside the response, so the same object passed to
          // the adapter carries the new order.
          ObjectUtils.sortScriptDetailsList(scriptDetailsList);
          selectedScriptResponse.setCash(null);
          selectedScriptResponse.setCash(scriptDetailsList);

          int size = scriptDetailsList.size();
        }

        if (ObjectUtils.isNotNull(selectedScriptResponse) && ObjectUtils.isNotNull(selectedScriptResponse.getFutures())) {
          List<ScriptDetails> scriptDetailsList = selectedScriptResponse.getFutures();
          ObjectUtils.sortScriptDetailsList(scriptDetailsList);
          selectedScriptResponse.setFutures(null);
          selectedScriptResponse.setFutures(scriptDetailsList);
        }

        // Pages are managed by this fragment's child manager, so they end with this screen.
        viewPager.setAdapter(new ScriptShowAdapter(getChildFragmentManager(), selectedScriptResponse, scriptDetailsOptionList));
        // Page zero is selected only after the adapter is attached, so the pager opens on its
        // first tab.
        viewPager.setCurrentItem(0);
      }
    }

    imgCloseFragment.setOnClickListener(this);
  }

  /**
   * Each non-empty key with a non-empty row list becomes one entry, with header fields copied from
   * that list's first row. An empty map gives an empty list rather than null, and the returned
   * order is set by ObjectUtils.sortScriptDetailsOptionList.
   */
  private List<ScriptDetailsOption> getScriptDetailsOptionList(Map<String, List<ScriptDetails>> map, String symbol) {
    if (ObjectUtils.isNotNull(map)) {
      ArrayList<String> arrayList = new ArrayList<>(map.keySet());
      if (ObjectUtils.isNotNull(arrayList)) {
        ArrayList<ScriptDetailsOption> scriptDetailsOptionList = new ArrayList<>();
        for (String expiryDate : arrayList) {
          if (!TextUtils.isEmpty(expiryDate)) {
            ScriptDetailsOption scriptDetailsOption = new ScriptDetailsOption();
            scriptDetailsOption.setSymbol(symbol);

            List<ScriptDetails> scriptDetailsList = map.get(expiryDate);
            if (ObjectUtils.isNotNull(scriptDetailsList) && scriptDetailsList.size() > 0) {
              ScriptDetails scriptDetails = scriptDetailsList.get(0);
              // A null first row still yields an entry, but its expiry date, option type, strike
              // price and type stay unset.
              if (ObjectUtils.isNotNull(scriptDetails)) {
                scriptDetailsOption.setExpiryDate(expiryDate);
                scriptDetailsOption.setOptionType(TextUtils.isEmpty(scriptDetails.getsOptionType()) ? "" : scriptDetails.getsOptionType().trim());
                scriptDetailsOption.setStrikePrice(TextUtils.isEmpty(scriptDetails.getnStrikePrice()) ? "" : scriptDetails.getnStrikePrice().trim());
                scriptDetailsOption.setsType(TextUtils.isEmpty(scriptDetails.getsType()) ? "" : scriptDetails.getsType().trim());
              }

              // For rows PE 50, Ce 60 and CE 70, the CE list gets two rows and the PE list gets
              // one; a row whose type is neither goes nowhere.
              List<ScriptDetails> CE_ScriptDetailsList = getOptionsList(scriptDetailsList, "CE");
              List<ScriptDetails> PE_ScriptDetailsList = getOptionsList(scriptDetailsList, "PE");
              if (ObjectUtils.isNotNull(CE_ScriptDetailsList) && CE_ScriptDetailsList.size() > 0) {
                ObjectUtils.sortScriptDetailsListForStrikePrice(CE_ScriptDetailsList);
                scriptDetailsOption.setCeList(CE_ScriptDetailsList);
              }
              if (ObjectUtils.isNotNull(PE_ScriptDetailsList) && PE_ScriptDetailsList.size() > 0) {
                ObjectUtils.sortScriptDetailsListForStrikePrice(PE_ScriptDetailsList);
                scriptDetailsOption.setPeList(PE_ScriptDetailsList);
              }
              scriptDetailsOptionList.add(scriptDetailsOption);
            }
          }
        }

        ObjectUtils.sortScriptDetailsOptionList(scriptDetailsOptionList);
        return scriptDetailsOptionList;
      }
    }

    return null;
  }

  private List<ScriptDetails> getOptionsList(List<ScriptDetails> dataList, String tag) {
    if (ObjectUtils.isNotNull(dataList) && dataList.size() > 0) {
      ArrayList<ScriptDetails> list = new ArrayList<>();
      for (ScriptDetails scriptDetails : dataList) {
        if (ObjectUtils.isNotNull(scriptDetails) && !TextUtils.isEmpty(scriptDetails.getsOptionType()) && scriptDetails.getsOptionType().trim().length() > 0) {
          if (scriptDetails.getsOptionType().trim().equalsIgnoreCase(tag)) {
            list.add(scriptDetails);
          }
        }
      }

      // The result is a fresh list, possibly empty, of rows whose trimmed type matches tag
      // ignoring case; null or empty input returns null instead.
      return list;
    }

    return null;
  }
}
