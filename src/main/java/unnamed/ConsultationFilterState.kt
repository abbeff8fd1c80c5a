/*
 * Mutable filter holder in which every field starts null except type, which defaults to
 * ChatStartType.Rekindle.
 */
package unnamed

class ConsultationFilterState {
    var type: ChatStartType = ChatStartType.Rekindle
    var profile: UserGender? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var filter: PlaceLocation? = null
    var sort: YesNo? = null
    var start: PeriodRange? = null
    var end: PeriodRange? = null
    var items: List<Mood>? = null
}
