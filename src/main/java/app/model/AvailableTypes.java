package app.model;

/**
 * The publisher's content types as JSON ("newspapers", "magazines", ...; "0" means off).
 */
public class AvailableTypes {
    public String typesJson;
}
