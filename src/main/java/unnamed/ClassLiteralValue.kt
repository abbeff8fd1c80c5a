/*
 * Holds a class-literal constant and computes its KClass type on request. getType uses a local
 * class type as given, or resolves a named class and wraps it in one Array type per array
 * dimension. It then places that type as the sole argument of a non-null KClass type with no
 * annotations. A class that does not resolve becomes an error type naming the class and its
 * dimensions, not an exception.
 */
package unnamed

/**
 * Constant value for a class literal, given either as a local class type or as a class with array dimensions.
 */
class ClassLiteralValue : ConstantValue<ClassLiteralValue.ClassReference> {

    constructor(localClass: ClassReference.LocalClass) : super(
        value = localClass,
    )

    constructor(reflectionSupport: ReflectionSupport, arrayDimensions: Int) : super(
        value = ClassReference.NormalClass(
            value = ClassInfo(
                classSupport = reflectionSupport,
                arrayDimensions = arrayDimensions,
            ),
        ),
    )

    constructor(classInfo: ClassInfo) : super(
        value = ClassReference.NormalClass(classInfo),
    )

    override fun getType(module: ModuleContext): AbstractKotlinType {
        val annotations: AnnotationsCollection = AnnotationsCollection.EMPTY
        val builtIns = module.builtIns
        val kClass = builtIns.findClass(
            fqName = KotlinBuiltIns.FQ_NAMES.kClass.toSafe(),
        )

        // Example: a resolved String with arrayDimensions 2 loops twice, giving
        // Array<Array<String>>, so getType returns KClass<Array<Array<String>>>. With 0 dimensions
        // the loop is skipped.
        val type: AbstractKotlinType = when (val reference = value) {
            is ClassReference.LocalClass -> {
                reference.type
            }

            is ClassReference.NormalClass -> {
                val classInfo = reference.value
                val classSupport = classInfo.classSupport
                val descriptor = resolveClass(module, classSupport)
                val arrayDimensions = classInfo.arrayDimensions
                if (descriptor == null) {
                    "Unresolved type: $classSupport (arrayDimensions=$arrayDimensions)".createErrorType()
                } else {
                    // Star projection fills any type parameters, so a generic class such as List
                    // starts as List<*> before any array wrapping.
                    var arrayType = descriptor.defaultType.toStarProjectedType()

                    for (i in 0 until arrayDimensions) {
                        // Each pass nests the previous type as an invariant element, so the
                        // innermost element is the resolved class.
                        arrayType = module.builtIns.getArrayType(
                            arrayElementType = arrayType,
                            variance = VarianceKind.INVARIANT,
                        )
                    }

                    arrayType
                }
            }
        }

        return TypeFactory.simpleNotNullType(annotations, kClass, listOf(TypeArgument(type)))
    }

    sealed class ClassReference {
        data class NormalClass(
            val value: ClassInfo,
        ) : ClassReference()

        data class LocalClass(
            val type: AbstractKotlinType,
        ) : ClassReference()
    }
}
