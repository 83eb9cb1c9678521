/*
 * Stores cricket match events and team image URLs in SQLite through Room and reads them back as
 * LocalEvent objects, URL strings, keys and aggregate numbers. Writes go through two insertion
 * adapters that bind entity fields to numbered placeholders, plus a shared delete statement, and
 * each write runs inside a transaction that commits only when setTransactionSuccessful is reached.
 * Methods that take a Continuation hand a Callable to CoroutinesRoom.execute so the caller
 * suspends while Room runs it. The other methods block the calling thread and first check that no
 * suspending transaction is active. Dates cross the database boundary as Long timestamps through
 * DateConverter in both directions, and every acquired query or cursor is released in a finally
 * block.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.room;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class LocalDao_Impl implements LocalDao {
  /**
   * The single database handle shared by both adapters, the delete statement and every query; all
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds the event insert statement once and rebinds it for each LocalEvent passed to insert or
   * insertAndReturnId.
   */
  private final EntityInsertionAdapter<LocalEvent> __insertionAdapterOfLocalEvent;

  private final EntityInsertionAdapter<LocalTeamImage> __insertionAdapterOfLocalTeamImage;

  /**
   * One reusable DELETE statement; every acquire must be paired with a release so the next call
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownLoadImage;

  public LocalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalEvent = new EntityInsertionAdapter<LocalEvent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that hits a uniqueness conflict is replaced instead of failing,
        // so storing an event again overwrites the stored copy. The 25 columns listed here must
        // stay in the same order as the bind indexes 1 to 25 below.
        return "INSERT OR REPLACE INTO `LocalEvent` (`event_key`,`event_date_start`,`event_date_stop`,`event_time`,`event_home_team`,`home_team_key`,`event_away_team`,`away_team_key`,`event_service_home`,`event_service_away`,`event_home_final_result`,`event_away_final_result`,`event_home_rr`,`event_away_rr`,`event_status`,`event_status_info`,`country_name`,`league_name`,`league_key`,`league_round`,`league_season`,`event_live`,`event_home_team_logo`,`event_away_team_logo`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalEvent value) {
        // The key is bound without a null check because the getter yields a primitive; it is read
        // back later with getInt.
        statement.bindLong(1, value.getEvent_key());
        // Dates are stored as Long timestamps; when the converter yields null the column gets SQL
        // NULL instead of a number.
        final Long _tmp = DateConverter.dateToTimestamp(value.getEvent_date_start());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1 = DateConverter.dateToTimestamp(value.getEvent_date_stop());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // Each nullable text or number column follows the same pattern: an explicit bindNull keeps
        // a missing value as NULL rather than an empty string or 0.
        if (value.getEvent_time() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getEvent_time());
        }
        if (value.getEvent_home_team() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEvent_home_team());
        }
        if (value.getHome_team_key() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getHome_team_key());
        }
        if (value.getEvent_away_team() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getEvent_away_team());
        }
        if (value.getAway_team_key() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getAway_team_key());
        }
        if (value.getEvent_service_home() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEvent_service_home());
        }
        if (value.getEvent_service_away() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getEvent_service_away());
        }
        if (value.getEvent_home_final_result() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getEvent_home_final_result());
        }
        if (value.getEvent_away_final_result() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getEvent_away_final_result());
        }
        if (value.getEvent_home_rr() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getEvent_home_rr());
        }
        if (value.getEvent_away_rr() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getEvent_away_rr());
        }
        if (value.getEvent_status() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getEvent_status());
        }
        if (value.getEvent_status_info() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getEvent_status_info());
        }
        if (value.getCountry_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getCountry_name());
        }
        if (value.getLeague_name() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getLeague_name());
        }
        if (value.getLeague_key() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, value.getLeague_key());
        }
        if (value.getLeague_round() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getLeague_round());
        }
        if (value.getLeague_season() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getLeague_season());
        }
        if (value.getEvent_live() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getEvent_live());
        }
        if (value.getEvent_home_team_logo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getEvent_home_team_logo());
        }
        if (value.getEvent_away_team_logo() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getEvent_away_team_logo());
        }
        // lastModified is always bound as a number, never NULL; getLastModifiedEventTime later
        // takes the MAX of this column.
        statement.bindLong(25, value.getLastModified());
      }
    };
    this.__insertionAdapterOfLocalTeamImage = new EntityInsertionAdapter<LocalTeamImage>(__db) {
      @Override
      public String createQuery() {
        // Replaces any conflicting row, so storing a second URL for a team that already has one
        // overwrites the old URL instead of failing.
        return "INSERT OR REPLACE INTO `LocalTeamImage` (`teamKey`,`imageUrl`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalTeamImage value) {
        // The team key is bound unconditionally; only the URL may be NULL.
        statement.bindLong(1, value.getTeamKey());
        if (value.getImageUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getImageUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteDownLoadImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every cached team image row is removed; SQLite matches the
        // lower-case table name to LocalTeamImage without regard to case.
        final String _query = "DELETE FROM localteamimage";
        return _query;
      }
    };
  }

  @Override
  public Object insertMatch(final LocalEvent match, final Continuation<? super Long> arg1) {
    // The true argument tells Room to run the Callable in its transaction context; the result
    // reaches the caller through the Continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the SQLite row id of the row just written.
          final Long _result = __insertionAdapterOfLocalEvent.insertAndReturnId(match);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // In finally so the transaction always ends: it commits if setTransactionSuccessful ran
          // and rolls back if the insert threw.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertTeamUrl(final LocalTeamImage url, final Continuation<? super Long> arg1) {
    // Same transaction flow as insertMatch, but for a single team image row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLocalTeamImage.insertAndReturnId(url);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Runs the delete directly on the calling thread, unlike the methods that hand a Callable to
   * CoroutinesRoom.execute.
   */
  @Override
  public void deleteDownLoadImage() {
    // Room's check rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; releasing it in the finally block below lets later calls reuse
    // it even after a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownLoadImage.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by the driver but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownLoadImage.release(_stmt);
    }
  }

  @Override
  public void insertMatches(final List<LocalEvent> matches) {
    // Blocking insert on the caller's thread; the same suspending-transaction check applies.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every event in the list is written inside this one transaction, so an exception part way
      // through rolls back the rows already written. An empty list commits an empty transaction.
      __insertionAdapterOfLocalEvent.insert(matches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getFinishedMatchListOrderByDate(final Date date, final Continuation<? super List<LocalEvent>> arg1) {
    // Returns events whose stop time is at or before the given date, newest first. Example: date
    // 1000 with stop times 500, 1000 and 1500 yields 1000 then 500. If the date converts to null,
    // the comparison with NULL is never true and the list is empty; rows with a NULL stop time
    // never match.
    final String _sql = "SELECT * FROM localevent WHERE  event_date_stop <= ? ORDER BY event_date_stop DESC";
    // Borrows a statement with one argument slot from Room's pool; it is released only inside the
    // Callable's finally, after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = DateConverter.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The false argument runs the query outside a transaction; the Callable does the reading and
    // mapping while the caller suspends.
    return CoroutinesRoom.execute(__db, false, new Callable<List<LocalEvent>>() {
      @Override
      public List<LocalEvent> call() throws Exception {
        // Opens the cursor directly with no copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop; a missing column throws
          // here instead of mid-row.
          final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "event_key");
          final int _cursorIndexOfEventDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "event_date_start");
          final int _cursorIndexOfEventDateStop = CursorUtil.getColumnIndexOrThrow(_cursor, "event_date_stop");
          final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_time");
          final int _cursorIndexOfEventHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "event_home_team");
          final int _cursorIndexOfHomeTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "home_team_key");
          final int _cursorIndexOfEventAwayTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "event_away_team");
          final int _cursorIndexOfAwayTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "away_team_key");
          final int _cursorIndexOfEventServiceHome = CursorUtil.getColumnIndexOrThrow(_cursor, "event_service_home");
          final int _cursorIndexOfEventServiceAway = CursorUtil.getColumnIndexOrThrow(_cursor, "event_service_away");
          final int _cursorIndexOfEventHomeFinalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "event_home_final_result");
          final int _cursorIndexOfEventAwayFinalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "event_away_final_result");
          final int _cursorIndexOfEventHomeRr = CursorUtil.getColumnIndexOrThrow(_cursor, "event_home_rr");
          final int _cursorIndexOfEventAwayRr = CursorUtil.getColumnIndexOrThrow(_cursor, "event_away_rr");
          final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_status");
          final int _cursorIndexOfEventStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_status_info");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "league_name");
          final int _cursorIndexOfLeagueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "league_key");
          final int _cursorIndexOfLeagueRound = CursorUtil.getColumnIndexOrThrow(_cursor, "league_round");
          final int _cursorIndexOfLeagueSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "league_season");
          final int _cursorIndexOfEventLive = CursorUtil.getColumnIndexOrThrow(_cursor, "event_live");
          final int _cursorIndexOfEventHomeTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_home_team_logo");
          final int _cursorIndexOfEventAwayTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_away_team_logo");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          // The list is pre-sized to the row count so it does not have to grow while rows are
          // added.
          final List<LocalEvent> _result = new ArrayList<LocalEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalEvent _item;
            final int _tmpEvent_key;
            // The key is read with getInt to match the int the LocalEvent constructor takes.
            _tmpEvent_key = _cursor.getInt(_cursorIndexOfEventKey);
            final Date _tmpEvent_date_start;
            final Long _tmp;
            // NULL must be tested first because the cursor returns 0 for NULL; without the check a
            // missing stop date would become the timestamp 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfEventDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEventDateStart);
            }
            _tmpEvent_date_start = DateConverter.toDate(_tmp);
            final Date _tmpEvent_date_stop;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventDateStop)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEventDateStop);
            }
            _tmpEvent_date_stop = DateConverter.toDate(_tmp_1);
            final String _tmpEvent_time;
            // getString already yields null for a NULL column, so text columns need no isNull
            // check.
            _tmpEvent_time = _cursor.getString(_cursorIndexOfEventTime);
            final String _tmpEvent_home_team;
            _tmpEvent_home_team = _cursor.getString(_cursorIndexOfEventHomeTeam);
            final Integer _tmpHome_team_key;
            // Integer columns keep NULL as null rather than letting it turn into 0.
            if (_cursor.isNull(_cursorIndexOfHomeTeamKey)) {
              _tmpHome_team_key = null;
            } else {
              _tmpHome_team_key = _cursor.getInt(_cursorIndexOfHomeTeamKey);
            }
            final String _tmpEvent_away_team;
            _tmpEvent_away_team = _cursor.getString(_cursorIndexOfEventAwayTeam);
            final Integer _tmpAway_team_key;
            if (_cursor.isNull(_cursorIndexOfAwayTeamKey)) {
              _tmpAway_team_key = null;
            } else {
              _tmpAway_team_key = _cursor.getInt(_cursorIndexOfAwayTeamKey);
            }
            final String _tmpEvent_service_home;
            _tmpEvent_service_home = _cursor.getString(_cursorIndexOfEventServiceHome);
            final String _tmpEvent_service_away;
            _tmpEvent_service_away = _cursor.getString(_cursorIndexOfEventServiceAway);
            final String _tmpEvent_home_final_result;
            _tmpEvent_home_final_result = _cursor.getString(_cursorIndexOfEventHomeFinalResult);
            final String _tmpEvent_away_final_result;
            _tmpEvent_away_final_result = _cursor.getString(_cursorIndexOfEventAwayFinalResult);
            final String _tmpEvent_home_rr;
            _tmpEvent_home_rr = _cursor.getString(_cursorIndexOfEventHomeRr);
            final String _tmpEvent_away_rr;
            _tmpEvent_away_rr = _cursor.getString(_cursorIndexOfEventAwayRr);
            final String _tmpEvent_status;
            _tmpEvent_status = _cursor.getString(_cursorIndexOfEventStatus);
            final String _tmpEvent_status_info;
            _tmpEvent_status_info = _cursor.getString(_cursorIndexOfEventStatusInfo);
            final String _tmpCountry_name;
            _tmpCountry_name = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpLeague_name;
            _tmpLeague_name = _cursor.getString(_cursorIndexOfLeagueName);
            final Integer _tmpLeague_key;
            if (_cursor.isNull(_cursorIndexOfLeagueKey)) {
              _tmpLeague_key = null;
            } else {
              _tmpLeague_key = _cursor.getInt(_cursorIndexOfLeagueKey);
            }
            final String _tmpLeague_round;
            _tmpLeague_round = _cursor.getString(_cursorIndexOfLeagueRound);
            final String _tmpLeague_season;
            _tmpLeague_season = _cursor.getString(_cursorIndexOfLeagueSeason);
            final Integer _tmpEvent_live;
            if (_cursor.isNull(_cursorIndexOfEventLive)) {
              _tmpEvent_live = null;
            } else {
              _tmpEvent_live = _cursor.getInt(_cursorIndexOfEventLive);
            }
            final String _tmpEvent_home_team_logo;
            _tmpEvent_home_team_logo = _cursor.getString(_cursorIndexOfEventHomeTeamLogo);
            final String _tmpEvent_away_team_logo;
            _tmpEvent_away_team_logo = _cursor.getString(_cursorIndexOfEventAwayTeamLogo);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            // Arguments follow the LocalEvent constructor's order, which matches the column order
            // of the insert statement.
            _item = new LocalEvent(_tmpEvent_key,_tmpEvent_date_start,_tmpEvent_date_stop,_tmpEvent_time,_tmpEvent_home_team,_tmpHome_team_key,_tmpEvent_away_team,_tmpAway_team_key,_tmpEvent_service_home,_tmpEvent_service_away,_tmpEvent_home_final_result,_tmpEvent_away_final_result,_tmpEvent_home_rr,_tmpEvent_away_rr,_tmpEvent_status,_tmpEvent_status_info,_tmpCountry_name,_tmpLeague_name,_tmpLeague_key,_tmpLeague_round,_tmpLeague_season,_tmpEvent_live,_tmpEvent_home_team_logo,_tmpEvent_away_team_logo,_tmpLastModified);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool; both happen even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getUpcomingMatch(final Date date, final Continuation<? super List<LocalEvent>> arg1) {
    // The complement of the finished query: stop time strictly after the date, soonest first. With
    // date 1000, a row stopping at 1500 appears here, while rows stopping at 1000 or 500 appear
    // only in the finished list. Rows with a NULL stop time appear in neither list.
    final String _sql = "SELECT * FROM localevent WHERE event_date_stop > ? ORDER BY event_date_stop";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp = DateConverter.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Read-only query run outside a transaction, like the finished-match query.
    return CoroutinesRoom.execute(__db, false, new Callable<List<LocalEvent>>() {
      @Override
      public List<LocalEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Row mapping is the same as in getFinishedMatchListOrderByDate, including the NULL
          // handling for dates and Integer keys.
          final int _cursorIndexOfEventKey = CursorUtil.getColumnIndexOrThrow(_cursor, "event_key");
          final int _cursorIndexOfEventDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "event_date_start");
          final int _cursorIndexOfEventDateStop = CursorUtil.getColumnIndexOrThrow(_cursor, "event_date_stop");
          final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_time");
          final int _cursorIndexOfEventHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "event_home_team");
          final int _cursorIndexOfHomeTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "home_team_key");
          final int _cursorIndexOfEventAwayTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "event_away_team");
          final int _cursorIndexOfAwayTeamKey = CursorUtil.getColumnIndexOrThrow(_cursor, "away_team_key");
          final int _cursorIndexOfEventServiceHome = CursorUtil.getColumnIndexOrThrow(_cursor, "event_service_home");
          final int _cursorIndexOfEventServiceAway = CursorUtil.getColumnIndexOrThrow(_cursor, "event_service_away");
          final int _cursorIndexOfEventHomeFinalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "event_home_final_result");
          final int _cursorIndexOfEventAwayFinalResult = CursorUtil.getColumnIndexOrThrow(_cursor, "event_away_final_result");
          final int _cursorIndexOfEventHomeRr = CursorUtil.getColumnIndexOrThrow(_cursor, "event_home_rr");
          final int _cursorIndexOfEventAwayRr = CursorUtil.getColumnIndexOrThrow(_cursor, "event_away_rr");
          final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_status");
          final int _cursorIndexOfEventStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_status_info");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "league_name");
          final int _cursorIndexOfLeagueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "league_key");
          final int _cursorIndexOfLeagueRound = CursorUtil.getColumnIndexOrThrow(_cursor, "league_round");
          final int _cursorIndexOfLeagueSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "league_season");
          final int _cursorIndexOfEventLive = CursorUtil.getColumnIndexOrThrow(_cursor, "event_live");
          final int _cursorIndexOfEventHomeTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_home_team_logo");
          final int _cursorIndexOfEventAwayTeamLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "event_away_team_logo");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
          final List<LocalEvent> _result = new ArrayList<LocalEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalEvent _item;
            final int _tmpEvent_key;
            _tmpEvent_key = _cursor.getInt(_cursorIndexOfEventKey);
            final Date _tmpEvent_date_start;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfEventDateStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEventDateStart);
            }
            _tmpEvent_date_start = DateConverter.toDate(_tmp);
            final Date _tmpEvent_date_stop;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEventDateStop)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEventDateStop);
            }
            _tmpEvent_date_stop = DateConverter.toDate(_tmp_1);
            final String _tmpEvent_time;
            _tmpEvent_time = _cursor.getString(_cursorIndexOfEventTime);
            final String _tmpEvent_home_team;
            _tmpEvent_home_team = _cursor.getString(_cursorIndexOfEventHomeTeam);
            final Integer _tmpHome_team_key;
            if (_cursor.isNull(_cursorIndexOfHomeTeamKey)) {
              _tmpHome_team_key = null;
            } else {
              _tmpHome_team_key = _cursor.getInt(_cursorIndexOfHomeTeamKey);
            }
            final String _tmpEvent_away_team;
            _tmpEvent_away_team = _cursor.getString(_cursorIndexOfEventAwayTeam);
            final Integer _tmpAway_team_key;
            if (_cursor.isNull(_cursorIndexOfAwayTeamKey)) {
              _tmpAway_team_key = null;
            } else {
              _tmpAway_team_key = _cursor.getInt(_cursorIndexOfAwayTeamKey);
            }
            final String _tmpEvent_service_home;
            _tmpEvent_service_home = _cursor.getString(_cursorIndexOfEventServiceHome);
            final String _tmpEvent_service_away;
            _tmpEvent_service_away = _cursor.getString(_cursorIndexOfEventServiceAway);
            final String _tmpEvent_home_final_result;
            _tmpEvent_home_final_result = _cursor.getString(_cursorIndexOfEventHomeFinalResult);
            final String _tmpEvent_away_final_result;
            _tmpEvent_away_final_result = _cursor.getString(_cursorIndexOfEventAwayFinalResult);
            final String _tmpEvent_home_rr;
            _tmpEvent_home_rr = _cursor.getString(_cursorIndexOfEventHomeRr);
            final String _tmpEvent_away_rr;
            _tmpEvent_away_rr = _cursor.getString(_cursorIndexOfEventAwayRr);
            final String _tmpEvent_status;
            _tmpEvent_status = _cursor.getString(_cursorIndexOfEventStatus);
            final String _tmpEvent_status_info;
            _tmpEvent_status_info = _cursor.getString(_cursorIndexOfEventStatusInfo);
            final String _tmpCountry_name;
            _tmpCountry_name = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpLeague_name;
            _tmpLeague_name = _cursor.getString(_cursorIndexOfLeagueName);
            final Integer _tmpLeague_key;
            if (_cursor.isNull(_cursorIndexOfLeagueKey)) {
              _tmpLeague_key = null;
            } else {
              _tmpLeague_key = _cursor.getInt(_cursorIndexOfLeagueKey);
            }
            final String _tmpLeague_round;
            _tmpLeague_round = _cursor.getString(_cursorIndexOfLeagueRound);
            final String _tmpLeague_season;
            _tmpLeague_season = _cursor.getString(_cursorIndexOfLeagueSeason);
            final Integer _tmpEvent_live;
            if (_cursor.isNull(_cursorIndexOfEventLive)) {
              _tmpEvent_live = null;
            } else {
              _tmpEvent_live = _cursor.getInt(_cursorIndexOfEventLive);
            }
            final String _tmpEvent_home_team_logo;
            _tmpEvent_home_team_logo = _cursor.getString(_cursorIndexOfEventHomeTeamLogo);
            final String _tmpEvent_away_team_logo;
            _tmpEvent_away_team_logo = _cursor.getString(_cursorIndexOfEventAwayTeamLogo);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            _item = new LocalEvent(_tmpEvent_key,_tmpEvent_date_start,_tmpEvent_date_stop,_tmpEvent_time,_tmpEvent_home_team,_tmpHome_team_key,_tmpEvent_away_team,_tmpAway_team_key,_tmpEvent_service_home,_tmpEvent_service_away,_tmpEvent_home_final_result,_tmpEvent_away_final_result,_tmpEvent_home_rr,_tmpEvent_away_rr,_tmpEvent_status,_tmpEvent_status_info,_tmpCountry_name,_tmpLeague_name,_tmpLeague_key,_tmpLeague_round,_tmpLeague_season,_tmpEvent_live,_tmpEvent_home_team_logo,_tmpEvent_away_team_logo,_tmpLastModified);
            _result.add(_item);
          }
          // The list is empty, not null, when no event lies after the date.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getOffLineUrlByTeamKey(final int teamKey, final Continuation<? super String> arg1) {
    // Looks up the stored URL for one team key from the image table filled by insertTeamUrl.
    final String _sql = "SELECT imageUrl FROM localteamimage WHERE teamKey =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int key widens to long for binding.
    _statement.bindLong(_argIndex, teamKey);
    return CoroutinesRoom.execute(__db, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read, so a missing team yields null. The query has no ORDER BY,
          // so which row comes first among several with the same key is not fixed.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public String getOnlineUrlFromEvent(final int awayKey) {
    // Blocking lookup of a team's logo taken from any stored event where it played away; events
    // where the team played at home are not searched.
    final String _sql = "SELECT event_away_team_logo FROM localevent WHERE away_team_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, awayKey);
    // The check runs before the query because the work happens on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // No matching event gives null; with several matches the first row returned wins, and
      // without ORDER BY that row is not fixed.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getTeamKeyList() {
    // Collects each distinct away-team key once; home-team keys are not included. DISTINCT treats
    // NULLs as equal, so a NULL key contributes at most one null element.
    final String _sql = "SELECT DISTINCT (away_team_key) FROM localevent ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Blocking read; an empty table gives an empty list.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL key stays null in the list instead of becoming 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getTotalMatchCount(final Continuation<? super Integer> arg0) {
    // COUNT over event_key counts rows whose key is not NULL. The aggregate always yields one row,
    // so an empty table gives 0, not null.
    final String _sql = "SELECT Count(event_key) From localevent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Defensive branches: with a COUNT aggregate the first row exists and holds a number.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getLastModifiedEventTime(final Continuation<? super Long> arg0) {
    // MAX over an empty table yields one row holding NULL, which becomes a null result. Example:
    // lastModified values 100 and 250 give 250.
    final String _sql = "SELECT MAX(lastModified) FROM localevent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The isNull check is what turns the empty-table case into null instead of 0.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }
}
