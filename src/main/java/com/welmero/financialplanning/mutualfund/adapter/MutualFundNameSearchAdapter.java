/*
 * Backs a filterable list of mutual fund names fetched from the server for the typed text.
 * getFilter returns a Filter whose background step posts the text to the search API and parses the
 * reply. Its publish step replaces resultList with the new rows, notifies the list and then
 * reports the row count to the ActivityAdapterBridge. getView fills one row per result and hides
 * the separator under the last row.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ApiProvider;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.proguardExcluded.ParsedResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundNameSearchRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MutualFundNameSearchAdapter extends BaseAdapter implements Filterable {

    /**
     * Replaced wholesale by publishResults. It starts empty, so getCount is 0 before the first
     * search.
     */
    private List<MutualFundNameSearchResponse.MutualFundNameSearchObject> resultList = new ArrayList<MutualFundNameSearchResponse.MutualFundNameSearchObject>();
    private Context mContext;
    private ActivityAdapterBridge mListener;

    public MutualFundNameSearchAdapter(Context mContext, ActivityAdapterBridge mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public MutualFundNameSearchResponse.MutualFundNameSearchObject getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // performFiltering runs on the Filter's worker thread, and that is where the
                // blocking network call in findMutualFundName happens. A null constraint leaves
                // count at 0 and values null.
                if (constraint != null) {
                    List<MutualFundNameSearchResponse.MutualFundNameSearchObject> retData = findMutualFundName(mContext, constraint.toString());
                    filterResults.values = retData;
                    filterResults.count = retData.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                int count = 0;
                // When a search yields nothing or fails, resultList keeps the previous rows, but
                // the list is invalidated and the bridge receives 0. Example: a search returning 3
                // items makes those 3 the rows and reports 3.
                if (results != null && results.count > 0) {
                    resultList = (List<MutualFundNameSearchResponse.MutualFundNameSearchObject>) results.values;
                    notifyDataSetChanged();
                    count = resultList.size();
                } else {
                    // case when new filter constraint did not return results
                    notifyDataSetInvalidated();
                }
                // The bridge is optional; without one the count is simply not reported.
                if (mListener != null) {
                    mListener.countBasedAction(count);
                }
            }
        };
        return filter;
    }

    public interface ActivityAdapterBridge {
        void countBasedAction(int count);
    }

    /**
     * Sends a blocking POST with the query and returns the data list from the parsed reply. It
     * returns an empty list if the call throws or the parsed reply is not a
     * MutualFundNameSearchResponse.
     */
    private List<MutualFundNameSearchResponse.MutualFundNameSearchObject> findMutualFundName(
            Context context, String queryText) {

        List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mResultList = new ArrayList<MutualFundNameSearchResponse.MutualFundNameSearchObject>();

        MutualFundNameSearchRequest request = new MutualFundNameSearchRequest();
        request.setSearchText(queryText);

        String response = null;
        HttpInvokerV2 invoker = new HttpInvokerV2();

        try {
            // Both the request and the parse use API tag 1000. The request object becomes JSON
            // text through ApplicationUtils.toJson and then a JSONObject, whose constructor throws
            // if that text is not valid JSON, which lands in the catch.
            response = invoker.executePost(AppContext.getInstance(), ApiProvider.getApiByTag(1000),
                    true, new JSONObject(ApplicationUtils.toJson(request)), null, 60000, false);
            Response mResponse = ParsedResponse.getResponseObject(response, 1000);

            if (mResponse != null && mResponse instanceof MutualFundNameSearchResponse) {
                mResultList = ((MutualFundNameSearchResponse) mResponse).getData();
            } else {
                return mResultList;
            }
        } catch (Exception e) {
            return mResultList;
        }
        return mResultList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // convertView is reused when given, so a row is inflated only when the list has none to
        // recycle.
        if (view == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.layout_adapter_mf_fund_name_search, parent, false);
        }

        TextView mTxtFundName = (TextView) view.findViewById(R.id.mf_fund_name);
        MutualFundNameSearchResponse.MutualFundNameSearchObject mMutualFundNameSearchObject = getItem(position);
        mTxtFundName.setText(mMutualFundNameSearchObject.getAMC_NAME());

        // The separator is set both ways because recycled views may carry the other state.
        // Example: with 4 results, position 3 hides it and positions 0 to 2 show it.
        if(position == getCount() - 1) {
            view.findViewById(R.id.seprator_line).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.seprator_line).setVisibility(View.VISIBLE);
        }
        return view;
    }
}
