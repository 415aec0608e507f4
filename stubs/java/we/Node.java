package we;

/**
 * Stand-in for Firebase Realtime Database's Node (not served), as app.codec.ValueHolder names it:
 * the data at one location of the database.
 */
public interface Node {
}
