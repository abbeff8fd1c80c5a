/*
 * Builds a TypedListValue from the items, with clickListener wrapped in ReturnConstantFunction as
 * its lambda.
 */
package unnamed

class ItemClickAdapter(
    items: ArrayList<Any?>,
    val clickListener: AbstractKotlinType,
) : TypedListValue(
    list = items,
    lambda = ReturnConstantFunction(clickListener),
)
