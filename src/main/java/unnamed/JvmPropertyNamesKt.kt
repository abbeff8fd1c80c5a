/*
 * Derives JVM accessor names from a property name. A name counts as "is"-prefixed only if a
 * non-lowercase character follows "is": "isOpen" keeps its name as getter and gets setter
 * "setOpen", while "island" gives "getIsland" and "setIsland".
 */
package unnamed

fun getterNameOf(propertyName: String): String = if (startsWithIsPrefix(propertyName)) propertyName else
    "get" + propertyName.capitalize()

fun setterNameOf(propertyName: String): String = "set" + (if (startsWithIsPrefix(propertyName)) propertyName.substring(2) else
    propertyName.capitalize())

fun startsWithIsPrefix(name: String): Boolean = name.startsWith("is") && name.length != 2 &&
        !(name[2] in 'a'..'z')

@Suppress("unused")
private val REFLECTION_FACTORY_IMPL = ClassId.topLevel(FqName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"))

@JvmField
val JVM_FIELD_FQ_NAME = FqName("kotlin.jvm.JvmField")
