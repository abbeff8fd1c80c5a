/*
 * Builds the message text each time it is invoked. It lists the given types with joinToString,
 * with ", " between items and null entries written as "null".
 */
package unnamed

import kotlin.jvm.internal.Lambda

class EmptyTypesMessage(types: LinkedHashSet<AbstractSimpleType?>) : Lambda<String>(0), Function0<String> {
    private val types: Set<AbstractSimpleType?> = types

    override fun invoke(): String {
        return "This collections cannot be empty! input types: " + types.joinToString().toString()
    }
}
