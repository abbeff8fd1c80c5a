/*
 * Binds entities to a shared insert statement and executes it. The statement is acquired before a
 * single insert or a whole batch, and released afterwards.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

public abstract class EntityInserter<T : Any>(database: RoomDatabase) :
    SharedStatement(database) {

    abstract fun bindEntity(statement: SupportSQLiteStatement, entity: T)

    fun insertAll(entities: Iterable<T>) {
        val stmt = acquire()
        try {
            for (entity in entities) {
                bindEntity(stmt, entity)
                stmt.executeInsert()
            }
        } finally {
            release(stmt)
        }
    }

    fun insert(entity: T) {
        val stmt = acquire()
        try {
            bindEntity(stmt, entity)
            stmt.executeInsert()
        } finally {
            release(stmt)
        }
    }
}
