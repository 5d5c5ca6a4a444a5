/*
 * Stores and reads rows of the MFNewDocumentList table, one row per DIYDocumentList, holding its
 * client ID, doc type, file name, path, image source and file type. Every read and write hands a
 * lambda and the UserSQLiteHelper singleton to SqliteTransactionManager.userSqliteTransaction. The
 * lambda packs its outcome into a SqliteTransactionReturnType: an insert id goes in the first
 * slot, and a delete or update count or a single read object goes in the optional slot. Callers
 * get -1, or null for the single-row read, when that wrapper comes back null. The list reads fill
 * a list captured by the lambda and ignore the returned wrapper, with cursorToDocumentList as the
 * shared mapping from row to object.
 */
package com.welmero.financialplanning.database.userDataSource;

import android.content.ContentValues;
import android.database.Cursor;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.database.BaseUserDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.kotlin.SqliteTransactionManager;
import com.welmero.financialplanning.kotlin.dataClasses.SqliteTransactionReturnType;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

public class MFNewDocumentListDataSource extends BaseUserDataSource implements HelperInterface {

    /**
     * Used as the projection for every query through getAllColumns; cursorToDocumentList looks
     * columns up by name, so reordering this array does not change the mapping.
     */
    private String[] allColumns = {"MFKycID", "DocType", "FileName", "Path", "ImageSource", "FileType"};

