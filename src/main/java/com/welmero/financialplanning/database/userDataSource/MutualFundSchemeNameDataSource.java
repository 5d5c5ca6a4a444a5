/*
 * Stores recently searched mutual fund schemes in the MutualFundSchemeNameSearch table and reads
 * them back in two shapes. cursorToObject builds a MutualFundSchemeSearchObject, and
 * cursorToObjectTradeMF builds the TradeMF SearchModel. Both insert methods stamp each row with
 * the current time in milliseconds. getAllScriptsSearch sorts on that stamp newest first, and
 * deleteLeastSearches uses it to drop the oldest rows once more than two exist. Every call runs as
 * a Function1 callback handed to SqliteTransactionManager.userSqliteTransaction with the
 * UserSQLiteHelper singleton. Results come back in the first slot of a SqliteTransactionReturnType
 * or through a list the callback captures. Exceptions inside the callbacks are caught and dropped,
 * so such failures reach callers as -1, false, or an empty or partly filled list.
 */
package com.welmero.financialplanning.database.userDataSource;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.constants.DatabaseConstants;
import com.welmero.financialplanning.database.BaseUserDataSource;
import com.welmero.financialplanning.kotlin.SqliteTransactionManager;
import com.welmero.financialplanning.kotlin.dataClasses.SqliteTransactionReturnType;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeSearchResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"TryFinallyCanBeTryWithResources", "unused"})
public class MutualFundSchemeNameDataSource extends BaseUserDataSource implements DatabaseConstants {
    // lumsum_allowed and sip_flag are written only by the TradeMF insert; rows from
    // createRecentFundSchemeNameSearch hold whatever those columns contain without an explicit
    // value.
    private String[] allColumns = {"mid", "scheme_code", "amc_code", "amc_scheme_code",
                                   "exchange_code", "scheme_name", "isin", "timestamp_long", "lumsum_allowed", "sip_flag"};

    // Reads scheme_code, amc_code, amc_scheme_code, scheme_name, exchange_code and isin from the
    // current row. It ignores timestamp_long and the two TradeMF-only columns.
    @SuppressLint("Range")
    private MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject cursorToObject(Cursor cursor) {

        MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject mutualFundSchemeSearchOject = new MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject();
        mutualFundSchemeSearchOject.setScheme_Code(cursor.getString(cursor.getColumnIndex("scheme_code")));
        mutualFundSchemeSearchOject.setAMC_Code(cursor.getString(cursor.getColumnIndex("amc_code")));
        mutualFundSchemeSearchOject.setAMC_Scheme_Code(cursor.getString(cursor.getColumnIndex("amc_scheme_code")));
        mutualFundSchemeSearchOject.setScheme_Name(cursor.getString(cursor.getColumnIndex("scheme_name")));
        mutualFundSchemeSearchOject.setExchCode(cursor.getString(cursor.getColumnIndex("exchange_code")));
        mutualFundSchemeSearchOject.setISIN(cursor.getString(cursor.getColumnIndex("isin")));
        return mutualFundSchemeSearchOject;

    }

    // Reads the TradeMF fields, including lumsum_allowed and sip_flag. It skips amc_scheme_code
    // and exchange_code, which the TradeMF insert stores as empty strings.
    @SuppressLint("Range")
    private MutualFundSchemeNameSearchModelTradeMF.SearchModel cursorToObjectTradeMF(Cursor cursor) {

        MutualFundSchemeNameSearchModelTradeMF.SearchModel mutualFundSchemeSearchOject = new MutualFundSchemeNameSearchModelTradeMF.SearchModel();
        mutualFundSchemeSearchOject.setScheme_code(cursor.getString(cursor.getColumnIndex("scheme_code")));
        mutualFundSchemeSearchOject.setAmc_code(cursor.getString(cursor.getColumnIndex("amc_code")));
        mutualFundSchemeSearchOject.setScheme_name(cursor.getString(cursor.getColumnIndex("scheme_name")));
        mutualFundSchemeSearchOject.setIsin(cursor.getString(cursor.getColumnIndex("isin")));
        mutualFundSchemeSearchOject.setLumsum_allowed(cursor.getString(cursor.getColumnIndex("lumsum_allowed")));
        mutualFundSchemeSearchOject.setSip_flag(cursor.getString(cursor.getColumnIndex("sip_flag")));
        return mutualFundSchemeSearchOject;

    }

