/*
 * Chooses a category icon and, optionally, a view size for an ImageView from a category title, and
 * converts dp sizes to pixels for that sizing. setImage compares the title against the title
 * constants in MfNewJournyConstants and sets the drawable. When asked, it also resizes the view
 * through dpToPx, using the application context from AppContext.
 */
package com.welmero.financialplanning.mfmerger.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

public class MFNewjournyUtils {
    /**
     * Converts dp to pixels by scaling with the screen's horizontal physical dpi over the 160 dpi
     * baseline, then rounding to the nearest int; for example, 75 dp at an xdpi of 320 gives 75 *
     * 2.0 = 150 px.
     */
    public static int dpToPx(int sizeInDp, Context context)
    {
        int px = Math.round(sizeInDp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }
    /**
     * Picks an icon and its dp size from a category title. A null or empty title gets the default
     * icon at 75x75. A non-empty title that matches none of the constants also gets the default
     * icon at 75x75.
     */
    public static void setImage(ImageView imageView, String title , boolean setSize) {
        // These defaults hold for any title that matches no branch below, because no branch resets
        // them.
        int mImageResource = R.drawable.category_default;
        int width= 75;
        int height =75;
        // Comparisons ignore case and run in order, so the first matching constant decides the
        // icon and the size.
        if (!TextUtils.isEmpty(title)) {

            if (title.equalsIgnoreCase(MfNewJournyConstants.Best_Performing_SIP)) {
                mImageResource = R.drawable.ic_best_performing_sips;
                width = 75;
                height = 75;

            }  else if (title.equalsIgnoreCase(MfNewJournyConstants.Better_than_F)) {
                mImageResource = R.drawable.better_than_fd;
                width = 75;
                height = 75;
            }else if (title.equalsIgnoreCase(MfNewJournyConstants.High_Return_Scheme)) {
                mImageResource = R.drawable.high_return_schemes;
                width = 75;
                height = 75;
            }else if (title.equalsIgnoreCase( MfNewJournyConstants.Investors_Choice)) {
                mImageResource = R.drawable.ic_investors_choice;
                width = 75;
                // This icon alone gets a non-square size, 75 wide by 65 high.
                height = 65;

            }else if (title.equalsIgnoreCase(MfNewJournyConstants.Largest_Size)) {
                mImageResource = R.drawable.ic_largest_size;
                width = 75;
                height = 75;
            }else if (title.equalsIgnoreCase(MfNewJournyConstants.Long_Term_Winner)) {
                mImageResource = R.drawable.ic_long_term_winners;
                // Long Term Winners and Top Large Cap Schemes share a smaller 70x70 size.
                width = 70;
                height = 70;
            }else if (title.equalsIgnoreCase( MfNewJournyConstants.Park_funds_for_less_than_a_year)) {
                mImageResource = R.drawable.ic_park_funds_for_less_than;
                width = 75;
                height = 75;
            }else if (title.equalsIgnoreCase(MfNewJournyConstants.Top_Large_Cap_Schemes)) {
                mImageResource = R.drawable.ic_top_large_cap_schemes;
                width = 70;
                height = 70;
            }else if (title.equalsIgnoreCase(MfNewJournyConstants.Top_Mid_Cap_Schemes)) {
                mImageResource = R.drawable.top_mid_cap_schemes;
                width = 75;
                height = 75;
            }else if (title.equalsIgnoreCase(MfNewJournyConstants.Top_Multi_Cap_Schemes)) {
                mImageResource = R.drawable.ic_top_multi_cap_schemes;
                width = 75;
                height = 75;
            }else if (title.equalsIgnoreCase(MfNewJournyConstants.Top_Rated_Scheme)) {
                mImageResource = R.drawable.ic_top_rated_schemes;
                width = 75;
                height = 75;
            }else if (title.equalsIgnoreCase( MfNewJournyConstants.Top_Small_Cap_Schemes)) {
                mImageResource = R.drawable.ic_top_small_cap_schemes;
                width = 75;
                height = 75;
            }
        }
       else {
            mImageResource = R.drawable.category_default;
            width = 75;
            height = 75;

        }
        imageView.setImageResource(mImageResource);
        // With setSize false, only the drawable changes and the view keeps its current layout
        // size.
        if(setSize){
            // The dp values are converted with the application context and written straight into
            // the view's existing layout params; for example, the 75x65 case becomes 150x130 px at
            // an xdpi of 320.
            imageView.getLayoutParams().height = dpToPx(height, AppContext.getInstance());
            imageView.getLayoutParams().width = dpToPx(width, AppContext.getInstance());

        }

    }
}
