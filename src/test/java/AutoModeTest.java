import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;
import org.junit.Test;

public class AutoModeTest {

    private static Message sent(byte command) throws Exception {
        java.lang.reflect.Field f = NetClient.class.getDeclaredField("queue");
        f.setAccessible(true);
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Vector queue = (Vector) f.get(NetClient.getInstance());
            for (int i = 0; i < queue.size(); i++) {
                Message m = (Message) queue.elementAt(i);
                if (m.command == command) {
                    return m;
                }
            }
            Phone.sleep(10);
        }
        return null;
    }

    @Test
    public void aChosenModeTravelsToItsSpotUntilFinished() throws Exception {
        Phone.start();
        TileMap.mapId = 72;
        Actor.getInstance().cooldown = 100;
        AutoConfig.start(AutoConfig.newMode(2));
        assertEquals("Auto \u0111\u1ee9ng ch\u1edd pk", AutoConfig.current.toString());
        assertEquals(70, AutoConfig.savedMapId);

        Message m = sent(Cmd.CHANGE_MAP);
        assertNotNull(m);
        assertEquals(70, new DataInputStream(new ByteArrayInputStream(m.getData())).readShort());

        AutoConfig.finish();
        assertNull(AutoConfig.current);
    }
}