    // Returns the new row id, or -1 when insert fails, throws inside the callback, or the
    // transaction call yields no result. The lumsum_allowed and sip_flag columns are not written.
    public long createRecentFundSchemeNameSearch(MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject mutualFundSchemeSearchObject) {
        final ContentValues values = new ContentValues();
        values.put("scheme_code", mutualFundSchemeSearchObject.getScheme_Code());
        values.put("amc_code", mutualFundSchemeSearchObject.getAMC_Code());
        values.put("amc_scheme_code", mutualFundSchemeSearchObject.getAMC_Scheme_Code());
        values.put("scheme_name", mutualFundSchemeSearchObject.getScheme_Name());
        values.put("exchange_code", mutualFundSchemeSearchObject.getExchCode());
        values.put("isin", mutualFundSchemeSearchObject.getISIN());
        values.put("timestamp_long", System.currentTimeMillis());


        SqliteTransactionReturnType rowId = SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase writableDatabase) {
                        // Starting at -1, the same value insert reports on failure, makes a caught
                        // exception look to the caller like a failed insert.
                        long rowId = -1;
                        try {
                            rowId = writableDatabase.insert("MutualFundSchemeNameSearch", null, values);
                        } catch (Exception e) {
                        }
                        return new SqliteTransactionReturnType(rowId, -1);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (rowId != null) {
            return rowId.getReturnTransactionId();
        }

        return -1;
    }


    // Same insert for the TradeMF model. amc_scheme_code and exchange_code get empty strings
    // because this model supplies no values for them, while lumsum_allowed and sip_flag are
    // filled.
    public long createRecentFundSchemeNameSearchTradeMF(MutualFundSchemeNameSearchModelTradeMF.SearchModel searchModel) {
        final ContentValues values = new ContentValues();
        values.put("scheme_code", searchModel.getScheme_code());
        values.put("amc_code", searchModel.getAmc_code());
        values.put("amc_scheme_code", "");
        values.put("scheme_name", searchModel.getScheme_name());
        values.put("exchange_code", "");
        values.put("isin", searchModel.getIsin());
        values.put("timestamp_long", System.currentTimeMillis());
        values.put("lumsum_allowed", searchModel.getLumsum_allowed());
        values.put("sip_flag", searchModel.getSip_flag());


        SqliteTransactionReturnType rowId = SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase writableDatabase) {
                        long rowId = -1;
                        try {
                            rowId = writableDatabase.insert("MutualFundSchemeNameSearch", null, values);
                        } catch (Exception e) {
                        }
                        return new SqliteTransactionReturnType(rowId, -1);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (rowId != null) {
            return rowId.getReturnTransactionId();
        }

        return -1;
    }

    // Here the deleted-row count travels in the first slot and is read back with
    // getReturnTransactionId, then narrowed to int. It stays -1 if delete throws or no result
    // comes back; "1" as the where clause removes all rows and returns their count.
    public int deleteAll() {
        SqliteTransactionReturnType deletedRows = SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase writableDatabase) {
                        long rowCount = -1;
                        try {
                            rowCount = writableDatabase.delete("MutualFundSchemeNameSearch", "1", null);
                        } catch (Exception e) {
                        }
                        return new SqliteTransactionReturnType(rowCount, -1);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (deletedRows != null) {
            return (int) deletedRows.getReturnTransactionId();
        }

        return -1;
    }

