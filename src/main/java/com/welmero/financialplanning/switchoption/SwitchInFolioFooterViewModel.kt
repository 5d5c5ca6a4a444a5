package com.welmero.financialplanning.switchoption

import android.content.Context

import com.welmero.financialplanning.R
import com.welmero.financialplanning.databinding.recycleradapter.MixedDataBindingRecyclerviewAdapter

/**
 * Last row of the switch-in list when more schemes exist than are shown: a button to search the
 * other schemes.
 */
class SwitchInFolioFooterViewModel :
    MixedDataBindingRecyclerviewAdapter.ItemViewType {
    override fun getItemViewType(): Int {
        return SwitchInFolioItemViewTypes.TYPE_FOOTER
    }

    fun getLabel(context: Context): String = context.getString(R.string.search_other_schemes)
}
