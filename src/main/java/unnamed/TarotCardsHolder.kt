/*
 * Holds a ScheduleRepository as a public read-only property.
 */
package unnamed

class TarotCardsHolder(val repository: ScheduleRepository)
