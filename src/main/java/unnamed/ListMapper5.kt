/*
 * Rebuilds each ChatSession with its messages sorted by ScoreComparator2, copying every other
 * field unchanged. It then returns the sessions sorted by ScoreComparator as a new list, leaving
 * the input list and its sessions as they are.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object ListMapper5 : Lambda<List<ChatSession>>(1), Function1<List<ChatSession>, List<ChatSession>> {
    override fun invoke(list: List<ChatSession>): List<ChatSession> {
        val mapped = list.map {
            ChatSession(
                id = it.id,
                astrologer = it.astrologer,
                messages = it.messages.sortedWith(ScoreComparator2<SocketConfig>()),
                pageIndex = it.pageIndex,
                pageSize = it.pageSize,
                status = it.status
            )
        }

        return mapped.sortedWith(ScoreComparator())
    }
}
