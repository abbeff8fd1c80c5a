package unnamed

class ProfileHolder(val profile: LocalizedMessage)
