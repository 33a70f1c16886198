package com.vallelia.numbernames33;

import android.view.View;

/**
 * Speaks a sample announcement, a sample name between the saved before and after messages.
 */
class TestVoiceListener
  implements View.OnClickListener
{
  final CallerNameTalker.PlaceholderFragment fragment;

  TestVoiceListener(CallerNameTalker.PlaceholderFragment fragment)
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
