/*
 * Lists selectable fund entries, each drawn as a name with an icon. Entries tagged "-1", "-3" or
 * "-5" instead show "+", and those tagged "-2", "-4" or "-6" show "_", on a tab-coloured
 * background. A tap on a row first sends analytics to CleverTap, AppsFlyer and the app's
 * BaseAnalytics, chosen by the entry's category type. It then passes the tag as an integer and the
 * name to the click listener. The adapter holds the caller's list by reference, so changes made
 * either way are shared.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.RecyclerViewClickListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.onboarding.SelectFundList_Model;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class SelectFund_Adapter extends RecyclerView.Adapter<SelectFund_Adapter.ViewHolder> {

    private SelectFundList_Model mMainobj;
    private List<SelectFundList_Model> mList_SelectFunds;
    /**
     * Used only to resolve background colours while binding.
     */
    private Context context;
    RecyclerViewClickListener listener;

    public SelectFund_Adapter(Context context, List<SelectFundList_Model> mListSelectfunds, RecyclerViewClickListener listener) {
        mList_SelectFunds = mListSelectfunds;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list, since the constructor does not guard against null the way the
        // bind method does.
        return mList_SelectFunds.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.adapter_selectfunds, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Every failure in here is caught and printed, so analytics errors never stop the listener
     * call that follows. If the category is null, CleverTap is skipped, AppsFlyer still fires for
     * a non-empty name, and the comparison below throws and is caught.
     */
    private void sendEvent(SelectFundList_Model model) {
        try {
            if (ObjectUtils.isNotNull(model)) {
                if (!TextUtils.isEmpty(model.getCategoryType())) {
                    CleverTapManager.sendOnboardSelectFundEvent(AppContext.getInstance(),model.getCategoryType(), model.getName());
                }
                if (!TextUtils.isEmpty(model.getName())) {
                    AppFlyerManager.sendNewOnboardingSchemeClick(AppContext.getInstance(), model.getName());
                }

                // Categories are matched case-insensitively. "Handpicked Categories" sends the
                // name wrapped as "(" + name + ")", and categories not listed here send no third
                // event.
                if (model.getCategoryType().toString().equalsIgnoreCase("Handpicked Categories")) {
                    eventHandPickedCategories(model.getName());
                } else if (model.getCategoryType().toString().equalsIgnoreCase("Risk-Based Categories")) {
                    eventRiskBasedCategories(model.getName().toString());
                } else if (model.getCategoryType().toString().equalsIgnoreCase("Equity") ||
                        model.getCategoryType().toString().equalsIgnoreCase("Tax Savings") ||
                        model.getCategoryType().toString().equalsIgnoreCase("Balanced") ||
                        model.getCategoryType().toString().equalsIgnoreCase("Debt")) {
                    eventSebDefinedCategories(model.getCategoryType().toString(), model.getName().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        // Empties the caller's list in place, because the adapter keeps the same list object.
        mList_SelectFunds.clear();
        notifyDataSetChanged();
    }

    /**
     * The three event helpers share the screen, the click type and the sub-text type, and differ
     * only in the event name, the event ID and the data string.
     */
    public void eventHandPickedCategories(String schemeType) {
        BaseAnalytics.Companion.getInstance(AppContext.getInstance()).saveAnalyticsData(ScreenConstants.Companion.getS_SELECT_FUND(),
                EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getHANDPICKED_CATEGORIES(),
                EventIDConstants.Companion.get4_4_1_0_0(),
                AppUiHelper.concatThreeStringsPlain("(", schemeType, ")"));
    }

    public void eventRiskBasedCategories(String schemeType) {
        BaseAnalytics.Companion.getInstance(AppContext.getInstance()).saveAnalyticsData(ScreenConstants.Companion.getS_SELECT_FUND(),
                EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getRISK_BASED_CATEGORIES(),
                EventIDConstants.Companion.get4_4_2_0_0(),
                AppUiHelper.concatThreeStringsPlain("(", schemeType, ")"));

    }

    public void eventSebDefinedCategories(String categoryType, String scheme) {
        BaseAnalytics.Companion.getInstance(AppContext.getInstance()).saveAnalyticsData(ScreenConstants.Companion.getS_SELECT_FUND(),
                EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getSEB_DEFINDED_CATEGORIES(),
                EventIDConstants.Companion.get4_4_3_0_0(),
                AppUiHelper.concatFiveStrings("{(", categoryType, ")(", scheme, ")}"));

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mList_SelectFunds != null && ObjectUtils.indexExists(mList_SelectFunds, position)) {
            final SelectFundList_Model model = mList_SelectFunds.get(position);
            // The icon is taken directly as a drawable from the model, not loaded from a URL.
            holder.txt_name.setText(mList_SelectFunds.get(position).getName());
            holder.img_icon.setImageDrawable(mList_SelectFunds.get(position).getImg_url());
            // Tags are compared as strings. A null tag would throw here, because the bind method
            // has no catch.
            if (model.getTag().equalsIgnoreCase("-1") || model.getTag().equalsIgnoreCase("-3") || model.getTag().equalsIgnoreCase("-5")) {
                holder.img_icon.setVisibility(View.INVISIBLE);
                holder.txt_show.setVisibility(View.VISIBLE);

                holder.txt_show.setText("+");
                holder.rl_mlayout.setBackgroundColor(context.getResources().getColor(R.color.tabbackground));
            } else if (model.getTag().equalsIgnoreCase("-2") || model.getTag().equalsIgnoreCase("-4") || model.getTag().equalsIgnoreCase("-6")) {

                holder.img_icon.setVisibility(View.INVISIBLE);
                holder.txt_show.setVisibility(View.VISIBLE);
                holder.txt_show.setText("_");
                holder.rl_mlayout.setBackgroundColor(context.getResources().getColor(R.color.tabbackground));
            } else {
                // Each branch sets both visibilities and the background, since a recycled holder
                // would otherwise keep the previous row's placeholder or colour.
                holder.img_icon.setVisibility(View.VISIBLE);
                holder.txt_show.setVisibility(View.INVISIBLE);
                holder.rl_mlayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

            // The handler looks up the entry again at the position from this bind instead of using
            // the captured model. Analytics are sent before the listener receives the tag as an
            // int.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.rl_mlayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectFundList_Model model = mList_SelectFunds.get(position);
                    if (ObjectUtils.isNotNull(model)) {
                        sendEvent(model);
                        listener.recyclerViewListClicked(ObjectUtils.getIntFromString(model.getTag()),
                                model.getName());
                    }
                }
            });
        }
    }

    /**
     * Views are looked up once per inflated row and reused across binds. The rl_main id is held as
     * rl_mlayout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_name, txt_show;
        private RelativeLayout rl_mlayout;
        private ImageView img_icon;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            rl_mlayout = (RelativeLayout) itemView.findViewById(R.id.rl_main);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            txt_show = (TextView) itemView.findViewById(R.id.txt_show);
        }
    }
}
