/*
 * Stores chat rooms, their messages, member profiles and room-to-member links in four Room tables,
 * and implements ChatStorage. Writes go through insertion adapters built once in the constructor,
 * and each write runs in its own transaction. Reads are returned as RxJava Single, Completable or
 * Flowable sources. A room read first collects room ids as map keys. fillRoomMessages and
 * fillRoomMembers then batch-load each room's messages and links with IN queries, and both call
 * fillMembers to attach member profiles. A room list therefore costs a few queries per 999 keys,
 * not one query per room.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Each insert and update runs its work after beginTransaction() inside try, with endTransaction()
 * in finally so it runs whether or not the work throws; setTransactionSuccessful() is reached only
 * when the work finishes without throwing.
 */
public final class RoomChatDao implements ChatStorage {
    /**
     * Every adapter and the shared delete statement are bound to this database, and the observe
     * callables open their transactions on it.
     */
    public final RoomDatabase database;
    public final RoomInfoInsertAdapter roomInfoAdapter;
    public final MessageInsertAdapter messageAdapter;
    public final MemberInsertAdapter memberAdapter;
    public final RoomMemberInsertAdapter roomMemberAdapter;
    /**
     * This prepared statement is shared. deleteOldMessages acquires it for each call and releases
     * it in its finally block.
     */
    public final OldMessageDeleteQuery deleteOldMessagesQuery;

    public RoomChatDao(RoomDatabase database) {
        this.database = database;
        roomInfoAdapter = new RoomInfoInsertAdapter(database);
        messageAdapter = new MessageInsertAdapter(database);
        memberAdapter = new MemberInsertAdapter(database);
        roomMemberAdapter = new RoomMemberInsertAdapter(database);
        deleteOldMessagesQuery = new OldMessageDeleteQuery(database);
    }

    @Override
    public final Single fetchMessages(String roomId) {
        // created_at DESC with a limit of 30 returns at most the 30 newest messages of the room,
        // newest first. The 2 passed to acquire must match the two placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM nebulatalk_message WHERE room_id = ? ORDER BY created_at DESC LIMIT ?", 2);
        query.bindString(1, roomId);
        query.bindLong(2, 30);
        return RoomRx.createSingle(new MessagesByRoomCallable(this, query));
    }

