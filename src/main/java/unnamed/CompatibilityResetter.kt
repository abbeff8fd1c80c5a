/*
 * Clears the repository held by the injected compatibilityUseCase on reset.
 */
package unnamed

class CompatibilityResetter : CompatibilityReset {

    lateinit var compatibilityUseCase: FeedInteractor

    override fun reset() {
        compatibilityUseCase.repository.clear()
    }
}
