package unnamed

/**
 * Replaces the builder's items with its tags plus the extension-function-type annotation appended
 * at the end.
 */
object OptionsConfigurator : (OptionsBuilder) -> Unit {
    override fun invoke(options: OptionsBuilder) {
        options.setItems(
            options.tags + listOf(AnnotationFqName("kotlin.ExtensionFunctionType"))
        )
    }
}
