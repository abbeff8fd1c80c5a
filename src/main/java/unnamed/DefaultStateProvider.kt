/*
 * Declares a generic provider interface whose companion exposes one shared EMPTY_STATE built from
 * StateDefaults.empty().
 */
package unnamed

interface DefaultStateProvider<T> {
    companion object HOLDER {

        @JvmField
        val EMPTY_STATE = StaticStateProvider(StateDefaults.empty())
    }
}
