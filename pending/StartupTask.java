/**
 * Reconnects and logs in again, then picks Config.characterSlot.
 */
public final class StartupTask implements Runnable {
    private Connection owner;

    @Override
    public final void run() {
        // Each pass waits 5 s before connecting, 15 s after login and 5 s after selection. It
        // repeats while autoReconnect is on and the game screen is not shown. An interrupt is
        // printed and the loop goes on.
        do {
            try {
                ScreenManager.reset();
                owner.close();
                Thread.sleep(5000L);
                owner.connect(Connection.host, Connection.port);
                ServerConfig.serverId = Connection.serverId;
                Service.getInstance().login(Account.username, Account.password, "2.1.7");
                Connection.sleep(15000L);
                Service.getInstance().selectCharacter(Config.characterSlot);
                Connection.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Connection.autoReconnect && ScreenManager.currentScreen != GameScreen.instance);
    }

    StartupTask(Connection owner) {
        this.owner = owner;
    }
}
