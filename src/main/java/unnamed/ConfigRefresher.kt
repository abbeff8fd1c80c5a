package unnamed

class ConfigRefresher(
    val interactor: Interactor
) : Lambda(1), (Unit)->Any {
    /**
     * Each emission triggers a refresh, and the flag passed is always true.
     */
    override fun invoke(it: Unit): Any =
        interactor.configService.refresh(true)
}
