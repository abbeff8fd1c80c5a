/*
 * Returns items straight from the repository's cache; the use case must be injected before
 * getItems is called.
 */
package unnamed

import javax.inject.Inject

class NebulatalkFeedSource : ItemsProvider<RangedValue> {

    @Inject
    lateinit var nebulatalkUseCase: RepositoryWrapper

    override fun getItems(): List<RangedValue> {
        return nebulatalkUseCase.repository.getCachedItems()
    }
}
