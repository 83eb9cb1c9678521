/*
 * Builds the Room database behind two tables, LocalEvent and LocalTeamImage. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates the schema, then passes
 * it as the callback to the SQLite helper made by the configured factory.
 * createInvalidationTracker registers both tables so observers learn of writes. clearAllTables
 * empties both tables in one transaction. localDao lazily builds one DAO bound to this database
 * and shares it. On open, the database is stored and the invalidation tracker is started before
 * any registered callback runs.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Cached DAO. It is volatile so that the unlocked null check in localDao sees a fully published
  // instance written by another thread.
  private volatile LocalDao _localDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The schema version is 1. The two strings after the delegate are the identity hash and a
    // legacy hash, which Room compares with the value kept in room_master_table when the database
    // opens.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and nullability here must agree with onValidateSchema below. The
        // dates and lastModified are INTEGER NOT NULL, while the team, league and live keys are
        // nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalEvent` (`event_key` INTEGER NOT NULL, `event_date_start` INTEGER NOT NULL, `event_date_stop` INTEGER NOT NULL, `event_time` TEXT, `event_home_team` TEXT, `home_team_key` INTEGER, `event_away_team` TEXT, `away_team_key` INTEGER, `event_service_home` TEXT, `event_service_away` TEXT, `event_home_final_result` TEXT, `event_away_final_result` TEXT, `event_home_rr` TEXT, `event_away_rr` TEXT, `event_status` TEXT, `event_status_info` TEXT, `country_name` TEXT, `league_name` TEXT, `league_key` INTEGER, `league_round` TEXT, `league_season` TEXT, `event_live` INTEGER, `event_home_team_logo` TEXT, `event_away_team_logo` TEXT, `lastModified` INTEGER NOT NULL, PRIMARY KEY(`event_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalTeamImage` (`teamKey` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`teamKey`))");
        // Stores the identity hash in one row under a fixed id so later opens can compare it.
        // INSERT OR REPLACE keeps a single row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe9ddf7ad06829219704b489503eaa15')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration. Both tables are dropped before callbacks are told, so
        // each onDestructiveMigration runs after the data is already gone.
        _db.execSQL("DROP TABLE IF EXISTS `LocalEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalTeamImage`");
        // The null check lets a database with no registered callbacks skip notification.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so the database is set before the tracker is initialised and before
        // callbacks receive it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk. The first mismatch returns a failed result whose message prints both shapes.
        // Column arguments are name, affinity, not-null flag, primary-key position (1 only for the
        // key, 0 otherwise), default value and origin flag.
        final HashMap<String, TableInfo.Column> _columnsLocalEvent = new HashMap<String, TableInfo.Column>(25);
        _columnsLocalEvent.put("event_key", new TableInfo.Column("event_key", "INTEGER", true, 1, null, 1));
        _columnsLocalEvent.put("event_date_start", new TableInfo.Column("event_date_start", "INTEGER", true, 0, null, 1));
        _columnsLocalEvent.put("event_date_stop", new TableInfo.Column("event_date_stop", "INTEGER", true, 0, null, 1));
        _columnsLocalEvent.put("event_time", new TableInfo.Column("event_time", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("event_home_team", new TableInfo.Column("event_home_team", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("home_team_key", new TableInfo.Column("home_team_key", "INTEGER", false, 0, null, 1));
        _columnsLocalEvent.put("event_away_team", new TableInfo.Column("event_away_team", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("away_team_key", new TableInfo.Column("away_team_key", "INTEGER", false, 0, null, 1));
        _columnsLocalEvent.put("event_service_home", new TableInfo.Column("event_service_home", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("event_service_away", new TableInfo.Column("event_service_away", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("event_home_final_result", new TableInfo.Column("event_home_final_result", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("event_away_final_result", new TableInfo.Column("event_away_final_result", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("event_home_rr", new TableInfo.Column("event_home_rr", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("event_away_rr", new TableInfo.Column("event_away_rr", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("event_status", new TableInfo.Column("event_status", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("event_status_info", new TableInfo.Column("event_status_info", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("league_name", new TableInfo.Column("league_name", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("league_key", new TableInfo.Column("league_key", "INTEGER", false, 0, null, 1));
        _columnsLocalEvent.put("league_round", new TableInfo.Column("league_round", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("league_season", new TableInfo.Column("league_season", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("event_live", new TableInfo.Column("event_live", "INTEGER", false, 0, null, 1));
        _columnsLocalEvent.put("event_home_team_logo", new TableInfo.Column("event_home_team_logo", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("event_away_team_logo", new TableInfo.Column("event_away_team_logo", "TEXT", false, 0, null, 1));
        _columnsLocalEvent.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        // The empty sets mean LocalEvent is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalEvent = new TableInfo("LocalEvent", _columnsLocalEvent, _foreignKeysLocalEvent, _indicesLocalEvent);
        final TableInfo _existingLocalEvent = TableInfo.read(_db, "LocalEvent");
        if (! _infoLocalEvent.equals(_existingLocalEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalEvent(liveline.matchscores.cricketline.livescores.liveline.data.room.LocalEvent).\n"
                  + " Expected:\n" + _infoLocalEvent + "\n"
                  + " Found:\n" + _existingLocalEvent);
        }
        // LocalTeamImage is checked only after LocalEvent passes. Both of its columns are NOT
        // NULL, and teamKey is the key.
        final HashMap<String, TableInfo.Column> _columnsLocalTeamImage = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalTeamImage.put("teamKey", new TableInfo.Column("teamKey", "INTEGER", true, 1, null, 1));
        _columnsLocalTeamImage.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalTeamImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalTeamImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalTeamImage = new TableInfo("LocalTeamImage", _columnsLocalTeamImage, _foreignKeysLocalTeamImage, _indicesLocalTeamImage);
        final TableInfo _existingLocalTeamImage = TableInfo.read(_db, "LocalTeamImage");
        if (! _infoLocalTeamImage.equals(_existingLocalTeamImage)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalTeamImage(liveline.matchscores.cricketline.livescores.liveline.data.room.LocalTeamImage).\n"
                  + " Expected:\n" + _infoLocalTeamImage + "\n"
                  + " Found:\n" + _existingLocalTeamImage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fe9ddf7ad06829219704b489503eaa15", "456e6587a556135df0369a4ec2c266b9");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // This check comes after the delegate is built but before any SQLite helper exists, so a null
    // context fails fast with IllegalArgumentException. The name is passed through as given; a
    // null name means an in-memory database to SupportSQLiteOpenHelper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. The two names are the tables whose changes the tracker
    // reports.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalEvent","LocalTeamImage");
  }

  @Override
  public void clearAllTables() {
    // Main-thread calls are rejected because the deletes, checkpoint and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalEvent`");
      _db.execSQL("DELETE FROM `LocalTeamImage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in the finally block, so it runs even when a delete throws. A full WAL
      // checkpoint writes pending pages into the main file, then VACUUM shrinks the file. SQLite
      // refuses VACUUM inside a transaction, which is why the code checks whether an outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalDao localDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two racing threads from each creating one.
    if (_localDao != null) {
      return _localDao;
    } else {
      synchronized(this) {
        if(_localDao == null) {
          _localDao = new LocalDao_Impl(this);
        }
        return _localDao;
      }
    }
  }
}
