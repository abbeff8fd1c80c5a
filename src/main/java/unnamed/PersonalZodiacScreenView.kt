package unnamed

import genesis.nebula.module.common.model.feed.CharacterDetail
import genesis.nebula.module.common.view.LoadingView

/**
 * The personal zodiac screen's contract: its info list, feed pages, header, loader and error state,
 * as PersonalZodiacFragment shows them.
 */
interface PersonalZodiacScreenView {
    fun setItems(items: List<CalendarModel>)
    fun bindListeners()
    fun setupRecycler()
    fun setLoaderVisible(visible: Boolean)
    fun loadBackground()
    fun setPages(items: ArrayList<Any>?)
    fun disableCollapse()
    fun enableCollapse()
    /** Shows the error in the screen's [LoadingView]. */
    fun showError(error: ErrorKind)
    fun bindTabLayout()
    fun setTitle(title: String?)
    fun setRetryAction()
    fun setupBackButton()
    fun setupViewPager()
    fun initMenuIcon()
    fun showTitleAction(title: String, character: CharacterDetail?)
}
