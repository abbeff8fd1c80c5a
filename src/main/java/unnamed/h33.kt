/*
 * Wraps type d and prints it with a !! suffix. M0, O0_2 and R0 rebuild the wrapper around the
 * transformed delegate and keep e. The helper a.a returns a type that is already h33 unchanged,
 * wraps td4.H0(type) when the type passes its checks, and otherwise returns null.
 */
package unnamed

class h33(
    @JvmField val d: d29,
    @JvmField val e: Boolean
) : f43(), pd2, i33 {
    override fun H0(): Boolean = false

    override fun M0(newAnnotations: xe): k1a = h33(d.O0_2(newAnnotations), e)

    /**
     * Asking for the nullable form unwraps to d's nullable form; the non-nullable form keeps this
     * wrapper.
     */
    override fun N0_2(nullable: Boolean): d29 =
        if (nullable) d.N0_2(nullable) else this

    override fun O0_2(newAnnotations: xe): d29 = h33(d.O0_2(newAnnotations), e)

    override fun P0(): d29 = d

    override fun R0(delegate: d29): f43 = h33(delegate, e)

    override fun V(replacement: io5): k1a = td4.J0(replacement.J0(), e)

    override fun toString(): String = "$d!!"

    override fun x(): Boolean = d.G0() is w47 || d.G0().a() is kx9

    object a {
        @JvmStatic
        fun a(type: k1a, checkTypeVariables: Boolean): h33? =
            if (type is h33) {
                type
            } else if ((type.G0() is w47 ||
                        type.G0().a() is kx9 ||
                        type is d47 ||
                        type is rc9) &&
                (if (type is rc9) {
                    // For rc9 types, dy9.g alone decides. When checkTypeVariables is set and the
                    // classifier is kx9, dy9.g decides as well.
                    dy9.g(type)
                } else if (checkTypeVariables && type.G0().a() is kx9) {
                    dy9.g(type)
                } else {
                    // Otherwise the subtype check on the type decides
                    !uz2.b0(
                        bq1(false, true, false, null, null, o97.d, 28),
                        td4.H0(type),
                        a2.b.b_2.a
                    )
                })
            ) {
                if (type is ns3) {
                    // The comparison result is not used
                    type.d.G0() == type.e.G0()
                }

                // The new wrapper stores checkTypeVariables as e.
                h33(td4.H0(type), checkTypeVariables)
            } else {
                null
            }
    }
}
