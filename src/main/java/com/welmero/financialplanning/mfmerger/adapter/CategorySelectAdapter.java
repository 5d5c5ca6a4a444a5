/*
 * Shows a list of advance-filter objects as tappable category cards, each with a title label and
 * an icon chosen from the trimmed title. onCreateViewHolder inflates a card, and the holder binds
 * its views through ButterKnife. onBindViewHolder fills those views and wires a click on the card
 * that reports the row position to the CategorySelectInterface passed in. A slide-in animation
 * runs only the first time a position further down than any earlier one is bound, and lastPosition
 * tracks that limit.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.interfaces.CategorySelectInterface;
import com.welmero.financialplanning.mfmerger.utils.MFNewjournyUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MFNewJourneyAdvanceFilterResponse;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class CategorySelectAdapter extends RecyclerView.Adapter<CategorySelectAdapter.CategoryViewHolder> {
    List<MFNewJourneyAdvanceFilterResponse.FilterObject> filterList;
    Context context;
    CategorySelectInterface categoryListener;
    /**
     * Highest position animated so far; the starting value of -1 lets position 0 animate on the
     * first bind.
     */
    private int lastPosition = -1;

    public CategorySelectAdapter(List<MFNewJourneyAdvanceFilterResponse.FilterObject> filterList, Context context, CategorySelectInterface categoryListener) {
        this.filterList = filterList;
        this.context = context;
        this.categoryListener = categoryListener;
    }

    /**
     * Animates only rows past lastPosition. Binding 0 to 5 while scrolling down animates each one
     * and leaves lastPosition at 5; rebinding 2 on the way back up does nothing, because 2 is not
     * greater than 5.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list reference, so changes the caller makes to that
        // list show up here once the adapter is notified.
        return filterList.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        final MFNewJourneyAdvanceFilterResponse.FilterObject object = filterList.get(position);
        if (object != null) {

            // The trimmed title drives both the label and the icon chosen by
            // MFNewjournyUtils.setImage. With an empty title both are cleared here.
            if (!TextUtils.isEmpty(object.getTitle())) {
                holder.tvCategory.setText(object.getTitle().trim());
                MFNewjournyUtils.setImage(holder.imgvCategory, object.getTitle().trim(), false);
            } else {
                holder.tvCategory.setText("");
                holder.imgvCategory.setImageDrawable(null);
            }

            setAnimation(holder.crdvCategory, position);

            // The listener is replaced on every bind, so a recycled card reports the position it
            // was last bound to, which the anonymous class captures from the final parameter.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.crdvCategory, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    categoryListener.onCategorySelect(position);
                }
            });
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.layout_more_ctegory_item, parent, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgv_category)
        AppCompatImageView imgvCategory;
        @BindView(R.id.crdv_category)
        CardView crdvCategory;
        /**
         * tv_category resolves through com.welmero.melroro.R, not this module's R. The
         * binding class uses the same id, so the two must stay in step.
         */
        @BindView(com.welmero.melroro.R.id.tv_category)
        AppCompatTextView tvCategory;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
