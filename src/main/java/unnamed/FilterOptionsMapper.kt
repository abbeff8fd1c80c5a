/*
 * Turns loaded filter options into the presenter's filter sections and marks as selected whatever
 * the current filter state already holds. The sections come in a fixed order: specializations,
 * focuses, the experience range, then languages. An empty option list is skipped, but the range is
 * always added. The result is stored on the presenter and pushed to its view, while a null input
 * only clears the stored filters.
 */
package unnamed

import unnamed.ExperienceLimit.MAX
import unnamed.ExperienceLimit.MIN
import unnamed.FilterOptionItem.Type.Focus
import unnamed.FilterOptionItem.Type.Language
import unnamed.FilterOptionItem.Type.Specialization
import unnamed.FilterSection.SearchRange
import unnamed.FilterSection.SearchResults

/**
 * filter may be null, in which case no item starts selected and both range bounds use their
 * defaults.
 */
class FilterOptionsMapper(
    val view: FilterPresenter,
    val filter: FilterState?
) : Function1<FilterOptions?, Unit> {

    override fun invoke(value: FilterOptions?) {
        // A null options value leaves items null, and that null still overwrites view.filters
        // below.
        val items = value?.let { options ->
            buildList<FilterSection> {
                val context = view.context
                // One action instance is shared by every item and by both range bounds, so all
                // selections route back through the same presenter.
                val action = ResumeAction(view)
                options.specializations
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        add(
                            SearchResults(
                                title = context.getString(2131951942),
                                items = options.specializations.map {
                                    // The == true check turns a null filter or a null id list into
                                    // false instead of a nullable flag.
                                    FilterOptionItem(
                                        id = it.identifier,
                                        label = it.displayName,
                                        selected = filter?.specializationsSelectedIds?.contains(
                                            it.identifier
                                        ) == true,
                                        type = Specialization,
                                        action = action
                                    )
                                }
                            )
                        )
                    }
                options.focuses.takeIf { it.isNotEmpty() }
                    ?.let {
                        add(
                            SearchResults(
                                title = context.getString(2131951951),
                                items = options.focuses.map {
                                    FilterOptionItem(
                                        id = it.identifier,
                                        label = it.displayName,
                                        selected = filter?.focusesSelectedIds?.contains(
                                            it.identifier
                                        ) == true,
                                        type = Focus,
                                        action = action
                                    )
                                }
                            )
                        )
                    }
                // The range is added even when every option list is empty, so a non-null input
                // always yields at least one section.
                add(
                    SearchRange(
                        title = context.getString(2131951941),
                        items = listOf(
                            MIN.apply {
                                // apply mutates the existing MIN instance rather than a copy; an
                                // offset of 0 and a missing filter both give 0.
                                selectedValue = filter?.offset?.takeIf { it != 0 } ?: 0
                                this.action = action
                            },
                            MAX.apply {
                                // A limit of 0 or a missing filter gives 26, while a limit of 30
                                // stays 30.
                                selectedValue = filter?.limit?.takeIf { it != 0 } ?: 26
                                this.action = action
                            }
                        )
                    )
                )
                options.languages.takeIf { it.isNotEmpty() }
                    ?.let {
                        add(
                            SearchResults(
                                title = context.getString(2131951943),
                                items = options.languages.map {
                                    // Each language's code serves as both the item id and the
                                    // selection key.
                                    FilterOptionItem(
                                        id = it.code,
                                        label = it.name,
                                        selected = filter?.languageSelectedIds?.contains(it.code) == true,
                                        type = Language,
                                        action = action
                                    )
                                }
                            )
                        )
                    }
            }
        }
        view.filters = items
        if (items != null) {
            // The view may be detached, in which case the safe call skips showing.
            view.view?.showItems(items)
        }
    }
}
