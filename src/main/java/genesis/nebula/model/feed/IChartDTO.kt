/*
 * Memberless marker type for entries in ChartsDTO data; ChartElementDTO implements it.
 */
package genesis.nebula.model.feed

interface IChartDTO
