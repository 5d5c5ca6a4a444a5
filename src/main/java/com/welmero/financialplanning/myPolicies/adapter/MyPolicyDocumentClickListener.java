/*
 * Toggles the checked flag of one document in the adapter's list and restyles its row to match. A
 * checked row shows its badge, a grey background and white text; an unchecked row hides the badge
 * and gets a light-gray bordered white background with black text. The adapter, position and view
 * holder are fixed at construction, so every click reads and writes the same list index.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

public final class MyPolicyDocumentClickListener implements View.OnClickListener {
    public final MyPolicyDocumentAdapter adapter;
    /**
     * Index into adapter.documents captured when the listener was made; it is not looked up again
     * on click.
     */
    public final int position;
    public final MyPolicyDocumentAdapter.MyPolicyDocumentViewHolder viewHolder;

    public MyPolicyDocumentClickListener(MyPolicyDocumentAdapter adapter, int position, MyPolicyDocumentAdapter.MyPolicyDocumentViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The model flag picks the branch, and each branch writes the opposite flag before
        // restyling, so the view follows the stored state.
        if (adapter.documents.get(position).getChecked()) {
            adapter.documents.get(position).setChecked(Boolean.FALSE);
            viewHolder.txtPolicyBadge.setVisibility(View.GONE);
            viewHolder.txtPolicy.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_drawable_light_gray_border_with_white_fill));
            AppUiHelper.setTextColorFromContext(R.color.black, viewHolder.txtPolicy);
        } else {
            adapter.documents.get(position).setChecked(Boolean.TRUE);
            viewHolder.txtPolicyBadge.setVisibility(View.VISIBLE);
            viewHolder.txtPolicy.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.custom_button_grey_background));
            AppUiHelper.setTextColorFromContext(R.color.white, viewHolder.txtPolicy);
        }
    }
}
