/*
 * Function object that passes each list of compatibility reports straight to the wrapped updater.
 */
package unnamed

class ListConsumer(
    private val updater: (List<CompatibilityReport>) -> Unit,
) : (List<CompatibilityReport>) -> Unit {

    override fun invoke(friends: List<CompatibilityReport>) = updater(friends)
}
