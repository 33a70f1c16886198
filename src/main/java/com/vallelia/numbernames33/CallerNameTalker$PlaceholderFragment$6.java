package com.vallelia.numbernames33;

import android.view.View;

/**
 * Flips the SMS switch from its row; any change listener on it does the work.
 */
class CallerNameTalker$PlaceholderFragment$6
  implements View.OnClickListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  CallerNameTalker$PlaceholderFragment$6(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v)
  {
    boolean checked = !fragment.btnSMSContOnOff.isChecked();
    fragment.btnSMSContOnOff.setChecked(checked);
  }
}
