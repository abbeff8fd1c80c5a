/*
 * Writes room-to-member link rows into nebulatalk_room_and_members, room id first and member id
 * second. INSERT OR IGNORE skips a link that conflicts with a stored row, so inserting the same
 * pair again adds nothing.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomMemberInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `nebulatalk_room_and_members` (`room_id`,`member_id`) VALUES (?,?)";
    }

    public RoomMemberInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // A null id binds SQL NULL, and bindString is only reached with a non-null value.
        RoomMember roomMember2 = (RoomMember) entity;
        String str = roomMember2.getRoomId();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = roomMember2.getMemberId();
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
    }
}
