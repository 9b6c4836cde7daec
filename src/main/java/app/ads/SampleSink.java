/*
 * Consumer of parsed buffers and sample ends, with output binding, flush and release steps.
 */
package app.ads;

public interface SampleSink {
   void write(ParsableBuffer buffer) throws MalformedDataException;

   void flush();

   void release();

   void output(OutputTarget target, TrackKey key);

   void sampleEnd(long timeUs, int flags);
}
