package com.vallelia.numbernames33;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the message dialog; it closes the dialog and keeps the old text.
 */
class CallerNameTalker$PlaceholderFragment$7$2
  implements View.OnClickListener
{
  final CallerNameTalker$PlaceholderFragment$7 outer;
  private final Dialog dialog;

  CallerNameTalker$PlaceholderFragment$7$2(CallerNameTalker$PlaceholderFragment$7 outer, Dialog dialog)
  {
    this.outer = outer;
    this.dialog = dialog;
  }

  public void onClick(View v)
  {
    dialog.dismiss();
  }
}
