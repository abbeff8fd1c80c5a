package unnamed

import kotlin.jvm.functions.Function1

class ValueCallback2(val callback: IntegerLambdaType) :
    Function1<AstrologerDTO, Unit> {

    /**
     * Adapts IntegerLambdaType to a Function1 over AstrologerDTO; the result is discarded.
     */
    override fun invoke(astrologer: AstrologerDTO) {
        callback.invoke(astrologer)
    }
}
