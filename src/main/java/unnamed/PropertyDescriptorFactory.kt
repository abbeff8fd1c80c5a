/*
 * Builds a value on each invoke. It creates a new qp1 from outer's module and the given source,
 * completes it by calling F0 with an ir1 built from source and that descriptor, then returns it.
 */
package unnamed

import kotlin.jvm.functions.Function0

internal class PropertyDescriptorFactory(
    private val outer: wh5,
    private val source: eb9
) : Function0<Any> {

    override fun invoke(): Any {
        val module = outer.a_4
        val descriptor = qp1(
            outer.b.invoke(module),
            wh5.g,
            ma6.ABSTRACT,
            tp1.INTERFACE,
            at1.b(module.l().f()),
            source
        )
        descriptor.F0(ir1(source, descriptor), ee3.c, null)
        return descriptor
    }
}
