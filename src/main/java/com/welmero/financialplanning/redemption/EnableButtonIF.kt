/*
 * Callback a screen implements so other code can switch its button's enabled state.
 */
package com.welmero.financialplanning.redemption

interface EnableButtonIF {
    fun setButtonEnable(enable: Boolean)
}
