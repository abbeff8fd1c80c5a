package unnamed

class StringSendAction(
    val owner: NebulatalkDataSource,
    val message: String,
) : ap5<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // Does nothing when the owner has no view attached.
        owner.view?.onMessage(message)
    }
}
