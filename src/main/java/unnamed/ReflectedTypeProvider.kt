/*
 * A TypeDescriptor that may also expose a reflected Java type, which can be null.
 */
package unnamed

import java.lang.reflect.Type

interface ReflectedTypeProvider : TypeDescriptor {
    val javaType: Type?
}
