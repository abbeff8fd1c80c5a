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
    !isVersionOlder(installedVersion(context), forceUpdateVersion)

private fun installedVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
