/*
 * Abstract contract for a data source to report its table name and its full column list.
 */
package com.welmero.financialplanning.database;

public abstract class BaseUserDataSource {

    public abstract String getTableName();

    public abstract String[] getAllColumns();
}
