/*
 * Presenter for a topic's comments screen. bindView stores the view, lets the router and view set
 * up their states, and reads an optional topic and CommentReplies from the arguments. It then
 * subscribes to three sticky event types, whose handlers reset the presenter, update the
 * navigation menu or show replies through the router. These subscriptions are grouped under this
 * presenter. unbindView calls StickyEventBus.removeSticky with this presenter and drops the view.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import genesis.nebula.model.remotedata.CommentReplies
import io.reactivex.disposables.CompositeDisposable

class TopicCommentsPresenter : RecurringPresenter<TopicScreenCallbacks> {

    lateinit var analyticsService: AnalyticsService

    lateinit var router: CommentRepliesView
    var view: TopicScreenCallbacks? = null

    override fun bindView(view: TopicScreenCallbacks, arguments: Bundle?) {
        this.view = view as TopicScreenCallbacks
        router.showEmptyState()
        view.onConfirm()
        view.onLoading()

        // Both arguments are optional: a missing bundle or key gives null, and the matching router
        // call below is then skipped.
        val topic = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getSerializable(
                    "topic",
                    NebulatalkTopicItem::class.java
                )
            else bundle.getSerializable("topic") as? NebulatalkTopicItem
        }
        val commentReplies = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getSerializable(
                    "commentReplies",
                    CommentReplies::class.java
                )
            else bundle.getSerializable("commentReplies") as? CommentReplies
        }

        // This is null when the view is not a NebulatalkNavigationFragment, and menu events are
        // then ignored.
        val navigationFragment = view as? NebulatalkNavigationFragment
        // Subscriptions are grouped per presenter so they can be released together
        val backDisposable = StickyEventBus.bus
            .ofType(ModelWithName::class.java)
            .subscribe(StickyEventBus.FunctionConsumer(ResetCallback(this)))
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(backDisposable)

        val menuDisposable = StickyEventBus.bus
            .ofType(ProfileHolder::class.java)
            .subscribe(StickyEventBus.FunctionConsumer { navigationFragment?.updateMenuState(it) })
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(menuDisposable)

        val repliesDisposable = StickyEventBus.bus
            .ofType(CommentReplies::class.java)
            .subscribe(StickyEventBus.FunctionConsumer { router.showReplies(it) })
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(repliesDisposable)

        // A topic from the arguments opens the new-comment input. Replies from the arguments are
        // shown at once, the same way later CommentReplies events are.
        topic?.let { router.showNewComment(it) }
        commentReplies?.let { router.showReplies(it) }
        // Posted to the main looper, so onClose (the comment sheet) runs only after attachView has returned.
        Handler(Looper.getMainLooper()).post {
            // The comment field (added with the empty state) answers the topic until a reply is asked.
            topic?.let { StickyEventBus.postEvent(ProfileHolder(LocalizedMessage(it.uuid, footerText = it.title, dismissible = false))) }
            view.onClose()
        }
    }

    override fun showContent() {
        router.showLoader()
    }

    override fun hideContent() {
        analyticsService.logEvent(NebulatalkEvent.Nebutalk3CommentAddTap)
    }

    override fun unbindView() {
        StickyEventBus.removeSticky(this)
        // Cleared so the presenter keeps no reference to the view after unbinding.
        view = null
    }
}
