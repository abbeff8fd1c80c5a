/*
 * Holds an optional return-type ItemMap and a parameter list, empty by default.
 */
package unnamed

class FunctionSignature(
    val returnType: ItemMap? = null,
    val parametersInfo: List<ItemMap> = emptyList(),
)
