/*
 * Callbacks for visibility changes, an animated visibility change that yields a payment result,
 * and activity results.
 */
package unnamed

import android.content.Intent

interface ActivityResultListener {

    fun observeVisibility(callback: (Boolean) -> Unit)

    fun animateTo(visibility: Float, callback: (PaymentResult) -> Unit)

    fun onActivityResult(resultCode: Int, data: Intent?)
}
