import java.io.IOException;
import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

final class SmsSender implements Runnable {

    private final String address;
    private final String messageText;
    private final String recipient;
    private final Callback onSuccess;
    private final Callback onFailure;

    public final void run() {
        MessageConnection messageConnection = null;
        try {
            messageConnection = (MessageConnection) Connector.open(this.address);
            final TextMessage textMessage;
            (textMessage = (TextMessage) messageConnection.newMessage("text")).setAddress(this.address);
            textMessage.setPayloadText(this.messageText);
            messageConnection.send(textMessage);
            System.out.println("SMS data: ".concat(String.valueOf(this.messageText)) + ", to: " + this.recipient);
            this.onSuccess.invoke();
        } catch (Exception ex) {
            "".length();
            this.onFailure.invoke();
        } finally {
            if (messageConnection != null) {
                try {
                    messageConnection.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    SmsSender(final String address, final String messageText, final String recipient, final Callback onSuccess, final Callback onFailure) {
        this.address = address;
        this.messageText = messageText;
        this.recipient = recipient;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
