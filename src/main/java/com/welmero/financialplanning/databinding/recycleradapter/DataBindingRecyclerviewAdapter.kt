/*
 * Single-layout RecyclerView adapter built on data binding: every row is inflated from
 * layoutResId, receives clickListener once when created, and receives its list item on each bind.
 * ListAdapter diffs each submitted list with diffUtil.
 */
package com.welmero.financialplanning.databinding.recycleradapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

open class DataBindingRecyclerviewAdapter(
    private val layoutResId: Int,
    private val clickListener: Any? = null, diffUtil: DiffUtil.ItemCallback<Any> =
        object : DiffUtil.ItemCallback<Any>() {
            /**
             * The default callback compares by equals for both identity and contents, so a changed
             * item is treated as a removal plus an insertion instead of an update.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }
        }
) :
    ListAdapter<Any, ViewDataBindingHolder>(diffUtil) {


    override fun onBindViewHolder(holder: ViewDataBindingHolder, position: Int) {
        getItem(position)?.let {
            // binding variable id of the item model
            holder.binding.setVariable(9, it)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder {
        // The listener is set at creation, not per bind, as it is shared by every row.
        return ViewDataBindingHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                layoutResId,
                parent,
                false
            )
                .apply {
                    // binding variable id of the click listener
                    setVariable(
                        2,
                        clickListener
                    )
                })
    }
}
