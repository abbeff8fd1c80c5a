package genesis.nebula.model.remoteconfig

import android.content.Context
import com.google.gson.annotations.SerializedName
import unnamed.isVersionOlder

/**
 * Versions below needUpdateVersion are asked to update; below forceUpdateVersion they must.
 */
class UpdateApp(
    @SerializedName("force_update_version")
    val forceUpdateVersion: String,
    @SerializedName("need_update_version")
    val needUpdateVersion: String,
)

/**
 * Whether the installed version is older than the one the update screen asks for.
 */
fun needAskUpdate(config: UpdateApp, context: Context): Boolean =
    isVersionOlder(installedVersion(context), config.needUpdateVersion)

/**
 * "Later" is offered unless the installed version is older than the forced one.
 */
fun UpdateApp.enableLaterUpdate(context: Context): Boolean =
    !isOlder(installedVersion(context), forceUpdateVersion)

private fun installedVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

/**
 * Compares dotted versions part by part as numbers ("4.8.9" is older than "4.10"); a blank required
 * version asks for nothing.
 */
private fun isOlder(version: String, required: String): Boolean {
    if (required.isBlank()) return false
    val have = version.split('.').map { it.toIntOrNull() ?: 0 }
    val need = required.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(have.size, need.size)) {
        val a = have.getOrElse(i) { 0 }
        val b = need.getOrElse(i) { 0 }
        if (a != b) return a < b
    }
    return false
}
