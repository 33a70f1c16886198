package com.vallelia.numbernames33;

import android.view.View;

/**
 * Flips the read SMS switch from its row; its change listener does the work.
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
    // Unlike the SMS row, this changes no other view's enabled state.
    fragment.btnSMSContOnOff.setChecked(!fragment.btnSMSContOnOff.isChecked());
  }
}
