package app.ads;

/** Stand-in for the ads SDK's media parse error. */
public class MalformedDataException extends Exception {
}
