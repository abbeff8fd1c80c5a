package unnamed

/**
 * Always supplies Any::class.java, whoever calls it.
 */
object ObjectClassSupplier : Function0<Class<Any>> {

    override fun invoke(): Class<Any> {
        return Any::class.java
    }
}
