/*
 * An abstract RecyclerAdapter for Language items that adds no members of its own.
 */
package unnamed

abstract class BaseDialogPresenter : RecyclerAdapter<Language>()