    @Override
    public final void updateRooms(List<ChatState> list) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // The default implementation runs inside the same transaction, so all of its writes
            // share it; if it throws, setTransactionSuccessful() is skipped.
            ChatStorage.super.updateRooms(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertMembers(ArrayList list) {
        RoomDatabase database = this.database;
        // Room throws here if the blocking call is made inside a suspending transaction. The other
        // adapter-based writes start the same way.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes through one adapter call in one transaction. If it fails part
            // way, endTransaction() runs without success, so none of the list is committed.
            memberAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertRoomMembers(ArrayList list) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The link adapter uses INSERT OR IGNORE, so a link that conflicts with a stored one
            // is skipped rather than added again.
            roomMemberAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteOldMessages(String roomId) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // Keeps the 30 newest messages of the room and deletes the rest. For a room holding 45
        // messages, the 15 oldest by created_at are removed.
        SharedSQLiteStatement statementHolder = deleteOldMessagesQuery;
        SupportSQLiteStatement statement = statementHolder.acquire();
        // The room id fills both the outer room_id test and the one in the subquery. In SQL,
        // room_id == NULL is never true, so a null id deletes nothing.
        if (roomId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, roomId);
        }
        if (roomId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, roomId);
        }
        // This is the same limit as fetchMessages, so pruning never removes a row that
        // fetchMessages could return.
        statement.bindLong(3, 30);
        // The transaction starts only after all three values are bound, so a failed update rolls
        // back the whole delete.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // The statement is released after endTransaction(), and both run even when the update
            // throws.
            database.endTransaction();
            statementHolder.release(statement);
        }
    }

    @Override
    public final Completable getMessagesFlow(List<String> roomIds) {
        // Completable.fromCallable runs the callable on each subscription and discards its result.
        // Nothing runs until something subscribes.
        MessagesFlowCallable callable = new MessagesFlowCallable(this, roomIds);
        return Completable.fromCallable(callable);
    }

    @Override
    public final void insertMessages(ArrayList list) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The message adapter uses INSERT OR IGNORE. Re-inserting a conflicting message keeps
            // the stored text and flags.
            messageAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertRooms(ArrayList list) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The room adapter uses INSERT OR REPLACE. A conflicting room row is replaced with the
            // new name, type and flags.
            roomInfoAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Single getRoomIdByMessageId(String messageId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT room_id FROM nebulatalk_message WHERE id = ?", 1);
        // Here a null message id binds NULL. id = NULL matches no row, so the query returns
        // nothing.
        if (messageId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, messageId);
        }
        return RoomRx.createSingle(new RoomIdByMessageCallable(this, query));
    }

    @Override
    public final Flowable<List<ChatState>> observeRoom(String roomId) {
        // Reads one room by id using the same two-pass assembly as observeRooms. The list is empty
        // when no room has this id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM nebulatalk_room_info WHERE id = ?", 1);
        query.bindString(1, roomId);
        // These are the four tables the callable reads: room info directly, and messages, links
        // and member profiles through the fill methods.
        String[] tables = {"nebulatalk_member", "nebulatalk_message", "nebulatalk_room_and_members", "nebulatalk_room_info"};
        // The query and both fills run in one transaction, so the room row and the messages and
        // members loaded for it come from one consistent state.
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                RoomChatDao dao = RoomChatDao.this;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                ArrayList list;
                try {
                    Cursor cursor = DBUtil.query(database, query, true);
                    try {
                        // getColumnIndexOrThrow fails at once if a column is missing from the
                        // SELECT * result.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int blockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_blocked");
                        int blockedByMeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_blocked_by_me");
                        int mutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_muted");
                        ArrayMap<String, ArrayList<UserContext>> messagesByRoom = new ArrayMap<>();
                        ArrayMap<String, ArrayList<MemberEntry>> membersByRoom = new ArrayMap<>();
                        // The first pass only collects room ids as keys in two maps, each with an
                        // empty list. The fills can then load every room in batched queries.
                        while (cursor.moveToNext()) {
                            String messageKey = cursor.getString(idIndex);
                            // The check keeps a repeated id from replacing a list that is already
                            // in the map.
                            if (messagesByRoom.getOrDefault(messageKey, null) == null) {
                                messagesByRoom.put(messageKey, new ArrayList<>());
                            }
                            String memberKey = cursor.getString(idIndex);
                            if (membersByRoom.getOrDefault(memberKey, null) == null) {
                                membersByRoom.put(memberKey, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second pass starts from the top.
                        cursor.moveToPosition(-1);
                        // Both fills append into the lists already stored in the maps. The second
                        // pass picks those lists up by room id.
                        dao.fillRoomMessages(messagesByRoom);
                        dao.fillRoomMembers(membersByRoom);
                        // The capacity is the row count, since each room row becomes one
                        // ChatState.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Text columns are checked with isNull first. The three flags are
                            // integers, where 0 reads as false and any other value as true.
                            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            boolean blocked = cursor.getInt(blockedIndex) != 0;
                            boolean blockedByMe = cursor.getInt(blockedByMeIndex) != 0;
                            boolean muted = cursor.getInt(mutedIndex) != 0;
                            NamedEntity2 roomInfo = new NamedEntity2(id, name, type, blocked, blockedByMe, muted);
                            // A room whose id has no list in the map gets an empty list instead of
                            // null.
                            ArrayList<UserContext> messages = messagesByRoom.getOrDefault(cursor.getString(idIndex), null);
                            if (messages == null) {
                                messages = new ArrayList<>();
                            }
                            ArrayList<MemberEntry> members = membersByRoom.getOrDefault(cursor.getString(idIndex), null);
                            if (members == null) {
                                members = new ArrayList<>();
                            }
                            list.add(new ChatState(roomInfo, messages, members));
                        }
                        // The transaction is marked successful only after every row is built. An
                        // exception skips this, and endTransaction() then ends it without commit.
                        database.setTransactionSuccessful();
                    } finally {
                        // The cursor closes before endTransaction() runs in the outer finally.
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return list;
            }

            @Override
            public final void finalize() {
                // The pooled query is released only when the callable is garbage-collected. The
                // bound query therefore stays usable for every call() until then.
                query.release();
            }
        };
        return RoomRx.createFlowable(database, true, tables, callable);
    }

    @Override
    public final void updateMessages(List<UserContext> list) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // As in updateRooms, the interface's default updateMessages runs inside this one
            // transaction, so its writes commit together or not at all.
            ChatStorage.super.updateMessages(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Single getRoomIdsByMemberId(String memberId) {
        // The room ids come from the link table, one row per link that names this member.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT room_id FROM nebulatalk_room_and_members WHERE member_id = ?", 1);
        query.bindString(1, memberId);
        return RoomRx.createSingle(new RoomIdsByMemberCallable(this, query));
    }

    // Fills the given map with the members whose ids are its keys.
    public final void fillMembers(ArrayMap<String, UserCard> membersById) {
        // The keys are member ids and the values start as null. Matching rows replace a value with
        // a UserCard, and ids with no row keep null.
        Set<String> keys = membersById.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Query in chunks of at most 999 keys.
        if (membersById.size() > 999) {
            // Each chunk is filled by a recursive call. For example, 2,100 ids make chunks of 999,
            // 999 and 102.
            ArrayMap<String, UserCard> chunk = new ArrayMap<>(999);
            int count = membersById.size();
            int i = 0;
            int chunkSize = 0;
            while (i < count) {
                chunk.put(membersById.keyAt(i), null);
                i++;
                if (++chunkSize == 999) {
                    fillMembers(chunk);
                    // Chunks hold fresh UserCard values rather than shared lists, so each filled
                    // chunk is copied back into the full map. Without this step the caller would
                    // see only nulls.
                    membersById.putAll((java.util.Map<String, UserCard>) chunk);
                    chunk = new ArrayMap<>(999);
                    chunkSize = 0;
                }
            }
            // Keys left over after the last full chunk are filled here.
            if (chunkSize > 0) {
                fillMembers(chunk);
                membersById.putAll((java.util.Map<String, UserCard>) chunk);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `id`,`nickname`,`hex_bg_color` FROM `nebulatalk_member` WHERE `id` IN (");
        int size = keys.size();
        // appendPlaceholders writes one ? per key, comma separated. For 3 keys the SQL ends in IN
        // (?,?,?).
        StringUtil.appendPlaceholders(builder, size);
        // The argument count must equal the number of placeholders written above.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        Iterator<String> iterator = keys.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, key);
            }
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "id");
            // Without an id column no row can be matched, and every value stays null.
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyIndex);
                // Rows are stored only under keys the caller asked for.
                if (membersById.containsKey(key)) {
                    // Columns are read by position 0 to 2, which matches the explicit select list.
                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    String nickname = cursor.isNull(1) ? null : cursor.getString(1);
                    String backgroundColor = cursor.isNull(2) ? null : cursor.getString(2);
                    membersById.put(key, new UserCard(id, nickname, backgroundColor));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Flowable<List<ChatState>> observeRooms() {
        // Each column is aliased to its plain name, and the callable reads them by position 0 to
        // 5.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `nebulatalk_room_info`.`id` AS `id`, `nebulatalk_room_info`.`name` AS `name`, `nebulatalk_room_info`.`type` AS `type`, `nebulatalk_room_info`.`is_blocked` AS `is_blocked`, `nebulatalk_room_info`.`is_blocked_by_me` AS `is_blocked_by_me`, `nebulatalk_room_info`.`is_muted` AS `is_muted` FROM nebulatalk_room_info", 0);
        String[] tables = {"nebulatalk_member", "nebulatalk_message", "nebulatalk_room_and_members", "nebulatalk_room_info"};
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                RoomChatDao dao = RoomChatDao.this;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                ArrayList list;
                try {
                    Cursor cursor = DBUtil.query(database, query, true);
                    try {
                        ArrayMap<String, ArrayList<UserContext>> messagesByRoom = new ArrayMap<>();
                        ArrayMap<String, ArrayList<MemberEntry>> membersByRoom = new ArrayMap<>();
                        // This is the same two-pass assembly as observeRoom, run over every room.
                        // Column 0 is the room id.
                        while (cursor.moveToNext()) {
                            String messageKey = cursor.getString(0);
                            if (messagesByRoom.getOrDefault(messageKey, null) == null) {
                                messagesByRoom.put(messageKey, new ArrayList<>());
                            }
                            String memberKey = cursor.getString(0);
                            if (membersByRoom.getOrDefault(memberKey, null) == null) {
                                membersByRoom.put(memberKey, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        dao.fillRoomMessages(messagesByRoom);
                        dao.fillRoomMembers(membersByRoom);
                        // The list holds one ChatState per room row, built from the lists that the
                        // fills completed.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.isNull(0) ? null : cursor.getString(0);
                            String name = cursor.isNull(1) ? null : cursor.getString(1);
                            String type = cursor.isNull(2) ? null : cursor.getString(2);
                            boolean blocked = cursor.getInt(3) != 0;
                            boolean blockedByMe = cursor.getInt(4) != 0;
                            boolean muted = cursor.getInt(5) != 0;
                            NamedEntity2 roomInfo = new NamedEntity2(id, name, type, blocked, blockedByMe, muted);
                            ArrayList<UserContext> messages = messagesByRoom.getOrDefault(cursor.getString(0), null);
                            if (messages == null) {
                                messages = new ArrayList<>();
                            }
                            ArrayList<MemberEntry> members = membersByRoom.getOrDefault(cursor.getString(0), null);
                            if (members == null) {
                                members = new ArrayList<>();
                            }
                            list.add(new ChatState(roomInfo, messages, members));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return list;
            }

            @Override
            public final void finalize() {
                query.release();
            }
        };
        return RoomRx.createFlowable(database, true, tables, callable);
    }

    @Override
    public final Flowable observeMessages() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM nebulatalk_message ORDER BY created_at DESC LIMIT ?", 1);
        // Binding 1 to LIMIT leaves at most the single newest message by created_at.
        query.bindLong(1, 1);
        String[] tables = {"nebulatalk_member", "nebulatalk_message"};
        LatestMessageCallable callable = new LatestMessageCallable(this, query);
        return RoomRx.createFlowable(database, true, tables, callable);
    }

    // Adds the messages of each room, with their senders, to the room's list.
    public final void fillRoomMessages(ArrayMap<String, ArrayList<UserContext>> messagesByRoom) {
        // The keys are room ids, and each value is the caller's list that receives that room's
        // messages.
        Set<String> keys = messagesByRoom.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Query in chunks of at most 999 keys.
        if (messagesByRoom.size() > 999) {
            ArrayMap<String, ArrayList<UserContext>> chunk = new ArrayMap<>(999);
            int count = messagesByRoom.size();
            int i = 0;
            int chunkSize = 0;
            while (i < count) {
                // Chunks share the caller's list objects, so the recursive calls fill those lists
                // directly and nothing is copied back.
                chunk.put(messagesByRoom.keyAt(i), messagesByRoom.valueAt(i));
                i++;
                if (++chunkSize == 999) {
                    fillRoomMessages(chunk);
                    chunk = new ArrayMap<>(999);
                    chunkSize = 0;
                }
            }
            if (chunkSize > 0) {
                fillRoomMessages(chunk);
            }
            return;
        }
        // There is no LIMIT, so every stored message of each room is loaded, not only the 30 that
        // fetchMessages returns.
        StringBuilder builder = new StringBuilder("SELECT `id`,`room_id`,`user_id`,`text`,`created_at`,`is_own`,`is_checked` FROM `nebulatalk_message` WHERE `room_id` IN (");
        int size = keys.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        Iterator<String> iterator = keys.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, key);
            }
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, true);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "room_id");
            if (keyIndex == -1) {
                return;
            }
            // The first pass collects every sender id from column 2 (user_id), so one fillMembers
            // call resolves all senders in this batch.
            ArrayMap<String, UserCard> membersById = new ArrayMap<>();
            while (cursor.moveToNext()) {
                membersById.put(cursor.getString(2), null);
            }
            cursor.moveToPosition(-1);
            fillMembers(membersById);
            while (cursor.moveToNext()) {
                // Each row is appended to its room's list. A message whose sender has no member
                // row is paired with a null UserCard.
                ArrayList<UserContext> messages = messagesByRoom.getOrDefault(cursor.getString(keyIndex), null);
                if (messages != null) {
                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    String roomId = cursor.isNull(1) ? null : cursor.getString(1);
                    String userId = cursor.isNull(2) ? null : cursor.getString(2);
                    String text = cursor.isNull(3) ? null : cursor.getString(3);
                    long timestamp = cursor.getLong(4);
                    boolean isRead = cursor.getInt(5) != 0;
                    boolean isPending = cursor.getInt(6) != 0;
                    RoomMessage message = new RoomMessage(id, roomId, userId, text, timestamp, isRead, isPending);
                    UserCard member = membersById.getOrDefault(cursor.getString(2), null);
                    messages.add(new UserContext(message, member));
                }
            }
        } finally {
            cursor.close();
        }
    }

    // Adds the members of each room, with their profiles, to the room's list.
    public final void fillRoomMembers(ArrayMap<String, ArrayList<MemberEntry>> membersByRoom) {
        // The keys are room ids. Each value receives one MemberEntry for every link row of that
        // room.
        Set<String> keys = membersByRoom.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Query in chunks of at most 999 keys.
        if (membersByRoom.size() > 999) {
            ArrayMap<String, ArrayList<MemberEntry>> chunk = new ArrayMap<>(999);
            int count = membersByRoom.size();
            int i = 0;
            int chunkSize = 0;
            while (i < count) {
                // As in fillRoomMessages, chunks share the caller's lists, so the recursive calls
                // fill them in place.
                chunk.put(membersByRoom.keyAt(i), membersByRoom.valueAt(i));
                i++;
                if (++chunkSize == 999) {
                    fillRoomMembers(chunk);
                    chunk = new ArrayMap<>(999);
                    chunkSize = 0;
                }
            }
            if (chunkSize > 0) {
                fillRoomMembers(chunk);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `room_id`,`member_id` FROM `nebulatalk_room_and_members` WHERE `room_id` IN (");
        int size = keys.size();
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        Iterator<String> iterator = keys.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, key);
            }
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, true);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "room_id");
            if (keyIndex == -1) {
                return;
            }
            // Member ids come from column 1 (member_id), and one fillMembers call resolves them
            // all to profiles.
            ArrayMap<String, UserCard> membersById = new ArrayMap<>();
            while (cursor.moveToNext()) {
                membersById.put(cursor.getString(1), null);
            }
            cursor.moveToPosition(-1);
            fillMembers(membersById);
            while (cursor.moveToNext()) {
                ArrayList<MemberEntry> members = membersByRoom.getOrDefault(cursor.getString(keyIndex), null);
                if (members != null) {
                    String roomId = cursor.isNull(0) ? null : cursor.getString(0);
                    String memberId = cursor.isNull(1) ? null : cursor.getString(1);
                    RoomMember roomMember = new RoomMember(roomId, memberId);
                    // A link whose member has no profile row is paired with a null UserCard.
                    UserCard member = membersById.getOrDefault(cursor.getString(1), null);
                    members.add(new MemberEntry(roomMember, member));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
