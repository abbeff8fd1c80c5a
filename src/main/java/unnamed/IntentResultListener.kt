/*
 * Callback pair for a result: cancellation, or success carrying a result Intent.
 */
package unnamed

import android.content.Intent

interface IntentResultListener {
    fun onResultCancelled()
    fun onResult(data: Intent)
}
