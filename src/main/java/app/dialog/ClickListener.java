/*
 * Handles a click in one of two ways chosen by kind. Kind 0 dismisses an ActionSheetDialog, and
 * any other value toggles whether a PasswordField's input shows its text; both paths report the
 * click to the tracker first.
 */
package app.dialog;

public final class ClickListener implements android.view.View.OnClickListener {
  public final int kind;
  public final Object target;

  @Override
  public final void onClick(android.view.View view) {
    switch (kind) {
      case 0: {
        // For kind 0 the target must be an ActionSheetDialog, otherwise this cast throws
        // ClassCastException.
        final app.dialog.BaseDialogFragment dialog = (app.dialog.ActionSheetDialog) target;
        final int none = app.dialog.ActionSheetDialog.NONE;
        com.bytedance.applog.tracker.Tracker.onClick(view);
        dialog.dismissSafely();
        return;
      }
      default: {
        final app.widget.PasswordField passwordField = (app.widget.PasswordField) target;
        com.bytedance.applog.tracker.Tracker.onClick(view);
        if (passwordField.input != null) {
          // Swapping the transformation method can move the cursor, so its end is saved here and
          // restored below; a negative value means no selection and skips the restore.
          final int selectionEnd = passwordField.input.getSelectionEnd();
          final boolean showing;
          if (passwordField.input != null && passwordField.input.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod) {
            showing = true;
          } else {
            showing = false;
          }
          if (showing) {
            // A null transformation shows the plain text; the else branch masks it again.
            passwordField.input.setTransformationMethod(null);
          } else {
            passwordField.input.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
          }
          if (selectionEnd >= 0) {
            passwordField.input.setSelection(selectionEnd);
          }
          passwordField.refresh();
        }
        return;
      }
    }
  }

  public ClickListener(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }
}
