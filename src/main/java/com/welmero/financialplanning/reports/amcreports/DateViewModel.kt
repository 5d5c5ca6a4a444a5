/*
 * Holds a calendar date as three integers and renders it as day/month/year text for display and
 * month/day/year text for the API.
 */
package com.welmero.financialplanning.reports.amcreports

data class DateViewModel(
    val dayOfMonth: Int,
    val monthOfYear: Int,
    val year: Int
) {
    val displayDate: String =
        "${dayOfMonth}/${monthOfYear}/${year}"

    val dateFormatForApi: String =
        "${monthOfYear}/${dayOfMonth}/${year}"

    /**
     * A null argument gives false; otherwise true when this date equals or precedes the other,
     * compared through getAsCalendar.
     */
    fun isBeforeOrSame(dateView: DateViewModel?): Boolean {
        if (dateView == null) return false
        return !getAsCalendar().after(dateView.getAsCalendar())
    }
}
