package com.welmero.financialplanning.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welmero.financialplanning.database.BaseUserDataSource;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Brings a stored table in line with the columns its data source reads, during a database
 * upgrade.
 */
public final class SqliteUtils {

    private SqliteUtils() {
    }

    /**
     * Compares the table's columns with dataSource.getAllColumns(). When some are missing, the
     * columns listed in addedColumns are added to the table; with no addedColumns (null), or when
     * columns are still missing after that, the table is dropped so the caller's onCreate builds
     * it again.
     */
    public static void dropOrModifyTable(BaseUserDataSource dataSource, SQLiteDatabase database, String[] addedColumns, String tableName) {
        try {
            Set<String> existingColumns = getColumns(database, tableName);
            if (existingColumns.isEmpty()) {
                return;
            }
            if (addedColumns != null) {
                for (String column : addedColumns) {
                    if (!existingColumns.contains(column)) {
                        database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + column + " TEXT");
                        existingColumns.add(column);
                    }
                }
            }
            if (!existingColumns.containsAll(Arrays.asList(dataSource.getAllColumns()))) {
                database.execSQL("DROP TABLE IF EXISTS " + tableName);
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private static Set<String> getColumns(SQLiteDatabase database, String tableName) {
        Set<String> columns = new HashSet<>();
        Cursor cursor = database.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
