/*
 * Intro view contract: dismiss it, or register an IntroType listener.
 */
package unnamed

interface RelationshipIntroView {

    fun dismiss()

    fun setListener(listener: IntroType)
}
