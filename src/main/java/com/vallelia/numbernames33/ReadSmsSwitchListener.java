/*
 * Reacts to the read SMS switch. It shows "SMS read is" followed by the fragment's ON or OFF text,
 * and passes the new state to saveStatus under read_sms_status.
 */
package com.vallelia.numbernames33;

import android.widget.CompoundButton;

class ReadSmsSwitchListener
  implements CompoundButton.OnCheckedChangeListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  ReadSmsSwitchListener(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    fragment.readSMSStatus.setText("SMS read is " + (isChecked ? CallerNameTalker.PlaceholderFragment.ON : CallerNameTalker.PlaceholderFragment.OFF));
    fragment.saveStatus("read_sms_status", isChecked);
  }
}
