/*
 * Converts a DateViewModel into a GregorianCalendar for date comparisons.
 */
package com.welmero.financialplanning.reports.amcreports

import java.util.Calendar
import java.util.GregorianCalendar

fun DateViewModel.getAsCalendar(): Calendar {
    return GregorianCalendar(year, monthOfYear, dayOfMonth)
}
