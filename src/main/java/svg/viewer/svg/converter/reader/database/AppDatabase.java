/*
 * Declares the Room database, whose one abstract accessor returns the AdLayoutBinding DAO. A
 * static field can hold a shared instance.
 */
package svg.viewer.svg.converter.reader.database;

import dao.AdLayoutBinding;

import androidx.room.RoomDatabase;

/**
 * Abstract database, and AppDatabase_Impl supplies favouriteDao.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    public abstract AdLayoutBinding favouriteDao();
}
