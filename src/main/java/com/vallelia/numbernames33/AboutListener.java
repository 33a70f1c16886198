package com.vallelia.numbernames33;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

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
    Dialog dialog = new Dialog(fragment.getActivity());
    // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or the
    // call throws.
    dialog.getWindow().requestFeature(1);
    View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_about_app, null);
    ((TextView)view.findViewById(R.id.txtFeedback)).setOnClickListener(new FeedbackListener(this));
    dialog.setContentView(view);
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog fills the width and sizes its
    // height to fit its content.
    params.width = -1;
    params.height = -2;
    dialog.getWindow().setAttributes(params);
    dialog.show();
  }
}
