/*
 * Reacts to the SMS sender name switch. It updates the status text, saves the state under
 * sms_name_status, and registers or unregisters the SMS receiver.
 */
package com.vallelia.numbernames33;

import android.widget.CompoundButton;

class SmsNameSwitchListener
  implements CompoundButton.OnCheckedChangeListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  SmsNameSwitchListener(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    fragment.senderNameStatus.setText("SMS sender name is " + (isChecked ? CallerNameTalker.PlaceholderFragment.ON : CallerNameTalker.PlaceholderFragment.OFF));
    fragment.saveStatus("sms_name_status", isChecked);
    // Registering and unregistering must alternate, because unregisterReceiver throws
    // IllegalArgumentException if saySmsReceiver is not registered at that moment.
    if (isChecked)
      fragment.getActivity().registerReceiver(fragment.saySmsReceiver, fragment.smsIntentFilter);
    else
      fragment.getActivity().unregisterReceiver(fragment.saySmsReceiver);
  }
}
