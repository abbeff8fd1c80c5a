package unnamed

/**
 * Replaces the builder's items with its tags plus one entry appended at the end.
 */
object OptionsConfigurator : (OptionsBuilder) -> Unit {
    override fun invoke(options: OptionsBuilder) {
        // The preset entry is always null here, so reading it fails with a NullPointerException
        options.setItems(
            options.tags + listOf((null as OptionPresets.Entry?)!!.bottomItem)
        )
    }
}
