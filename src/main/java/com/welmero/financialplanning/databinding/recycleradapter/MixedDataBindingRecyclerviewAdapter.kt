/*
 * Data-binding adapter for lists mixing several layouts: each item's ItemViewType number picks
 * both the layout in layoutResIds and the listener in clickListener. Items are bound and diffed as
 * in DataBindingRecyclerviewAdapter.
 */
package com.welmero.financialplanning.databinding.recycleradapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

open class MixedDataBindingRecyclerviewAdapter(
    private val layoutResIds: Map<Int, Int>,
    private val clickListener: Map<Int, Any>? = null, diffUtil: DiffUtil.ItemCallback<Any> =
        object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }
        }
) : ListAdapter<Any, ViewDataBindingHolder>(diffUtil) {

    // Every item submitted to this adapter must implement this, or getItemViewType throws a
    // ClassCastException.
    interface ItemViewType {
        fun getItemViewType(): Int
    }

    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as ItemViewType).getItemViewType()
    }

    override fun onBindViewHolder(holder: ViewDataBindingHolder, position: Int) {
        getItem(position)?.let {
            // binding variable id of the item model
            holder.binding.setVariable(9, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutResIds.get(viewType)!!,
            parent,
            false
        )
        // binding variable id of the click listener
        binding?.let { it.setVariable(2, clickListener?.get(viewType)) }
        return ViewDataBindingHolder(binding)
    }
}
