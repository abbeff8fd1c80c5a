/*
 * Serializable holder of optional dialog texts and a link, all defaulting to null.
 */
package unnamed

import java.io.Serializable

class MessageDialogData(
    val title: String? = null,
    val body: String? = null,
    val actionLabel: String? = null,
    val link: String? = null,
) : Serializable
