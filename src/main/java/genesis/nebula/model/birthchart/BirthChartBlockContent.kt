/*
 * Declares no members, so any class can implement it as a marker.
 */
package genesis.nebula.model.birthchart

interface BirthChartBlockContent