    /**
     * The ContentValues are built before the transaction starts, so the lambda only runs the
     * insert. The row id from SQLiteDatabase.insert is read back through getReturnTransactionId,
     * and a null wrapper gives -1.
     */
    public long createMFDocumentList(DIYDocumentList holding) {
        ContentValues values = new ContentValues();
        values.put("MFKycID", holding.getClientID());
        values.put("DocType", holding.getDocType());
        values.put("FileName", holding.getFileName());
        values.put("Path", holding.getPath());
        values.put("ImageSource", holding.getImageSource());
        values.put("FileType", holding.getFileType());
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(database -> {
            long insertId = database.insert("MFNewDocumentList", null, values);
            return new SqliteTransactionReturnType(insertId, -1);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(returnType)) {
            return returnType.getReturnTransactionId();
        }
        return -1L;
    }

    /**
     * A null where clause deletes every row in the table. The count in the optional slot is cast
     * to int and then widened to the long return type, so clearing a table of 3 rows returns 3L.
     */
    public long deleteAllMFDocumentList() {
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(database -> {
            int rowDeleted = database.delete("MFNewDocumentList", null, null);
            return new SqliteTransactionReturnType(-1L, rowDeleted);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(returnType)) {
            return (int) returnType.getOptionalParameter();
        }
        return -1L;
    }

    /**
     * A row is deleted only when client ID, file name and doc type all match. The three values are
     * copied into final locals so the lambda can capture them, and a row with the same client ID
     * and file name but a different doc type is kept.
     */
    public int deleteMFDocumentList(DIYDocumentList documentList) {
        final String clientId = documentList.getClientID();
        final String fileName = documentList.getFileName();
        final String docType = documentList.getDocType();
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(database -> {
            int rowDeleted = database.delete("MFNewDocumentList", "MFKycID= ? AND FileName = ? AND DocType =? ", new String[]{clientId, fileName, docType});
            return new SqliteTransactionReturnType(-1L, rowDeleted);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(returnType)) {
            return (int) returnType.getOptionalParameter();
        }
        return -1;
    }

    /**
     * Removes every document row for one client, whatever its file name or doc type, and prints
     * the client id to standard output first.
     */
    public int deleteMFDocumentListByClientID(final String clientId) {
        System.out.println("MF Document List deleted with client id: " + clientId);
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(database -> {
            int rowDeleted = database.delete("MFNewDocumentList", "MFKycID= ?", new String[]{clientId});
            return new SqliteTransactionReturnType(-1L, rowDeleted);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(returnType)) {
            return (int) returnType.getOptionalParameter();
        }
        return -1;
    }

    /**
     * Matches on Path rather than FileName, together with client ID and doc type, so it removes
     * that client's entries of that doc type stored at the given path.
     */
    public int deleteMFDocumentListByDocTypeNPath(DIYDocumentList holding) {
        final String path = holding.getPath();
        final String clientId = holding.getClientID();
        final String docType = holding.getDocType();
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(database -> {
            int rowDeleted = database.delete("MFNewDocumentList", "Path = ? AND MFKycID= ?AND DocType =?", new String[]{path, clientId, docType});
            return new SqliteTransactionReturnType(-1L, rowDeleted);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(returnType)) {
            return (int) returnType.getOptionalParameter();
        }
        return -1;
    }

    @Override
    public String[] getAllColumns() {
        return allColumns;
    }

    @Override
    public String getTableName() {
        return "MFNewDocumentList";
    }

    /**
     * Maps the cursor's current row to a DIYDocumentList by looking up each column by name. The
     * caller must already have moved the cursor onto a valid row.
     */
    private DIYDocumentList cursorToDocumentList(Cursor cursor) {
        DIYDocumentList comment = new DIYDocumentList();
        comment.setClientID(cursor.getString(cursor.getColumnIndex("MFKycID")));
        comment.setDocType(cursor.getString(cursor.getColumnIndex("DocType")));
        comment.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));
        comment.setPath(cursor.getString(cursor.getColumnIndex("Path")));
        comment.setImageSource(cursor.getString(cursor.getColumnIndex("ImageSource")));
        comment.setFileType(cursor.getString(cursor.getColumnIndex("FileType")));
        return comment;
    }

    /**
     * Rows go into the holdings list captured by the lambda, and the transaction's return value is
     * not used. An exception during the query or the mapping is logged, and the rows gathered up
     * to that point are returned, so an empty list can mean either no rows or a failure.
     */
    public ArrayList<DIYDocumentList> getAllMFDocumentList() {
        final ArrayList<DIYDocumentList> holdings = new ArrayList<>();
        SqliteTransactionManager.userSqliteTransaction(database -> {
            try {
                Cursor cursor = database.query("MFNewDocumentList",
                        getAllColumns(), null, null, null, null,
                        null);
                if (ObjectUtils.isNotNull(cursor)) {
                    // On an empty cursor, moveToFirst leaves the position after the last row, so
                    // isAfterLast is true at once and the loop adds nothing.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        DIYDocumentList stockMessage = cursorToDocumentList(cursor);
                        if (ObjectUtils.isNotNull(stockMessage)) {
                            holdings.add(stockMessage);
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                cursor.close();
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
            return new SqliteTransactionReturnType(-1L, -1);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        return holdings;
    }

    /**
     * Uses the same cursor walk as getAllMFDocumentList but filtered on MFKycID. For example, a
     * client with two stored documents yields a two-entry list, in the order the query returns the
     * rows.
     */
    public List<DIYDocumentList> getAllMFDocumentListByClientID(final String clientId) {
        final List<DIYDocumentList> holdings = new ArrayList<>();
        SqliteTransactionManager.userSqliteTransaction(database -> {
            try {
                Cursor cursor = database.query("MFNewDocumentList",
                        getAllColumns(), "MFKycID=?",
                        new String[]{clientId}, null, null, null);
                if (ObjectUtils.isNotNull(cursor)) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        DIYDocumentList stockMessage = cursorToDocumentList(cursor);
                        if (ObjectUtils.isNotNull(stockMessage)) {
                            holdings.add(stockMessage);
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                cursor.close();
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
            return new SqliteTransactionReturnType(-1L, -1);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        return holdings;
    }

    /**
     * Filters on MFKycID and maps only the first matching row. It returns null when nothing
     * matches or when the transaction wrapper is null.
     */
    public DIYDocumentList getMFDocumentListByEntryId(final String clientId) {
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(database -> {
            DIYDocumentList mStockNewsMessage = null;
            Cursor cursor = database.query("MFNewDocumentList",
                    getAllColumns(), "MFKycID=?", new String[]{clientId}, null, null, null);
            // The getCount check makes sure moveToFirst lands on a real row before mapping. With
            // zero matches, the null object is passed back in the optional slot.
            if (ObjectUtils.isNotNull(cursor) && cursor.getCount() > 0) {
                cursor.moveToFirst();
                mStockNewsMessage = cursorToDocumentList(cursor);
            }
            if (cursor != null) {
                cursor.close();
            }
            return new SqliteTransactionReturnType(-1L, mStockNewsMessage);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(returnType)) {
            return (DIYDocumentList) returnType.getOptionalParameter();
        }
        return null;
    }

    /**
     * Matches client ID, file name and doc type, as deleteMFDocumentList does, so only this
     * holding's own row is overwritten with its Path, ImageSource and FileType. Returns the updated
     * count, or -1 when the transaction yields no result.
     */
    public int updateMFDocumentList(final DIYDocumentList holding) {
        // All six columns are written, including the three match keys, which are set to the values
        // they already hold in the matched row.
        final ContentValues values = new ContentValues();
        values.put("MFKycID", holding.getClientID());
        values.put("DocType", holding.getDocType());
        values.put("FileName", holding.getFileName());
        values.put("Path", holding.getPath());
        values.put("ImageSource", holding.getImageSource());
        values.put("FileType", holding.getFileType());
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(database -> {
            int rowUpdated = database.update("MFNewDocumentList",
                    values, "MFKycID= ? AND FileName = ? AND DocType =? ",
                    new String[]{String.valueOf(holding.getClientID()), holding.getFileName(), holding.getDocType()});
            return new SqliteTransactionReturnType(-1L, rowUpdated);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(returnType)) {
            return (Integer) returnType.getOptionalParameter();
        }
        return -1;
    }

    /**
     * Supplies the ApplicationHelper singleton that HelperInterface asks for.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
