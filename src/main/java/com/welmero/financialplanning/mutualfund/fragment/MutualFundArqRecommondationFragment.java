/*
 * Shows a list of mutual fund recommendation items passed in through the fragment arguments, and
 * opens an order screen for the item the user taps. When the view is created, the list stored
 * under "list" is read and, if it is non-empty, handed to MutualFundArqSuggestionDataAdapter
 * together with the category type. A touch listener sends the tapped item to
 * startMutualFundPlaceOrderFragment, which builds the order screen's arguments from that item. The
 * isClicked flag ignores further taps until onResume clears it, so selection works again once this
 * screen is shown again.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.mutualfund.adapter.MutualFundArqSuggestionDataAdapter;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse.MfArqRecommItem;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class MutualFundArqRecommondationFragment extends BaseFragment implements View.OnClickListener, HelperInterface {
    private static final String TAG = MutualFundArqRecommondationFragment.class.getSimpleName();
    @BindView(R.id.re_list_mf_arq_recomm_submit)
    RecyclerView reListMfArqRecommSubmit;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    private MutualFundArqSuggestionDataAdapter mfArqRecommendationFragmentV2;
    private List<MfArqRecommItem> reformattedList;
    private double totalMFLimit;
    private String strCategory;
    private String strAmount;
    private boolean isClicked = false;

    public MutualFundArqRecommondationFragment() {
        // Required empty public constructor
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Reads the items stored under "mfArqRecommItemList" rather than the "list" key that
     * initializeResources uses. Returns null when the fragment has no arguments at all.
     */
    private List<MfArqRecommItem> getMfArqRecommItemFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {

            return bundle.getParcelableArrayList("mfArqRecommItemList");
        }
        return null;
    }

    private MfArqRequest getMfArqRequestFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("mfArqRequest");
        }
        return null;
    }

    /**
     * Splits allotedAmount evenly across the list, marks each non-null item checked and sets its
     * amount. The same list is changed and returned. A null or empty list, or an amount of zero,
     * is returned untouched.
     */
    private List<MfArqRecommItem> getReformattedList(long allotedAmount, List<MfArqRecommItem> mfArqRecommItemList) {

        float itemAlotedAmount;
        if (!ObjectUtils.isNotNull(mfArqRecommItemList) || mfArqRecommItemList.size() <= 0 || allotedAmount == 0)
            return mfArqRecommItemList;

        // The division is done on longs before the cast, so 1000 across 3 items gives 333.0 each
        // and the remainder is dropped. Null entries are skipped in the loop but still count in
        // the divisor.
        itemAlotedAmount = (float) (allotedAmount / mfArqRecommItemList.size());
        for (MfArqRecommItem mfArqRecommItem : mfArqRecommItemList) {
            if (ObjectUtils.isNotNull(mfArqRecommItem)) {
                mfArqRecommItem.setChecked(true);
                mfArqRecommItem.setAmount(itemAlotedAmount);
            }
        }
        return mfArqRecommItemList;
    }

    private void initializeResources() {
        reListMfArqRecommSubmit.setHasFixedSize(true);
        // With nested scrolling off, the list moves with its scrolling parent and does not fling
        // on its own.
        reListMfArqRecommSubmit.setNestedScrollingEnabled(false);
        reListMfArqRecommSubmit.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        reListMfArqRecommSubmit.setItemAnimator(new DefaultItemAnimator());
        Bundle data;
        data = getArguments();
        if (data != null) {
            // The "" default keeps strCategory non-null whenever arguments exist. Without
            // arguments it stays null, and reformattedList also stays null.
            strCategory = data.getString("category_type", "");
            reformattedList = data.getParcelableArrayList("list");
        }
        // An adapter is attached only for a non-empty list. Otherwise the RecyclerView has no
        // adapter and no rows to tap.
        setAdapterToRecyclerView(reformattedList);
        reListMfArqRecommSubmit.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes reformattedList directly, so this list must be the one the
                // adapter shows, in the same order.
                if (!isClicked) {
                    startMutualFundPlaceOrderFragment(reformattedList.get(position));
                    isClicked = true;
                }
            }
        }));
    }

    private void setAdapterToRecyclerView(List<MfArqRecommItem> mfArqResponse) {
        if (ObjectUtils.isNotNull(mfArqResponse) && mfArqResponse.size() > 0) {
            mfArqRecommendationFragmentV2 = new MutualFundArqSuggestionDataAdapter(getActivity(), mfArqResponse, false, strCategory);
            reListMfArqRecommSubmit.setAdapter(mfArqRecommendationFragmentV2);
            mfArqRecommendationFragmentV2.notifyDataSetChanged();
        }
    }

    private void startMutualFundPlaceOrderFragment(MfArqRecommItem items) {
        MutualFundPlaceOrderFragmentTradeMF mutualFundPlaceOrderFragmentTradeMF = new MutualFundPlaceOrderFragmentTradeMF();
        Bundle bundle = new Bundle();
        // Only these item fields and the constant values below reach the order screen, whose
        // arguments are keyed by these exact strings.
        bundle.putString("exchange_code", items.getExchCode());
        bundle.putString("scheme_code", items.getScheme_Code());
        bundle.putString("order_type", "1");
        bundle.putString("isin", items.getISIN());
        bundle.putString("from", "MutualFund");
        mutualFundPlaceOrderFragmentTradeMF.setArguments(bundle);
        // Navigation goes through BaseFragment's replaceFragmentWithBackStack. onResume then
        // clears isClicked when this fragment resumes again.
        replaceFragmentWithBackStack(mutualFundPlaceOrderFragmentTradeMF);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mutual_fund_arq_recomm, container, false);
        ButterKnife.bind(this, rootView);
        // initializeResources must run after ButterKnife.bind, because it dereferences
        // reListMfArqRecommSubmit, which is null until binding.
        initializeResources();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag here re-enables the single tap that initializeResources allows.
        isClicked = false;
    }

    @Override
    protected String getScreenTitle() {
        return "Invest Now";
    }

    @Override
    public void onClick(View view) {

    }
}
