package unnamed

class SkuDetailsCallback(val owner: ProfileActionsView) :
    LambdaBase(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        // The argument must be a List, and visibility follows hasPositiveItem.
        val list = o as List<*>
        val hasPositive = AppHelpers2.hasPositiveItem(list)
        owner.setVisible(hasPositive)
    }
}
