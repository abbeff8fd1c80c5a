package unnamed

class HoroscopeFacade(
    val repository: ChatSessionApi,
    val horoscopeRepository: HoroscopeRepository3,
) {
    fun loadHoroscopes(id: String) = repository.fetchHoroscopes(id)

    fun observeHoroscopes() = repository.observeAll()
        .map(ListMapper5)

    fun getCount() = repository.count()

    fun updateLimit(limit: Int) {
        val count = repository.count()
        val isSubscriber = horoscopeRepository.isNotified
        // Stopped only for a positive limit: count below it, or equal to it while already
        // notified. Count is read before setLimit.
        val isStopped = limit > 0 && (count < limit || (count == limit && isSubscriber))
        repository.setLimit(limit)
        horoscopeRepository.notifyLimit(isStopped)
    }
}
