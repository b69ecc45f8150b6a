package im.zego.realtimetranslation.common;

/**
 * Builds one log line by chained appends, e.g.
 * LogMessageBuilder.create("[init] ").append("code:").append(0).toString().
 */
public final class LogMessageBuilder {
    private final StringBuilder builder;

    private LogMessageBuilder(String start) {
        builder = new StringBuilder(start == null ? "null" : start);
    }

    public static LogMessageBuilder create(String start) {
        return new LogMessageBuilder(start);
    }

    public LogMessageBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    public LogMessageBuilder append(String value) {
        builder.append(value);
        return this;
    }

    public LogMessageBuilder append(int value) {
        builder.append(value);
        return this;
    }

    public LogMessageBuilder append(long value) {
        builder.append(value);
        return this;
    }

    public LogMessageBuilder append(char value) {
        builder.append(value);
        return this;
    }

    public LogMessageBuilder append(boolean value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
