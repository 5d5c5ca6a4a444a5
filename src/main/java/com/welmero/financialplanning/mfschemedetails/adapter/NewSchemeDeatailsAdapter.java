/*
 * Renders a list of collapsible scheme-detail cards in a RecyclerView, where each item's integer
 * template ID is also its view type. getItemViewType returns that ID, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts the holder back, fills it, styles its
 * header for the expanded or collapsed state and attaches a header click handler. A click does not
 * toggle anything here; it reports the clicked position and the previous one to the
 * OnExpandListener, and the adapter then records the clicked position as the last expanded one.
 * The risk card (template 5) is refreshed in two steps, loadingRiskValue and then
 * updateUserRiskValue, and each rebinds only the first template-5 row.
 */
package com.welmero.financialplanning.mfschemedetails.adapter;

import app.text.AppUiHelper;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfschemedetails.adapter.viewholder.ViewHolderSchemeArqRecomendation;
import com.welmero.financialplanning.mfschemedetails.adapter.viewholder.ViewHolderSchemeChargeAnymoney;
import com.welmero.financialplanning.mfschemedetails.adapter.viewholder.ViewHolderSchemeComparison;
import com.welmero.financialplanning.mfschemedetails.adapter.viewholder.ViewHolderSchemeDetails;
import com.welmero.financialplanning.mfschemedetails.adapter.viewholder.ViewHolderSchemeRating;
import com.welmero.financialplanning.mfschemedetails.adapter.viewholder.ViewHolderSchemeRedemption;
import com.welmero.financialplanning.mfschemedetails.adapter.viewholder.ViewHolderSchemeRiskInvestment;
import com.welmero.financialplanning.mfschemedetails.adapter.viewholder.ViewHolderSchemeTopHoldings;
import com.welmero.financialplanning.mfschemedetails.listener.OnExpandListener;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Common;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.SchemeDetailsData;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.SchemeComparisonResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

