/*
 * Casts the delivered result to a list of items, then queues a ListUpdateTask with that list and
 * the callback on the presenter.
 */
package unnamed

class DeliverListFunction(
    private val presenter: ListPresenter,
    private val listCallback: (List<ListItem>) -> Unit
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = result as List<ListItem>
        presenter.taskQueue.enqueue(
            ListUpdateTask(
                list, listCallback, presenter
            )
        )
    }
}
