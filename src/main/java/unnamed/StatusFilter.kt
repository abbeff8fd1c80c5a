/*
 * Keeps headers whose lowercased type name equals status, so status must be lowercase.
 */
package unnamed

class StatusFilter(val status: String) : Function1<ZodiacHeader, Boolean> {
    override fun invoke(p1: ZodiacHeader): Boolean {
        return p1.type.name.lowercase() == status
    }
}
