/*
 * Declares a buffered byte sink that is both an okio Sink and a java.nio WritableByteChannel;
 * buffer() exposes its okio Buffer, and each write method returns BufferSink so writes can be
 * chained.
 */
package app.buffer;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

public interface BufferSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferSink emit();

    BufferSink emitCompleteSegments();

    @Override
    void flush();

    long writeAll(Source source);

    BufferSink writeByte(int value);

    BufferSink writeBytes(byte[] source);

    BufferSink writeBytes(byte[] source, int offset, int byteCount);

    BufferSink writeInt(int value);

    BufferSink writeLong(long value);

    BufferSink writeLongLe(long value);

    BufferSink writeSegment(ByteString bytes);

    BufferSink writeShort(int value);

    BufferSink writeUtf8(String text);

    /**
     * The text comes last, after the begin and end indexes that bound the range.
     */
    BufferSink writeUtf8Range(int beginIndex, int endIndex, String text);
}
