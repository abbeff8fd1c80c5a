/*
 * Contract for turning header, timeline, match, request and filter data into lists of display
 * items of type I, plus a single summary of type S. Every list it returns may hold null entries,
 * so callers must handle nulls.
 */
package unnamed

import java.util.ArrayList

interface AstroConverter<I : Any, S : Any> {

    fun createHeaderItems(source: Source, data: HeaderDto): List<I?>

    fun createSimpleItems(source: Source, data: HeaderDto):  List<I?>

    fun createSummary(source: Source, data: HeaderDto, astroConfig: AstroConfig): S

    /**
     * The timeline, match and request builders are declared to return ArrayList, so callers get a
     * mutable list. The other builders return a read-only List.
     */
    fun createTimelineItems(data: TimelineDto, resourceReader: ResourceReader): ArrayList<I?>

    fun createMatchItems(data: MatchDto, resourceReader: ResourceReader): ArrayList<I?>

    fun createRequestItems(source: Source.Request): ArrayList<I?>

    fun createItemsFor(source: Source.Request, amountListType: AmountListType): List<I?>

    fun createBaseItems(source: Source, data: Filter, battle: Options): List<I?>

    fun createSectionItems(source: Source, data: Filter, rubric: Options?): List<I?>

    fun createPagedItems(
        source: Source,
        data: Filter,
        battle: Options?,
        accessibleItemCount: Int,
        paywallType: Page,
    ): List<I?>
}
