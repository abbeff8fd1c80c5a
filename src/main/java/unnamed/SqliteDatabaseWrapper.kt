/*
 * A closeable database contract with status flags, SQL execution, statement compiling, raw and
 * object queries with optional cancellation, and transaction control.
 */
package unnamed

import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal

import androidx.sqlite.db.SupportSQLiteStatement
import java.io.Closeable

public interface SqliteDatabaseWrapper : Closeable {
  public val isOpen: Boolean

  public val isReadOnly: Boolean

  public val isDbLockedByCurrentThread: Boolean

  @Throws(SQLException::class)
  public fun execSQL(sql: String)

  public fun compileStatement(sql: String?): SupportSQLiteStatement

  public fun rawQuery(sql: String): Cursor

  public fun query(query: TitledCallbackSource): Cursor

  public fun query(query: TitledCallbackSource, cancellationSignal: CancellationSignal): Cursor

  /**
   * Follows the Android SQLite pattern: begin, then setTransactionSuccessful, then endTransaction.
   * Work is kept only when it was marked successful before the end.
   */
  public fun beginTransaction()

  public fun beginTransactionNonExclusive()

  public fun endTransaction()

  public fun setTransactionSuccessful()
}
