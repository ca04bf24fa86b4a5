package app.ads;

/**
 * Told how a full-screen ad request ended: closed (dismissed, skipped or not shown, so the caller
 * goes on) or failed to load.
 */
public interface AdCallback {
    void onAdClosed();

    void onAdFailed();
}
