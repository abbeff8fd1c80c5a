package unnamed

interface FeedTagsInteractor : BaseContract {

    fun getTitles(): List<String>

    fun getItems(): List<IdValuePair>

    /**
     * Takes an ArrayList, not a List, so callers must pass that type.
     */
    fun setItems(items: ArrayList<UserValuePair>)
}
