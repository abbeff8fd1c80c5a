package unnamed;

public final class MemberInsertAdapter extends qg3 {
    @Override
    public final String b() {
        // With REPLACE, a member inserted again with the same key overwrites the stored nickname
        // and colour.
        return "INSERT OR REPLACE INTO `nebulatalk_member` (`id`,`nickname`,`hex_bg_color`) VALUES (?,?,?)";
    }

    public MemberInsertAdapter(wm8 database) {
        super(database);
    }

    @Override
    public final void d(xe9 statement, Object entity) {
        UserCard userCard2 = (UserCard) entity;
        String str = userCard2.id;
        if (str == null) {
            statement.y0(1);
        } else {
            statement.t(1, str);
        }
        String str2 = userCard2.nickname;
        if (str2 == null) {
            statement.y0(2);
        } else {
            statement.t(2, str2);
        }
        String str3 = userCard2.backgroundColor;
        if (str3 == null) {
            statement.y0(3);
        } else {
            statement.t(3, str3);
        }
    }
}
