/*
 * A task that can be attached to a parent task.
 */
package unnamed

interface ArticleListener : Task {

    fun attach(parent: ParentTask)
}
