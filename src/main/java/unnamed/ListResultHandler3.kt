package unnamed

class ListResultHandler3(val owner: NebulatalkDirectRepository) : LambdaBase(1), Function1<List<UserDataDTO?>, Unit> {
    override fun invoke(value: List<UserDataDTO?>) {
        // Does nothing while the view is null; null entries are passed through.
        owner.view?.setItems(value)


    }
}
