/*
 * Builds the SQLite database behind RoomDb: it creates the MenuPk, NewsList and User tables in a
 * new file, describes each table column by column so RoomOpenHelper can check the live shape, and
 * hands out one DAO instance per type. RoomOpenHelper drives the delegate below, calling
 * createAllTables for a new file, dropAllTables and then createAllTables when it throws away an
 * old schema, and onValidateSchema when it must confirm the tables. onOpen stores the database and
 * starts the InvalidationTracker, which watches the three tables so the Flow queries of the DAOs
 * run again after writes. clearAllTables empties all three tables together, and the DAO getters
 * build their implementations lazily against this instance.
 */
package com.telsanex.data.source.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.telsanex.data.source.local.room.dao.MenuDao;
import com.telsanex.data.source.local.room.dao.MenuDao_Impl;
import com.telsanex.data.source.local.room.dao.NewsListDao;
import com.telsanex.data.source.local.room.dao.NewsListDao_Impl;
import com.telsanex.data.source.local.room.dao.UserDao;
import com.telsanex.data.source.local.room.dao.UserDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form room-compiler 2.6.1 generates, since the processor does not run in
 * this build. The tables follow the INSERT statements of the committed *Dao_Impl classes. No
 * auto-migrations are supplied (no exported schemas exist), so an older database is rebuilt by
 * the destructive fallback that SingletonModule sets.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDb_Impl extends RoomDb {
  // Each DAO field is volatile so that the double-checked getters below publish a fully built
  // instance to other threads. It stays null until its getter first runs.
  private volatile MenuDao _menuDao;

  private volatile NewsListDao _newsListDao;

  private volatile UserDao _userDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version given to the Delegate is what RoomOpenHelper compares with the version stored in
    // the file to decide whether a migration must run before the database can be used.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each CREATE statement must agree with the TableInfo built for the same table in
        // onValidateSchema: NOT NULL maps to notNull true and the PRIMARY KEY column to position
        // 1, so changing only one side makes validation fail. MenuPk has an AUTOINCREMENT integer
        // key, NewsList is keyed by newsId and User by id, and these are the keys on which the
        // REPLACE inserts of the DAOs overwrite an existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MenuPk` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catUrl` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryIcon` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `englishCatName` TEXT NOT NULL, `mobUrl` TEXT NOT NULL, `startIndex` INTEGER NOT NULL, `type` TEXT NOT NULL, `subCategoryList` TEXT NOT NULL)");
        // optimizeThumbnail is the only NewsList column without NOT NULL, which matches notNull
        // false for it in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsList` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `categoryEngName` TEXT NOT NULL, `authHeading` TEXT NOT NULL, `authImg` TEXT NOT NULL, `authName` TEXT NOT NULL, `authRole` TEXT NOT NULL, `authorHtml` TEXT NOT NULL, `authorId` INTEGER NOT NULL, `catColor` TEXT NOT NULL, `categories` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `details` TEXT NOT NULL, `engHeadline` TEXT NOT NULL, `estimatedReadingTime` TEXT NOT NULL, `galleryImages` TEXT NOT NULL, `optimizedGalleryImages` TEXT NOT NULL, `headLine` TEXT NOT NULL, `imgName` TEXT NOT NULL, `isLive` INTEGER NOT NULL, `longHeadline` TEXT NOT NULL, `newsId` TEXT NOT NULL, `newsPriority` INTEGER NOT NULL, `newsUrl` TEXT NOT NULL, `optimizeThumbnail` TEXT, `publishOn` TEXT NOT NULL, `rowNumber` INTEGER NOT NULL, `tagsKeys` TEXT NOT NULL, `type` INTEGER NOT NULL, `videoObj` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `videoId` TEXT NOT NULL, `showBigImage` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `isViewed` INTEGER NOT NULL, PRIMARY KEY(`newsId`))");
        // In User only age, city, email, id, profilePicture and state are NOT NULL, and every
        // other column accepts null, mirroring the notNull flags in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`address` TEXT, `age` INTEGER NOT NULL, `city` TEXT NOT NULL, `compAddress` TEXT, `compContactNo` TEXT, `compEmailid` TEXT, `compGSTNo` TEXT, `compName` TEXT, `countryId` INTEGER, `email` TEXT NOT NULL, `endDate` TEXT, `fullName` TEXT, `gmailId` TEXT, `id` INTEGER NOT NULL, `phoneNumber` TEXT, `planCost` INTEGER, `planDiscount` INTEGER, `planDuration` INTEGER, `planId` INTEGER, `planName` TEXT, `profilePicture` TEXT NOT NULL, `startDate` TEXT, `state` TEXT NOT NULL, `todayDate` TEXT, `zipcode` TEXT, `planType` TEXT, `planInvoiceLink` TEXT, PRIMARY KEY(`id`))");
        // INSERT OR REPLACE keeps a single row at a fixed id, so recreating the tables overwrites
        // the stored hash instead of adding a row. The hash written here must equal the first hash
        // passed to RoomOpenHelper below, or a later open is rejected as an integrity mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d8cd7a5e0478334ef452a6e6105a277')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped. room_master_table stays, and createAllTables
        // rewrites its row when RoomOpenHelper calls it after this drop.
        db.execSQL("DROP TABLE IF EXISTS `MenuPk`");
        db.execSQL("DROP TABLE IF EXISTS `NewsList`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        // mCallbacks is read into a local once so the loop works on one list; it may be null,
        // hence the check. onDestructiveMigration runs after the drops, so callbacks see the
        // emptied schema.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables has built the tables, so a callback registered in the builder
        // can already write rows here.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set and the invalidation tracker initialised before user callbacks
        // run. A callback that queries or writes through the DAOs then finds an open database, and
        // its changes reach Flow observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migrations run. This schema has no FTS
        // tables, so there are none to find, and onPostMigrate has nothing to recreate.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Capacity 10 equals the column count of MenuPk. The Column arguments are name, type
        // affinity, notNull, primary-key position (0 when the column is not part of the key),
        // default value, and where the description came from.
        final HashMap<String, TableInfo.Column> _columnsMenuPk = new HashMap<String, TableInfo.Column>(10);
        _columnsMenuPk.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPk.put("catUrl", new TableInfo.Column("catUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPk.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPk.put("categoryIcon", new TableInfo.Column("categoryIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPk.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPk.put("englishCatName", new TableInfo.Column("englishCatName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPk.put("mobUrl", new TableInfo.Column("mobUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPk.put("startIndex", new TableInfo.Column("startIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPk.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuPk.put("subCategoryList", new TableInfo.Column("subCategoryList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuPk = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuPk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuPk = new TableInfo("MenuPk", _columnsMenuPk, _foreignKeysMenuPk, _indicesMenuPk);
        final TableInfo _existingMenuPk = TableInfo.read(db, "MenuPk");
        if (!_infoMenuPk.equals(_existingMenuPk)) {
          // A false result makes RoomOpenHelper throw while opening the database, and this text
          // becomes the error message, naming the table and its model class.
          return new RoomOpenHelper.ValidationResult(false, "MenuPk(com.telsanex.data.model.MenuPk).\n"
                  + " Expected:\n" + _infoMenuPk + "\n"
                  + " Found:\n" + _existingMenuPk);
        }
        // As a worked case, if the live table had optimizeThumbnail as TEXT NOT NULL,
        // TableInfo.read would report notNull true against the false given here, and NewsList
        // would fail validation even though every name matches.
        final HashMap<String, TableInfo.Column> _columnsNewsList = new HashMap<String, TableInfo.Column>(35);
        _columnsNewsList.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("categoryEngName", new TableInfo.Column("categoryEngName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("authHeading", new TableInfo.Column("authHeading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("authImg", new TableInfo.Column("authImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("authName", new TableInfo.Column("authName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("authRole", new TableInfo.Column("authRole", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("authorHtml", new TableInfo.Column("authorHtml", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("catColor", new TableInfo.Column("catColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("engHeadline", new TableInfo.Column("engHeadline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("estimatedReadingTime", new TableInfo.Column("estimatedReadingTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("galleryImages", new TableInfo.Column("galleryImages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("optimizedGalleryImages", new TableInfo.Column("optimizedGalleryImages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("headLine", new TableInfo.Column("headLine", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("imgName", new TableInfo.Column("imgName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("longHeadline", new TableInfo.Column("longHeadline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("newsId", new TableInfo.Column("newsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("newsPriority", new TableInfo.Column("newsPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("newsUrl", new TableInfo.Column("newsUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("optimizeThumbnail", new TableInfo.Column("optimizeThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("publishOn", new TableInfo.Column("publishOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("tagsKeys", new TableInfo.Column("tagsKeys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("videoObj", new TableInfo.Column("videoObj", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("showBigImage", new TableInfo.Column("showBigImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsList.put("isViewed", new TableInfo.Column("isViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsList = new TableInfo("NewsList", _columnsNewsList, _foreignKeysNewsList, _indicesNewsList);
        final TableInfo _existingNewsList = TableInfo.read(db, "NewsList");
        if (!_infoNewsList.equals(_existingNewsList)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsList(com.telsanex.data.model.NewsList).\n"
                  + " Expected:\n" + _infoNewsList + "\n"
                  + " Found:\n" + _existingNewsList);
        }
        // Capacity 27 equals the User column count, and id is the only column with a non-zero key
        // position.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(27);
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("compAddress", new TableInfo.Column("compAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("compContactNo", new TableInfo.Column("compContactNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("compEmailid", new TableInfo.Column("compEmailid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("compGSTNo", new TableInfo.Column("compGSTNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("compName", new TableInfo.Column("compName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gmailId", new TableInfo.Column("gmailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("planCost", new TableInfo.Column("planCost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("planDiscount", new TableInfo.Column("planDiscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("planDuration", new TableInfo.Column("planDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("planName", new TableInfo.Column("planName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("todayDate", new TableInfo.Column("todayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("planType", new TableInfo.Column("planType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("planInvoiceLink", new TableInfo.Column("planInvoiceLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.telsanex.data.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when all three tables match. A true result with a null message lets the
        // open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0d8cd7a5e0478334ef452a6e6105a277", "a7885d42234c7974ea9b3f072890a5e3");
    // The helper comes from the factory in the builder configuration and is opened under
    // config.name. The RoomOpenHelper callback built above is what turns its create, upgrade and
    // open events into the delegate calls.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty. The tracker watches exactly MenuPk,
    // NewsList and User, and a write to any of them makes the DAO Flows that read that table query
    // again.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MenuPk","NewsList","User");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all three tables are emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MenuPk`");
      _db.execSQL("DELETE FROM `NewsList`");
      _db.execSQL("DELETE FROM `User`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and its cursor is closed at once.
      // VACUUM then reclaims freed pages, but only when no outer transaction is still open,
      // because SQLite rejects VACUUM inside a transaction. For example, if clearAllTables runs
      // inside a caller's runInTransaction, endTransaction leaves the outer transaction active and
      // VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for. Room checks
    // this map at initialisation against the converters supplied through the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsListDao.class, NewsListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so no AutoMigrationSpec class is required and the builder does not have to supply
    // one.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns a fresh empty list, so version changes are left entirely to whatever migrations or
    // fallback the builder configured.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the unsynchronised read is the fast path once the DAO exists. The
  // second null check under the lock stops two threads that both saw null from building two
  // instances.
  @Override
  public MenuDao getMenuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  // Uses the same lazy, locked construction as getMenuDao, for NewsListDao_Impl.
  @Override
  public NewsListDao getNewsListDao() {
    if (_newsListDao != null) {
      return _newsListDao;
    } else {
      synchronized(this) {
        if(_newsListDao == null) {
          _newsListDao = new NewsListDao_Impl(this);
        }
        return _newsListDao;
      }
    }
  }

  // Uses the same lazy, locked construction as getMenuDao, for UserDao_Impl.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
