final class RequestWorker implements Runnable {

    final RequestManager owner;

    /**
     * Creating a worker installs a fresh buffer in its manager.
     */
    public RequestWorker(RequestManager aProcessor) {
        owner = aProcessor;
        RequestManager.setBuffer(aProcessor, new DataBuffer());
    }

    /**
     * Loops until the manager stops running. Any exception is printed and the loop carries on.
     */
    public void run() {
        while (owner.running) {
            try {
                if (owner.ready) {
                    // While the manager is ready, the queue is drained front first, one request at
                    // a time.
                    while (RequestManager.getQueue(owner).size() > 0) {
                        World.getInstance();
                        Request thisRequest = (Request) RequestManager.getQueue(owner).elementAt(0);
                        RequestManager.getQueue(owner).removeElementAt(0);
                        RequestManager.process(owner, thisRequest);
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
