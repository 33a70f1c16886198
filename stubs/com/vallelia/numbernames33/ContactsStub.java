package com.vallelia.numbernames33;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.PhoneLookup;
import android.telephony.PhoneNumberUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the phone's contacts provider, which Robolectric lacks: it answers
 * ContactsContract.PhoneLookup queries from the contacts put into it, number to name.
 */
public class ContactsStub
  extends ContentProvider
{
  public final Map<String, String> contacts = new HashMap<>();

  public boolean onCreate()
  {
    return true;
  }

  /**
   * Always returns one DISPLAY_NAME column, ignoring projection, selection and sort order, while
   * the real contacts provider returns the requested columns.
   */
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
  {
    MatrixCursor cursor = new MatrixCursor(new String[] { PhoneLookup.DISPLAY_NAME });
    for (Map.Entry<String, String> contact : contacts.entrySet())
      if (PhoneNumberUtils.compare(contact.getKey(), uri.getLastPathSegment()))
        cursor.addRow(new Object[] { contact.getValue() });
    return cursor;
  }

  public String getType(Uri uri)
  {
    return null;
  }

  public Uri insert(Uri uri, ContentValues values)
  {
    return null;
  }

  public int delete(Uri uri, String selection, String[] selectionArgs)
  {
    return 0;
  }

  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
  {
    return 0;
  }
}
