/*
 * Requests several runtime permissions and returns each permission name mapped to whether it was
 * granted. getSynchronousResult skips launching when nothing is requested or every permission is
 * already held; otherwise the intent from createIntent is launched and parseResult decodes the
 * returned arrays.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

class RequestMultiplePermissionsContract :
    ActivityResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent(ACTION_REQUEST_PERMISSIONS)
            .putExtra(EXTRA_PERMISSIONS, input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>,
    ): SynchronousResult<Map<String, Boolean>>? {
        // Empty input resolves at once to an empty map.
        if (input.isEmpty()) return SynchronousResult(emptyMap())

        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            return SynchronousResult(
                input.associateWith { true },
            )
        }

        // Null signals that at least one permission is missing, so the caller must launch the
        // intent from createIntent.
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, @JvmSuppressWildcards Boolean> {
        // A non-OK result code, a missing intent or a missing extra yields an empty map rather
        // than a denial.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
        if (grantResults == null || permissions == null) return emptyMap()

        // Names and results are paired by position, and zip drops the unmatched tail of the longer
        // array. For a repeated name, toMap keeps the later result, so [CAMERA, CAMERA] with
        // [granted, denied] gives CAMERA=false.
        return permissions.asList()
            .zip(
                grantResults.map { it == PackageManager.PERMISSION_GRANTED }
            )
            .toMap()
    }

    companion object {
        private const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        private const val EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS"
        private const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }
}
