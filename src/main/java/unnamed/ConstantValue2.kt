package unnamed

abstract class ConstantValue2 : ConstValueBase<Unit>(Unit) {

    /**
     * Reading value always throws; subclasses hold their data in their own fields.
     */
    final override val value: Unit
        get() = throw UnsupportedOperationException()

    /**
     * Value that only carries a text; its type is built from that text.
     */
    class StringValue(val value2: String) : ConstantValue2() {
        override fun getType(module: ModuleContext): AbstractKotlinType {
            return TypeFactory.forName(value2)
        }

        override fun toString() = value2
    }
}
