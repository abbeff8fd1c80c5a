/*
 * Writes RoomMessage entities into nebulatalk_message through a Room insertion adapter. There are
 * four nullable strings, a timestamp and two booleans stored as 1 or 0. INSERT OR IGNORE skips a
 * message that conflicts with a stored row and leaves the stored row as it was.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `nebulatalk_message` (`id`,`room_id`,`user_id`,`text`,`created_at`,`is_own`,`is_checked`) VALUES (?,?,?,?,?,?,?)";
    }

    public MessageInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The indexes follow the column list in createQuery(): id, room_id, user_id and text
        // first, then the numeric columns.
        RoomMessage roomMessage2 = (RoomMessage) entity;
        String str = roomMessage2.getId();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = roomMessage2.getRoomId();
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = roomMessage2.getUserId();
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = roomMessage2.getText();
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        // The timestamp fills created_at, which the DAO's reads and the old-message delete order
        // by, newest first.
        statement.bindLong(5, roomMessage2.getTimestamp());
        // isRead fills is_own and isPending fills is_checked. The DAO reads these columns back
        // into the same constructor positions.
        statement.bindLong(6, roomMessage2.isRead() ? 1L : 0L);
        statement.bindLong(7, roomMessage2.isPending() ? 1L : 0L);
    }
}
