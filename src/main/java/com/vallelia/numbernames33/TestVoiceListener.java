/*
 * Previews the current voice settings by speaking the before message, a fixed sample name and the
 * after message at the current speech rate. The spaces around the name keep the words apart.
 */
package com.vallelia.numbernames33;

import android.speech.tts.TextToSpeech;
import android.view.View;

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
    // This is queued behind any speech already playing.
    fragment.tts.speak(fragment.getBeforeMessage() + " Alex Morgan " + fragment.getAfterMessage(), TextToSpeech.QUEUE_ADD, null);
  }
}
