package com.vallelia.numbernames33;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.speech.tts.TextToSpeech;
import android.telephony.SmsMessage;

/**
 * Speaks the sender of a received SMS, by contact name or number, and its text while read SMS is on.
 */
class SaySmsReceiver
  extends BroadcastReceiver
{
  final CallerNameTalker.PlaceholderFragment fragment;

  SaySmsReceiver(CallerNameTalker.PlaceholderFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onReceive(Context context, Intent intent)
  {
    // A long SMS comes in several parts, all from the same sender.
    SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
    // The first part's sender stands for all parts; an intent with no parts fails here.
    String text = fragment.getContactName(parts[0].getOriginatingAddress());
    // Read from prefs on each message, so the read SMS switch needs no receiver of its own.
    if (fragment.prefs.getBoolean("read_sms_status", false))
    {
      // One space sits between name and text; the parts are joined with nothing between them, as
      // each continues the last.
      text += " ";
      for (SmsMessage part : parts)
        text += part.getMessageBody();
    }
    fragment.tts.speak(text, TextToSpeech.QUEUE_ADD, null);
  }
}
