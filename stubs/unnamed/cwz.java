package unnamed;

/**
 * Stand-in for the colour picker's listener, implemented by the activity that opens the picker.
 */
public interface cwz {
    /** A colour was picked in the picker with this id. */
    void a(int dialogId, int color);

    /** The picker with this id closed. */
    void a(int dialogId);
}
