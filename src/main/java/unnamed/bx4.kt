package unnamed

/**
 * Holds an f57 that d() returns; isActive() always reports false.
 */
class bx4(@JvmField val c: f57) : dx4 {

    override fun d(): f57 = c

    override fun isActive(): Boolean = false

    override fun toString(): String = super.toString()
}
