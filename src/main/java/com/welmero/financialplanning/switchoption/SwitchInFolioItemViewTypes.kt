/*
 * View-type codes that tell header, footer and scheme rows apart in the switch-in list.
 */
package com.welmero.financialplanning.switchoption

object SwitchInFolioItemViewTypes {
    const val TYPE_HEADER = 10
    const val TYPE_FOOTER = 11
    const val TYPE_DATA = 12
}
