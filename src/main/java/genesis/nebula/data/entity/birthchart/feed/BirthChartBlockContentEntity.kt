/*
 * Marker type for block content; the mapper branches on the implementing class.
 */
package genesis.nebula.data.entity.birthchart.feed

interface BirthChartBlockContentEntity
