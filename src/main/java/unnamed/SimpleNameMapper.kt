/*
 * Turns a class's simple name into an identifier, or returns null when the name is not valid.
 */
package unnamed

object SimpleNameMapper: Function1<Class<*>, IdentifierName?> {
    override fun invoke(clazz: Class<*>): IdentifierName? {
        val name = clazz.simpleName
        return if (name != null && IdentifierName.isValidIdentifier(name)) {
            IdentifierName.identifier(name)
        } else null
    }
}
