/*
 * Builds a dropdown list anchored to a view and returns it without showing it, so the caller must
 * call show() and attach any item listener. Each map in the list becomes one row: its "title" and
 * "desc" values are bound into the two TextViews of the row layout.
 */
package com.welmero.financialplanning.utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.SimpleAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import com.welmero.financialplanning.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopupHelper {

    public static ListPopupWindow showListPopUp(View anchor, List<? extends Map<String, ?>> list) {

        // getDimension already returns pixels, and applying COMPLEX_UNIT_PX leaves the value
        // unchanged. Width and offsets are therefore the resource sizes in pixels.
        float popup_width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, anchor.getContext().getResources().getDimension(R.dimen._125sdp), anchor.getContext().getResources().getDisplayMetrics());
        float horizontalOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, anchor.getContext().getResources().getDimension(R.dimen._110sdp), anchor.getContext().getResources().getDisplayMetrics());
        float verticaloffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, anchor.getContext().getResources().getDimension(R.dimen._10sdp), anchor.getContext().getResources().getDisplayMetrics());

        ListPopupWindow listPopupWindow = new ListPopupWindow(anchor.getContext());
        SimpleAdapter adapter = new SimpleAdapter(anchor.getContext(), list, R.layout.itemview_popup, new String[]{"title", "desc"}, new int[]{R.id.tvItemPopup, R.id.tvItemDescPopup});
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setWidth((int) popup_width);
        listPopupWindow.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
        listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        // The offsets are truncated and then negated, which shifts the popup left and up from the
        // anchor. Example: a value of 110.6 px becomes -110.
        listPopupWindow.setHorizontalOffset(-(int) horizontalOffset);
        listPopupWindow.setVerticalOffset(-(int) verticaloffset);
        listPopupWindow.setAnimationStyle(R.style.AnimationPopup);
        listPopupWindow.setAnchorView(anchor);

        return listPopupWindow;
    }

}
