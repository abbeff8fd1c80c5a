/*
 * On each call, fetches the reviews module from the repository and returns what it provides.
 */
package unnamed

class ReviewsSupplier(repository: DependencyRepositoryImpl) : () -> Any? {
    private val repository: DependencyRepository = repository

    override fun invoke(): Any? {
        val gameScreenModule = repository.getDependency(ModuleKeys.REVIEWS)
        return gameScreenModule.provide()
    }
}
