/*
 * Saves the edited before message when OK is pressed. It writes the text through saveString under
 * its key, then updates fragment.msgBefore so the next opening of the dialog shows it, and then
 * closes the dialog.
 */
package com.vallelia.numbernames33;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class BeforeMessageOkListener
  implements View.OnClickListener
{
  final BeforeMessageListener outer;
  private final EditText editMessage;
  private final Dialog dialog;

  BeforeMessageOkListener(BeforeMessageListener outer, EditText editMessage, Dialog dialog)
  {
    this.outer = outer;
    this.editMessage = editMessage;
    this.dialog = dialog;
  }

  public void onClick(View v)
  {
    outer.fragment.saveString("Before Message", editMessage.getText().toString());
    outer.fragment.msgBefore = editMessage.getText().toString();
    dialog.dismiss();
  }
}
