/*
 * Marks, with no members, the entry types that ChartsDTO.data can hold.
 */
package ob.co.model.feed

interface IChartDTO
