package com.vallelia.numbernames33;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the after message dialog; it closes the dialog and keeps the old text.
 */
class AfterMessageCancelListener
  implements View.OnClickListener
{
  final AfterMessageListener outer;
  private final Dialog dialog;

  AfterMessageCancelListener(AfterMessageListener outer, Dialog dialog)
  {
    this.outer = outer;
    this.dialog = dialog;
  }

  public void onClick(View v)
  {
    // Nothing is saved and msgAfter keeps its value; whatever was typed is dropped.
    dialog.dismiss();
  }
}
