/*
 * value returns the lower-case text fixed per constant, independent of the constant's name.
 */
package params;

// Media actions and the text sent as "mk"
public enum MediaAction {
    INIT("init"),
    PLAY("play"),
    PAUSE("pause"),
    POS("pos"),
    SEEK("seek"),
    STOP("stop"),
    EOF("eof");

    private final String text;

    MediaAction(String text) {
        this.text = text;
    }

    public String value() {
        return text;
    }
}
