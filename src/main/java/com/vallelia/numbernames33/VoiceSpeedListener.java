/*
 * Opens the voice speed picker, which lists arr_speed. A pick is handled by
 * VoiceSpeedChoiceListener and the Cancel button by VoiceSpeedCancelListener.
 */
package com.vallelia.numbernames33;

import android.app.AlertDialog;
import android.view.View;

class VoiceSpeedListener
  implements View.OnClickListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  VoiceSpeedListener(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
    builder.setTitle("Set Voice Speed");
    // getVoiceSpeed() gives the index checked at start; it must lie within arr_speed, or be -1 to
    // check nothing.
    builder.setSingleChoiceItems(fragment.arr_speed, fragment.getVoiceSpeed(), new VoiceSpeedChoiceListener(this));
    builder.setNegativeButton("Cancel", new VoiceSpeedCancelListener(this));
    builder.create().show();
  }
}
