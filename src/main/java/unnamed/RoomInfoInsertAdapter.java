package unnamed;

public final class RoomInfoInsertAdapter extends qg3 {
    @Override
    public final String b() {
        // With REPLACE, an existing row that conflicts on a unique key is deleted and this one
        // inserted, so the latest values win.
        return "INSERT OR REPLACE INTO `nebulatalk_room_info` (`id`,`name`,`type`,`is_blocked`,`is_blocked_by_me`,`is_muted`) VALUES (?,?,?,?,?,?)";
    }

    public RoomInfoInsertAdapter(wm8 database) {
        super(database);
    }

    @Override
    public final void d(xe9 statement, Object entity) {
        NamedEntity2 namedEntity22 = (NamedEntity2) entity;
        String str = namedEntity22.id;
        if (str == null) {
            statement.y0(1);
        } else {
            statement.t(1, str);
        }
        String str2 = namedEntity22.name;
        if (str2 == null) {
            statement.y0(2);
        } else {
            statement.t(2, str2);
        }
        String str3 = namedEntity22.type;
        if (str3 == null) {
            statement.y0(3);
        } else {
            statement.t(3, str3);
        }
        // The flags go in as 1 or 0: isSelected into is_blocked, isEnabled into is_blocked_by_me,
        // isVisible into is_muted. Readers treat any non-zero value as true.
        statement.l0(4, namedEntity22.isSelected ? 1L : 0L);
        statement.l0(5, namedEntity22.isEnabled ? 1L : 0L);
        statement.l0(6, namedEntity22.isVisible ? 1L : 0L);
    }
}
