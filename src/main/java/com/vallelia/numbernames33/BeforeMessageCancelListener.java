/*
 * Cancel button of the before message dialog. It closes the dialog without saving, so
 * fragment.msgBefore keeps its earlier value.
 */
package com.vallelia.numbernames33;

import android.app.Dialog;
import android.view.View;

class BeforeMessageCancelListener
  implements View.OnClickListener
{
  final BeforeMessageListener outer;
  private final Dialog dialog;

  BeforeMessageCancelListener(BeforeMessageListener outer, Dialog dialog)
  {
    this.outer = outer;
    this.dialog = dialog;
  }

  public void onClick(View v)
  {
    dialog.dismiss();
  }
}
