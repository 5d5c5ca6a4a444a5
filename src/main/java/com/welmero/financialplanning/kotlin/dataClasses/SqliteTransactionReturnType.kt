/*
 * Holds a transaction id paired with an optional untyped extra value.
 */
package com.welmero.financialplanning.kotlin.dataClasses

data class SqliteTransactionReturnType
    (var returnTransactionId: Long,
     var optionalParameter: Any?)
