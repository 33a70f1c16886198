package com.vallelia.numbernames33;

import android.view.View;

/**
 * Speaks a sample announcement, a sample name between the saved before and after messages.
 */
class CallerNameTalker$PlaceholderFragment$15
  implements View.OnClickListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  CallerNameTalker$PlaceholderFragment$15(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onClick(View v)
  {
    String text = fragment.getBeforeMessage() + " Alex Morgan " + fragment.getAfterMessage();
    // Mode 1 is QUEUE_ADD, so this is queued behind any speech already playing.
    fragment.tts.speak(text, 1, null);
  }
}
