package com.vallelia.numbernames33;

import android.content.DialogInterface;

/**
 * Cancel in the speed chooser; it closes the dialog and keeps the current speed.
 */
class CallerNameTalker$PlaceholderFragment$9$2
  implements DialogInterface.OnClickListener
{
  final CallerNameTalker$PlaceholderFragment$9 outer;

  CallerNameTalker$PlaceholderFragment$9$2(CallerNameTalker$PlaceholderFragment$9 outer)
  {
    this.outer = outer;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
