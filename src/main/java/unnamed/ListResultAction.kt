/*
 * Function object that forwards a list of option items unchanged to onResult.
 */
package unnamed

class ListResultAction(
    val onResult: (List<OptionItem>) -> Unit
) : Function1<List<OptionItem>, Unit> {

    override operator fun invoke(items: List<OptionItem>) {
        onResult.invoke(items)
    }
}
