/*
 * Implements AppDatabase for Room. It builds the SQLite open helper from an OpenDelegate and two
 * schema hashes, and tracks changes to the User table. It creates one DAO on first use and can
 * empty the User table. No migrations, auto-migration specs or type converters are supplied. Once
 * the database is open, onOpened stores the handle and starts the invalidation tracker.
 */
package svg.viewer.svg.converter.reader.database;

import schema.OpenDelegate;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AdLayoutBinding;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile AdLayoutBinding _adLayoutDao;

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper checks the two hash strings against the identity recorded in an existing
        // database file. A schema change needs new values here, or opening that file fails.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new OpenDelegate(this), "90daa6b6b32e4c23ce3a69dfda2f6281", "095b738554b36968ac3fa5362e927f48");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // noBackupDirectory(false) keeps the file in the normal database directory. A null
        // config.name gives SupportSQLiteOpenHelper an in-memory database.
        SupportSQLiteOpenHelper.Configuration helper = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openCallback).noBackupDirectory(false).build();
        return config.sqliteOpenHelperFactory.create(helper);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // The empty maps mean no shadow tables and no views, so only User is watched for changes.
        return new InvalidationTracker(this, map, map2, "User");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO is listed with an empty list, meaning it needs no type converters.
        map.put(AdLayoutBinding.class, Collections.emptyList());
        return map;
    }

    @Override
    public final AdLayoutBinding favouriteDao() {
        AdLayoutBinding adLayoutBinding;
        // This is double-checked locking. Because the field is volatile, the unlocked fast path
        // sees a fully built DAO, and concurrent first calls still create only one.
        if (this._adLayoutDao != null) {
            return this._adLayoutDao;
        }
        synchronized (this) {
            if (this._adLayoutDao == null) {
                this._adLayoutDao = new AdLayoutBinding(this, 0);
            }
            adLayoutBinding = this._adLayoutDao;
        }
        return adLayoutBinding;
    }

    @Override
    public final void clearAllTables() {
        // Fails when called on the main thread, unless the configuration allows queries there.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `User`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction has ended. A FULL checkpoint moves the WAL
            // contents into the main file. VACUUM runs only when no transaction is open, because
            // SQLite refuses VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    // Called by the open delegate: the opened database and the tracker are protected members.
    public final void onOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
