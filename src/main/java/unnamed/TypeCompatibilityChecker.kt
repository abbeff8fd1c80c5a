/*
 * TypeChecker that treats equal entities as compatible and otherwise compares their descriptors
 * only when both are kx9.
 */
package unnamed

class TypeCompatibilityChecker(
    val first: DescriptorHolder,
    val second: DescriptorHolder,
    val strict: Boolean,
) : TypeChecker {

    override fun check(c1: ParameterizedEntity, c2: ParameterizedEntity): Boolean {
        if (c1 == c2) return true
        val d1 = c1.descriptor
        val d2 = c2.descriptor
        if (d1 is kx9 && d2 is kx9) {
            // The pair predicate accepts only first then second in that order, so the swapped pair
            // fails.
            return DimensionUtils.matches(d1, d2, strict) { in1: e13, in2: e13 ->
                in1 == this.first && in2 == this.second
            }
        }
        // Any other mix of descriptors is incompatible.
        return false
    }
}
