/*
 * Loads the page at the given index from the owner's source reader. A resolved page is mapped by
 * the PageMapper itself, and any other page by its delegate through PageUtils.
 */
package unnamed

class PageIndexMapper(private val owner: PageIndexOwner) : Function1<Int, Any?> {

    override fun invoke(data: Int): Any? {
        val obj = owner.source
        val page = AnalyticsHelper.loadPage(obj.reader, data)
        val mapper = obj.mapper
        if (page.isResolved) {
            return (mapper as PageMapper).map(page)
        } else {
            return PageUtils.map((mapper as PageMapper).delegate, page)
        }
    }

}
