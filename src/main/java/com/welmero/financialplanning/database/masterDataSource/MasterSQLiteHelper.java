/*
 * Provides one SQLiteOpenHelper for a master database that is shipped as a zipped file in the app
 * assets rather than built by SQL. The first getInstance call creates the instance and then checks
 * the file on disk. If the file is missing, unreadable or stamped with a user version below 11,
 * the asset is copied, unzipped into the databases folder and stamped with version 11. The static
 * helpers read instance.context, so the instance must exist before any of them run. Version 11
 * appears in the constructor, the version check and the stamp, and all three must change together.
 */
package com.welmero.financialplanning.database.masterDataSource;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * MasterSQLiteHelper is Singleton lookup database.
 *
 */
public class MasterSQLiteHelper extends SQLiteOpenHelper implements HelperInterface {

    private static final String TAG = MasterSQLiteHelper.class.getSimpleName();
    private static MasterSQLiteHelper instance = null;
    private Context context;

    public MasterSQLiteHelper(Context context) {
        // The 11 passed here is the version SQLiteOpenHelper compares against the file's user
        // version.
        super(context, "angel_wealth_master.sqlite", null, 11);
        this.context = context;
    }

    private static boolean checkDataBase() {
        // Existence is tested by opening the file read-only; a failure is logged and counted as
        // absent.
        SQLiteDatabase checkDB = getExistingReadSqliteDatabase();
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    public static void copyDataBase(Context context) throws IOException {

        InputStream myInput = context.getAssets().open(
                "angel_wealth_master.sqlite.zip");

        OutputStream myOutput = new FileOutputStream(context.getDatabasePath("angel_wealth_master.sqlite.zip").getPath());
        byte[] buffer = new byte[1024];
        int length;

        // Copies in 1024-byte chunks until read reports the end of the stream.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();

        // Extracts into the folder that holds the zip, which is the app's databases folder.
        ApplicationUtils.unZipFile(context.getDatabasePath("angel_wealth_master.sqlite.zip").getPath(),
                new File(context.getDatabasePath("angel_wealth_master.sqlite.zip").getPath()).getParent());

        // The zip only carries the data across and is removed once extracted.
        File file = new File(context.getDatabasePath("angel_wealth_master.sqlite.zip").getPath());
        if (file.exists())
            file.delete();
    }

    /**
     * Copies the bundled database from the assets when it is missing or older than the current version.
     */
    private static void createDataBase(Context context) {

        boolean dbExist = checkDataBase();

        if (dbExist) {
            SQLiteDatabase existingDatabase = getExistingReadSqliteDatabase();
            if (null != existingDatabase) {
                int oldVersion = existingDatabase.getVersion();
                existingDatabase.close();
                int newVersion = 11;
                // Example: a file stamped 10 is below 11, so it is deleted and replaced; a file
                // stamped 11 is kept.
                if (newVersion > oldVersion) {
                    context.deleteDatabase("angel_wealth_master.sqlite");
                    pasteNewDataBase(context);
                } else {
                    // The kept file is opened once through the helper; on API levels above O the
                    // helper is closed again.
                    instance.getReadableDatabase();
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        instance.close();
                    }
                }
            } else {
                // checkDataBase opened the file but this second open failed, so the file is
                // deleted and copied afresh.
                context.deleteDatabase("angel_wealth_master.sqlite");
                pasteNewDataBase(context);
            }
        } else {
            pasteNewDataBase(context);
        }
    }

    private static SQLiteDatabase getExistingReadSqliteDatabase() {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(instance.context.getDatabasePath("angel_wealth_master.sqlite").getPath(),
                    null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            StackTraceWriter.printStackTrace(e);
        }
        return checkDB;
    }

    private static SQLiteDatabase getExistingWriteSqliteDatabase() {
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(instance.context.getDatabasePath("angel_wealth_master.sqlite").getPath(),
                    null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
            StackTraceWriter.printStackTrace(e);
        }
        return checkDB;
    }

    public static synchronized MasterSQLiteHelper getInstance(Context context) {

        // instance will be created only once.
        if (instance == null) {
            // Assigned before createDataBase because that path reaches the context through
            // instance.
            instance = new MasterSQLiteHelper(context);
            createDataBase(context);
        }
        return instance;
    }

    private static void pasteNewDataBase(Context context) {
        // Opening through the helper creates the databases folder and file before the copy writes
        // into that folder.
        instance.getReadableDatabase();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            instance.close();
        }
        try {
            copyDataBase(context);
            SQLiteDatabase writeDatabase = getExistingWriteSqliteDatabase();
            // Stamping version 11 makes the next start pass the version check and keep this file.
            writeDatabase.setVersion(11);
            writeDatabase.close();
        } catch (IOException e) {
            // Any copy failure is rethrown as an Error, which propagates out of getInstance.
            throw new Error("Error copying database");
        }
    }

    /**
     * Left empty because the tables come from the bundled file, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {

    }

    /**
     * Left empty because upgrades replace the whole file in createDataBase.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
