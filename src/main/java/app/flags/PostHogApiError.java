package app.flags;

/**
 * Error returned by a PostHog API call, carrying its status code and message.
 */
public final class PostHogApiError extends RuntimeException {
    public final int statusCode;
    public final String msg;
    public final Integer subCode;

    /**
     * @param code status
     * @param msg  message
     * @param sub  sub-code
     */
    public PostHogApiError(int code, String msg, Integer sub) {
        super(msg);
        this.statusCode = code;
        this.msg = msg;
        this.subCode = sub;
    }

    /**
     * Returns the stored msg, not the super field. subCode is never printed by toString.
     */
    @Override
    public final String getMessage() {
        return msg;
    }

    @Override
    public final String toString() {
        return a0.b_2.r(new StringBuilder("PostHogApiError(statusCode=").append(this.statusCode).append(", message='"), this.msg, "')");
    }
}
