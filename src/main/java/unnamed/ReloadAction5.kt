/*
 * Reloads the feed from the presenter's next page token with both flags set to false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ReloadAction5(val viewModel: NebulatalkFeedPresenter) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        NebulatalkFeedPresenter.refresh(viewModel, false, false, viewModel.nextPageToken, 9)
    }
}
