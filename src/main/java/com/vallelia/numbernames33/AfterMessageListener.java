/*
 * Opens a full-screen translucent dialog for editing the message spoken after the name. The edit
 * box is filled in from fragment.msgAfter. The OK listener gets both the edit box and the dialog
 * so it can save the text and close the dialog. The Cancel listener gets only the dialog, which it
 * closes.
 */
package com.vallelia.numbernames33;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

class AfterMessageListener
  implements View.OnClickListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  AfterMessageListener(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v)
  {
    Dialog dialog = new Dialog(fragment.getActivity(), android.R.style.Theme_Translucent);
    // Dropping the title has to come before setContentView.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    LayoutInflater inflater = fragment.getActivity().getLayoutInflater();
    View view;
    // The white layout is used only when the selected theme equals WHITE_THEME, and any other
    // value falls back to the default layout. Both layouts must contain btnOk, btnCancel and
    // txtMessage, or the lookups below return null.
    if (CallerNameTalker.SELECTED_THEME == CallerNameTalker.WHITE_THEME)
      view = inflater.inflate(R.layout.dialog_enter_message_white, null);
    else
      view = inflater.inflate(R.layout.dialog_enter_message, null);
    dialog.setContentView(view);
    Button btnOk = view.findViewById(R.id.btnOk);
    Button btnCancel = view.findViewById(R.id.btnCancel);
    EditText editMessage = view.findViewById(R.id.txtMessage);
    // Because the edit box starts with the current text, pressing OK without editing saves that
    // same text again.
    editMessage.setText(fragment.msgAfter);
    btnOk.setOnClickListener(new AfterMessageOkListener(this, editMessage, dialog));
    btnCancel.setOnClickListener(new AfterMessageCancelListener(this, dialog));
    dialog.show();
  }
}
