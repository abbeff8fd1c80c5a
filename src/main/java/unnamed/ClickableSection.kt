/*
 * Catalog item holding a callback and an optional insertion point relative to the first category,
 * with a fixed empty data source.
 */
package unnamed

class ClickableSection(val position: InsertPosition?, val action: () -> Unit) : CatalogItem {

    val dataSource: SectionDataSource = EmptySectionDataSource

    enum class InsertPosition {
        BeforeFirstCategory,
        AfterFirstCategory,
    }
}
