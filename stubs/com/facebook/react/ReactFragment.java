// Stand-in for React Native's ReactFragment: React Native is not served at a usable version, and
// its renderer cannot run on the JVM, so a plain root view stands where the component would show.
package com.facebook.react;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/** Starts its activity's React Native host for one component. */
public class ReactFragment extends Fragment {
  public static final String ARG_COMPONENT_NAME = "arg_component_name";

  private ReactInstanceManager getReactInstanceManager() {
    return ((ReactApplication) requireActivity().getApplication()).getReactNativeHost()
        .getReactInstanceManager();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ReactInstanceManager manager = getReactInstanceManager();
    if (manager.getCurrentReactContext() == null) {
      manager.createReactContextInBackground();
    }
    return new FrameLayout(requireContext());
  }

  @Override
  public void onResume() {
    super.onResume();
    getReactInstanceManager().onHostResume(requireActivity(),
        (DefaultHardwareBackBtnHandler) requireActivity());
  }

  /** Builds a ReactFragment for a component. */
  public static class Builder {
    private String mComponentName;

    public Builder setComponentName(String componentName) {
      mComponentName = componentName;
      return this;
    }

    public ReactFragment build() {
      Bundle args = new Bundle();
      args.putString(ARG_COMPONENT_NAME, mComponentName);
      ReactFragment fragment = new ReactFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
