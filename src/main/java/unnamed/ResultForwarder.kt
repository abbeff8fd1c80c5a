package unnamed

/**
 * Opens the screen built from the clicked astrologer and the host's pageLimit.
 */
class ResultForwarder(
    private val host: AstrologerListPresenter2
) : Function1<AstrologerDto, Unit> {
    override fun invoke(
        astrologer: AstrologerDto
    ) {
        with(host) {
            router.navigateTo(
                MapperUtils.mapTypeA(astrologer, pageLimit)
            )
        }
    }
}
