/*
 * Opens a private SharedPreferences file by name, returning null and logging a warning when access
 * throws, so migration can skip it.
 */
package io.intercom.android.sdk.utilities

import android.content.Context
import android.content.SharedPreferences
import com.intercom.twig.Twig
import io.intercom.android.sdk.logger.LumberMill

private val twig: Twig = LumberMill.getLogger()

internal fun Context.getSharedPreferencesOrNull(name: String): SharedPreferences? = try {
    getSharedPreferences(name, Context.MODE_PRIVATE)
} catch (e: Exception) {
    twig.w("Failed to access legacy SharedPreferences '$name', skipping migration: ${e.message}")
    null
}
