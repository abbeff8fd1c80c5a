/*
 * Holds a list of i72 values whose type is computed per module by computeType; a returns that type
 * after asserting on it.
 */
package unnamed

open class vj(value: List<i72<*>>, private val computeType: (cb6) -> io5) :
    i72<List<i72<*>>>(value) {
    final override fun a(module: cb6): io5 {
        val type = computeType(module)
        // Kotlin's assert is checked only when JVM assertions are enabled; a failing check then
        // throws AssertionError.
        assert(
            on5.z(type) ||
                    type.G0().a().let { it != null && on5.s(it) != null } ||
                    on5.C(type, r99.a.V.i()) ||
                    on5.C(type, r99.a.W.i()) ||
                    on5.C(type, r99.a.X.i()) ||
                    on5.C(type, r99.a.Y.i())
        )
        return type
    }
}
