/*
 * Writes UserCard entities into the nebulatalk_member table through a Room insertion adapter. It
 * binds id, nickname and background color to the three placeholders, in that order. INSERT OR
 * REPLACE replaces a stored row that conflicts with the new one.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MemberInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // The column order here sets the 1-based indexes that bind() uses.
        return "INSERT OR REPLACE INTO `nebulatalk_member` (`id`,`nickname`,`hex_bg_color`) VALUES (?,?,?)";
    }

    public MemberInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each of the three strings binds SQL NULL when its getter returns null. bindString is
        // only reached with a non-null value.
        UserCard userCard2 = (UserCard) entity;
        String str = userCard2.getId();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = userCard2.getNickname();
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = userCard2.getBackgroundColor();
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
    }
}
