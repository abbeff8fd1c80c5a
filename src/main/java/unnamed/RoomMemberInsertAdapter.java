package unnamed;

public final class RoomMemberInsertAdapter extends qg3 {
    @Override
    public final String b() {
        // With IGNORE, inserting a pair that already conflicts with a stored row is skipped
        // without error, so repeated inserts of one membership are harmless.
        return "INSERT OR IGNORE INTO `nebulatalk_room_and_members` (`room_id`,`member_id`) VALUES (?,?)";
    }

    public RoomMemberInsertAdapter(wm8 database) {
        super(database);
    }

    @Override
    public final void d(xe9 statement, Object entity) {
        RoomMember roomMember2 = (RoomMember) entity;
        String str = roomMember2.roomId;
        if (str == null) {
            statement.y0(1);
        } else {
            statement.t(1, str);
        }
        String str2 = roomMember2.memberId;
        if (str2 == null) {
            statement.y0(2);
        } else {
            statement.t(2, str2);
        }
    }
}
