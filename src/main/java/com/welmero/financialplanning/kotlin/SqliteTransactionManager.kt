/*
 * Runs a caller-supplied block inside one SQLite transaction on the user database and commits only
 * when the block returns without throwing.
 */
@file:JvmName("SqliteTransactionManager")

package com.welmero.financialplanning.kotlin

import android.database.sqlite.SQLiteDatabase

import com.welmero.financialplanning.database.userDataSource.UserSQLiteHelper
import com.welmero.financialplanning.kotlin.dataClasses.SqliteTransactionReturnType
import com.welmero.financialplanning.utils.StackTraceWriter

@Synchronized
fun userSqliteTransaction(
    func: SQLiteDatabase.() -> SqliteTransactionReturnType?,
    databaseHelper: UserSQLiteHelper
): SqliteTransactionReturnType? {
    val db = databaseHelper.writableDatabase
    db.beginTransaction()
    var returnObj: SqliteTransactionReturnType? = null
    try {
        returnObj = func(db)
        db.setTransactionSuccessful()
    } catch (e: Exception) {
        // Exceptions are logged and swallowed, so the transaction rolls back and null is returned.
        StackTraceWriter.printStackTrace(e)
    } finally {
        db.endTransaction()
        // The database is closed after every call, so the block must not let db escape or keep
        // using it.
        db.close()
    }
    return returnObj
}
