package unnamed

class HoroscopeFacade(
    val repository: ChatSessionApi,
    val horoscopeRepository: HoroscopeRepository3,
) {
    fun loadHoroscopes(id: String) = repository.getChat(id)

    fun observeHoroscopes() = repository.getAllCachedChats()
        .map(ListMapper5)

    fun getCount() = repository.getFreeQuestionCount()

    fun updateLimit(limit: Int) {
        val count = repository.getFreeQuestionCount()
        val isSubscriber = horoscopeRepository.isFreeQuestionViewVisible()
        // Stopped only for a positive limit: count below it, or equal to it while already
        // notified. Count is read before setLimit.
        val isStopped = limit > 0 && (count < limit || (count == limit && isSubscriber))
        repository.setFreeQuestionCount(limit)
        horoscopeRepository.setFreeQuestionViewVisible(isStopped)
    }
}
