/*
 * Stores each received list as the items of the view model's cache, replacing the previous list.
 */
package unnamed

class ListResultSetter(
    val viewModel: ApiConfig
) : Function1<List<*>, Unit> {

    override fun invoke(list: List<*>) {
        viewModel
            .getCache()
            .items = list
    }
}
