package app.link

/** Handler class per link action; handlers register themselves here. */
class LinkRouter {
    val routes = HashMap<String?, Class<*>>()
}
