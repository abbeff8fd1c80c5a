package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Rx steps made from the community's mapper functions. kind tells the steps of one repository apart
// and changes nothing; each step hands its value to the function as it comes.

@Suppress("UNCHECKED_CAST")
private fun <R> Function1<Nothing, R>.call(value: Any?): R = (this as Function1<Any?, R>).invoke(value)

/** A map step. */
class ResultFunctionAdapter<R>(val kind: Int, val function: Function1<Nothing, R>) : Function<Any?, R> {
    override fun apply(value: Any): R = function.call(value)
}

/** A map step. */
class TransformFunctionAdapter<R>(val kind: Int, val function: Function1<Nothing, R>) : Function<Any?, R> {
    override fun apply(value: Any): R = function.call(value)
}

/** A map step that unwraps a response. */
class ResponseFunctionAdapter<R>(val kind: Int, val function: Function1<Nothing, R>) : Function<Any?, R> {
    override fun apply(value: Any): R = function.call(value)
}

/** A map step that takes the value out of a response. */
class ValueFunctionAdapter<R>(val kind: Int, val function: Function1<Nothing, R>) : Function<Any?, R> {
    override fun apply(value: Any): R = function.call(value)
}

/** A step that hands the value to the function (to keep it, say) and passes it on unchanged. */
class FlatMapFunctionAdapter<T : Any>(val kind: Int, val function: Function1<Nothing, Any?>) : Function<T, SingleSource<T>> {
    override fun apply(value: T): SingleSource<T> {
        function.call(value)
        return Single.just(value)
    }
}

/** A filter step. */
class FilterPredicateAdapter<T : Any>(val function: Function1<Nothing, Boolean>, val kind: Int) : Predicate<T> {
    override fun test(value: T): Boolean = function.call(value)
}

/** A consumer step. */
class ConsumerStep(val kind: Int, val function: Function1<Nothing, Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function.call(value)
    }
}

/** A consumer step (a stream's value or error handler). */
class SwitchingConsumer(val kind: Int, val function: Function1<Nothing, Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function.call(value)
    }
}

/** A map step. */
class IndexedFunction<R>(val kind: Int, val function: Function1<Nothing, R>) : Function<Any?, R> {
    override fun apply(value: Any): R = function.call(value)
}
