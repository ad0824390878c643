package file;

import java.io.File;

/**
 * Utilities for the files of WriteItNow.
 *
 */
public class FileUtils {

    /**
     * Tell whether a file with the passed file name is there.
     *
     * @param file the name of the file
     * @return true when the file is there, false when it is not
     */
    public static boolean exists(String file) {
        // A relative name is resolved against the current working directory.
        return new File(file).exists();
    }
}
