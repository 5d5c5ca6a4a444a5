/*
 * Collection helpers: a filter that gathers matches into a fresh ArrayList, and a hook that runs
 * one callback whenever an ObservableList changes in any way.
 */
package com.welmero.financialplanning.kotlin.extensionFunctions

import androidx.databinding.ObservableList

/**
 * Keeps matching elements in iteration order; an empty input, or one where nothing matches, yields
 * an empty list.
 */
fun <T> Iterable<T>.filter( predicate: (T) -> Boolean): List<T> =
     filterTo(ArrayList<T>(), predicate)

//this extension method will be used if you need to notify changes in memory data to the adapter
fun <T> ObservableList<T>.onUpdate(callback: () -> Unit) {

    // Every kind of change calls the same no-argument callback, so the caller must re-read the
    // whole list. The listener is not returned, so the caller cannot remove it, and each call
    // registers one more.
    this.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>?) {
            callback()
        }
        override fun onItemRangeRemoved(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
            callback()
        }
        override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            callback()
        }
        override fun onItemRangeInserted(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
            callback()
        }
        override fun onItemRangeChanged(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) {
            callback()
        }
    })
}
