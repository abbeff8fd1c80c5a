/*
 * Activity result contract that launches the given Intent exactly as passed in. It wraps the
 * returned result code and data Intent in an ActivityResult.
 */
package unnamed

import android.content.Intent
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.ActivityResult

class StartIntentForResultContract : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent) = input

    /**
     * intent is nullable and is passed through as is, for example when the launched activity
     * returned no data.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
}
