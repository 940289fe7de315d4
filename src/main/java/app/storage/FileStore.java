/*
 * Static helpers that move whole text files to and from disk as UTF-8: readFile returns a file's
 * full content, and writeFile replaces a file's content after making its folder.
 */
package app.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes the library's offline files.
 */
public final class FileStore {
    private FileStore() {
    }

    public static String readFile(String fullPath) throws IOException {
        return new String(Files.readAllBytes(new File(fullPath).toPath()), StandardCharsets.UTF_8);
    }

    /** Writes the file, creating its folder first. */
    public static void writeFile(String dir, String name, String content) throws IOException {
        File folder = new File(dir);
        // The result of mkdirs is not checked; if the folder still does not exist, opening the
        // stream below throws IOException.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }
}
