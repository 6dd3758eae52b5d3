package oblanex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Asset-pack files under one base directory: one directory per pack, extraction work in _tmp. */
public final class AssetPackStorage {
    public static final long STALE_MAX_AGE_MS = TimeUnit.DAYS.toMillis(14);
    public static final long TMP_MAX_AGE_MS = TimeUnit.DAYS.toMillis(1);
    private final File baseDir;

    public AssetPackStorage(File baseDir) {
        this.baseDir = baseDir;
    }

    public File getBaseDir() {
        return baseDir;
    }

    /** The directory of each pack (all but _tmp). */
    public List<File> getPackDirectories() {
        List<File> dirs = new ArrayList<>();
        File[] files = baseDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && !file.getName().equals("_tmp")) {
                    dirs.add(file);
                }
            }
        }
        return dirs;
    }

    /** The names of the packs held. */
    public List<String> getPackState() {
        List<String> names = new ArrayList<>();
        for (File dir : getPackDirectories()) {
            names.add(dir.getName());
        }
        return names;
    }

    /** Drops pack directories left empty. */
    public void pruneStorage() {
        for (File dir : getPackDirectories()) {
            String[] children = dir.list();
            if (children != null && children.length == 0) {
                dir.delete();
            }
        }
    }

    /** A recent extraction directory stays while it holds files; an empty one is dropped. */
    public static void handleTmpDir(File dir) {
        String[] children = dir.list();
        if (children != null && children.length == 0) {
            dir.delete();
        }
    }

    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }
}
