/*
 * This ArrayAdapter for spinners fills rows through data binding instead of the base class's text
 * view. The closed spinner inflates selectedView and the open list inflates dropDownView, which
 * defaults to the same layout. A recycled convertView is bound again rather than inflated. Only
 * dropdown rows receive clickListener.
 */
package com.welmero.financialplanning.reports

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The 0 resource given to ArrayAdapter goes unused, because both view methods are overridden.
 */
class SpinnerDropdownAdapter<T>(context: Context, @param:LayoutRes private val selectedView: Int,
                                @param:LayoutRes private val dropDownView: Int = selectedView, list: List<T>,
                                private val clickListener: Any? = null) : ArrayAdapter<T>(context, 0, list) {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    // Binding variable ids: 9 is the item, 2 is the click listener
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dataBinding: ViewDataBinding? = when (convertView) {
            null -> DataBindingUtil.inflate(layoutInflater, dropDownView, parent, false);
            else -> DataBindingUtil.bind<ViewDataBinding>(convertView) as ViewDataBinding
        };
        // Variables are set on every call because a recycled binding still holds the previous
        // row's values.
        dataBinding!!.setVariable(9, getItem(position))
        dataBinding.setVariable(2, clickListener)
        return dataBinding.getRoot()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dataBinding: ViewDataBinding? = when (convertView) {
            null -> DataBindingUtil.inflate(layoutInflater, selectedView, parent, false)
            else -> DataBindingUtil.bind<ViewDataBinding>(convertView)
        }
        dataBinding!!.setVariable(9, getItem(position))
        return dataBinding.getRoot()
    }

}
