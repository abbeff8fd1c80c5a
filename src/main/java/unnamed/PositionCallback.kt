/*
 * Passes a numeric result to the presenter's setPosition as Int. With no presenter nothing runs;
 * otherwise null or non-Number input throws at the cast.
 */
package unnamed

class PositionCallback(val owner: MessageListView<PositionPresenter, FeatureActions, AstrologersView>) :
    (Any?) -> Unit {
    override fun invoke(position: Any?) {
        owner.presenter?.setPosition((position as Number).toInt())
    }
}
