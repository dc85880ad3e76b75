package app.buffer;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Byte source that is also a ReadableByteChannel, read through the buffer it exposes.
 */
public interface BufferSource extends ByteSource, ReadableByteChannel {
    UploadState peek();

    byte[] readByteArray();

    byte readByte();

    /**
     * readFully, readLong, readShort, readInto and readDecimalLong declare EOFException for input
     * that ends too early.
     */
    void readFully(byte[] sink) throws EOFException;

    DataBuffer buffer();

    boolean exhausted();

    long indexOfByteString(ImmutableBytes bytes);

    int readInt();

    long readLong() throws EOFException;

    ImmutableBytes readByteString();

    ImmutableBytes readByteStringAt(long byteCount);

    boolean rangeEquals(long offset, ImmutableBytes bytes);

    long readAll(DataBuffer sink);

    short readShort() throws EOFException;

    String readString(Charset charset);

    String readUtf8(long byteCount);

    String readUtf8Line();

    void readInto(DataBuffer sink, long byteCount) throws EOFException;

    long readDecimalLong() throws EOFException;

    void require(long byteCount);

    /**
     * request answers with a boolean, while require returns nothing.
     */
    boolean request(long byteCount);

    int select(SelectOptions options);

    void skip(long byteCount);

    Jd.d_2 timeout();
}
