/*
 * Callback for switch, invest or withdraw actions, each with an optional position.
 */
package com.welmero.financialplanning.interfaces

interface TransactionTypeListner {
    fun onSwitch(position: Int?)
    fun onInvest(position: Int?)
    fun onWithdraw(position: Int?)
}
