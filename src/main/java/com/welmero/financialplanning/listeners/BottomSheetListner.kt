/*
 * Callback for a bottom sheet closing, passing an optional tag id.
 */
package com.welmero.financialplanning.listeners

interface BottomSheetListner {
    fun onDismiss(tagID: Int?)
}
