package loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a file as data of one class and closes that data again (Glide's FileLoader.FileOpener role). */
public interface FileOpener {
    Object open(File file) throws FileNotFoundException;

    void close(Object data) throws IOException;

    Class getDataClass();
}
