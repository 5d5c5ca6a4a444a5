/*
 * Confirm handler for a strike-price picker dialog. It closes the dialog, takes the item at the
 * wheel's selected index from the list, and copies that item's strike price into both the option
 * model and the row's strike-price text.
 */
package com.welmero.financialplanning.adapters;

import android.app.Dialog;
import android.view.View;

import com.welmero.financialplanning.proguardExcluded.models.trade.ScriptDetailsOption;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomWheelView;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public final class StrikePriceSelectListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ScriptDetailsOptionAdapter.ListItemViewHolder holder;
    public final List items;
    public final ScriptDetailsOption option;
    public final CustomWheelView wheelView;

    @Override
    public final void onClick(View view) {
        // The dialog is closed first, so it closes even when no valid item is picked.
        this.dialog.dismiss();
        // When ObjectUtils.indexExists rejects the selected index, the option and the text stay
        // unchanged.
        if (ObjectUtils.indexExists(this.items, this.wheelView.getSelectedIndex())) {
            ScriptDetails scriptDetails = (ScriptDetails) this.items.get(this.wheelView.getSelectedIndex());
            if (ObjectUtils.isNotNull(scriptDetails)) {
                this.option.setStrikePrice(scriptDetails.getnStrikePrice());
                this.holder.txtStrikePrice.setText(scriptDetails.getnStrikePrice());
            }
        }
    }

    public StrikePriceSelectListener(Dialog dialog, List list, CustomWheelView customWheelView, ScriptDetailsOption scriptDetailsOption, ScriptDetailsOptionAdapter.ListItemViewHolder listItemViewHolder) {
        this.dialog = dialog;
        this.items = list;
        this.wheelView = customWheelView;
        this.option = scriptDetailsOption;
        this.holder = listItemViewHolder;
    }
}
