/*
 * Header row for the switch-in list: it reports TYPE_HEADER to the mixed adapter and resolves its
 * string resource only when getLabel is given a Context.
 */
package com.welmero.financialplanning.switchoption

import android.content.Context

import androidx.annotation.StringRes

import com.welmero.financialplanning.databinding.recycleradapter.MixedDataBindingRecyclerviewAdapter

class SwitchInFolioHeaderViewModel(
    @StringRes private val label: Int
) :
    MixedDataBindingRecyclerviewAdapter.ItemViewType {
    override fun getItemViewType(): Int {
        return SwitchInFolioItemViewTypes.TYPE_HEADER
    }

    fun getLabel(context: Context): String = context.getString(label)
}
