/*
 * Toolbar callbacks; the visibility setter does nothing unless an implementer overrides it.
 */
package com.welmero.financialplanning.listeners

interface IToolBarInteractor {

    fun displayToolBarTitle(title: String?)

    fun setToolbarVisibility(show: Boolean) {}
}
