package svg.viewer.svg.converter.reader.database;

import schema.OpenDelegate;

import runtime.Intrinsics;

import android.content.Context;

import com.google.android.gms.internal.ads.M3_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AdLayoutBinding;

import persistence.ChangeTracker;
import persistence.DatabaseConfig;
import persistence.OpenCallback;

import sqlite.OpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile AdLayoutBinding _adLayoutDao;

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        // There are no auto-migrations, and the list is empty for any input map.
        return new ArrayList();
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        OpenCallback openCallback = new OpenCallback(config, new OpenDelegate(this), "90daa6b6b32e4c23ce3a69dfda2f6281", "095b738554b36968ac3fa5362e927f48");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        M3_2 helper = new M3_2(context, config.name, openCallback, false);
        return config.openHelperFactory.create(helper);
    }

    @Override
    public final ChangeTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // The tracker is built with two empty maps and the single table name "User".
        return new ChangeTracker(this, map, map2, "User");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // AdLayoutBinding is registered with no type converters.
        map.put(AdLayoutBinding.class, Collections.emptyList());
        return map;
    }

    @Override
    public final AdLayoutBinding adLayoutDao() {
        AdLayoutBinding adLayoutBinding;
        // This is double-checked lazy creation. Because the field is volatile, the fast path can
        // skip the lock. The recheck inside the lock ensures only one AdLayoutBinding is ever
        // created per database.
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
}
