package unnamed

/**
 * The feed tags the filter offers and the ones the user chose (null until chosen).
 */
interface FeedTagsInteractor {

    fun getTitles(): List<String>?

    fun getItems(): List<IdValuePair>

    fun saveSelectedTags(ids: List<String>)
}
