/*
 * Lets a tap anywhere on the row flip the detection switch; setChecked fires that switch's change
 * listener whenever the state actually changes.
 */
package com.vallelia.numbernames33;

import android.view.View;

class DetectRowListener
  implements View.OnClickListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  DetectRowListener(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v)
  {
    fragment.btnDetectOnOff.setChecked(!fragment.btnDetectOnOff.isChecked());
  }
}
