/*
 * Abstract activity that passes every incoming intent, on create or on new intent, to
 * com.onesignal.y.a and then finishes at once.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

abstract class OneSignalRedirectActivity : Activity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        com.onesignal.y.a(this, intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        com.onesignal.y.a(this, intent)
        finish()
    }
}
