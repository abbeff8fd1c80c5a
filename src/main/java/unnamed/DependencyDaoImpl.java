/*
 * Reads the dependency table through Room: one query tells whether a work spec still waits on
 * prerequisites, and the other lists the work specs that depend on a given prerequisite. Both
 * acquire a pooled statement, bind the single argument and run the query. Each closes its cursor
 * and releases its statement in finally, so nothing is held even when reading throws. The
 * insertion adapter is built from the same database and is used for writes.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.ArrayList;

public final class DependencyDaoImpl implements DependencyDao {
  public final RoomDatabase database;

  public final DependencyInsertionAdapter insertionAdapter;

  public DependencyDaoImpl(RoomDatabase db) {
    this.database = db;
    this.insertionAdapter = new DependencyInsertionAdapter(db);
  }

  public boolean hasNoUnfinishedPrerequisites(final String id) {
    // COUNT(*)=0 yields 1 when no dependency row points at a prerequisite whose workspec state is
    // anything other than 2, and the method then returns true; a prerequisite id with no workspec
    // row is not counted.
    final String _sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as SQL NULL; work_spec_id=NULL matches no row, so the count is 0 and the
    // result is true.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      final boolean _result;
      // An aggregate query without grouping yields one row, so the false branch only guards an
      // empty cursor.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public ArrayList<String> getDependentWorkIds(final String prerequisiteId) {
    final String _sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (prerequisiteId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, prerequisiteId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // The list is presized to the row count; no matches give an empty list, never null.
      final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
