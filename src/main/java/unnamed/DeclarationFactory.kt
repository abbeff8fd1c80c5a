/*
 * Builds a Presenter from a codec string, an info value and a callback.
 */
package unnamed

interface DeclarationFactory {
    fun create(codec: String, info: IntegerLambdaType, callback: BooleanCallback): Presenter
}
