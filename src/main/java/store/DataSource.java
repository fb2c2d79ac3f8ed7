/*
 * Reads the whole file into memory in one call.
 */
package store;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/** Reads a file's bytes; a missing file reads as empty. */
public final class DataSource {
    public final File file;

    public DataSource(File file) {
        this.file = file;
    }

    public byte[] read() {
        if (!file.exists()) {
            return new byte[0];
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // Wrapped unchecked so read() declares no exception; callers see UncheckedIOException
            // instead.
            throw new UncheckedIOException(e);
        }
    }
}
