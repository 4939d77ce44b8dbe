/*
 * Event class with no fields; its type alone carries the message.
 */
package event

class ReloginEvent
