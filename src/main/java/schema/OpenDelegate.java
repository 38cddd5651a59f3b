/*
 * Room's open delegate for AppDatabase_Impl at schema version 1. On a fresh database it creates
 * the `User` table and Room's master table with the identity hash. On open it hands the database
 * to AppDatabase_Impl. On validation it compares the live `User` table with the expected columns.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import svg.viewer.svg.converter.reader.database.AppDatabase_Impl;

/**
 * Room's open delegate for AppDatabase: creates, drops and checks the table `User`.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public OpenDelegate(AppDatabase_Impl database) {
        // The 1 passed up is the schema version Room compares with the stored one.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_uri` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one master row, so Room can check the stored hash against its
        // own.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90daa6b6b32e4c23ce3a69dfda2f6281')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `User`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        // id is not null and is the primary key at position 1; file_uri may be null and has
        // primary-key position 0, matching the CREATE TABLE.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("User", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "User");
        // Any difference, such as a missing column or a changed type, fails validation with a
        // message showing both table descriptions.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "User(favourites.FileEntry).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
