/*
 * Callback that receives a push-notification context through onResult.
 */
package unnamed

interface PushPermissionStatusListener {
    fun onResult(result: PushNotificationEvent.PushContext)
}
