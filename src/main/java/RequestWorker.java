final class RequestWorker implements Runnable {

    final NetClient owner;

    /**
     * Creating a worker installs a fresh queue in its client.
     */
    public RequestWorker(NetClient client) {
        owner = client;
        NetClient.setQueue(client, new SyncVector());
    }

    /**
     * Loops until the client is no longer connected. Any exception is printed and the loop carries on.
     */
    public void run() {
        while (owner.connected) {
            try {
                if (owner.hasKey) {
                    // While the client has its key, the queue is drained front first, one request at
                    // a time.
                    while (NetClient.getQueue(owner).size() > 0) {
                        GameScreen.getInstance();
                        Message thisRequest = (Message) NetClient.getQueue(owner).elementAt(0);
                        NetClient.getQueue(owner).removeElementAt(0);
                        NetClient.send(owner, thisRequest);
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException ex) {
                    // an interrupted pause just continues the loop
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
