package unnamed;

/**
 * Stand-in for the video tool's handler of one command's events.
 */
public interface aet {
    /** The command started. */
    void a();

    /** The command succeeded, with its output. */
    void a(String message);

    /** A progress line of the command's output. */
    void b(String message);

    /** The command failed, with its output. */
    void c(String message);

    /** The command finished, after success or failure. */
    void b();
}
