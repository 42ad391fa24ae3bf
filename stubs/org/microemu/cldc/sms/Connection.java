package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Vector;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;
import org.microemu.cldc.ClosedConnection;

/**
 * Stand-in for the phone's messaging service (JSR 120), which MicroEmulator 2.0.4 does not have:
 * Connector.open makes one of these for an "sms://" address (MicroEmulator looks up the class
 * org.microemu.cldc.SCHEME.Connection). It opens "sms://" with a phone number (an optional "+"
 * and digits) and an optional ":port", as a phone does, and fails any other address with
 * IllegalArgumentException. Each text message it sends is kept in sent as {address, text};
 * opened counts the connections opened and not yet closed.
 */
public class Connection implements ClosedConnection, MessageConnection {
    public static final Vector sent = new Vector();
    public static int opened;
    private boolean open;

    public javax.microedition.io.Connection open(String name) throws IOException {
        if (!name.matches("sms://\\+?[0-9]+(:[0-9]+)?")) {
            throw new IllegalArgumentException("invalid SMS address: " + name);
        }
        open = true;
        opened++;
        return this;
    }

    public Message newMessage(String type) {
        if (!"text".equals(type)) {
            throw new IllegalArgumentException("message type " + type);
        }
        return new Text();
    }

    /**
     * This stub also sends after close(), unlike JSR 120, where send on a closed connection throws
     * IOException.
     */
    public void send(Message msg) throws IOException {
        Text text = (Text) msg;
        sent.addElement(new String[] {text.address, text.payload});
    }

    public void close() {
        if (open) {
            open = false;
            opened--;
        }
    }

    static final class Text implements TextMessage {
        String address;
        String payload;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPayloadText(String data) {
            payload = data;
        }
    }
}
