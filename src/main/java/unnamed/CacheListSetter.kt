package unnamed

class CacheListSetter(
    val repository: UserTokenStorage
) : (List<Any>) -> Unit {

    /**
     * Replaces the cached list as a whole; an empty list clears it.
     */
    override fun invoke(list: List<Any>) {
        repository.cache.items = list
    }
}
