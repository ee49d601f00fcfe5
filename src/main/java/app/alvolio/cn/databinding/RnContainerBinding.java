/*
 * Binds the rn_container layout, whose root FrameLayout is itself the only bound view; inflate
 * creates it unattached, optionally adds it to parent, and bind wraps it.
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

public final class RnContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rnContainer;

  private RnContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rnContainer) {
    this.rootView = rootView;
    this.rnContainer = rnContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RnContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RnContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rn_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RnContainerBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, hence the explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the rnContainer view, so no child lookup happens and both fields hold the
    // same FrameLayout; any other view type throws ClassCastException here.
    FrameLayout rnContainer = (FrameLayout) rootView;

    return new RnContainerBinding((FrameLayout) rootView, rnContainer);
  }
}
