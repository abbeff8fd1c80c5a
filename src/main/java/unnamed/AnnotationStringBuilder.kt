/*
 * Renders an annotation as source-like text: '@', the class's canonical name, then the argument
 * entries joined in parentheses, so an empty map gives '@Name()'.
 */
package unnamed

internal class AnnotationStringBuilder(
    private val annotationClass: Class<*>,
    private val annotationArguments: Map<*, *>
) : Function0<String> {

    override fun invoke(): String {
        return buildString {
            append('@')
            append(annotationClass.canonicalName)
            annotationArguments.entries.joinTo(this, ", ", "(", ")", transform = ArgumentFormatter())
        }
    }
}
