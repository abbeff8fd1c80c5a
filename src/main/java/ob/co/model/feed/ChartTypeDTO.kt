/*
 * Lists the three chart types that points and configs are tagged with.
 */
package ob.co.model.feed

enum class ChartTypeDTO {
    Physical,
    Emotional,
    Intellectual,
}
