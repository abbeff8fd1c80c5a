package unnamed

import io.reactivex.disposables.Disposable

/**
 * Each call yields a Disposable built from the given lambda and callback.
 */
interface RequestHandler {
    fun handle(lambda: IntegerLambdaType, callback: BooleanCallback): Disposable
}
