/*
 * Wraps the inflated launcher_activity layout, a FrameLayout root, and returns it from getRoot;
 * both inflate overloads end in bind, which builds the wrapper.
 */
package app.alvolio.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.alvolio.cn.R;

public final class LauncherActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LauncherActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the binding always gets the inflated view rather than
    // the parent; parent only supplies layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.launcher_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherActivityBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected here; a view that is not a
    // FrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LauncherActivityBinding((FrameLayout) rootView);
  }
}
