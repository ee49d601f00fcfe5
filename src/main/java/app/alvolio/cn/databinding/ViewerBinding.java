/*
 * Binds the viewer layout: a ConstraintLayout root with a back ImageButton, a ProgressBar, a title
 * TextView and a WebView. Each inflate overload inflates the layout unattached, adds it to parent
 * only when attachToParent is true, and passes the root to bind, which resolves all four children
 * by id and throws naming the first it cannot find.
 */
package app.alvolio.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.alvolio.cn.R;

public final class ViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton viewerBackBtn;

  @NonNull
  public final ProgressBar viewerProgressBar;

  @NonNull
  public final TextView viewerTitle;

  @NonNull
  public final WebView webView;

  private ViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton viewerBackBtn,
      @NonNull ProgressBar viewerProgressBar, @NonNull TextView viewerTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.viewerBackBtn = viewerBackBtn;
    this.viewerProgressBar = viewerProgressBar;
    this.viewerTitle = viewerTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot true the inflater would return parent and bind would search the wrong
    // view, so root stays unattached here; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so the error can name it.
    int id;
    // Children are checked in the order back button, progress bar, title, web view; if only
    // webView is absent, the first three lookups succeed and id ends as R.id.webView.
    missingId: {
      id = R.id.viewerBackBtn;
      ImageButton viewerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewerBackBtn == null) {
        break missingId;
      }

      id = R.id.viewerProgressBar;
      ProgressBar viewerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewerProgressBar == null) {
        break missingId;
      }

      id = R.id.viewerTitle;
      TextView viewerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewerTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a
      // non-ConstraintLayout root would fail the cast.
      return new ViewerBinding((ConstraintLayout) rootView, viewerBackBtn, viewerProgressBar,
          viewerTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
