/*
 * Applies a voice speed picked in the single-choice dialog. It shows a toast, saves the chosen
 * index, maps the label to a speech rate on the shared TextToSpeech, restarts detection if it is
 * on, and closes the dialog.
 */
package com.vallelia.numbernames33;

import android.content.DialogInterface;
import android.widget.Toast;

class VoiceSpeedChoiceListener
  implements DialogInterface.OnClickListener
{
  final VoiceSpeedListener outer;

  VoiceSpeedChoiceListener(VoiceSpeedListener outer)
  {
    this.outer = outer;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    // which is the index into arr_speed.
    Toast.makeText(outer.fragment.getActivity(), "Voice speed set to : " + outer.fragment.arr_speed[which], Toast.LENGTH_SHORT).show();
    outer.fragment.saveInt("voice_speed", which);
    String speed = outer.fragment.arr_speed[which];
    // The rate is chosen by matching label text; for example, if arr_speed[which] is "Slow",
    // RATE_SLOW is used. A label that matches none of the four leaves the rate unchanged, though
    // its index is still saved.
    if (speed.equals("Very Slow"))
      outer.fragment.tts.setSpeechRate(CallerNameTalker.PlaceholderFragment.RATE_VERY_SLOW);
    else if (speed.equals("Slow"))
      outer.fragment.tts.setSpeechRate(CallerNameTalker.PlaceholderFragment.RATE_SLOW);
    else if (speed.equals("Normal"))
      outer.fragment.tts.setSpeechRate(CallerNameTalker.PlaceholderFragment.RATE_NORMAL);
    else if (speed.equals("Fast"))
      outer.fragment.tts.setSpeechRate(CallerNameTalker.PlaceholderFragment.RATE_FAST);
    // Toggle detection off and on again so the new speed takes effect
    if (outer.fragment.btnDetectOnOff.isChecked())
    {
      outer.fragment.btnDetectOnOff.setChecked(false);
      outer.fragment.btnDetectOnOff.setChecked(true);
    }
    // A single-choice list does not close by itself when an item is picked, so the dialog is
    // dismissed here.
    dialog.dismiss();
  }
}
