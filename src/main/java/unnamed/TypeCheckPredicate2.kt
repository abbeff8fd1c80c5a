package unnamed

import kotlin.jvm.functions.Function1

class TypeCheckPredicate : Function1<AdviceModel, Boolean> {

    /**
     * True only for TextWrapper instances, including subclasses.
     */
    override fun invoke(model: AdviceModel): Boolean {
        return model is TextWrapper
    }
}
