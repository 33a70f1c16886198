/*
 * Drives the app under Robolectric through its own views, dialogs and broadcasts. Each test starts
 * with a contacts provider that maps 5551234 to Jane Roe and a freshly set up activity. The
 * helpers click views and idle the main looper, so posted work, dialogs and broadcast delivery
 * finish before the assertions. They also build raw SMS PDUs and ringing intents, and read the
 * last text given to the shadowed TextToSpeech. Most tests check the speech before and after a
 * feature is switched on through the screen.
 */
package com.vallelia.numbernames33;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.android.internal.telephony.gsm.SmsMessage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CallerNameTalkerTest
{
  CallerNameTalker activity;

  @Before
  public void start()
  {
    // Registered under the contacts authority, so getContactName's PhoneLookup query reaches this
    // provider.
    Robolectric.setupContentProvider(ContactsStub.class, ContactsContract.AUTHORITY).contacts.put("5551234", "Jane Roe");
    activity = launch();
  }

  CallerNameTalker launch()
  {
    // setup runs create, start and resume, so onCreateView has run and the saved switches are
    // restored. A second launch reads the preferences the first one saved.
    return Robolectric.buildActivity(CallerNameTalker.class).setup().get();
  }

  void click(int id)
  {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  void clickInDialog(int id)
  {
    // No idle here: dialog button handlers run synchronously within the click.
    ShadowDialog.getLatestDialog().findViewById(id).performClick();
  }

  String spoken()
  {
    // Takes the newest engine, which after a relaunch belongs to the new fragment. It is null when
    // nothing has been spoken.
    return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
  }

  void send(Intent intent)
  {
    activity.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();
  }

  void sms(String number, String text)
  {
    byte[] message = SmsMessage.getDeliverPdu(null, number, text, 0).encodedMessage;
    // A received PDU starts with the service centre's address, here empty.
    byte[] pdu = new byte[message.length + 1];
    // Without that leading zero byte, the parser would read the message's first octet as the
    // service centre address length.
    System.arraycopy(message, 0, pdu, 1, message.length);
    // getMessagesFromIntent reads the PDUs from "pdus" and chooses the 3GPP parser from "format".
    send(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[] { pdu }).putExtra("format", "3gpp"));
  }

  void ring(String number)
  {
    // The state and the number come in one intent, the only case SayCallerReceiver speaks.
    send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
  }

  /**
   * Returns the text the dialog showed before editing, which is the value saved earlier.
   */
  String editMessage(int button, String text, int close)
  {
    click(button);
    EditText edit = (EditText)ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage);
    String before = edit.getText().toString();
    edit.setText(text);
    clickInDialog(close);
    return before;
  }

  @Test
  public void startsOnTheMainScreen()
  {
    assertEquals("SMS sender name is OFF", ((TextView)activity.findViewById(R.id.senderNameStatus)).getText().toString());
    assertEquals("android.permission.READ_CONTACTS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[1]);
  }

  @Test
  public void ringingSpeaksTheCallerWhileDetectionIsOn()
  {
    ring("5551234");
    // Null: no receiver is registered while detection is off.
    assertEquals(null, spoken());
    click(R.id.layDetectStatus);
    assertEquals("Caller name detection is ON", ((TextView)activity.findViewById(R.id.detectStatus)).getText().toString());
    editMessage(R.id.btnAfterMessage, "calling", R.id.btnOk);
    ring("5551234");
    assertEquals("Call from Jane Roe calling", spoken());
    // A new voice speed turns detection off and on again.
    click(R.id.btnVoiceSpeed);
    // Item 1 is Slow. The unknown number is still announced afterwards, so the call receiver is
    // registered again.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    ring("5559876");
    assertEquals("Call from 5559876 calling", spoken());
  }

  @Test
  public void smsSpeaksTheSenderNameOrNumber()
  {
    sms("5551234", "Hello");
    assertEquals(null, spoken());
    click(R.id.laySmsStatus);
    assertEquals("SMS sender name is ON", ((TextView)activity.findViewById(R.id.senderNameStatus)).getText().toString());
    assertTrue(activity.findViewById(R.id.layReadSmsStatus).isEnabled());
    sms("5551234", "Hello");
    assertEquals("Jane Roe", spoken());
    sms("5559876", "Hello");
    assertEquals("5559876", spoken());
    // Turning the switch off stops the announcements, so the last spoken text stays the one from
    // 5559876.
    click(R.id.btnSmsOnOff);
    sms("5551234", "Again");
    assertEquals("5559876", spoken());
  }

  @Test
  public void readSmsSpeaksTheText()
  {
    click(R.id.laySmsStatus);
    click(R.id.layReadSmsStatus);
    assertEquals("SMS read is ON", ((TextView)activity.findViewById(R.id.readSMSStatus)).getText().toString());
    sms("5551234", "Hello there");
    assertEquals("Jane Roe Hello there", spoken());
  }

  @Test
  public void beforeMessageOkSavesAndCancelKeeps()
  {
    assertEquals("Call from", editMessage(R.id.btnBeforeMessage, "Ring from", R.id.btnOk));
    // Cancel leaves "Ring from", so the sample spoken next does not use "Lost".
    assertEquals("Ring from", editMessage(R.id.btnBeforeMessage, "Lost", R.id.btnCancel));
    click(R.id.btnTestVoice);
    // The trailing space comes from the empty default after message.
    assertEquals("Ring from Alex Morgan ", spoken());
  }

  @Test
  public void afterMessageOkSaves()
  {
    editMessage(R.id.btnAfterMessage, "is calling", R.id.btnOk);
    click(R.id.btnTestVoice);
    assertEquals("Call from Alex Morgan is calling", spoken());
  }

  @Test
  public void voiceSpeedChoiceSavesAndApplies()
  {
    click(R.id.btnVoiceSpeed);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Position 2, Normal, is the default from getVoiceSpeed.
    assertEquals(2, dialog.getListView().getCheckedItemPosition());
    shadowOf(dialog).clickOnItem(3);
    assertEquals("Voice speed set to : Fast", ShadowToast.getTextOfLatestToast());
    assertEquals(150, rate());
    assertEquals(3, activity.getPreferences(0).getInt("voice_speed", 0));
  }

  int rate()
  {
    TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
    // The engine keeps the rate in its private parameter bundle as a percentage, so the chosen
    // Fast rate of 1.5 reads as 150.
    return ((Bundle)ReflectionHelpers.getField(tts, "mParams")).getInt(TextToSpeech.Engine.KEY_PARAM_RATE);
  }

  @Test
  public void testVoiceSpeaksASample()
  {
    click(R.id.btnTestVoice);
    assertEquals("Call from Alex Morgan ", spoken());
  }

  @Test
  public void aboutFeedbackLinkOpensMail()
  {
    click(R.id.btnAbout);
    clickInDialog(R.id.txtFeedback);
    Intent mail = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto:feedback@example.com", mail.getDataString());
  }

  @Test
  public void savedSettingsComeBack()
  {
    click(R.id.layDetectStatus);
    click(R.id.laySmsStatus);
    click(R.id.layReadSmsStatus);
    editMessage(R.id.btnBeforeMessage, "Hi", R.id.btnOk);
    click(R.id.btnVoiceSpeed);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    activity = launch();
    assertTrue(activity.findViewById(R.id.layReadSmsStatus).isEnabled());
    // Item 0, Very slow, was saved before the relaunch, so 0.5 reads as 50.
    assertEquals(50, rate());
    click(R.id.btnTestVoice);
    assertEquals("Hi Alex Morgan ", spoken());
    sms("5551234", "Back");
    assertEquals("Jane Roe Back", spoken());
    ring("5551234");
    // Speaks the saved "Hi", the contact's name and the empty after message, hence the trailing
    // space.
    assertEquals("Hi Jane Roe ", spoken());
  }

  @Test
  public void whiteThemeUsesTheWhiteDialog()
  {
    CallerNameTalker.SELECTED_THEME = CallerNameTalker.WHITE_THEME;
    click(R.id.btnAfterMessage);
    // The theme is static, so it is reset right after the dialog is built. Otherwise it would leak
    // into later tests in the same JVM.
    CallerNameTalker.SELECTED_THEME = 0;
    // The message field's parent is the dialog layout whose background the theme sets.
    View layout = (View)ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage).getParent();
    assertEquals(Color.WHITE, ((ColorDrawable)layout.getBackground()).getColor());
  }
}
