package com.vallelia.numbernames33;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Opens the about dialog, stretched to the full screen width, with a feedback link inside.
 */
class AboutListener
  implements View.OnClickListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  AboutListener(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v)
  {
    // getActivity gives null once the fragment is detached, so this only works while the fragment
    // is on screen.
    Dialog dialog = new Dialog(fragment.getActivity());
    // Dropping the title has to come before setContentView, or the call throws.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // Inflated with no parent, so the root's layout attributes in the XML are ignored and the
    // window size set below decides the dialog's size.
    View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_about_app, null);
    view.findViewById(R.id.txtFeedback).setOnClickListener(new FeedbackListener(this));
    dialog.setContentView(view);
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    // The dialog fills the width and sizes its height to fit its content.
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setAttributes(params);
    dialog.show();
  }
}
