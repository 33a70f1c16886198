/*
 * Cancel button of the voice speed dialog; it closes the dialog and leaves the saved speed and the
 * speech rate as they were.
 */
package com.vallelia.numbernames33;

import android.content.DialogInterface;

class VoiceSpeedCancelListener
  implements DialogInterface.OnClickListener
{
  final VoiceSpeedListener outer;

  VoiceSpeedCancelListener(VoiceSpeedListener outer)
  {
    this.outer = outer;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
