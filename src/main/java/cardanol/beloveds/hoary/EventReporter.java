package cardanol.beloveds.hoary;

import android.util.Log;

import cpet.almuson.game.JsonUtils;

import packtong.EventBuilder;

/**
 * Sends the app's analytics events. There is no server here: each event is written to the log.
 */
public abstract class EventReporter {
    /**
     * Event names handed to EventBuilder.of; sendJoined takes one of these.
     */
    public static final String installEvent = "install";
    public static final String debugEvent = "debug";
    public static final String errorLogEvent = "error_log";
    public static final String warningEvent = "warning";
    public static final String rewardEvent = "reward";
    public static final String adViewEvent = "ad_view";
    public static final String ratingEvent = "rating";
    public static final String achievementEvent = "achievement";
    public static final String inviteEvent = "invite";
    public static final String feedbackEvent = "feedback";
    public static final String scoreEvent = "score";
    public static final String searchEvent = "search";

    /**
     * Gson serialises the whole builder, so every field it holds lands in one info log line.
     */
    public static void sendBuilder(EventBuilder builder) {
        Log.i("EventReporter", JsonUtils.toJson(builder));
    }

    /**
     * Shorthand for an event that carries only a source and a message.
     */
    public static void sendJoined(String event, String source, String message) {
        sendBuilder(EventBuilder.of(event).source(source).message(message));
    }
}
