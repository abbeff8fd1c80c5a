package unnamed

/** The settings row that shows the user's id. */
class UserIdViewHolder(val binding: UserIdItemBinding) : BaseViewHolder(binding.root)
