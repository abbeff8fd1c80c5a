/*
 * Models flag sets as subclasses that expose an Int bit field, and toString returns only the
 * subclass name. NoFlags has no bits set. MaskedFlags has every bit of FlagMasks.maskAll set
 * except the bits in mask0 and mask1.
 */
package unnamed

abstract class FlagsBase {

    abstract val flags: Int

    final override fun toString(): String {
        return javaClass.simpleName
    }

    class NoFlags : FlagsBase() {

        override val flags = 0

        companion object {
            val EMPTY = NoFlags()
        }
    }

    class MaskedFlags : FlagsBase() {

        override val flags: Int
            get() = mask

        companion object {
            /**
             * Inverting the union of mask0 and mask1 clears those bits, and the and with maskAll
             * keeps only bits inside maskAll.
             */
            private val mask = (FlagMasks.mask0 or FlagMasks.mask1).inv() and FlagMasks.maskAll
            val Default = MaskedFlags()
        }
    }
}
