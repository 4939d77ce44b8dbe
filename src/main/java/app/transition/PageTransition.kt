/*
 * Lists paired enter and exit transition kinds for each page state.
 */
package app.transition

enum class PageTransition {
    DEFAULT_ENTER, DEFAULT_EXIT,
    MATCHING_ENTER, MATCHING_EXIT,
    CONNECTING_ENTER, CONNECTING_EXIT,
    IN_ROOM_ENTER, IN_ROOM_EXIT,
    TURN_TO_PC_ENTER, TURN_TO_PC_EXIT,
}
