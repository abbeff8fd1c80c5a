/*
 * Writes NamedEntity2 room records into nebulatalk_room_info through a Room insertion adapter.
 * INSERT OR REPLACE replaces a stored row that conflicts with the new one. Three nullable strings
 * bind as text or SQL NULL, and three booleans bind as 1 or 0.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomInfoInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `nebulatalk_room_info` (`id`,`name`,`type`,`is_blocked`,`is_blocked_by_me`,`is_muted`) VALUES (?,?,?,?,?,?)";
    }

    public RoomInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The indexes follow the column list in createQuery(): id, name and type first, then the
        // three flag columns.
        NamedEntity2 namedEntity22 = (NamedEntity2) entity;
        String str = namedEntity22.getId();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = namedEntity22.getName();
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = namedEntity22.getType();
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        // isSelected fills is_blocked, isEnabled fills is_blocked_by_me and isVisible fills
        // is_muted. The DAO reads these columns back into the same constructor positions.
        statement.bindLong(4, namedEntity22.isSelected() ? 1L : 0L);
        statement.bindLong(5, namedEntity22.isEnabled() ? 1L : 0L);
        statement.bindLong(6, namedEntity22.isVisible() ? 1L : 0L);
    }
}
