/*
 * Presenter holding one int state, 0 until refreshState replaces it; currentState reads it back.
 */
package login;

public final class LoginPresenter extends presenter.BasePresenter {
    private int state;

    public int currentState() {
        return state;
    }

    public void refreshState(int state) {
        this.state = state;
    }
}
