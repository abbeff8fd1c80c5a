/*
 * Chart types, each paired with a lowercase string in its type field.
 */
package ob.co.data.entity.feed

enum class ChartTypeEntity(val type: String) {
    Physical("physical"),

    Emotional("emotional"),

    Intellectual("intellectual")
}
