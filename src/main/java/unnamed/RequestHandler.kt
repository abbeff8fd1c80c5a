package unnamed

/**
 * Each call yields a ChatFlow built from the given lambda and callback.
 */
interface RequestHandler {
    fun handle(lambda: IntegerLambdaType, callback: BooleanCallback): ChatFlow
}
