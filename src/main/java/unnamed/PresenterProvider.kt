/*
 * Declares one method, provide, that returns a BasePresenter.
 */
package unnamed

interface PresenterProvider {

    fun provide(): BasePresenter

}
