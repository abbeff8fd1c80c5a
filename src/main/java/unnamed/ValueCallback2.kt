package unnamed

import kotlin.jvm.functions.Function1

class ValueCallback2(val callback: IntegerLambdaType) :
    Function1<AstrologerDto, Unit> {

    /**
     * Adapts IntegerLambdaType to a Function1 over AstrologerDto; the result is discarded.
     */
    override fun invoke(astrologer: AstrologerDto) {
        callback.invoke(astrologer)
    }
}
