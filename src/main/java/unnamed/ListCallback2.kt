package unnamed

internal class ListCallback2(private val controller: AstrologersController) : LambdaBase(1),
    Function1<List<ReviewListItem>, Unit> {

    override fun invoke(viewItems: List<ReviewListItem>) {
        // If the controller has no view attached, the items are dropped.
        controller.view?.showItems(viewItems)
    }
}
