/*
 * Ignores its Unit input and returns the owner's observeRoom result for the stored url.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NavigateWithUrlAction(
    private val owner: NebulatalkDirectChatRepository,
    private val url: String
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as Unit
        return owner.observeRoom(url)
    }
}
