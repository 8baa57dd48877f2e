package unnamed;

/**
 * Stand-in for the video tool's exception for a command given while another is still running.
 */
public class aff extends Exception {

    public aff(String message) {
        super(message);
    }
}
