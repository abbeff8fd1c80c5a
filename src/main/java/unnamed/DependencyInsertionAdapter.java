/*
 * Tells Room how to write a Dependency row: createQuery supplies the insert statement, and bind
 * fills its two placeholders from an entity in column order.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DependencyInsertionAdapter extends EntityInsertionAdapter<Dependency> {
  public DependencyInsertionAdapter(RoomDatabase db) {
    super(db);
  }

  @Override
  protected String createQuery() {
    // OR IGNORE means a row that breaks a table constraint, such as a repeated key, is skipped
    // without an error.
    return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Dependency entity) {
    Dependency dependency = (Dependency) entity;
    String workSpecId = dependency.workSpecId;
    // Null fields are bound as SQL NULL rather than skipped, so both placeholder indexes are
    // always set.
    if (workSpecId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, workSpecId);
    }
    String prerequisiteId = dependency.prerequisiteId;
    if (prerequisiteId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, prerequisiteId);
    }
  }
}
