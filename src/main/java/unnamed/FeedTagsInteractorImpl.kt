/*
 * Forwards each call to the wrapper's repository and keeps no state of its own: it reads the
 * selected tag ids and all tags, and saves the selection.
 */
package unnamed

/**
 * The feed tag filter's interactor over the community repository.
 */
class FeedTagsInteractorImpl(private val nebulatalkUseCase: RepositoryWrapper) : FeedTagsInteractor {

    override fun getTitles(): List<String>? = nebulatalkUseCase.repository.getSelectedTagIds()

    override fun getItems(): List<IdValuePair> = nebulatalkUseCase.repository.getTags()

    override fun saveSelectedTags(ids: List<String>) {
        nebulatalkUseCase.repository.setSelectedTagIds(ids)
    }
}
