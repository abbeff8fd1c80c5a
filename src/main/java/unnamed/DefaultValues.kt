package unnamed

/**
 * Exposes SalongPalias and SalongConfig as the default style and rules.
 */
object DefaultValues {

	val defaultStyle = SalongPalias

	val defaultRules = SalongConfig
}
