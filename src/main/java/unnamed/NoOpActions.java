/*
 * Provides empty static handlers for pause, resume, progress, step, selection and message events,
 * discarding every argument.
 */
package unnamed;

/**
 * Static callbacks that do nothing.
 */
public class NoOpActions {

    public static void onPause() {}
    public static void onResume() {}
    public static void onProgress(int progress) {}
    public static void onStep(int index) {}
    public static void onSelect(int index) {}
    public static void onMessage(String msg) {}
}
