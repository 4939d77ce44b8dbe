// Stand-in for the State class of the AOSP StateMachine copy (invented name), base of PageTransitionHolder.
package app.transition.base;

public class TransitionBase extends w0.State {
}
