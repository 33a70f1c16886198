package com.vallelia.numbernames33;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the before message dialog; it closes the dialog and saves nothing.
 */
class CallerNameTalker$PlaceholderFragment$8$2
  implements View.OnClickListener
{
  final CallerNameTalker$PlaceholderFragment$8 outer;
  private final Dialog dialog;

  CallerNameTalker$PlaceholderFragment$8$2(CallerNameTalker$PlaceholderFragment$8 outer, Dialog dialog)
  {
    this.outer = outer;
    this.dialog = dialog;
  }

  public void onClick(View v)
  {
    dialog.dismiss();
  }
}
