/*
 * Exposes an enum constant's declaring enum through reflection support and its name as an
 * identifier.
 */
package unnamed

class EnumClassId(name: Name, private val enumValue: Enum<*>) : NamedElement(name),
    ScreenDependencies {

    override val viewState: ReflectionSupport
        get() {
            val classParameter: Class<*> = enumValue.javaClass
            // Constants with their own body are anonymous subclasses, so their enclosing class is
            // the enum.
            val enumClass = if (!classParameter.isEnum) classParameter.enclosingClass else classParameter
            return ReflectionSupportFactory.of(enumClass)
        }

    override val navigator: Name
        get() = Name.identifier(enumValue.name)
}
