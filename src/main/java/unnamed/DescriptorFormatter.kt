package unnamed

/**
 * Renders a [v18] and appends, after " | ", the text of the value derived from it.
 */
object DescriptorFormatter : (v18) -> String {
    override fun invoke(descriptor: v18): String {
        // The " | " separator is always present, even when either part is empty.
        return a53.b_3.C(descriptor) + " | " + mn8.b(descriptor).a()
    }
}
