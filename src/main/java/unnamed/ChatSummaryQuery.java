/*
 * Runs a Room query on the chat DAO's database and maps each row into an AstrologerListItem with a
 * nested UserProfile2. The callable keeps its statement so it can run more than once, and releases
 * it only on finalization.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ChatSummaryQuery implements Callable {
    public final AstrologerChatDaoImpl dao;
    public final RoomQuery statement;

    public ChatSummaryQuery(AstrologerChatDaoImpl astrologerChatDaoImpl, RoomQuery roomQuery) {
        this.dao = astrologerChatDaoImpl;
        this.statement = roomQuery;
    }

    /**
     * Releasing here instead of in call lets the same statement be executed each time the callable
     * is invoked, for example on every re-query of an observed result.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() throws Exception {
        // The final false asks DBUtil not to copy the cursor, so rows are read straight from the
        // live cursor, which must be closed below.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Each lookup throws if the column is absent from the result, so a query and entity
            // mismatch fails before any row is read.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "free_message");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unread_messages_count");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "astrologer_id");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "astrologer_name");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "astrologer_avatar");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "astrologer_status");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            // Sized from the row count to avoid growth during the loop; zero rows yields an empty
            // list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // String columns map SQL NULL to Java null; free_message and unread_messages_count
                // use getInt, so NULL reads as 0; is_active is true for any nonzero value.
                arrayList.add(new AstrologerListItem(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3), new UserProfile2(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8) != 0)));
            }
            return arrayList;
        } finally {
            // Runs on both success and exception, so the cursor never outlives the call.
            cursor.close();
        }
    }
}
