/*
 * Casts the input to OwnerHoroscopes, triggers a remote astrologers load only when the repository
 * cache is null, and returns Unit.
 */
package unnamed

class EmptyStateHandler(private val presenter: HoroscopeRepositories) : (Any) -> Any {

    override fun invoke(fx: Any): Any {
        fx as OwnerHoroscopes

        if (presenter.astrologersRepository.cache == null) {
            presenter.astrologersRepository.remote.load()
        }
        return Unit
    }
}
