/*
 * Callback reporting a delete request, with an optional item position.
 */
package com.welmero.financialplanning.interfaces

interface DeleteParentBottomListner {
    fun onDelete(position: Int?)
}
