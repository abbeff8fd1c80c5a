/*
 * On refresh, stores the result of passing a fixed encoded string through fromEncoded in
 * KeyHolder.value.
 */
package unnamed

import android.content.Context

class KeyInitializer(context: Context) : Refreshable2 {
    override fun refresh() {
        KeyHolder.value = "ZWNhNDg0OTZmYzc3ODExNTQ1YmZlN2Q5ODQyZDcxMTg=".fromEncoded()
    }
}
