package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the video tool's command runner. It has no video tool behind it and the command's
 * words are hidden, so it produces no video: it reports the start at once, then success and finish
 * through the main looper. A command given before the last one has finished is refused with aff.
 */
public class aeu {
    private static aeu instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean running;

    private aeu() {
    }

    public static synchronized aeu a(Context context) {
        if (instance == null) instance = new aeu();
        return instance;
    }

    public void a(String[] cmd, final aet handler) throws aff {
        if (running) throw new aff("a command is still running");
        running = true;
        handler.a();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.a("");
                running = false;
                handler.b();
            }
        });
    }
}
