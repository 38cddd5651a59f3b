package common;

/**
 * A screen that moves on to the next one when its start-up work is done.
 */
public interface NextScreenCallback {
    void openNextScreen();
}
