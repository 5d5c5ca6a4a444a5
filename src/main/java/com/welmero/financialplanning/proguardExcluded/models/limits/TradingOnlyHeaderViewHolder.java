/*
 * Binds a group header that shows a label, one trading value and an arrow. setGroupName splits the
 * title on '#' and bolds three labels. expand and collapse only swap the arrow image and track no
 * state. The title still needs four parts, because the arrow flag is read from index 3 while index
 * 2 is never shown.
 */
package com.welmero.financialplanning.proguardExcluded.models.limits;

import app.text.AppUiHelper;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.models.ExpandableGroup;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.viewholders.GroupViewHolder;
import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * <p>
 * ViewHolder for a the header in the RecyclerView.
 */

public class TradingOnlyHeaderViewHolder extends GroupViewHolder {

    private TextView osName;
    private TextView mobileTrade;
    private ImageView imgArrow;

    ExpandableGroup groupLocal;
    /**
     * imgArrow is null-checked later because findViewById returns null when the layout lacks that
     * id.
     */
    public TradingOnlyHeaderViewHolder(View itemView) {
        super(itemView);
          osName=(TextView)itemView.findViewById(R.id.mobile_os);
          mobileTrade=(TextView)itemView.findViewById(R.id.mobile_trade);
          imgArrow=(ImageView)itemView.findViewById(R.id.img_arrow);
          setMarquee();
    }
    @Override
    public void collapse() {
        // Shows ic_expand_less when collapsed.
        if (imgArrow != null)
            AppUiHelper.setImageFromAppResource(R.drawable.ic_expand_less_black_24dp, imgArrow);
    }
    @Override
    public void expand() {
        // Shows ic_expand_more when expanded.
        if (imgArrow != null)
            AppUiHelper.setImageFromAppResource(R.drawable.ic_expand_more_black_24dp, imgArrow);
    }

    /**
     * Set the group title
     *
     * @param group the group object containing data to be used to set the group title
     */

    public void setGroupName(ExpandableGroup group) {

        try {
            // For example, "For Trading#500#0#true" shows "For Trading" and "500" in bold and the
            // arrow visible; the "0" part is skipped.
            String[] titleParts = group.getTitle().split("#");
            osName.setText(titleParts[0]);
            mobileTrade.setText(titleParts[1]);
            // Style must be reset in the else branch because recycled holders may keep bold from
            // an earlier group.
            if (titleParts[0].equalsIgnoreCase("Net Available Funds") || titleParts[0].equalsIgnoreCase("For Trading") || titleParts[0].equalsIgnoreCase("For Allocation/Withdrawal")) {
                osName.setTypeface(null, Typeface.BOLD);
                mobileTrade.setTypeface(null, Typeface.BOLD);
            } else {
                osName.setTypeface(null, Typeface.NORMAL);
                mobileTrade.setTypeface(null, Typeface.NORMAL);
            }
            if (imgArrow != null) {
                // With fewer than four parts this throws and the catch leaves the arrow's
                // visibility unchanged; any text other than "true" hides it as INVISIBLE.
                if (Boolean.parseBoolean(titleParts[3])) {
                    imgArrow.setVisibility(View.VISIBLE);
                } else {
                    imgArrow.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Applies marquee scrolling to the two text views when the holder is built.
     */
    public void setMarquee() {
        ApplicationUtils.setMarquee(mobileTrade);
        ApplicationUtils.setMarquee(osName);
    }
}
