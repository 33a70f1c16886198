package com.vallelia.numbernames33;

import android.view.View;

/**
 * Flips the SMS switch from its row; any change listener on it does the work.
 */
class ReadSmsRowListener
  implements View.OnClickListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  ReadSmsRowListener(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v)
  {
    fragment.btnSMSContOnOff.setChecked(!fragment.btnSMSContOnOff.isChecked());
  }
}
