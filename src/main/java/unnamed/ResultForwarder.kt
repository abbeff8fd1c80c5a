/*
 * When invoked with an astrologer, it maps it with the host's pageLimit and has the host's router
 * navigate to the result.
 */
package unnamed

class ResultForwarder(
    private val host: AstrologersTabPresenter
) : Function1<AstrologerDTO, Unit> {
    override fun invoke(
        astrologer: AstrologerDTO
    ) {
        with(host) {
            router.navigateTo(
                MapperUtils.mapTypeA(astrologer, pageLimit)
            )
        }
    }
}
