package app.cloudmessaging;

/**
 * The push-messaging ids from the library's config.
 */
public final class CloudMessagingConfig {
    public static String awsPoolId;
    public static String snsApplicationArn;
    public static String gcmSenderId;

    private CloudMessagingConfig() {
    }
}
