package consent.ui;

/**
 * Holds the shared separator pattern, so "en_US" and "en-US" split the same way.
 */
public abstract class LanguageTagSplitter
{
    // Matches the underscore or hyphen separators of a language tag.
    public static final kotlin.text.Regex SEPARATOR_PATTERN = new kotlin.text.Regex("[_\\-]");
}
