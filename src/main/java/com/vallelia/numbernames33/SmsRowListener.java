/*
 * Flips the SMS switch from its row. It enables the read SMS row only while that switch is on, so
 * the two stay in step.
 */
package com.vallelia.numbernames33;

import android.view.View;

class SmsRowListener
  implements View.OnClickListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  SmsRowListener(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v)
  {
    boolean checked = !fragment.btnSmsOnOff.isChecked();
    fragment.btnSmsOnOff.setChecked(checked);
    fragment.layReadSmsStatus.setEnabled(checked);
  }
}
