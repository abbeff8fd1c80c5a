/*
 * Fixed set of six article categories; declaration order fixes each ordinal.
 */
package unnamed

enum class ArticleCategory {
    Beauty,
    Plants,
    Health,
    Fitness,
    Home,
    Travel,
}
