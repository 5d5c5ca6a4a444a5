/*
 * Deletes every row of the LoginCredentials table when invoked with an SQLiteDatabase.
 */
package com.welmero.financialplanning.database.userDataSource;

import android.database.sqlite.SQLiteDatabase;

import com.welmero.financialplanning.kotlin.dataClasses.SqliteTransactionReturnType;

import kotlin.jvm.functions.Function1;

public final class DeleteLoginCredentials implements Function1 {
    public static final DeleteLoginCredentials INSTANCE = new DeleteLoginCredentials();

    @Override
    public final Object invoke(Object database) {
        SQLiteDatabase db = (SQLiteDatabase)database;
        // Passing "1" as the where clause matches every row, and delete returns how many were
        // removed; that count goes in the second slot of the result.
        int id = db.delete("LoginCredentials", "1", null);

        return new SqliteTransactionReturnType(-1, id);
    }

    private DeleteLoginCredentials() {}
}
