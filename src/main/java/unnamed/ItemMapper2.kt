/*
 * Adapts the given mapper into a function from AbstractKotlinType to AnalysisFrequency.
 */
package unnamed

class ItemMapper2(
    private val mapper: Mapper
) : Function1<AbstractKotlinType, AnalysisFrequency> {

    override fun invoke(p1: AbstractKotlinType): AnalysisFrequency {
        return mapper.map(p1)
    }
}
