package app.camera

object ComponentHolder {
    /** The component set once when the application starts. */
    object Holder {
        var component: Any? = null
    }
}
