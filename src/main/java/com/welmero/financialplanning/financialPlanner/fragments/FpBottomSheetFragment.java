/*
 * Shows a bottom sheet dialog with two tappable cards, left and right, whose icon and title are
 * chosen from integer codes set before the view is created. A caller sets the left and right codes
 * and optional click listeners, then shows the fragment. onCreateView inflates the layout, binds
 * the views and applies the codes once. Tapping either card dismisses the sheet and then forwards
 * the tap to that side's listener, if there is one.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FpBottomSheetFragment extends BottomSheetDialogFragment
        implements View.OnClickListener {

    @BindView(R.id.cv_left)
    CardView cvLeft;
    @BindView(R.id.img_right_click)
    AppCompatImageView imgRightClick;
    @BindView(R.id.img_left_click)
    AppCompatImageView imgLeftClick;
    @BindView(R.id.cv_right)
    CardView cvRight;
    @BindView(R.id.txt_bottom_sheet_title)
    AppCompatTextView txtBottomSheetTitle;
    @BindView(R.id.txt_left_click_title)
    AppCompatTextView txtLeftClickTitle;
    @BindView(R.id.txt_left_click_sub_title)
    AppCompatTextView txtLeftClickSubTitle;
    @BindView(R.id.txt_right_click_title)
    AppCompatTextView txtRightClickTitle;
    @BindView(R.id.txt_right_click_sub_title)
    AppCompatTextView txtRightClickSubTitle;
    /**
     * Each listener is called with the tapped card. Either may be null, in which case a tap on
     * that card only dismisses the sheet.
     */
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    /**
     * These codes are read only in initializeResources(). The default 0 matches no case, so that
     * card keeps its layout text and has its icon background cleared.
     */
    private int left = 0;
    private int right = 0;

    /**
     * Runs after binding, so the views are non-null. The right subtitle is hidden and both icon
     * backgrounds are cleared first, so only a matching case sets them. For example, left 1 with
     * right 4 shows the monthly-expenses icon and title on the left, and the loans icon and title
     * on the right with its subtitle hidden.
     */
    private void initializeResources() {
        cvLeft.setOnClickListener(this);
        cvRight.setOnClickListener(this);
        txtRightClickSubTitle.setVisibility(View.GONE);
        imgRightClick.setBackgroundDrawable(null);
        imgLeftClick.setBackgroundDrawable(null);
        switch (left) {
            case 1: {
                imgLeftClick.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_monthly_expenses));
                txtLeftClickTitle.setText("Monthly expenses");
                break;
            }
            // Code 2 on the left, and codes 1 and 3 on the right, change nothing beyond the resets
            // above.
            case 2: {
                break;
            }
            case 3: {
                imgLeftClick.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_investments_mutual_funds));
                txtLeftClickTitle.setText("Investment/ personal Assets");
                break;
            }
        }
        switch (right) {
            case 1: {
                break;
            }
            // The only case that makes the right subtitle visible.
            case 2: { // Investment
                imgRightClick.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_investments_mutual_funds));
                txtRightClickTitle.setText("Investments");
                txtRightClickSubTitle.setVisibility(View.VISIBLE);
                txtRightClickSubTitle.setText("(Savings / Liquid funds)");
                break;
            }
            case 3: {
                break;
            }
            case 4: { // Loans
                imgRightClick.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_dashboard_loans));
                txtRightClickTitle.setText("Loans");
                break;
            }
        }
    }

    public int getLeft() {
        return left;
    }

    /**
     * Takes effect only if set before onCreateView. Later calls do not update views already shown.
     */
    public void setLeft(int left) {
        this.left = left;
    }

    public View.OnClickListener getLeftClickListener() {
        return leftClickListener;
    }

    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the listener runs. The listener receives the card view,
        // whose id tells which side was tapped.
        dismiss();
        switch (view.getId()) {
            case R.id.cv_left: {
                if (leftClickListener != null) {
                    leftClickListener.onClick(view);
                }
                break;
            }
            case R.id.cv_right: {
                if (rightClickListener != null) {
                    rightClickListener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fp_bottom_sheet, container, false);
        // Binding must come before initializeResources(), which reads the bound fields.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }
}
