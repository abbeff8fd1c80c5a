package unnamed

import kotlin.jvm.functions.Function0

class NewInstanceProvider(private val owner: ComponentHost) : Function0<Any?>, LambdaBase(0) {
    /**
     * Each call builds a new Component from owner; nothing is cached.
     */
    override fun invoke(): Any? {
        return owner.Component()
    }
}
