/*
 * Abstract base for presenters, holding one publicly writable Android view.
 */
package presenter;

public abstract class BasePresenter {
    public android.view.View view;
}
