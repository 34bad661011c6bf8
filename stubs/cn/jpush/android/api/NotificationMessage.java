// Stand-in for the JPush SDK's notification message (closed SDK): the fields the app reads.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The push's extras as a JSON string. */
    public String notificationExtras;
}