/**
*
* Common adapter for the different scheme detail categories, chosen by template id
*
*/
public class NewSchemeDeatailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AnimatorSet animatorSet = new AnimatorSet();
    /**
     * One Animation instance, loaded once in the constructor, is shared by every card that slides
     * in.
     */
    private Animation animationSlideUp;
    private static final String TAG = "CommonRecyclerViewAdapt";
    private View.OnClickListener onReProfileClickListener;
    private Common commonDetails;
    /**
     * lastExpandedPosition starts at 0 and is passed as the "previous" position on the next expand
     * click, while lastPosition starts at -1 and holds the highest position that has already slid
     * in.
     */
    private int clickedPosition,lastExpandedPosition =0,lastPosition = -1;
    /**
     * Kept by reference, not copied, so list order defines adapter positions and the risk methods
     * change the caller's own model objects.
     */
    private List<SchemeDetailsData> objectList;
    private Interpolator interpolator;
    /**
     * May be null, and setExpandedLayoutVisibility checks this before every call.
     */
    private OnExpandListener expandListener;

    public NewSchemeDeatailsAdapter(List<SchemeDetailsData> objectList,
                                    Common commonDetails,
                                    OnExpandListener expandListener,
                                    View.OnClickListener onReProfileClickListener)
    {
        this.objectList = objectList;
        this.commonDetails = commonDetails;
        this.expandListener = expandListener;
        this.onReProfileClickListener = onReProfileClickListener;
        // Loaded with the application context, so the animation does not depend on any activity.
        animationSlideUp= AnimationUtils.loadAnimation(AppContext.getInstance(), R.anim.slide_in_bottom);
    }

    /**
     * Animates only when the position is above 0 and above every position animated so far. For
     * example, binding 0, 1, 2 animates 1 and 2 and leaves lastPosition at 2, so scrolling back
     * and rebinding 1 does not animate again. Position 0 never animates and never moves
     * lastPosition.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if ((position != 0)&&(position > lastPosition)&&(ObjectUtils.isNotNull(viewToAnimate)
                &&  ObjectUtils.isNotNull(animationSlideUp))) {
            viewToAnimate.startAnimation(animationSlideUp);
            lastPosition = position;
        }
    }

    /**
     * Calls the listener with the new and previous positions and then records the new one. For
     * example, clicking card 3 after card 1 gives onExpandView(3, 1) and leaves
     * lastExpandedPosition at 3, and clicking card 3 again gives onExpandView(3, 3). This adapter
     * never changes an item's expanded flag itself, so the card only changes after the listener
     * updates the data and the row is rebound.
     */
    private void setExpandedLayoutVisibility(int position)
    {
        if(ObjectUtils.isNotNull(this.expandListener))
        {
            this.expandListener.onExpandView(position,lastExpandedPosition);
        }
        lastExpandedPosition = position;
    }


    /**
     * Both branches set the border, the arrow glyph and the visibility of the expandable area. A
     * recycled holder therefore never keeps the look of the item it showed before. The title
     * argument is not used, and both states go through the same slide-in rule.
     */
    private void setQuestionBackground(int position,boolean isExpanded,LinearLayout root,AppCompatTextView title , CustomTextView arrowImageDrawable,LinearLayout llExpandedRedemptionOneLayout)
    {
        if(isExpanded)
        {
            root.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.boarder_mfscheme_question_expand));
            arrowImageDrawable.setText("f");
            llExpandedRedemptionOneLayout.setVisibility(View.VISIBLE);
            setAnimation(root,position);
        }else
        {
            llExpandedRedemptionOneLayout.setVisibility(View.GONE);
            root.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.boarder_mfscheme_question));
            arrowImageDrawable.setText("c");
            setAnimation(root,position);

        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the list must not change without a
        // matching notify call.
        return objectList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The template ID returned here comes back as viewType in onCreateViewHolder and as
        // holder.getItemViewType() in onBindViewHolder. All three must agree on the same IDs.
        return objectList.get(position).getTemplateID();
    }

    /**
     * To load loader in risk value
     */
    public void loadingRiskValue()
    {
        // Only the first template-5 item is marked as loading, and only its row is rebound. With
        // no such item, nothing happens.
        for (int i = 0; i < objectList.size(); i++) {
            SchemeDetailsData object = objectList.get(i);
            if (object.getTemplateID() == 5) {
                object.setRiskValueLoading(true);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final SchemeDetailsData data = objectList.get(position);
        // The switch uses the holder's own view type, so each cast below matches the class that
        // onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case 1:
                ((ViewHolderSchemeRating)holder).setData(data);
                setQuestionBackground(position,data.isExpanded(),((ViewHolderSchemeRating)holder).llTitleRoot,((ViewHolderSchemeRating)holder).tvSChemeNameMain,((ViewHolderSchemeRating)holder).txtArrowScheme,((ViewHolderSchemeRating)holder).llExpandedRating);
                InstrumentationCallbacks.setOnClickListenerCalled(((ViewHolderSchemeRating)holder).llTitleRoot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setExpandedLayoutVisibility(position);
                    }
                });

                break;
            case 2:
                ((ViewHolderSchemeComparison)holder).setData(data,commonDetails);
                if(ObjectUtils.isNotNull(data))
                {
                    // The nested comparison list is built only when the response and its data list
                    // exist and the list has at least one entry. When it is built, the nested
                    // RecyclerView gets a new child adapter and a vertical layout manager on every
                    // bind.
                    SchemeComparisonResponse schemeComparisonResponse = data.getSchemeComparisonResponse();
                    if(schemeComparisonResponse != null && ObjectUtils.isNotNull(schemeComparisonResponse.getData()) && schemeComparisonResponse.getData().size() > 0)
                    {
                        if(ObjectUtils.isNotNull(schemeComparisonResponse.getData()) && schemeComparisonResponse.getData().size() > 0)
                        {
                            SchemeDetailsChildListAdapter schemeDetailsAdapter = new SchemeDetailsChildListAdapter(schemeComparisonResponse.getData(), 9,schemeComparisonResponse.getData().size());
                            ((ViewHolderSchemeComparison)holder).recyclerViewSchemeCOmparison.setLayoutManager(new LinearLayoutManager(((ViewHolderSchemeComparison)holder).recyclerViewSchemeCOmparison.getContext(), LinearLayoutManager.VERTICAL, false));
                            ApplicationUtils.setDecoration(((ViewHolderSchemeComparison)holder).recyclerViewSchemeCOmparison.getContext(),((ViewHolderSchemeComparison)holder).recyclerViewSchemeCOmparison);
                            ((ViewHolderSchemeComparison)holder).recyclerViewSchemeCOmparison.setAdapter(schemeDetailsAdapter);
                        }
                    }
                }
                setQuestionBackground(position,data.isExpanded(),((ViewHolderSchemeComparison)holder).llTitleRoot,((ViewHolderSchemeComparison)holder).tvSChemeNameMain,((ViewHolderSchemeComparison)holder).txtArrowScheme,((ViewHolderSchemeComparison)holder).llExpandedSchemeComparison);
                InstrumentationCallbacks.setOnClickListenerCalled(((ViewHolderSchemeComparison)holder).llTitleRoot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setExpandedLayoutVisibility(position);
                    }
                });
                break;
            case 3:
                ((ViewHolderSchemeRedemption)holder).setData(data);

                // Only a redemption grid of exactly two entries hides the above-one-year row and
                // colors the two remaining percentages with the primary color. A grid of any other
                // size, for example 3, sets none of these here.
                if(ObjectUtils.isNotNull(data.getTemplateType()) && ObjectUtils.isNotNull(data.getTemplateType().getGrid()) && data.getTemplateType().getGrid().size() == 2) {
                    ((ViewHolderSchemeRedemption) holder).llRootAboveOneYear.setVisibility(View.GONE);
                    ((ViewHolderSchemeRedemption) holder).tvSchemePercentageBelowOneYear.setTextColor(ContextCompat.getColor(((ViewHolderSchemeRedemption) holder).tvSchemePercentageBelowOneYear.getContext(), R.color.colorPrimary));
                    ((ViewHolderSchemeRedemption) holder).tvSchemePercentageUptoOneYear.setTextColor(ContextCompat.getColor(((ViewHolderSchemeRedemption) holder).tvSchemePercentageUptoOneYear.getContext(), R.color.colorPrimary));
                }
                setQuestionBackground(position,data.isExpanded(),((ViewHolderSchemeRedemption)holder).llTitleRoot,((ViewHolderSchemeRedemption)holder).tvSChemeNameMain,((ViewHolderSchemeRedemption)holder).txtArrowScheme,((ViewHolderSchemeRedemption)holder).llExpandedRedemption);
                InstrumentationCallbacks.setOnClickListenerCalled(((ViewHolderSchemeRedemption)holder).llTitleRoot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setExpandedLayoutVisibility(position);
                    }
                });
                break;
            // Template 9 uses the same redemption holder as template 3 but skips the two-entry
            // grid adjustment.
            case 9:
                ((ViewHolderSchemeRedemption)holder).setData(data);
                setQuestionBackground(position, data.isExpanded(), ((ViewHolderSchemeRedemption)holder).llTitleRoot, ((ViewHolderSchemeRedemption)holder).tvSChemeNameMain, ((ViewHolderSchemeRedemption)holder).txtArrowScheme, ((ViewHolderSchemeRedemption)holder).llExpandedRedemption);
                InstrumentationCallbacks.setOnClickListenerCalled(((ViewHolderSchemeRedemption)holder).llTitleRoot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setExpandedLayoutVisibility(position);
                    }
                });
                break;
            case 4:
                ((ViewHolderSchemeChargeAnymoney)holder).setData(data);
                setQuestionBackground(position,data.isExpanded(),((ViewHolderSchemeChargeAnymoney)holder).llTitleRoot,((ViewHolderSchemeChargeAnymoney)holder).tvSChemeNameMain,((ViewHolderSchemeChargeAnymoney)holder).txtArrowScheme,((ViewHolderSchemeChargeAnymoney)holder).llExpandedChargeMoney);
                InstrumentationCallbacks.setOnClickListenerCalled(((ViewHolderSchemeChargeAnymoney)holder).llTitleRoot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setExpandedLayoutVisibility(position);
                    }
                });
                break;
            case 5:
                ((ViewHolderSchemeRiskInvestment)holder).setData(data);
                setQuestionBackground(position,data.isExpanded(),((ViewHolderSchemeRiskInvestment)holder).llTitleRoot,((ViewHolderSchemeRiskInvestment)holder).tvSChemeNameMain,((ViewHolderSchemeRiskInvestment)holder).txtArrowScheme,((ViewHolderSchemeRiskInvestment)holder).llExpandedRiskInvestment);
                InstrumentationCallbacks.setOnClickListenerCalled(((ViewHolderSchemeRiskInvestment)holder).llTitleRoot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setExpandedLayoutVisibility(position);
                    }
                });
                break;
            case 6:
                ((ViewHolderSchemeTopHoldings)holder).setData(data,commonDetails);
                setQuestionBackground(position,data.isExpanded(),((ViewHolderSchemeTopHoldings)holder).llTitleRoot,((ViewHolderSchemeTopHoldings)holder).tvSChemeNameMain,((ViewHolderSchemeTopHoldings)holder).txtArrowScheme,((ViewHolderSchemeTopHoldings)holder).llExpandedTopHoldings);
                InstrumentationCallbacks.setOnClickListenerCalled(((ViewHolderSchemeTopHoldings)holder).llTitleRoot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Expands when there is no top-holdings object at all, or when its nested
                        // holdings list has at least one entry. If the object is present but its
                        // data is null or its list is empty, a toast appears instead, and neither
                        // the listener nor lastExpandedPosition is touched.
                        if(!ObjectUtils.isNotNull(data.getTopHoldings())){
                            setExpandedLayoutVisibility(position);}
                        else if(ObjectUtils.isNotNull(data.getTopHoldings().getData()) && ObjectUtils.isNotNull(data.getTopHoldings().getData()) && ObjectUtils.isNotNull(data.getTopHoldings().getData().getTopHoldings()) && data.getTopHoldings().getData().getTopHoldings().size() > 0){
                            setExpandedLayoutVisibility(position);
                        }else{
                            // Uses the application context, so the toast does not depend on the
                            // view still being attached.
                            AppUiHelper.showToastFromContextResource(R.string.no_holdings_found_text, AppContext.getInstance());
                        }

                    }
                });
                break;
            case 7:
                ((ViewHolderSchemeDetails)holder).setData(data,commonDetails);
                setQuestionBackground(position,data.isExpanded(),((ViewHolderSchemeDetails)holder).llTitleRoot,((ViewHolderSchemeDetails)holder).tvSChemeNameMain,((ViewHolderSchemeDetails)holder).txtArrowScheme,((ViewHolderSchemeDetails)holder).llExpandedSchemeDetails);
                InstrumentationCallbacks.setOnClickListenerCalled(((ViewHolderSchemeDetails)holder).llTitleRoot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setExpandedLayoutVisibility(position);
                    }
                });
                break;
            case 8:
                ((ViewHolderSchemeArqRecomendation)holder).setData(data);
                setQuestionBackground(position,data.isExpanded(),((ViewHolderSchemeArqRecomendation)holder).llTitleRoot,((ViewHolderSchemeArqRecomendation)holder).tvSChemeNameMain,((ViewHolderSchemeArqRecomendation)holder).txtArrowScheme,((ViewHolderSchemeArqRecomendation)holder).llExpandedArqRecomendation);
                InstrumentationCallbacks.setOnClickListenerCalled(((ViewHolderSchemeArqRecomendation)holder).llTitleRoot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setExpandedLayoutVisibility(position);
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type case inflates its own layout without attaching it to the parent, which
        // RecyclerView requires.
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                itemView = inflater.inflate(R.layout.adapter_new_scheme_details_rating, parent, false);
                viewHolder = new ViewHolderSchemeRating(itemView);
                break;
            case 2:
                itemView = inflater.inflate(R.layout.adapter_new_scheme_details_scheme_comparison, parent, false);
                viewHolder = new ViewHolderSchemeComparison(itemView);
                break;
            case 3:
                itemView = inflater.inflate(R.layout.adapter_new_scheme_details_redemption, parent, false);
                viewHolder = new ViewHolderSchemeRedemption(itemView);
                break;
            case 9:
                // Second redemption template is bound as a redemption holder as well
                itemView = inflater.inflate(R.layout.adapter_new_scheme_details_redemption, parent, false);
                viewHolder = new ViewHolderSchemeRedemption(itemView);
                break;
            case 4:
                itemView = inflater.inflate(R.layout.adapter_new_scheme_details_charge_money, parent, false);
                viewHolder = new ViewHolderSchemeChargeAnymoney(itemView);
                break;
            case 5:
                itemView = inflater.inflate(R.layout.adapter_new_scheme_details_risk_investment, parent, false);
                // The risk holder is the only one that receives a click listener when it is
                // created: the reprofile callback passed into the adapter.
                viewHolder = new ViewHolderSchemeRiskInvestment(itemView,onReProfileClickListener);
                break;
            case 6:
                itemView = inflater.inflate(R.layout.adapter_new_scheme_details_topholdings, parent, false);
                viewHolder = new ViewHolderSchemeTopHoldings(itemView);
                break;
            case 7:
                itemView = inflater.inflate(R.layout.adapter_new_scheme_details_view, parent, false);
                viewHolder = new ViewHolderSchemeDetails(itemView);
                break;
            case 8:
                itemView = inflater.inflate(R.layout.adapter_new_scheme_details_arq_recomendation, parent, false);
                viewHolder = new ViewHolderSchemeArqRecomendation(itemView);
                break;
        }

        return viewHolder;
    }




    /**
     * Replaces the details passed to the comparison, top-holdings and scheme-details holders on
     * their next bind. Nothing is notified, so rows already on screen keep the old details until
     * they are rebound.
     */
    public void setCommonDetailsData(Common commonDetails) {
        this.commonDetails = commonDetails;
    }

    /**
     * Overrides the value that the next expand click reports as the previous position, without
     * notifying or rebinding anything.
     */
    public void setLastExpandedPosition(int lastExpandedPosition) {
        this.lastExpandedPosition = lastExpandedPosition;
    }

    /**
     * @param  riskValue
     * To update the risk value in the model once it is loaded.
     */
    public void updateUserRiskValue(String riskValue) {
        // Gives the first template-5 item its score and clears the loading flag set by
        // loadingRiskValue, then rebinds only that row. It works without a prior loadingRiskValue
        // call, and with no template-5 item it does nothing.
        for (int i = 0; i < objectList.size(); i++) {
            SchemeDetailsData object = objectList.get(i);
            if (object.getTemplateID() == 5) {
                object.setRiskScore(riskValue);
                object.setRiskValueLoading(false);
                notifyItemChanged(i);
                break;
            }
        }
    }
}
