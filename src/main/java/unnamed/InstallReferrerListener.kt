/*
 * Handles the install referrer setup result. On OK it forwards a referrer beginning with "fb" or
 * "facebook" to the callback, on OK or FEATURE_NOT_SUPPORTED it calls ReferrerTracker.report, and
 * then it ends the client connection. Any Throwable goes to ExceptionReporter.
 */
package unnamed

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class InstallReferrerListener(
    val referrerClient: InstallReferrerClient,
    val callback: ReferrerTracker.Listener
) : InstallReferrerStateListener {

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (ExceptionReporter.isReported(this)) return
        val client = referrerClient
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    val installReferrer = try {
                        client.installReferrer
                    } catch (re: RemoteException) {
                        // A RemoteException skips ReferrerTracker.report but still closes the connection.
                        try {
                            client.endConnection()
                        } catch (e: Exception) {
                        }
                        return
                    }
                    val referrerUrl = installReferrer.installReferrer
                    // A null referrer skips the callback but still reaches ReferrerTracker.report
                    // below.
                    if (referrerUrl != null) {
                        // The prefix checks are case-sensitive because ignoreCase is false, so
                        // "FB..." is not forwarded; both prefixes are needed because "facebook"
                        // does not start with "fb".
                        if (referrerUrl.startsWith("fb", false) || referrerUrl.startsWith(
                                "facebook",
                                false
                            )
                        ) {
                            callback.onReferrer(referrerUrl)
                        }
                    }
                    ReferrerTracker.report()
                }

                else -> if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                    ReferrerTracker.report()
                }
            }
            // Errors from endConnection are swallowed here, but a throw from the callback or from
            // report skips this step and goes to the outer catch.
            try {
                client.endConnection()
            } catch (e: Exception) {
            }
        } catch (th: Throwable) {
            ExceptionReporter.report(this, th)
        }
    }
}
