package cpet.almuson.game;

/**
 * Names are written into tracked events via name(), so renaming one changes the logged type.
 */
public enum AdEventType {
    NOT_READY,
    SUCCESS,
    FAILURE,
    LOAD,
    CLICK,
    DISPLAY,
    DISPLAY_FAILED,
    REWARD
}
