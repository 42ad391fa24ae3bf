package javax.wireless.messaging;

import java.io.IOException;

/**
 * Stand-in for the Wireless Messaging API (JSR 120): the connection Connector.open gives for an
 * "sms://" address on a phone that has it.
 */
public interface MessageConnection extends javax.microedition.io.Connection {
    Message newMessage(String type);

    void send(Message msg) throws IOException;
}
