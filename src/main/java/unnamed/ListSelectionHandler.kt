/*
 * Routes the first path of a selected list through the owner's session router; if first yields
 * null, nothing is routed.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListSelectionHandler(val owner: TalkDeepLinkHandler) :
    Lambda<Unit>(1),
    Function1<List<coroutines>, Unit> {

    override fun invoke(paths: List<coroutines>) {
        ListUtils.first(paths)?.let(owner.sessionRouter::route)
    }
}
