/*
 * Implements SqliteOpenHelper and DelegateProvider so that getWritableDatabase, getDatabaseName,
 * setWriteAheadLoggingEnabled and close raise NullPointerException and getDelegate reports null;
 * the nested SupportSqliteConnection's close raises it too.
 */
package unnamed

import java.io.IOException

// Placeholder helper: every operation except getDelegate is unsupported and throws.
internal class SupportDatabaseWrapper : SqliteOpenHelper, DelegateProvider {
    override fun getWritableDatabase(): SqliteDatabaseWrapper {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }

    override fun close() {
        throw NullPointerException()
    }

    override fun getDelegate(): SqliteOpenHelper? = null

    override fun getDatabaseName(): String {
        throw NullPointerException()
    }

    internal class SupportSqliteConnection : SqliteDatabaseWrapper {

        @Throws(IOException::class)
        override fun close() {
            throw NullPointerException()
        }
    }
}
