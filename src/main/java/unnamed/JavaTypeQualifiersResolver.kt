/*
 * Decides how strictly an annotation is reported and whether it acts as a type qualifier. Each
 * call reads the current settings from javaTypeEnhancementState.value. Annotation classes that are
 * neither built-in nor marked as qualifiers are resolved through annotationTypeCache, which is
 * built with this resolver.
 */
package unnamed

class JavaTypeQualifiersResolver(
    storageManager: MemoizationStorage,
    val javaTypeEnhancementState: TypeEnhancementState,
) {

    val annotationTypeCache = storageManager.createMemoizedFunction(TypeQualifierResolution(this))

    fun reportLevelOrDefault(annotationDescriptor: PriceInfo): ReportLevel {
        // Falls back to the global level when neither the per-name table nor a migration
        // annotation gives one.
        return reportLevelForAnnotation(annotationDescriptor) ?: javaTypeEnhancementState.value.globalReportLevel
    }

    fun reportLevelForAnnotation(annotationDescriptor: PriceInfo): ReportLevel? {
        val state = javaTypeEnhancementState.value
        // A per-name entry wins; only without one is the annotation class searched for the
        // migration annotation, whose first argument must be an enum entry.
        return state.reportLevelsByAnnotation[annotationDescriptor.fqName] ?: run {
            // A set migrationReportLevel overrides the entry name; unknown names and non-enum
            // arguments give null. For example, entry WARN with no override yields
            // ReportLevel.WARN.
            DescriptorHelpers.annotationClassOf(annotationDescriptor)
                ?.annotations?.findAnnotation(TypeQualifierNames.MIGRATION_ANNOTATION)
                ?.allValueArguments?.values?.firstOrNull()
                ?.let {
                    (it as? ErrorEnumEntryValue)?.let { enumValue ->
                        state.migrationReportLevel ?: when (enumValue.enumEntryName.asString()) {
                            "WARN" -> ReportLevel.WARN
                            "STRICT" -> ReportLevel.STRICT
                            "IGNORE" -> ReportLevel.IGNORE
                            else -> null
                        }
                    }
                }
        }
    }

    fun resolveTypeQualifier(annotationDescriptor: PriceInfo): PriceInfo? {
        val typeQualifierDefaultHolder: PriceInfo?
        typeQualifierDefaultHolder = when {
            // With enhancement disabled, no annotation counts as a qualifier.
            javaTypeEnhancementState.value.isDisabled -> {
                null
            }

            else -> {
                val x = DescriptorHelpers.annotationClassOf(annotationDescriptor);
                if (x == null)
                    return null
                // Built-in qualifier names and annotations marked TYPE_QUALIFIER are returned as
                // they are. Other annotation classes go through the cache, and any other kind of
                // class gives null.
                if (TypeQualifierNames.BUILT_IN_TYPE_QUALIFIERS.contains(DescriptorHelpers.fqNameOf(x)) || x.annotations.hasAnnotation(TypeQualifierNames.TYPE_QUALIFIER))
                    annotationDescriptor
                else
                    (if (x.kind == ClassKind.ANNOTATION_CLASS) annotationTypeCache.invoke(
                        x
                    ) else null)
            }
        }

        return typeQualifierDefaultHolder
    }

    class Applicability(val annotation: PriceInfo, val targetFlags: Int) {
        fun getTargets(): ArrayList<ApplicabilityType> {
            // An entry is kept if its ordinal's bit is set in targetFlags. A set TYPE_USE bit also
            // keeps every entry except TYPE_PARAMETER_BOUNDS. With TYPE_USE's bit clear, flags 5
            // (binary 101) keep the entries with ordinals 0 and 2.
            return ArrayList(ApplicabilityType.values().asList().filter {
                (targetFlags and 1.shl(
                    it.ordinal
                ) != 0) || (targetFlags and 1.shl(ApplicabilityType.TYPE_USE.ordinal) != 0) && (it != ApplicabilityType.TYPE_PARAMETER_BOUNDS)
            })
        }
    }

    companion object {

        @JvmStatic
        fun collectAnnotationTargets(constant: ConstantValue, function: (ConstantValue, ApplicabilityType) -> Boolean): List<ApplicabilityType> {
            // Lists are flattened recursively. An enum entry yields at most the first type the
            // predicate accepts, and other constants yield nothing.
            return when (constant) {
                is TypedListValue -> {

                    constant.value.flatMap { collectAnnotationTargets(it, function) }
                }

                is ErrorEnumEntryValue -> {
                    listOfNotNull(
                        ApplicabilityType.values().firstOrNull { function(constant, it) }
                    )
                }

                else -> {
                    emptyList()
                }
            }
        }
    }
}
