/*
 * Lists NFO items for the MF trading flow, with column sorting and per-row order and quote
 * actions. initializeResources sets up the list, resets the header arrows and the direction flag,
 * then always sends the MF-user request tagged "lumsum_nfo" and shows a progress dialog.
 * onResponse copies each entry of MutualFundNFOResponseForMfUser into a MutualFundNFOItem,
 * rebuilds the adapter and toggles the no-data label. Header taps flip one shared direction flag,
 * sort nfoList and rebuild the adapter. Row buttons use the row position to read nfoList and open
 * the TradeMF quote or order fragment.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundNFOAdapter;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNFOResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNFOResponseForMfUser;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MutualFundNFOFragmentTradeMF extends MutualFundBaseFragment
        implements ConnectionListener, View.OnClickListener, RecycleViewButtonClickListener
{
  @BindView(R.id.txt_scheme_name)
  TextView txtSchemeName;
  @BindView(R.id.txt_category)
  TextView txtCategory;
  @BindView(R.id.txt_close_date)
  TextView txtCloseDate;
  @BindView(R.id.re_list_nfo)
  RecyclerView reListNfo;
  @BindView(R.id.txt_no_data)
  TextView txtNoDataFound;

  /**
   * Flipped by whichever header is tapped. From false, tapping close date twice gives true, then
   * false, which alternates that column's direction.
   */
  boolean sortAscending;
  /**
   * Filled only by onResponse; the sort and the row handlers read it, so it must match what the
   * adapter shows.
   */
  List<MutualFundNFOResponse.MutualFundNFOItem> nfoList;

  @Override
  protected int getLayoutId()
  {
    // This layout must contain every id that the view binding looks up.
    return R.layout.fragment_mutual_fund_nfo;
  }

  @Override
  protected void onViewsReady()
  {
    // Registers this fragment as the click handler of the three header views, so taps reach
    // onClick.
    InstrumentationCallbacks.setOnClickListenerCalled(txtSchemeName, this);
    InstrumentationCallbacks.setOnClickListenerCalled(txtCategory, this);
    InstrumentationCallbacks.setOnClickListenerCalled(txtCloseDate, this);
  }

  @Override
  protected String getTitle()
  {
    return getResources().getString(R.string.mutual_fund_mf_nfo_heading);
  }

  @Override
  protected void initializeResources()
  {
    reListNfo.setHasFixedSize(true);
    reListNfo.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
    AppUiHelper.setDefaultItemAnimator(reListNfo);

    drawGrayDownArrow(txtSchemeName);
    drawGrayDownArrow(txtCategory);
    drawGrayDownArrow(txtCloseDate);

    sortAscending = false;

    // Runs after the list and the arrows are set up, so a response finds the views ready.
    requestNFOAPI();
  }

  private void createAdapter()
  {
    // Skips building an adapter while no data has arrived.
    if (nfoList != null)
    {
      // Rebuilt on every call; this fragment receives row button taps through onButtonClicked.
      MutualFundNFOAdapter nfoAdapter =
              new MutualFundNFOAdapter(this.getContext(), nfoList, this);
      reListNfo.setAdapter(nfoAdapter);
      nfoAdapter.notifyDataSetChanged();
    }
  }

  private void requestNFOAPI()
  {

      try {
        JSONObject requestObject = new JSONObject();
        // The only request this screen sends: the trading id goes under "angelID", and the reply
        // is parsed as MutualFundNFOResponseForMfUser.
        requestObject.put("angelID",TradeLoginManager.getTradingId());
        ConnectionFactory factory = new ConnectionFactory(this, MutualFundNFOResponseForMfUser.class,"lumsum_nfo" , getActivity());
        factory.setPostParams(requestObject.toString());
        factory.createConnection(9005);
      } catch (Exception e) {

      }



    // Shown after the request starts; onResponse and onError both dismiss it.
    showProgressDialog();
  }

  private void startMutualFundMoreFragment(int nfoIndex)
  {
    Fragment fragment = new MutualFundGetQuoteFragmentTradeMF();

    // Assumes nfoIndex is a valid position in the current nfoList.
    MutualFundNFOResponse.MutualFundNFOItem item = nfoList.get(nfoIndex);
    Bundle bundle = new Bundle();
    bundle.putString("login_id", TradeLoginManager.getTradingId());
    bundle.putString("scheme_code", item.getScheme_Code());
    // option_type "2" and order_type "1" are sent for every row.
    bundle.putString("option_type", "2");
    bundle.putString("scheme_name", item.getScheme_Name());
    bundle.putString("exchange_code", item.getExchCode());
    bundle.putString("order_type", "1");
    bundle.putString("isin", item.getISIN());

    fragment.setArguments(bundle);
    replaceFragment(fragment);
  }

  private void startMutualFundPlaceOrderFragment(int nfoIndex)
  {
    Bundle bundle = new Bundle();
    MutualFundNFOResponse.MutualFundNFOItem item = nfoList.get(nfoIndex);
    bundle.putString("exchange_code", item.getExchCode());
    bundle.putString("scheme_code", item.getScheme_Code());
    bundle.putString("order_type", "1");
    bundle.putString("isin", item.getISIN());
    // The "from" value names this list as the caller of the order screen.
    bundle.putString("from","MutualFund NFO");

    Fragment fragment = new MutualFundPlaceOrderFragmentTradeMF();
    fragment.setArguments(bundle);

    replaceFragment(fragment);
  }

  @Override
  public void onButtonClicked(int position, int buttonID)
  {
    // Id 1 goes to the order screen and 3 to the quote screen; other ids do nothing.
    switch (buttonID)
    {
      case 1:
      {
        startMutualFundPlaceOrderFragment(position);
        break;
      }

      case 3:
      {
        startMutualFundMoreFragment(position);
        break;
      }
    }
  }

  @Override
  public void onButtonClickedFromPnl(PortfolioMutualFundPnl pnl, int buttonID)
  {
  }

  @Override
  public void onClick(View v)
  {
    // -1 means the tapped view was not a header, so no sort happens.
    int sortCode = -1;

    switch (v.getId())
    {
      case R.id.txt_scheme_name:
      {
        sortCode = 0;
        sortAscending = !sortAscending;
        drawGrayDownArrow(txtCategory);
        drawGrayDownArrow(txtCloseDate);
        setDropDownArrow(txtSchemeName, sortAscending);

        break;
      }

      case R.id.txt_category:
      {
        sortCode = 1;
        sortAscending = !sortAscending;
        drawGrayDownArrow(txtSchemeName);
        drawGrayDownArrow(txtCloseDate);
        setDropDownArrow(txtCategory, sortAscending);

        break;
      }

      case R.id.txt_close_date:
      {
        sortCode = 2;
        sortAscending = !sortAscending;
        drawGrayDownArrow(txtSchemeName);
        drawGrayDownArrow(txtCategory);
        setDropDownArrow(txtCloseDate, sortAscending);

        break;
      }
    }

    // Codes 0, 1 and 2 choose the column, and sortAscending gives the direction just toggled.
    if (sortCode != -1)
    {
      ObjectUtils.sortMFNFOResponse(nfoList, sortAscending, sortCode);
      createAdapter();
    }
  }

  @Override
  public void onResponse(int requestId, int responseId, Response response) {
      dismissProgressDialog();
      // Any response that is not MutualFundNFOResponseForMfUser is ignored apart from closing the
      // dialog.
      if(response != null && response instanceof MutualFundNFOResponseForMfUser){
        MutualFundNFOResponseForMfUser nfoResponse = (MutualFundNFOResponseForMfUser) response;
        nfoList = new ArrayList<>();
        nfoList.clear();
        // Converts each entry into the MutualFundNFOItem type that the adapter and the sort
        // expect; the end date goes through DateUtils first.
        for(int i = 0;i<nfoResponse.getData().size();i++){
          MutualFundNFOResponse.MutualFundNFOItem item = new MutualFundNFOResponse.MutualFundNFOItem();
          item.setScheme_Code(nfoResponse.getData().get(i).getScheme_code());
          item.setAMC_Code(nfoResponse.getData().get(i).getAmc_code());
          item.setScheme_Name(nfoResponse.getData().get(i).getScheme_name());
          item.setPlanName(nfoResponse.getData().get(i).getPlanName());
          item.setOptionName(nfoResponse.getData().get(i).getOptionName());
          item.setEnd_Date(DateUtils.getConvertedDateForMFNFOLumsumUser(nfoResponse.getData().get(i).getEnddate()));
          item.setMin_Pur_Amt_FrNewInvest(nfoResponse.getData().get(i).getMinimum_pur_amt());
          item.setISIN(nfoResponse.getData().get(i).getIsin());//Bundle for getQuote
          nfoList.add(item);
        }

        // Zero entries leave the adapter untouched and show the no-data label.
        if (nfoList != null && nfoList.size() > 0){
          createAdapter();
          txtNoDataFound.setVisibility(View.GONE);
        } else {
          txtNoDataFound.setVisibility(View.VISIBLE);
        }
      }
  }

  @Override
  public void onError(int requestId, int responseId, String msg, Response response)
  {
    dismissProgressDialog();
    // Request id 4 triggers the login prompt; other errors show msg as a toast.
    if (4 == requestId)
    {
      showLoginPrompt();
    }
    else
    {
      ApplicationUtils.showToast(AppContext.getInstance(), msg);
    }
  }
}
