/*
 * Callback contract for a bottom sheet to report a delete action.
 */
package com.welmero.financialplanning.interfaces

interface AddEditFamilyBottomSheetListner {
    fun onDelete()
}
