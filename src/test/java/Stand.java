import java.net.ServerSocket;

/**
 * Starts the game server stand-in on a free loopback port and points the client's server
 * setting at it.
 */
final class Stand {
    /**
     * Lets the system pick a free port, then releases it for the server to bind.
     */
    static int freePort() throws Exception {
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        return port;
    }

    static GameServer start() throws Exception {
        int port = freePort();
        GameServer server = new GameServer(port);
        Thread t = new Thread(server);
        // As a daemon, the accept loop does not keep the JVM alive after the tests.
        t.setDaemon(true);
        t.start();
        // The constructor has already bound the socket, so a client connecting before the thread
        // accepts waits in the backlog.
        ServerConfig.port = port;
        return server;
    }

    /** Starts the program with a saved language, which leads to the login screen. */
    static LoginScreen toLogin() {
        Phone.start();
        Storage.putInt("indLanguage", 1);
        Storage.save();
        return (LoginScreen) Phone.waitForScreen(LoginScreen.class);
    }

    /** Waits until the shown message reads text (the box keeps it as wrapped lines). */
    static void waitForMessage(String text) throws Exception {
        // MessageBox keeps its text in the field lines, read here by reflection.
        java.lang.reflect.Field lines = MessageBox.class.getDeclaredField("lines");
        lines.setAccessible(true);
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Read once, so the box cannot change between the null check and its use.
            MessageBox box = MessageBox.current;
            if (box != null) {
                String[] shown = (String[]) lines.get(box);
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < shown.length; i++) {
                    // Wrapped lines are trimmed and joined by single spaces, e.g. {"Wrong user ",
                    // "name."} gives "Wrong user name.".
                    sb.append(i > 0 ? " " : "").append(shown[i].trim());
                }
                if (sb.toString().equals(text)) {
                    return;
                }
            }
            // The timeout is checked after a look, so a message present at the deadline still
            // passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no message " + text);
            }
            Phone.sleep(5);
        }
    }

    /** Waits until the shown message has left by its own time. */
    static void waitForNoMessage() {
        long end = System.currentTimeMillis() + 10000;
        while (MessageBox.current != null && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        if (MessageBox.current != null) {
            throw new AssertionError("the message stays");
        }
    }

    /**
     * getDeclaredField finds only fields declared on o's own class, not inherited ones.
     */
    static int field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(o);
    }

    /**
     * Loads the program's classes anew, as the next start does, over the same phone and its record
     * store: their static inits (Actor's loads the auto settings) run there.
     */
    static ClassLoader nextStart() {
        return new ClassLoader(Stand.class.getClassLoader()) {
            protected synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
                java.net.URL file = getParent().getResource(name + ".class");
                // Packaged classes, names the parent cannot find, and test classes go to the
                // parent. Only the program's own classes are defined anew.
                if (name.indexOf('.') >= 0 || file == null || file.getPath().indexOf("/test-classes/") >= 0) {
                    return super.loadClass(name, resolve);
                }
                // A loader may define a name only once; a second defineClass would throw
                // LinkageError.
                Class c = findLoadedClass(name);
                if (c == null) {
                    try {
                        java.io.InputStream in = file.openStream();
                        java.io.ByteArrayOutputStream code = new java.io.ByteArrayOutputStream();
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0;) {
                            code.write(buf, 0, n);
                        }
                        in.close();
                        // Defined in this loader, so the class's statics start fresh and its
                        // static initialiser runs again.
                        c = defineClass(name, code.toByteArray(), 0, code.size());
                    } catch (java.io.IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
                return c;
            }
        };
    }
}
