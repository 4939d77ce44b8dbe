/*
 * Open subclass of TransitionBase that adds no members of its own.
 */
package app.transition

import app.transition.base.TransitionBase

open class PageTransitionHolder : TransitionBase()
