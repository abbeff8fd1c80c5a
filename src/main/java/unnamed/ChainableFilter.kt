/*
 * A Filter that can also return a normalized form and a reconfigured one, which may be null.
 */
package unnamed

interface ChainableFilter : Filter {
    fun normalized(): ChainableFilter

    fun withConfig(config: TypeSubstitutor2?): ChainableFilter?
}
