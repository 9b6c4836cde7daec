/*
 * Declares no methods, so implementing it only marks a type as a PlaybackMarker.
 */
package app.ads;

public interface PlaybackMarker {}
