/*
 * Keeps the labels in mLabels and the views in mRows, a vertical LinearLayout whose child i +
 * offset shows label i. A scrollY of index * row height puts that item in the middle of the
 * window, so the scroll position maps directly to an index. onScrollChanged updates the selection
 * and colours while scrolling, and a delayed snap task smooth-scrolls to the nearest row once
 * movement pauses. setItems and setOffset rebuild every row, and setSelection scrolls by posting
 * so it runs after layout.
 */
package com.welmero.financialplanning.proguardExcluded.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel of strike prices. offset blank rows sit above the first and below the last
 * item, so 2 * offset + 1 rows are visible and the middle one is the selection. Scrolling stops
 * with a row centred.
 */
public class CustomWheelView extends ScrollView {

    private static final int ROW_HEIGHT_DP = 40;
    private static final int COLOR_SELECTED = Color.BLACK;
    private static final int COLOR_OTHER = Color.GRAY;

    private final LinearLayout mRows;
    private final List<String> mLabels = new ArrayList<>();
    /**
     * By default there is one blank row above and one below, so three rows show. setOffset raises
     * negative values to 0.
     */
    private int mOffset = 1;
    private int mSelectedIndex;
    private int mRowHeight;

    private final Runnable mSnapTask = new Runnable() {
        @Override
        public void run() {
            snapToRow();
        }
    };

    public CustomWheelView(Context context) {
        this(context, null);
    }

    public CustomWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Row height is 40dp in pixels. Every row uses it and every scroll-to-index calculation
        // divides or multiplies by it, so the mapping holds only while all rows keep this height.
        mRowHeight = (int) (ROW_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        addView(mRows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Number of blank rows above and below the items.
     */
    public void setOffset(int offset) {
        mOffset = Math.max(0, offset);
        buildRows();
    }

    /**
     * Selects the item at this index and scrolls it to the middle.
     */
    public void setSelection(int index) {
        mSelectedIndex = index;
        // The scroll is posted so it runs after layout. Before layout the content may not be tall
        // enough yet, and ScrollView would clamp the scroll.
        post(new Runnable() {
            @Override
            public void run() {
                // The offset blank rows on top mean that scrolling by index rows puts that item in
                // the middle. For example, with offset 1 and 40px rows, index 3 scrolls to 120,
                // which shows layout rows 3, 4 and 5; layout row 4 is item 3.
                scrollTo(0, mSelectedIndex * mRowHeight);
                highlightSelection();
            }
        });
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Each row shows the contract's strike price.
     */
    public void setItems(List<ScriptDetails> items) {
        mLabels.clear();
        if (items != null) {
            for (ScriptDetails item : items) {
                // A null entry gets a blank label, so label indexes still match the list's
                // indexes.
                mLabels.add(item != null ? item.getnStrikePrice() : "");
            }
        }
        buildRows();
        // Keeps the old index where it still fits: index 7 with 5 new items becomes 4. With an
        // empty list, min gives -1 and max lifts it to 0.
        setSelection(Math.max(0, Math.min(mSelectedIndex, mLabels.size() - 1)));
    }

    private void buildRows() {
        mRows.removeAllViews();
        for (int i = 0; i < mOffset; i++) {
            mRows.addView(createRow(""));
        }
        for (String label : mLabels) {
            mRows.addView(createRow(label));
        }
        for (int i = 0; i < mOffset; i++) {
            mRows.addView(createRow(""));
        }
        requestLayout();
    }

    private AppCompatTextView createRow(String label) {
        AppCompatTextView row = new AppCompatTextView(getContext());
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mRowHeight));
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        row.setTextColor(COLOR_OTHER);
        row.setText(label);
        return row;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shows exactly the selected row and offset rows on each side.
        int height = mRowHeight * (2 * mOffset + 1) + getPaddingTop() + getPaddingBottom();
        // An EXACTLY height forces this window whatever the parent offers. For example, offset 1
        // with 40dp rows gives 120dp plus padding.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounding picks the nearest row: a scroll of 70 with 40px rows gives 1.75, which rounds
        // to 2.
        mSelectedIndex = clampIndex(Math.round((float) t / mRowHeight));
        highlightSelection();
        // A fling keeps calling this; the snap runs once the scrolling has paused.
        removeCallbacks(mSnapTask);
        postDelayed(mSnapTask, 100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            removeCallbacks(mSnapTask);
            // The snap is scheduled on release even if no scroll change follows, so a slow release
            // still ends with a row centred.
            postDelayed(mSnapTask, 100);
        }
        return handled;
    }

    private void snapToRow() {
        int target = clampIndex(mSelectedIndex) * mRowHeight;
        if (getScrollY() != target) {
            // Smooth scrolling fires onScrollChanged again, which reschedules this task. Once the
            // view lands on the target, this check stops the repeats.
            smoothScrollTo(0, target);
        }
    }

    private int clampIndex(int index) {
        // With no labels this returns 0, so the snap target is scroll 0.
        return Math.max(0, Math.min(index, mLabels.size() - 1));
    }

    private void highlightSelection() {
        for (int i = 0; i < mLabels.size(); i++) {
            // Label i sits at child i + offset because the blank rows come first. The blank rows
            // are never touched here, so they stay grey.
            AppCompatTextView row = (AppCompatTextView) mRows.getChildAt(i + mOffset);
            if (row != null) {
                row.setTextColor(i == mSelectedIndex ? COLOR_SELECTED : COLOR_OTHER);
            }
        }
    }
}
