/*
 * Wraps a chat session API and a member horoscope repository. It passes chat loading, cached-chat
 * observation and the free-question count straight through, and updateLimit stores a new limit
 * while recomputing whether the free-question view is visible.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity

import io.reactivex.Flowable

class HoroscopeFacade(
    val repository: ChatSessionApi,
    val horoscopeRepository: MemberHoroscopeRepository,
) {
    fun loadHoroscopes(id: String) = repository.getChat(id)

    @Suppress("UNCHECKED_CAST")
    fun observeHoroscopes() = repository.getAllCachedChats() as Flowable<List<ChatListResponseEntity>>

    fun getCount() = repository.getFreeQuestionCount()

    fun updateLimit(limit: Int) {
        val count = repository.getFreeQuestionCount()
        val isSubscriber = horoscopeRepository.isFreeQuestionViewVisible()
        // The count was read before the overwrite, so the old count is compared with the new
        // limit. Example with limit 3: count 2 gives true, count 3 keeps the previous flag, count
        // 4 or limit 0 gives false.
        val isStopped = limit > 0 && (count < limit || (count == limit && isSubscriber))
        repository.setFreeQuestionCount(limit)
        horoscopeRepository.setFreeQuestionViewVisible(isStopped)
    }
}
