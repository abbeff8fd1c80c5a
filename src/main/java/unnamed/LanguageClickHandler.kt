/*
 * Bound reference to a presenter's clickLanguage; invoking it casts the receiver to
 * NebulatalkTabPresenter and opens language selection through its router.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class LanguageClickHandler(presenter: BasePresenter) :
    FunctionReferenceImpl(0, presenter, NebulatalkTabPresenter::class.java, "clickLanguage", "clickLanguage()V", 0),
    () -> Unit {
    override fun invoke() {
        (receiver as NebulatalkTabPresenter).router.openLanguageSelection()
    }
}
