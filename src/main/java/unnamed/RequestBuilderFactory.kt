/*
 * Contract for turning a RequestSpec into an ElementGroup.JavaElement builder.
 */
package unnamed

interface RequestBuilderFactory {
    fun createBuilder(requestSpecification: RequestSpec): ElementGroup.JavaElement
}
