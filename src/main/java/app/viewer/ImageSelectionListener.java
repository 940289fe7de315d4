package app.viewer;

/**
 * A screen that takes a picked and compressed image (ImageCompressTask).
 */
public interface ImageSelectionListener {
}
