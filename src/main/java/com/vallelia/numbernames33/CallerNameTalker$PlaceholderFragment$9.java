package com.vallelia.numbernames33;

import android.app.AlertDialog;
import android.view.View;

/**
 * Opens a single-choice list of voice speeds with the saved speed selected.
 */
class CallerNameTalker$PlaceholderFragment$9
  implements View.OnClickListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  CallerNameTalker$PlaceholderFragment$9(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
    builder.setTitle("Set Voice Speed");
    int i = fragment.getVoiceSpeed();
    builder.setSingleChoiceItems(fragment.arr_speed, i, new CallerNameTalker$PlaceholderFragment$9$1(this));
    builder.setNegativeButton("Cancel", new CallerNameTalker$PlaceholderFragment$9$2(this));
    builder.create().show();
  }
}
