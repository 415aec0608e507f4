package app.settings;

/**
 * The settings that a remote configuration fetch resolved with.
 */
public class FetchSettings {
}
