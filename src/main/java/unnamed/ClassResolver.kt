/*
 * Resolves a class id to class data by finding its proto in moduleData and handing that proto to
 * deserializer.
 */
package unnamed

class ClassResolver(
    private val moduleData: ReflectionClassFinder,
    private val deserializer: ClassDeserializer
) : ClassResolverContract {

    override fun resolveClass(classId: ReflectionSupport): ClassData? {
        // Unknown ids return null without reaching the deserializer.
        val classProto: AnnotationArgument2 = moduleData.findClassData(classId) ?: return null
        // Kotlin assert only runs when JVM assertions are enabled.
        assert(classProto.fqName == classId)
        return deserializer.deserializeClass(classProto)
    }

}
