// Replacement for androidx.viewbinding's ViewBinding, which is not served.
package androidx.viewbinding;

import android.view.View;

/** Holds the views of one layout. */
public interface ViewBinding {
  View getRoot();
}
