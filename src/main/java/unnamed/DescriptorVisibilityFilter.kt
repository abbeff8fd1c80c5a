/*
 * Classifies a class descriptor by checking the name td4.A1 derives from it and fqName against
 * three sets in order, storing HIDDEN, VISIBLE or DROP for the first match in visibility.c.
 */
package unnamed

class DescriptorVisibilityFilter(
    private val fqName: String,
    private val visibility: n98<ci5.a>
) : vd2.b<np1, ci5.a>() {

    override fun a(): ci5.a = visibility.c ?: ci5.a.NOT_CONSIDERED

    override fun c(javaClassDescriptor: np1): Boolean {
        val jvmName = td4.A1(javaClassDescriptor, fqName)
        when {
            jvmName in ni5.b -> {
                visibility.c = ci5.a.HIDDEN
            }
            jvmName in ni5.c -> {
                visibility.c = ci5.a.VISIBLE
            }
            jvmName in ni5.a_4 -> {
                visibility.c = ci5.a.DROP
            }
        }
        // True only while visibility.c is still null, which includes no set matching; a() then
        // reports NOT_CONSIDERED, and a value stored by an earlier call stays.
        return visibility.c == null
    }
}
