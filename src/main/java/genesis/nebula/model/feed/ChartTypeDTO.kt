/*
 * Lists the three chart types used by chart points and config entries.
 */
package genesis.nebula.model.feed

enum class ChartTypeDTO {

    Physical,
    Emotional,
    Intellectual
}
