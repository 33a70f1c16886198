/*
 * Builds the main screen of an app that speaks a ringing caller's name, or an SMS sender and text,
 * through text to speech. The activity asks for the SMS, contacts, phone state and call log
 * permissions, and on a first start it adds the fragment. The fragment loads the saved settings
 * and creates one TextToSpeech engine. It then hands itself to every listener and receiver, which
 * read its fields and call its save and contact lookup helpers. The receivers are registered only
 * when switches turn on, including the switches restored at the end of onCreateView.
 */
package com.vallelia.numbernames33;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.PhoneLookup;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

/**
 * The start activity: asks for the permissions that the announcing needs and shows the main screen.
 */
public class CallerNameTalker
  extends Activity
{
  static final int WHITE_THEME = 1;
  // 0 is the plain dark theme; nothing chooses another one yet.
  static int SELECTED_THEME = 0;

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The request is asynchronous, so the fragment below is built before the user answers.
    // getContactName needs READ_CONTACTS to find names.
    requestPermissions(new String[] { "android.permission.RECEIVE_SMS", "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG" }, 0);
    // After a recreation, such as a rotation, the FragmentManager restores the fragment itself.
    // Adding another would stack a second screen, with its own receivers and speech engine.
    if (savedInstanceState == null)
      getFragmentManager().beginTransaction().add(android.R.id.content, new PlaceholderFragment()).commit();
  }

  /**
   * The main screen: the announcing switches, the messages, the voice speed and the about dialog.
   */
  public static class PlaceholderFragment
    extends Fragment
  {
    static final String ON = "ON";
    static final String OFF = "OFF";
    static final float RATE_VERY_SLOW = 0.5F;
    static final float RATE_SLOW = 0.75F;
    static final float RATE_NORMAL = 1.0F;
    static final float RATE_FAST = 1.5F;

    /**
     * Shared with every listener and receiver through the fragment reference they are given.
     */
    SharedPreferences prefs;
    TextToSpeech tts;
    String[] arr_speed;
    /**
     * Read once in onCreateView; SayCallerReceiver speaks these fields, not the stored
     * preferences.
     */
    String msgBefore;
    String msgAfter;
    TextView detectStatus;
    TextView senderNameStatus;
    TextView readSMSStatus;
    Switch btnSmsOnOff;
    Switch btnSMSContOnOff;
    Switch btnDetectOnOff;
    View layReadSmsStatus;
    /**
     * One instance for the fragment's life, so a switch can unregister exactly the receiver it
     * registered.
     */
    BroadcastReceiver saySmsReceiver = new SaySmsReceiver(this);
    IntentFilter smsIntentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
    BroadcastReceiver sayCallerReceiver = new SayCallerReceiver(this);
    IntentFilter callIntentFilter = new IntentFilter("android.intent.action.PHONE_STATE");

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
      View view = inflater.inflate(R.layout.fragment_main, container, false);
      prefs = getActivity().getPreferences(Activity.MODE_PRIVATE);
      // No init listener is passed, so nothing here waits for the engine to be ready.
      tts = new TextToSpeech(getActivity(), null);
      arr_speed = getResources().getStringArray(R.array.arr_speed);
      msgBefore = getBeforeMessage();
      msgAfter = getAfterMessage();
      detectStatus = view.findViewById(R.id.detectStatus);
      senderNameStatus = view.findViewById(R.id.senderNameStatus);
      readSMSStatus = view.findViewById(R.id.readSMSStatus);
      btnSmsOnOff = view.findViewById(R.id.btnSmsOnOff);
      btnSMSContOnOff = view.findViewById(R.id.btnSMSContOnOff);
      btnDetectOnOff = view.findViewById(R.id.btnDetectOnOff);
      layReadSmsStatus = view.findViewById(R.id.layReadSmsStatus);
      btnDetectOnOff.setOnCheckedChangeListener(new DetectSwitchListener(this));
      btnSmsOnOff.setOnCheckedChangeListener(new SmsNameSwitchListener(this));
      btnSMSContOnOff.setOnCheckedChangeListener(new ReadSmsSwitchListener(this));
      view.findViewById(R.id.layDetectStatus).setOnClickListener(new DetectRowListener(this));
      view.findViewById(R.id.laySmsStatus).setOnClickListener(new SmsRowListener(this));
      layReadSmsStatus.setOnClickListener(new ReadSmsRowListener(this));
      view.findViewById(R.id.btnAfterMessage).setOnClickListener(new AfterMessageListener(this));
      view.findViewById(R.id.btnBeforeMessage).setOnClickListener(new BeforeMessageListener(this));
      view.findViewById(R.id.btnVoiceSpeed).setOnClickListener(new VoiceSpeedListener(this));
      view.findViewById(R.id.btnAbout).setOnClickListener(new AboutListener(this));
      view.findViewById(R.id.btnTestVoice).setOnClickListener(new TestVoiceListener(this));
      // The saved index picks the rate: 0 gives 0.5, 1 gives 0.75, 2 gives 1.0 and 3 gives 1.5. An
      // index outside 0 to 3 would throw.
      tts.setSpeechRate(new float[] { RATE_VERY_SLOW, RATE_SLOW, RATE_NORMAL, RATE_FAST }[getVoiceSpeed()]);
      // Each change fires the switch's listener, which registers its receiver.
      btnDetectOnOff.setChecked(prefs.getBoolean("detect_status", false));
      // The listeners are attached above, before these calls, so a restored ON state registers its
      // receiver. A restored OFF leaves the switch unchanged and fires nothing.
      btnSmsOnOff.setChecked(prefs.getBoolean("sms_name_status", false));
      btnSMSContOnOff.setChecked(prefs.getBoolean("read_sms_status", false));
      // SaySmsReceiver only appends the text after the sender's name, so the read SMS row is
      // usable only while the sender name switch is on.
      layReadSmsStatus.setEnabled(btnSmsOnOff.isChecked());
      return view;
    }

    void saveStatus(String key, boolean value)
    {
      // apply updates the in-memory values at once and writes to disk later, so a read right after
      // sees the new value.
      prefs.edit().putBoolean(key, value).apply();
    }

    void saveString(String key, String value)
    {
      prefs.edit().putString(key, value).apply();
    }

    void saveInt(String key, int value)
    {
      prefs.edit().putInt(key, value).apply();
    }

    String getBeforeMessage()
    {
      return prefs.getString("Before Message", "Call from");
    }

    String getAfterMessage()
    {
      // The empty default leaves a trailing space in the spoken text, e.g. "Call from Jane Roe ".
      return prefs.getString("AfterMessage", "");
    }

    int getVoiceSpeed()
    {
      // Index 2 of arr_speed is Normal.
      return prefs.getInt("voice_speed", 2);
    }

    /** The contact's name for a phone number, or the number itself when no contact has it. */
    String getContactName(String number)
    {
      // Uri.encode keeps characters such as + or # in the number from being read as URI syntax.
      // Only DISPLAY_NAME is asked for, so it is column 0.
      Cursor cursor = getActivity().getContentResolver().query(Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), new String[] { PhoneLookup.DISPLAY_NAME }, null, null, null);
      if (cursor == null)
        return number;
      // With several matching contacts, the first row wins. With none, e.g. "5559876", the number
      // itself is spoken.
      String name = cursor.moveToFirst() ? cursor.getString(0) : number;
      cursor.close();
      return name;
    }
  }
}
