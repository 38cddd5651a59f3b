package favourites;

/**
 * A row of the favourites table `User`: the file's path and its generated id.
 */
public final class FileEntry {
    public final String uri;
    public final int id;

    public FileEntry(String uri, int id) {
        this.uri = uri;
        this.id = id;
    }
}
