/*
 * Keeps a RecyclerView and two text views under a FrameLayout root; the constructor stores them
 * once, and callers set the adapter and layout manager on recycler themselves, since nothing here
 * does.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public RecyclerListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
