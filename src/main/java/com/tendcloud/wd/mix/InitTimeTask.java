package com.tendcloud.wd.mix;

/**
 * Reads the wrapper's unit settings off the caller's thread.
 */
public class InitTimeTask implements Runnable {

    public final MixInterstitialWrapper host;

    public InitTimeTask(MixInterstitialWrapper host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Runs on whatever thread the caller picks; nothing here posts back to the main thread.
        host.requestData();
    }
}
