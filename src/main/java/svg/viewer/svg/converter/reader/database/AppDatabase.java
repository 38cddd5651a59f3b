package svg.viewer.svg.converter.reader.database;

import dao.AdLayoutBinding;

import persistence.DatabaseHolder;

/**
 * Abstract database, and AppDatabase_Impl supplies adLayoutDao.
 */
public abstract class AppDatabase extends DatabaseHolder {
    public static AppDatabase instance;

    public abstract AdLayoutBinding adLayoutDao();
}
