/**
 * Reconnects and logs in again, then picks CharacterSelectScreen.selectedName.
 */
public final class StartupTask implements Runnable {
    /**
     * This is the NetClient that each pass of run closes and then connects again.
     */
    private NetClient owner;

    @Override
    public final void run() {
        // The whole close, connect, login and select sequence repeats while autoReconnect is set
        // and GameScreen.instance is not the current screen. The 15 s pause comes before the
        // character is picked.
        do {
            try {
                GameCanvas.clearCurrentScreen();
                owner.close();
                Thread.sleep(5000L);
                owner.connect(ServerConfig.host, ServerConfig.port);
                // serverId is copied before login is sent.
                ServerConfig.serverId = Actor.serverId;
                Service.getInstance().login(Account.username, Account.password, "2.1.7");
                Thread.sleep(15000L);
                Service.getInstance().selectCharacter(CharacterSelectScreen.selectedName);
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (Actor.autoReconnect && GameCanvas.currentScreen != GameScreen.instance);
    }

    StartupTask(NetClient owner) {
        this.owner = owner;
    }
}
