/*
 * GenericArrayType built around a component type. Its name is the component's name followed by
 * "[]". It equals any GenericArrayType with an equal component type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(val componentType: Type) : GenericArrayType, Type {
    override fun getGenericComponentType(): Type {
        return this.componentType
    }

    override fun getTypeName(): String {
        return TypeUtils.typeName(this.componentType) + "[]"
    }

    override fun equals(other: Any?): Boolean {
            return other is GenericArrayType && this.componentType == other.genericComponentType
    }

    /**
     * Hashes only the component type, which matches what equals compares.
     */
    override fun hashCode(): Int {
        return this.componentType.hashCode()
    }

    override fun toString(): String {
        return this.typeName
    }
}
