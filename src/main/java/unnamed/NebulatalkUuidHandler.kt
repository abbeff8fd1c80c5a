/*
 * showMessage passes the uuid to the repository's processUuid; nebulatalkUseCase must be assigned
 * first.
 */
package unnamed

class NebulatalkUuidHandler : MessageView5 {

    lateinit var nebulatalkUseCase: NebulatalkUseCase

    override fun showMessage(uuid: String) {
        nebulatalkUseCase.repository.processUuid(uuid).h()
    }
}
