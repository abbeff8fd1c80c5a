/*
 * Collects request parameters as key=value strings in the parameters list, URL-encoding the value
 * in UTF-8 but leaving the key unencoded.
 */
package unnamed

import com.facebook.GraphRequest
import java.net.URLEncoder
import java.util.Locale

class FormBodyBuilder(@JvmField val parameters: ArrayList<String> = ArrayList()) :
    GraphRequest.d {

    override fun a(key: String?, value: String) {
        // Locale.US keeps the formatting independent of the device locale, and a null key is
        // written as the text null.
        val format = String.format(
            Locale.US,
            "%s=%s",
            key,
            URLEncoder.encode(value, "UTF-8")
        )
        parameters.add(format)
    }
}
