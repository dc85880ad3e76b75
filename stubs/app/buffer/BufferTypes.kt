// Stand-ins for a renamed I/O library's types that app.buffer's BufferSink and BufferSource name
// (Sink, Source, Buffer, ByteString, Options, and the peeked source): names only, as nothing calls
// into them; ByteSink declares the flush that BufferSink overrides.
package app.buffer

public interface ByteSink {
  public fun flush()
}

public interface ByteSource

public class DataBuffer

public class ImmutableBytes

public class SelectOptions

public class UploadState
