/*
 * Stores currency and translation records in a local SQLite database and reads them back as lists
 * of CurrencyDto and TranslationKeys. The helper creates both tables on first open and rebuilds
 * them empty whenever the schema version goes up. Each batch write runs inside one transaction, so
 * a batch is saved whole or not at all. Currency writes look up each id through
 * checkIsDataAlreadyInDBorNot to choose between insert and update. Translation writes append rows
 * directly.
 */
package com.oblaro.academiaaus.sqlitedb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.oblaro.academiaaus.helpers.Logger;
import com.oblaro.academiaaus.modules.dashboard.models.CurrencyDto;
import com.oblaro.academiaaus.modules.login.TranslationKeys;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper {

    // Database Version
    public static final int DATABASE_VERSION = 2;
    // Database Name
    public static final String DATABASE_NAME = "academia.db";
    // Table name
    public static final String TABLE_CURRENCY = "currency";
    public static final String TABLE_TRANSLATION = "translation";
    // Currency DB Table Column
    public static final String CURRENCY_ID = "currencyId";
    public static final String CURRENCY_NAME ="currencyName";
    public static final String CURRENCY_CODE = "currencyCode";

    //Translation DB Table Column
    public static final String TRANSLATION_ID = "translationId";
    public static final String TRANSLATION_KEY_NAME ="translationKeyName";
    public static final String TRANSLATION_DEFAULT_VALUE = "translationDefaultValue";
    public static final String TRANSLATION_CUSTOMER_DEFINE_VALUE = "translationCustomerDefineValue";

    public DbHelper(Context context) {
        //  This is the constructor of this class  this calls super class constructor which creates our database if it does not exist and if exits, it goes for upgrading steps
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are created in the order id, name, code, and getAllCurrency reads them back by
        // position 0, 1, 2, so any new column must go at the end or the reads must change too.
        String QUERY = "CREATE TABLE IF NOT EXISTS " + TABLE_CURRENCY + " (" +
                CURRENCY_ID + " TEXT," +
                CURRENCY_NAME + " TEXT," +
                CURRENCY_CODE + " TEXT" +
                ")";
        db.execSQL(QUERY);

        // Column order here is id, key name, default value, customer value, which
        // getAllTranslation relies on for positions 0 to 3.
        String QUERY1 = "CREATE TABLE IF NOT EXISTS " + TABLE_TRANSLATION + " (" +
                TRANSLATION_ID + " TEXT," +
                TRANSLATION_KEY_NAME + " TEXT," +
                TRANSLATION_DEFAULT_VALUE + " TEXT," +
                TRANSLATION_CUSTOMER_DEFINE_VALUE + " TEXT" +
                ")";
        db.execSQL(QUERY1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Drop older table if existed
        String QUERY = "DROP TABLE IF EXISTS " + TABLE_CURRENCY;
        sqLiteDatabase.execSQL(QUERY);
        // Drop older table if existed
        String QUERY1 = "DROP TABLE IF EXISTS " + TABLE_TRANSLATION;
        sqLiteDatabase.execSQL(QUERY1);

        // Create tables again
        onCreate(sqLiteDatabase);
    }

    /**
     * Upserts each currency by id inside a single transaction. An exception from any row skips
     * setTransactionSuccessful, so endTransaction rolls back every row of this call.
     */
    public void insertAllCurrency(ArrayList<CurrencyDto> arrayList) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                CurrencyDto pojo = arrayList.get(i);
                // The existence check decides the path: an unseen id is inserted, and a known id
                // has every row carrying that id overwritten. This keeps repeated calls from
                // adding a second row per id.
                if (!checkIsDataAlreadyInDBorNot(TABLE_CURRENCY, CURRENCY_ID, String.valueOf(pojo.getId()))) {
                    SQLiteStatement stmt = db.compileStatement(
                            "INSERT OR REPLACE INTO " + TABLE_CURRENCY + "(" +
                                    CURRENCY_ID + "," +
                                    CURRENCY_NAME + "," +
                                    CURRENCY_CODE +
                                    ")" +
                                    "VALUES (?,?,?)");
                    // String.valueOf turns each field into text for bindString; a null object
                    // reference becomes the four-letter text "null".
                    stmt.bindString(1, String.valueOf(pojo.getId()));
                    stmt.bindString(2, String.valueOf(pojo.getName()));
                    stmt.bindString(3, String.valueOf(pojo.getCurrencyCode()));
                    stmt.execute();
                } else {
                    // The id is set to the same value it is matched on, so only the name and code
                    // really change.
                    String updateStudentQuery = "UPDATE " + TABLE_CURRENCY + " SET " +
                            CURRENCY_ID + " = ? , " +
                            CURRENCY_NAME + " = ? , " +
                            CURRENCY_CODE + " = ?" +
                            " WHERE " + CURRENCY_ID + " = ?";

                    SQLiteStatement updateStudentStmt = db.compileStatement(updateStudentQuery);
                    updateStudentStmt.bindString(1, String.valueOf(pojo.getId()));
                    updateStudentStmt.bindString(2, String.valueOf(pojo.getName()));
                    updateStudentStmt.bindString(3, String.valueOf(pojo.getCurrencyCode()));
                    updateStudentStmt.bindString(4, String.valueOf(pojo.getId()));
                    updateStudentStmt.execute();
                }
            }
            // Only this call commits the work; without it endTransaction in the finally block
            // rolls everything back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes every translation in one transaction that rolls back as a whole if any row throws.
     */
    public void insertAllTranslation(ArrayList<TranslationKeys> arrayList) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                TranslationKeys pojo = arrayList.get(i);
                // The table declares no key or unique column, so OR REPLACE meets no conflict and
                // each row is appended; a repeated translation id ends up stored twice.
                SQLiteStatement stmt = db.compileStatement(
                        "INSERT OR REPLACE INTO " + TABLE_TRANSLATION + "(" +
                                TRANSLATION_ID + "," +
                                TRANSLATION_KEY_NAME + "," +
                                TRANSLATION_DEFAULT_VALUE + "," +
                                TRANSLATION_CUSTOMER_DEFINE_VALUE +
                                ")" +
                                "VALUES (?,?,?,?)");
                stmt.bindString(1, String.valueOf(pojo.getTranslationId()));
                stmt.bindString(2, String.valueOf(pojo.getKeyName()));
                stmt.bindString(3, String.valueOf(pojo.getDefaultValue()));
                stmt.bindString(4, String.valueOf(pojo.getCustomerDefineValue()));
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns every currency row as a CurrencyDto built from columns 0, 1 and 2 in creation order.
     */
    public ArrayList<CurrencyDto> getAllCurrency() {
        ArrayList<CurrencyDto> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from " + TABLE_CURRENCY, null);
        try {
            // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
            // returned.
            if (cursor.moveToFirst()) {
                do {
                    CurrencyDto pojo = new CurrencyDto(cursor.getString(0), cursor.getString(1), cursor.getString(2));

                    arrayList.add(pojo);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        // Closes the helper's database connection; the next get...Database call on this helper
        // opens it again.
        db.close();
        return arrayList;
    }

    /**
     * Same pattern as getAllCurrency, mapping columns 0 to 3 into a TranslationKeys.
     */
    public ArrayList<TranslationKeys> getAllTranslation() {
        ArrayList<TranslationKeys> arrayList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from " + TABLE_TRANSLATION, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    TranslationKeys pojo = new TranslationKeys(cursor.getString(0), cursor.getString(1),
                            cursor.getString(2), cursor.getString(3));

                    arrayList.add(pojo);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        db.close();
        return arrayList;
    }

    /**
     * Returns true when at least one row in the given table has the given column equal to the
     * value. The table and column names are joined into the SQL text, while the value is passed as
     * a bound argument.
     */
    public boolean checkIsDataAlreadyInDBorNot(String TableName, String dbfield, String fieldValue) {
        SQLiteDatabase sqldb = this.getReadableDatabase();
        String Query = "SELECT * FROM " + TableName + " WHERE " + dbfield + " = ?";
        Cursor cursor = sqldb.rawQuery(Query, new String[]{String.valueOf(fieldValue)});
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * Removes every currency row while keeping the table. A failure is logged rather than thrown,
     * and because the transaction is then not marked successful, the delete is rolled back.
     */
    public void deleteCurrencyDB() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            SQLiteStatement stmt = db.compileStatement("DELETE  FROM " + TABLE_CURRENCY);
            stmt.execute();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.e("DbHelper", e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Clears all translation rows; errors are logged and the transaction rolls back, leaving the
     * rows in place.
     */
    public void deleteTranslationDB() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            SQLiteStatement stmt = db.compileStatement("DELETE  FROM " + TABLE_TRANSLATION);
            stmt.execute();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.e("DbHelper", e.getMessage());
        } finally {
            db.endTransaction();
        }
    }
}
