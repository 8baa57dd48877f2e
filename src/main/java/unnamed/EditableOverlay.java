package unnamed;

/**
 * An overlay on the video that can be put into and out of its edit state.
 */
public interface EditableOverlay {
    void setInEdit(boolean inEdit);
}
