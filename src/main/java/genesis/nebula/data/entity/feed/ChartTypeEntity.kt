/*
 * The three chart types, each paired with its lowercase string key.
 */
package genesis.nebula.data.entity.feed

enum class ChartTypeEntity(
    val type: String,
) {
    Physical("physical"),

    Emotional("emotional"),

    Intellectual("intellectual")
}
