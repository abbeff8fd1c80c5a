/*
 * Marker interface with no members, used only as a shared type.
 */
package genesis.nebula.data.entity.feed

interface IChartEntity
