/*
 * Holds a reusable delete that keeps only the newest rows of one room by created_at. It takes the
 * room id twice, then the number of rows to keep.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OldMessageDeleteQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM nebulatalk_message WHERE room_id == ? AND id NOT IN (SELECT id from nebulatalk_message WHERE room_id == ? ORDER BY created_at DESC LIMIT ?)";
    }

    public OldMessageDeleteQuery(RoomDatabase database) {
        super(database);
    }
}
