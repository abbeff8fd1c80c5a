/*
 * Runnable that parses a JSON payload into a DatabaseSchema and, if parsing succeeds, opens or
 * upgrades the events database while holding the EventsDatabase lock. Once the database is ready,
 * it passes the schema to the callback. Holding the lock keeps the open, migrate and ready-flag
 * steps together for any other code that synchronizes on the same wrapper. A parse failure or an
 * SQLite error ends the run without calling the callback, and only the SQLite case is logged.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.json.JSONException;

public final class DatabaseInitTask implements Runnable {
    public final EventsDatabase wrapper;
    public final SchemaReadyCallback callback;
    public final Context context;
    public final JsonObjectWrapper payload;

    public DatabaseInitTask(EventsDatabase wrapper, JsonObjectWrapper payload, EventRecorder.SchemaListener callback, Context context) {
        this.wrapper = wrapper;
        this.payload = payload;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        DatabaseSchema schema;
        JsonObjectWrapper payload2 = this.payload;
        try {
            schema = new DatabaseSchema(payload2);
        } catch (JSONException e) {
            schema = null;
        }
        if (schema != null) {
            EventsDatabase wrapper = this.wrapper;
            SchemaReadyCallback callback = this.callback;
            Context context = this.context;
            synchronized (wrapper) {
                try {
                    SQLiteDatabase database = wrapper.database;
                    // The database is reopened only when there is no handle or the handle has been
                    // closed, so repeated runs reuse one open database.
                    if (database == null || !database.isOpen()) {
                        wrapper.database = context.openOrCreateDatabase("adc_events_db", 0, null);
                    }
                    // needUpgrade is true when the stored version is lower than schema.version. In
                    // that case ready needs both a successful migrate and a non-null
                    // upgradeHandler; otherwise the database counts as ready at once.
                    if (wrapper.database.needUpgrade(schema.version)) {
                        boolean ready = wrapper.migrate(schema) && wrapper.upgradeHandler != null;
                        wrapper.ready = ready;
                        // After a successful upgrade, the EventController singleton's enabled flag
                        // is cleared.
                        if (ready) {
                            ((DatabaseUpgradeHandler) wrapper.upgradeHandler).getClass();
                            EventController.getInstance().enabled = false;
                        }
                    } else {
                        wrapper.ready = true;
                    }
                    if (wrapper.ready) {
                        callback.onSchemaReady(schema);
                    }
                } catch (SQLiteException e) {
                    String str = "Database cannot be opened" + e.toString();
                    SdkHelper.getOrCreateCache().getLogger().log(str, 0, 1, true);
                }
            }
        }
    }
}
