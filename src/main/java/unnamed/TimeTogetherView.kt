/*
 * View callbacks for loaded setup data, for selecting one option or several, and for closing.
 */
package unnamed

public interface TimeTogetherView {
    public fun onDataLoaded(prompt: SetupPrompt)

    public fun onItemSelected(item: TimeTogetherOption)

    public fun onClose()

    public fun onItemsSelected(items: Array<TimeTogetherOption>)
}
