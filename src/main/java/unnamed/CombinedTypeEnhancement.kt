/*
 * Chains two TypeSubstitution2 instances into one: annotations and types pass through first and
 * then second, each flag is true when either part's flag is, and annotation lookup falls back from
 * first to second.
 */
package unnamed

class CombinedTypeEnhancement(
    val first: TypeSubstitution2,
    val second: TypeSubstitution2
) : TypeSubstitution2() {

    override val isAnyNullable: Boolean
        get() {
            return first.isAnyNullable || second.isAnyNullable
        }

    override val isAnyNotNull: Boolean
        get() {
            return first.isAnyNotNull || second.isAnyNotNull
        }

    override fun applyAnnotations(
        annotations: Annotations
    ): Annotations {
        val xe = first.applyAnnotations(annotations)
        return second.applyAnnotations(xe)
    }

    /**
     * Second is asked only when first returns null, so a match from first wins when both match.
     */
    override fun findAnnotation(usage: AbstractKotlinType): KotlinTypeProjection? {
        val rx = first.findAnnotation(usage)
        if (rx == null) {
            return second.findAnnotation(usage)
        }
        return rx
    }

    /**
     * Order matters: second receives the type already rewritten by first, not the original.
     */
    override fun enhanceType(topLevelType: AbstractKotlinType, position: VarianceKind): AbstractKotlinType {
        val io = first.enhanceType(topLevelType, position)
        return second.enhanceType(io, position)
    }
}
