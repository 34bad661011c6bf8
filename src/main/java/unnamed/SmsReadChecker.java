/*
 * Tests whether SMS can be read by querying the SMS provider for four columns and passing the
 * cursor to CursorReader.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.Telephony;

class SmsReadChecker implements PermissionCheck {

  private ContentResolver resolver;

  SmsReadChecker(Context context) {
    this.resolver = context.getContentResolver();
  }

  @Override
  public boolean test() throws Throwable {
    String[] projection = new String[] {
      Telephony.Sms._ID,
      Telephony.Sms.ADDRESS,
      Telephony.Sms.PERSON,
      Telephony.Sms.BODY
    };
    Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI,
      projection, null, null, null);
    // A null cursor counts as failure. Exceptions from query or read are not caught and reach the
    // caller, while the finally block still closes the opened cursor.
    if (cursor == null) {
      return false;
    }
    try {
      CursorReader.read(cursor);
    } finally {
      cursor.close();
    }
    return true;
  }
}
