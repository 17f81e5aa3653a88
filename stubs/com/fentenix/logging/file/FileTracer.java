// Stand-in for the payment SDK's FileTracer (com.fentenix.logging.file), which is not in the tree:
// appends log lines to the file <name><suffix> in a directory; with no directory it writes nothing.
package com.fentenix.logging.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileTracer implements Tracer {
    private final File file;

    public FileTracer(File dir, String name, String suffix) {
        this.file = dir == null ? null : new File(dir, name + suffix);
    }

    @Override
    public synchronized void trace(Thread thread, long time, String tag, String msg) {
        if (file == null) {
            return;
        }
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(time + " [" + thread.getName() + "] " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
