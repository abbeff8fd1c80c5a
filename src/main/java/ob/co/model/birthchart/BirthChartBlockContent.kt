/*
 * Declares no members, so any class may implement it as block content.
 */
package ob.co.model.birthchart

interface BirthChartBlockContent
