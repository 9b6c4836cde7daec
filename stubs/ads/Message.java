package ads;

/** Stand-in for the ads SDK's lite message base: a message copies itself for a builder to change. */
public abstract class Message implements Cloneable {
    final Message copy() {
        try {
            return (Message) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
