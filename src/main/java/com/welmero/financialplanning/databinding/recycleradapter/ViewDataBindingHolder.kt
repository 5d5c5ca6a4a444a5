/*
 * Keeps a row's binding for setting variables; its root becomes the row view.
 */
package com.welmero.financialplanning.databinding.recycleradapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class ViewDataBindingHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
