/*
 * Declares a provider that returns an AnnotationInstance through getScreen.
 */
package unnamed

interface ScreenProvider : BaseProvider {
    fun getScreen(): AnnotationInstance
}
