package consent.predefined;

/**
 * Empty holder type, reachable through ItemPosition.Companion.
 */
public final class ItemPositionCompanion {
}
