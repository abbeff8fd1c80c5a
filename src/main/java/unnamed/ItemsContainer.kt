/*
 * Pairs one EventData header with its list of ExtendedInfo items.
 */
package unnamed

class ItemsContainer(
    val header: EventData,
    val items: List<ExtendedInfo>
)
