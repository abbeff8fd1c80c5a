/*
 * A descriptor visitor that builds reflection objects bound to the given container. Properties
 * become implementations chosen by mutability and accessor count. Class, constructor and
 * enum-entry visits go to visitDescriptor's KotlinPropertyAccessor, and every other kind returns
 * null.
 */
package unnamed

import kotlin.Unit

open class PropertyInstanceFactory(private val container: TypeCheckerExtension)
    : DeclarationVisitorError<Any?, Unit> {
    /**
     * This visit and the other ones that return null produce no reflection object for their kind
     * of descriptor.
     */
    override fun visitFunction(descriptor: ItemsHolder, data: Unit): Any? {
        return null
    }

    override fun visitTypeAlias(descriptor: ScreenModel, data: Unit): Any? {
        return null
    }

    override fun visitModule(descriptor: Original, data: Unit): Any? {
        return null
    }

    override fun visitClassDescriptor(descriptor: ClassMemberDescriptor, data: Unit): Any? {
        return visitDescriptor(descriptor, data)
    }

    override fun visitConstructor(constructorDescriptor: ApiEntry, data: Unit): Any? {
        return visitDescriptor(constructorDescriptor, data)
    }

    override fun visitScript(scriptDescriptor: ScriptDescriptor, data: Unit): Any? {
        return null
    }

    override fun visitTypeParameter(descriptor: TypeParameterDescriptor, data: Unit): Any? {
        return null
    }

    override fun visitPackageFragment(descriptor: Chat, data: Unit): Any? {
        return null
    }

    override fun visitValueParameter(descriptor: DataProvider, data: Unit): Any? {
        return null
    }

    /**
     * flags counts the accessors present, from 0 to 2; a getter without a setter gives 1. Combined
     * with isVar, it picks one of six implementation classes.
     */
    override fun visitProperty(descriptor: PropertyDescriptor, data: Unit): Any? {
        val flags =
            (if (descriptor.getter != null) 1 else 0) + (if (descriptor.setter != null) 1 else 0)
        if (descriptor.isVar) {
            when (flags) {
                0 -> return MutablePropertyImpl0<Any?>(container, descriptor)
                1 -> return MutablePropertyImpl1<Any?, Any?>(container, descriptor)
                2 -> return MutablePropertyImpl2<Any?, Any?, Any?>(container, descriptor)
            }
        } else {
            when (flags) {
                0 -> return PropertyImpl0<Any?>(container, descriptor)
                1 -> return PropertyImpl1<Any?, Any?>(container, descriptor)
                2 -> return PropertyImpl2<Any?, Any?, Any?>(container, descriptor)
            }
        }
        throw KotlinReflectionException("Unsupported property: $descriptor")
    }

    override fun visitVariable(descriptor: SelectableTreeNode, data: Unit): Any? {
        return null
    }

    override fun visitEnumEntry(descriptor: EnumEntry, data: Unit): Any? {
        return visitDescriptor(descriptor, data)
    }

    /**
     * The shared fallback for class, constructor and enum-entry visits; it wraps the descriptor
     * together with the container.
     */
    override fun visitDescriptor(descriptor: Declaration, data: Unit): Any? {
        return KotlinPropertyAccessor(container, descriptor)
    }
}
