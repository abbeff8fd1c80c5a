/*
 * Hands the possibly null tag list to the repository's view, if one is set.
 */
package unnamed

class ListUpdateHandler(private val owner: NebulatalkDirectRepository) : Function1<List<NebulatalkTag>?, Unit> {
  override fun invoke(tags: List<NebulatalkTag>?) {
    owner.view?.showTags(tags)
  }
}
