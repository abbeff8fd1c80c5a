/*
 * Casts the result to UriProvider and hands the callback its URI string, or, when the URI is null,
 * a short link the resolver builds from fallbackText.
 */
package unnamed

import android.net.Uri
import kotlin.jvm.functions.Function1

internal class UriStringCallbackAction(
    private val callback: (String) -> Unit,
    private val resolver: ShareLinkResolver,
    private val fallbackText: TextResource
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val uri: Uri? = (result as UriProvider).uri
        val link = uri?.toString()
        val finalLink = if (link == null) {
            resolver.createShortLink(fallbackText)
        } else {
            link
        }
        callback(finalLink)
    }
}
