/*
 * Exposes a factory for a property delegate that yields a Preferences DataStore shared across
 * processes; it only forwards its arguments to MultiProcessPreferenceDataStoreSingletonDelegate.
 */
package io.intercom.android.sdk.utilities

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty

/**
 * By default there is no corruption handler and no migrations; the migration list is built from
 * the Context only when the store is first created.
 */
internal fun multiProcessPreferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() },
): ReadOnlyProperty<Context, DataStore<Preferences>> =
    MultiProcessPreferenceDataStoreSingletonDelegate(name, corruptionHandler, produceMigrations)
