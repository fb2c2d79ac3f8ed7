package settings;

public final class SettingsService {
    public volatile CurrentSettings current;

    public SettingsService(CurrentSettings current) {
        this.current = current;
    }
}
