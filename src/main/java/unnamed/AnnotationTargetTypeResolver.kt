/*
 * Maps a module to the type of the target parameter of its built-in target annotation class, or an
 * error type when that lookup gives nothing.
 */
package unnamed

val AnnotationTargetModule = { module: ModuleDescriptor ->
    findAnnotationParameter(
        AnnotationNames.targetParameter,
        module.builtIns().classByName(BuiltInNames.Classes.targetAnnotation)
    )?.type
        ?: ErrorTypes.create("Error: AnnotationTarget[]")
}
