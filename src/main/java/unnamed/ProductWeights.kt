/*
 * Holds a flat float buffer sized by the product of the given dimensions.
 */
package unnamed

class ProductWeights(var dimensions: IntArray) {
    /**
     * size and values are fixed at construction; assigning dimensions later leaves both unchanged.
     * Example: [2, 3, 4] gives 24 floats.
     */
    var size: Int = ArrayProduct.product(dimensions)

    var values: FloatArray = FloatArray(size)

    companion object ArrayProduct {

        // Multiplies all dimensions together; an empty array is rejected.
        fun product(dimensions: IntArray): Int {
            if (dimensions.isEmpty()) {
                val message = "Empty array can't be reduced."
                throw UnsupportedOperationException(message)
            }
            var left = dimensions[0]
            val lastIndex = dimensions.lastIndex
            // Int multiplication wraps silently on overflow.
            for (i in 1..lastIndex) {
                left *= dimensions[i]
            }
            return left
        }
    }
}
