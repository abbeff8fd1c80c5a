/*
 * Holds suspendFqName, built by gy3 from the text kotlin.suspend; the init block runs once when
 * the object is first used.
 */
package unnamed

object CoroutineNames {

    val suspendFqName = gy3("kotlin.suspend")

    init {
        i31(r99.k, kd6.h("suspend"))
    }
}
