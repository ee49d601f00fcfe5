// Replacement for androidx.viewbinding's ViewBindings, which is not served.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Looks up the views that a binding holds. */
public final class ViewBindings {
  private ViewBindings() {
  }

  /** The first view with this id below rootView, searching each child's tree in turn; or null. */
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = group.getChildAt(i).findViewById(id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
