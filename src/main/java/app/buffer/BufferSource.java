/*
 * Declares a buffered byte source that is both an okio Source and a java.nio ReadableByteChannel,
 * with reads for bytes, integers, byte strings and text, plus peek, select and skip.
 */
package app.buffer;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Options;
import okio.Source;
import okio.Timeout;

public interface BufferSource extends Source, ReadableByteChannel {
    BufferedSource peek();

    byte[] readByteArray();

    byte readByte();

    /**
     * readFully, readLong, readShort, readInto and readDecimalLong declare the checked
     * EOFException, so callers must catch or rethrow it; the other reads declare no exception.
     */
    void readFully(byte[] sink) throws EOFException;

    Buffer buffer();

    boolean exhausted();

    long indexOfByteString(ByteString bytes);

    int readInt();

    long readLong() throws EOFException;

    ByteString readByteString();

    ByteString readByteStringAt(long byteCount);

    boolean rangeEquals(long offset, ByteString bytes);

    long readAll(Buffer sink);

    short readShort() throws EOFException;

    String readString(Charset charset);

    String readUtf8(long byteCount);

    String readUtf8Line();

    void readInto(Buffer sink, long byteCount) throws EOFException;

    long readDecimalLong() throws EOFException;

    void require(long byteCount);

    boolean request(long byteCount);

    int select(Options options);

    void skip(long byteCount);

    Timeout timeout();
}
