/*
 * Exposes shared identity and equality function instances typed as Kotlin function values.
 */
package unnamed

object FunctionConstants {
	val identityFunction: (Any?) -> Any? = IdentityFunction
	val equalsFunction: (Any?, Any?) -> Boolean = EqualsFunction
}
