/*
 * Binds a RecyclerView group header that shows three texts and an arrow. setGroupName splits the
 * group title on '#' into a label, a trading value, a mutual fund value and a flag for the arrow.
 * It makes three labels bold. The expand and collapse overrides swap the arrow image and record
 * the state in isExpanded.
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

public class HeaderViewHolder extends GroupViewHolder {

    private TextView osName;
    private TextView mobileTrade;
    private TextView mobileTradeMf;
    private ImageView imgArrow;

    ExpandableGroup groupLocal;
    /**
     * Starts false and is changed only by expand and collapse.
     */
    boolean isExpanded = false;
    /**
     * Looks the views up once per holder; findViewById gives null when an id is absent, which is
     * why imgArrow is null-checked later while the text views are not.
     */
    public HeaderViewHolder(View itemView) {
        super(itemView);
          osName=(TextView)itemView.findViewById(R.id.mobile_os);
          mobileTrade=(TextView)itemView.findViewById(R.id.mobile_trade);
          mobileTradeMf=(TextView)itemView.findViewById(R.id.mobile_trade_mf);
          imgArrow=(ImageView)itemView.findViewById(R.id.img_arrow);
          setMarquee();
    }
    @Override
    public void collapse() {
        isExpanded = false;
        if (imgArrow != null)
            AppUiHelper.setImageFromAppResource(R.drawable.ic_expand_less_black_24dp, imgArrow);
    }
    @Override
    public void expand() {
        isExpanded = true;
        if (imgArrow != null)
            AppUiHelper.setImageFromAppResource(R.drawable.ic_expand_more_black_24dp, imgArrow);
    }

    /**
     * Set the group title
     *
     * @param group the group object containing data to be used to set the group title
     */

    public void setGroupName(ExpandableGroup group) {

        // Any failure, such as a null title or too few parts, is swallowed; texts set before the
        // failing step stay as they are.
        try {
            // Expects "label#trading#mf#flag": for example "Net Available Funds#1000#2000#true"
            // shows the three texts in bold with the arrow visible. String.split drops trailing
            // empty parts, so "A#B#C#" yields three parts and index 3 throws.
            String[] titleParts = group.getTitle().split("#");
            osName.setText(titleParts[0]);
            mobileTrade.setText(titleParts[1]);
            mobileTradeMf.setText(titleParts[2]);
            // Case-insensitive exact match on the label; the else branch resets the style because
            // recycled holders may still be bold from an earlier group.
            if (titleParts[0].equalsIgnoreCase("Net Available Funds") || titleParts[0].equalsIgnoreCase("For Trading") || titleParts[0].equalsIgnoreCase("For Allocation/Withdrawal")) {
                osName.setTypeface(null, Typeface.BOLD);
                mobileTrade.setTypeface(null, Typeface.BOLD);
                mobileTradeMf.setTypeface(null, Typeface.BOLD);
            } else {
                osName.setTypeface(null, Typeface.NORMAL);
                mobileTrade.setTypeface(null, Typeface.NORMAL);
                mobileTradeMf.setTypeface(null, Typeface.NORMAL);
            }
            if (imgArrow != null) {
                // Only "true", in any case, shows the arrow; any other text hides it as INVISIBLE,
                // which keeps its layout space.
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
     * Called from the constructor so all three texts scroll as marquees.
     */
    public void setMarquee() {
        ApplicationUtils.setMarquee(mobileTrade);
        ApplicationUtils.setMarquee(osName);
        ApplicationUtils.setMarquee(mobileTradeMf);
    }
}
