/*
 * Adds no members; all its behaviour comes from ConfigBase.
 */
package app.viewer;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public final class DefaultConfig extends ConfigBase {
}
