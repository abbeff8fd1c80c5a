/*
 * Casts the value to Number and truncates it to Int; other types throw ClassCastException.
 */
package unnamed

class IntegerConsumerAction(private val owner: AstrologersController) : (Any) -> Unit {
    override fun invoke(value: Any) {
        owner.loadArticles((value as Number).toInt())
    }
}
