package app.request;

/**
 * The screen a profile request answers to.
 */
public interface SubscribeItemClickListener {
}
