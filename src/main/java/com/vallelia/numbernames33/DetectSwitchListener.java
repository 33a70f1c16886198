package com.vallelia.numbernames33;

import android.widget.CompoundButton;

/**
 * Handles the caller name detection switch: updates the label, saves the state and ties the call
 * receiver to it.
 */
class DetectSwitchListener
  implements CompoundButton.OnCheckedChangeListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  DetectSwitchListener(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    fragment.detectStatus.setText("Caller name detection is " + (isChecked ? CallerNameTalker.PlaceholderFragment.ON : CallerNameTalker.PlaceholderFragment.OFF));
    fragment.saveStatus("detect_status", isChecked);
    // Register and unregister must alternate: unregistering a receiver that is not registered
    // throws IllegalArgumentException, and this only fires on a real state change.
    if (isChecked)
      fragment.getActivity().registerReceiver(fragment.sayCallerReceiver, fragment.callIntentFilter);
    else
      fragment.getActivity().unregisterReceiver(fragment.sayCallerReceiver);
  }
}
