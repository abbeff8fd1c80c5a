/*
 * Titled content with an optional profile item and an optional settings item, both null by
 * default.
 */
package unnamed

class PageState(
    val profile: AstrologersLinkItem? = null,
    val settings: MenuActionItem? = null,
) : TitledContent
