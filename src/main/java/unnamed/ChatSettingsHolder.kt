package unnamed

class ChatSettingsHolder {

    lateinit var config: DataSource3
}
