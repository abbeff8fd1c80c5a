/*
 * Lazily builds one Preferences DataStore per delegate instance, backed by the standard
 * preferences DataStore file for name, with a multi-process coordinator so separate processes can
 * safely share the file. getValue is the only entry point: the first access creates the store from
 * the application context and caches it, and later accesses return that cached store no matter
 * which Context they come from.
 */
package io.intercom.android.sdk.utilities

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.createMultiProcessCoordinator
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.FileSystem
import okio.Path.Companion.toPath

internal class MultiProcessPreferenceDataStoreSingletonDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile so a thread reading outside the lock sees the fully published store set by another
     * thread.
     */
    @Volatile
    private var instance: DataStore<Preferences>? = null
    private val lock = Any()

    /**
     * Runs at most once per delegate, under the lock, so migrations are produced a single time.
     */
    private fun create(context: Context): DataStore<Preferences> {
        // A path supplier that DataStore invokes itself, so the file location is resolved when the
        // store needs it.
        val produceFile = {
            context.preferencesDataStoreFile(name).absolutePath.toPath()
        }
        // The scope lives as long as the store, and SupervisorJob keeps one failed child from
        // cancelling the others; nothing here cancels it.
        return DataStoreFactory.create(
            storage = OkioStorage(
                fileSystem = FileSystem.SYSTEM,
                serializer = PreferencesSerializer,
                // Coordinates file access across processes sharing the same store.
                coordinatorProducer = { path, _ -> createMultiProcessCoordinator(Dispatchers.IO, path.toFile()) },
                producePath = produceFile,
            ),
            corruptionHandler = corruptionHandler,
            migrations = produceMigrations(context),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        )
    }

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // Double-checked locking so only one DataStore is created per delegate.
        return instance ?: synchronized(lock) {
            // The application context avoids holding an Activity, and thisRef from later calls is
            // ignored once instance is set.
            instance ?: create(thisRef.applicationContext).also { instance = it }
        }
    }
}
