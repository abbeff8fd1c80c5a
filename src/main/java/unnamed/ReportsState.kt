/*
 * Holds compatibility reports both as a plain list and as a stream.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity
import io.reactivex.subjects.BehaviorSubject

class ReportsState {

    /**
     * BehaviorSubject replays its latest list to each new subscriber, and it starts with an empty
     * list.
     */
    val reportsFlow = BehaviorSubject.createDefault<List<CompatibilityReportResponseEntity>>(emptyList())

    var reports: List<CompatibilityReportResponseEntity> = listOf()
}
