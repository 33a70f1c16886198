package com.vallelia.numbernames33;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;

/**
 * Speaks a ringing caller, by contact name or number, between the before and after messages.
 */
class SayCallerReceiver
  extends BroadcastReceiver
{
  final CallerNameTalker.PlaceholderFragment fragment;

  SayCallerReceiver(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * Only the ringing state with a number speaks; idle and off-hook changes say nothing. QUEUE_ADD
   * waits behind speech already playing instead of cutting it off.
   */
  public void onReceive(Context context, Intent intent)
  {
    String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
    // Since Android 9 the ringing state comes twice, and only one of them holds the number.
    if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE)) && number != null)
      fragment.tts.speak(fragment.msgBefore + " " + fragment.getContactName(number) + " " + fragment.msgAfter, TextToSpeech.QUEUE_ADD, null);
  }
}
