package unnamed

public interface ScreenCallbacks {
    public fun close(prompt: SetupPrompt)

    public fun onItemSelected(item: TimeTogetherOption)

    public fun onClose()

    /**
     * All options arrive at once as a single array.
     */
    public fun show(items: Array<TimeTogetherOption>)
}
