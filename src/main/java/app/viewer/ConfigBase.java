package app.viewer;

/**
 * Base of the library's configuration classes.
 */
public class ConfigBase {
}
