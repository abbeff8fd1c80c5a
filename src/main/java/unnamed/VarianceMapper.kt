/*
 * Maps each VarianceKind one-to-one onto the matching ChatDirection value.
 */
package unnamed

object VarianceMapper {

	fun toVariance(variance: VarianceKind): ChatDirection = when (variance) {
		VarianceKind.INVARIANT -> ChatDirection.INV

		VarianceKind.IN_VARIANCE -> ChatDirection.IN

		VarianceKind.OUT_VARIANCE -> ChatDirection.OUT
	}
}
