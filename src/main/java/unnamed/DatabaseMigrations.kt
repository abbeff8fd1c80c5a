/*
 * Defines Room schema migrations, each moving the database from one version number to the next
 * with raw SQL. Room runs the registered ones in order of their start and end versions. Each step
 * must therefore leave the tables exactly as the entities of its target version expect, including
 * column types and NOT NULL flags. The 1→2 step creates tables, later steps add columns to the
 * chat message and chat info tables, and 7→8 rebuilds the message table to keep a chosen set of
 * columns.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Room info rows are keyed by id, and the flags are stored as INTEGER because SQLite
            // has no boolean type.
            db.execSQL("CREATE TABLE `nebulatalk_room_info` (" +
                "`id` TEXT NOT NULL," +
                "`name` TEXT NOT NULL," +
                "`type` TEXT NOT NULL," +
                "`is_blocked` INTEGER NOT NULL," +
                "`is_blocked_by_me` INTEGER NOT NULL," + "`is_muted` INTEGER NOT NULL," +
                "PRIMARY KEY(`id`)" +
                ")"
            )

            db.execSQL("CREATE TABLE `nebulatalk_message` (" +
                "`id` TEXT NOT NULL," +
                "`room_id` TEXT NOT NULL, " +
                "`user_id` TEXT NOT NULL, " +
                "`text` TEXT NOT NULL," +
                "`created_at` INTEGER NOT NULL," +
                "`is_own` INTEGER NOT NULL," +
                "`is_checked` INTEGER NOT NULL," +
                "PRIMARY KEY(`id`)" +
                ")"
            )

            db.execSQL("CREATE TABLE `nebulatalk_member` (" +
                "`id` TEXT NOT NULL," +
                "`nickname` TEXT NOT NULL, " +
                "`hex_bg_color` TEXT NOT NULL," +
                "PRIMARY KEY(`id`)" +
                ")"
            )

            // The composite key lets each room and member pair appear once, while a room can have
            // many members and a member many rooms.
            db.execSQL("CREATE TABLE `nebulatalk_room_and_members` (" +
                "`room_id` TEXT NOT NULL, " +
                "`member_id` TEXT NOT NULL," +
                "PRIMARY KEY(`room_id`, `member_id`)" +
                ")"
            )
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite needs a DEFAULT when adding a NOT NULL column to a table that may hold rows,
            // so existing rows get 0 here.
            db.execSQL("ALTER TABLE astrologer_chat_message " +
                " ADD COLUMN is_draft INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE astrologer_chat_info " +
                " ADD COLUMN unread_messages_count INTEGER NOT NULL DEFAULT 0")
        }
    }

    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing rows become type 'text' with an empty type_json.
            db.execSQL("ALTER TABLE astrologer_chat_message " +
                " ADD COLUMN type TEXT NOT NULL DEFAULT 'text'")
            db.execSQL("ALTER TABLE astrologer_chat_message " +
                " ADD COLUMN type_json TEXT NOT NULL DEFAULT ''")
        }
    }

    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE astrologer_chat_info " +
                " ADD COLUMN is_active INTEGER NOT NULL DEFAULT 0")
        }
    }

    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE astrologer_chat_message " +
                " ADD COLUMN session_type TEXT NOT NULL DEFAULT 'other'")
        }
    }

    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Older SQLite versions cannot drop a column with ALTER TABLE, so the table is
            // rebuilt: create a copy with the kept columns, copy the rows, drop the old table,
            // then rename the copy.
            db.execSQL("""
            CREATE TABLE astrologer_chat_message_temp (
                id TEXT PRIMARY KEY NOT NULL,
                chat_id TEXT NOT NULL,
                sender TEXT NOT NULL,
                created_at INTEGER NOT NULL,
                is_checked INTEGER NOT NULL,
                is_draft INTEGER NOT NULL,
                type TEXT NOT NULL,
                type_json TEXT NOT NULL,
                session_type TEXT NOT NULL
            )
        """)
            // Only the nine listed columns carry over, and any other column of the old table is
            // lost with the drop below.
            db.execSQL("""
            INSERT INTO astrologer_chat_message_temp (id, chat_id, sender, created_at, is_checked, is_draft, type, type_json, session_type)
            SELECT id, chat_id, sender, created_at, is_checked, is_draft, type, type_json, session_type FROM astrologer_chat_message
        """)
            db.execSQL("DROP TABLE astrologer_chat_message")
            // The rename has to come after the drop, because the old name stays taken until then.
            db.execSQL("ALTER TABLE astrologer_chat_message_temp RENAME TO astrologer_chat_message")
        }
    }

    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This column is nullable, so existing rows simply hold NULL.
            db.execSQL("ALTER TABLE astrologer_chat_message " +
                " ADD COLUMN native_session_type TEXT DEFAULT NULL")

        }
    }
}
