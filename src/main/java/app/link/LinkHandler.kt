/*
 * Contract for objects that act on parsed link parameters.
 */
package app.link

interface LinkHandler {
    fun handle(params: LinkParams)
}
