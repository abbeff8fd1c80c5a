/*
 * Wraps a reflected array of argument values and maps each element to a wrapper chosen by its
 * runtime class.
 */
package unnamed

import java.lang.annotation.Annotation

class ArrayArgument(
    name: Name?,
    val values: Array<out Any?>
) : NamedElement(name), JavaArrayArgument {

    override val elements: Collection<Any>
        get() = values.map { value ->
            when (val element = value!!) {
                is Enum<*> -> EnumClassId(null, element)
                is Annotation -> AnnotationArgument(null, element)
                is Class<*> -> ClassArgument(null, element)
                is Array<*> -> ArrayArgument(null, element)
                else -> ConstantValue3(element, null)
            }
        }
}