    // Returns every stored scheme whose amc_code exactly equals the argument, in whatever order
    // the query yields, since no orderBy is given. The callback returns null, and rows reach the
    // caller only through the captured list.
    public List<MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject> getAllSchemeSearch(final String amc_code) {
        List<MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject> mutualFundSchemeSearchValues = new ArrayList<>();

        SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase readableDatabase) {
                        try {
                            Cursor cursor = readableDatabase.query("MutualFundSchemeNameSearch",
                                    allColumns, "amc_code=?", new String[]{amc_code}, null, null, null);
                            // With no matching rows the loop is skipped, and the cursor is still
                            // closed below.
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();

                                while (!cursor.isAfterLast()) {
                                    MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject mutualFundSchemeSearchOject = cursorToObject(cursor);
                                    mutualFundSchemeSearchValues.add(mutualFundSchemeSearchOject);
                                    cursor.moveToNext();
                                }


                            }
                            cursor.close();
                        } catch (Exception e) {
                        }
                        return null;
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        return mutualFundSchemeSearchValues;
    }

    // Same amc_code filter as getAllSchemeSearch, but each row is mapped into the TradeMF
    // SearchModel.
    public List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> getAllSchemeSearchTradeMF(final String amc_code) {
        List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> mutualFundSchemeSearchValues = new ArrayList<>();

        SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase readableDatabase) {
                        try {
                            Cursor cursor = readableDatabase.query("MutualFundSchemeNameSearch",
                                    allColumns, "amc_code=?", new String[]{amc_code}, null, null, null);
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();

                                while (!cursor.isAfterLast()) {
                                    MutualFundSchemeNameSearchModelTradeMF.SearchModel mutualFundSchemeSearchOject = cursorToObjectTradeMF(cursor);
                                    mutualFundSchemeSearchValues.add(mutualFundSchemeSearchOject);
                                    cursor.moveToNext();
                                }


                            }
                            cursor.close();
                        } catch (Exception e) {
                        }
                        return null;
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        return mutualFundSchemeSearchValues;
    }

    // Returns all rows newest first as TradeMF models, whichever insert wrote them. Rows from
    // createRecentFundSchemeNameSearch therefore carry whatever lumsum_allowed and sip_flag hold,
    // since that insert never sets them.
    public List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> getAllScriptsSearch() {
        List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> mutualFundSchemeSearchValues = new ArrayList<>();

        SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase readableDatabase) {
                        try {
                            Cursor cursor = readableDatabase.query("MutualFundSchemeNameSearch",
                                    allColumns, null, null, null, null, "timestamp_long DESC "
                            );//sorting by order

                            // There is no count check here. On an empty cursor moveToFirst leaves
                            // isAfterLast true, so the loop does not run and the list stays empty.
                            cursor.moveToFirst();

                            while (!cursor.isAfterLast()) {
                                MutualFundSchemeNameSearchModelTradeMF.SearchModel mutualFundSchemeSearchOject = cursorToObjectTradeMF(cursor);
                                mutualFundSchemeSearchValues.add(mutualFundSchemeSearchOject);
                                cursor.moveToNext();
                            }
                            cursor.close();


                        } catch (Exception e) {
                        }
                        return null;
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        return mutualFundSchemeSearchValues;
    }

    @Override
    public String[] getAllColumns() {
        return allColumns;
    }

    @Override
    public String getTableName() {
        return "MutualFundSchemeNameSearch";
    }


    // Looks up rows by exact scheme_code and checks only the first, comparing its trimmed code
    // case-insensitively to symbolName. Because the first slot is a long, a match is encoded as 1
    // and anything else as 0.
    public boolean isSymbolExist(final String symbolName) {
        boolean symbolFound = false;

        SqliteTransactionReturnType response = SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase readableDatabase) {
                        long isExisted = 0;
                        try {
                            Cursor cursor =
                                    readableDatabase.query("MutualFundSchemeNameSearch", allColumns,
                                            "scheme_code=?",
                                            new String[]{symbolName}, null, null, null);
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject mutualFundSchemeSearchOject = cursorToObject(cursor);
                                if (mutualFundSchemeSearchOject != null &&
                                        !TextUtils.isEmpty(mutualFundSchemeSearchOject.getScheme_Code()) &&
                                        mutualFundSchemeSearchOject.getScheme_Code().trim().equalsIgnoreCase(symbolName)) {
                                    isExisted = 1;
                                }

                            }
                            cursor.close();
                        } catch (Exception e) {
                        }
                        return new SqliteTransactionReturnType(isExisted, -1);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        // A null result and a stored 0 both give false; only an explicit 1 counts as found.
        if (response != null && response.getReturnTransactionId() == 1) {
            symbolFound = true;
        }

        return symbolFound;
    }

    // Runs the same trimming SQL as the fund-name source, on this table. For example, four rows
    // where two share the oldest timestamp lose both of those rows and keep two. A table of two
    // rows is left untouched.
    public boolean deleteLeastSearches() {
        boolean isDeleted = false;

        SqliteTransactionReturnType response = SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase writableDatabase) {
                        long returnTransactionId = 0;
                        try {
                            Cursor cursor = writableDatabase.rawQuery(" DELETE FROM MutualFundSchemeNameSearch WHERE (timestamp_long = ( SELECT MIN(timestamp_long) FROM MutualFundSchemeNameSearch  DESC LIMIT 1 ) AND (( SELECT COUNT(*) FROM MutualFundSchemeNameSearch) > 2))",
                                    null);
                            if (cursor != null) {
                                if (cursor.getCount() > 0) {
                                    // 1 marks a cursor that came back with rows; the caller turns
                                    // exactly 1 into true.
                                    returnTransactionId = 1;
                                }
                                cursor.close();
                            }
                        } catch (Exception e) {
                        }
                        return new SqliteTransactionReturnType(returnTransactionId, -1);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (response != null && response.getReturnTransactionId() == 1) {
            isDeleted = true;
        }

        return isDeleted;
    }
}
