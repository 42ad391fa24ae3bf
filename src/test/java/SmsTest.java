/*
 * Runs SmsSender on its own thread to a number address, checking that it calls only the sent
 * callback, records one message with its address and text, and leaves no connection open. It then
 * runs directly on an address it cannot open, which calls the failed callback and sends nothing.
 */
import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.Test;

public class SmsTest {
    /**
     * Each callback appends its name, so the vector shows the order of calls.
     */
    private static Callback note(final Vector calls, final String name) {
        return new Callback() {
            public void invoke() {
                calls.addElement(name);
            }
        };
    }

    @Test
    public void aTextGoesToTheNumberOnAConnectionThatIsThenClosedAndAnAddressThatCannotBeOpenedFails() throws Exception {
        Phone.start();
        Vector calls = new Vector();
        Thread sender = new Thread(new SmsSender("sms://+84901234567", "NAP 50", "+84901234567", note(calls, "sent"), note(calls, "failed")));
        sender.start();
        sender.join(10000);
        assertEquals("[sent]", calls.toString());
        Vector sent = org.microemu.cldc.sms.Connection.sent;
        assertEquals(1, sent.size());
        assertArrayEquals(new String[] {"sms://+84901234567", "NAP 50"}, (String[]) sent.elementAt(0));
        assertEquals(0, org.microemu.cldc.sms.Connection.opened);

        new SmsSender("sms://shop", "NAP 50", "shop", note(calls, "sent"), note(calls, "failed")).run();
        assertEquals("[sent, failed]", calls.toString());
        assertEquals(1, sent.size());
    }
}
