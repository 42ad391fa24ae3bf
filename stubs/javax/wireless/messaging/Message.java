package javax.wireless.messaging;

/**
 * Stand-in for the Wireless Messaging API (JSR 120), which no registry serves: the members
 * SmsSender uses. The phone provides the real API.
 */
public interface Message {
    void setAddress(String address);
}
