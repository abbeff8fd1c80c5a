/*
 * Mutable pair of direct and indirect outcome source bodies, exposed as Java fields, whose
 * toString lists both bodies.
 */
package unnamed

class OSOutcomeSource(
        @JvmField var directBody: OSOutcomeSourceBody,
        @JvmField var indirectBody: OSOutcomeSourceBody) {

    override fun toString(): String {
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}'
    }
}
