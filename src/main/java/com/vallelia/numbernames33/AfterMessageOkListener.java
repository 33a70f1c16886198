/*
 * Saves the edited after message when OK is pressed. It writes the text through saveString under
 * its key, then updates fragment.msgAfter so the next opening of the dialog shows it, and then
 * closes the dialog.
 */
package com.vallelia.numbernames33;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class AfterMessageOkListener
  implements View.OnClickListener
{
  final AfterMessageListener outer;
  private final EditText editMessage;
  private final Dialog dialog;

  AfterMessageOkListener(AfterMessageListener outer, EditText editMessage, Dialog dialog)
  {
    this.outer = outer;
    this.editMessage = editMessage;
    this.dialog = dialog;
  }

  public void onClick(View v)
  {
    outer.fragment.saveString("AfterMessage", editMessage.getText().toString());
    outer.fragment.msgAfter = editMessage.getText().toString();
    dialog.dismiss();
  }
}
