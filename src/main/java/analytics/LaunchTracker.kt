package analytics

/** Remembers how the main screen was last entered: 0 created, 1 new intent. */
object LaunchTracker {
    val instance get() = this

    var launchType = -1

    fun onLaunch(type: Int) {
        launchType = type
    }
}
