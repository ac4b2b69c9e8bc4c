package com.aliyun.vod.common.stream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A replacement for ByteArrayOutputStream that keeps its content in a list of buffers, so
 * growing the stream never copies the bytes that were already written.
 */
public class ExpandableByteOutputStream extends OutputStream {

    /**
     * Shared result for an empty stream. It has zero length, so callers cannot alter it.
     */
    private static final byte[] EMPTY_BYTES = { };

    /**
     * The buffers we actually use to store the bytes in this class. Note that our buffers are of
     * a static size. When we need to expand this stream this array simply has a new fixed size
     * buffer added to it.
     */
    private final List<byte[]> buffers = new ArrayList<>();

    /**
     * The index in buffers which points to the current common buffer.
     */
    private int            currentBufferIndex;

    /**
     * The buffer currently used for writes. Always equals buffers[currentBufferIndex]
     */
    private byte[]         currentBuffer;

    /**
     * The starting position of the current buffer. This should always point to the
     * first element of currentBuffer in our overall logical byte array.
     */
    private int            currentBufferStartPos;

    /**
     * Number of bytes in all the buffers, combined.
     */
    private int            count;

    /**
     * This public constructor creates a stream that doesn't start out with an initial expected
     * size. This is appropriate when we don't know how long the content we are storing will be.
     */
    public ExpandableByteOutputStream() {
        this(1024);
        // When we open the stream without knowing the expected size we default to creating this
        // object using the 1k size constructor below. This allocates one buffer of size 1k which
        // we will expand if needed.
    }

    /**
     * Helper method that drains an input stream into a ExpandableByteOutputStream and returns
     * it as an input stream.
     *
     * @param input - The input stream to drain.
     *
     * @return An input stream that can be used to read from the contents which were read from the
     *         provided input stream.
     */
    public static InputStream readAllToInputStream(InputStream input) throws IOException {
        ExpandableByteOutputStream byteOutputStream = new ExpandableByteOutputStream();
        byteOutputStream.readFrom(input);
        // The returned stream reads the internal buffers directly instead of reading a copy of
        // them.
        return byteOutputStream.toInputStream();
    }

    /**
     * Creates a new output stream with a buffer capacity of the initial size specified
     * in bytes.
     *
     *
     * @param size an integer specifying the initial buffer capacity
     * @exception IllegalArgumentException if size is negative.
     */
    public ExpandableByteOutputStream(int size) {
        // Zero is accepted and gives an empty first buffer.
        if (size < 0) {
            throw new IllegalArgumentException(
                    "Negative initial size: "
                            + size);
        }

        synchronized (this) {
            expandBuffer(size);
        }
    }

    /**
     * Expand the buffer so that it will hold at least the desired capacity.
     *
     * @param desiredCapacity - Capacity the buffer should at least hold by the time expansion
     *                          has stopped.
     */
    private void expandBuffer(int desiredCapacity) {

        // If we're currently using a buffer that isn't the last one in our buffers array it
        // means we have enough buffers stored in there that we can use without having to create
        // a new buffer. Just flip to the next one.
        if (currentBufferIndex < buffers.size() - 1) {

            // After reset, an already allocated buffer is reused at its old size, whatever the
            // desired capacity. Its old bytes are overwritten as writing proceeds.
            currentBufferStartPos += currentBuffer.length;
            currentBufferIndex++;
            currentBuffer = buffers.get(currentBufferIndex);

        }
        else {

            int newCapacity = desiredCapacity;

            if (currentBuffer == null) {

                // The first buffer starts at logical offset zero and holds exactly the requested
                // size.
                currentBufferStartPos = 0;

            }
            else {

                // Double the current buffer's capacity, but make sure the new buffer at least
                // holds the part of the desired capacity beyond the current buffer's start.
                newCapacity = Math.max(currentBuffer.length << 1, desiredCapacity - currentBufferStartPos);

                // The next buffer starts where the current one ends.
                currentBufferStartPos += currentBuffer.length;
            }

            currentBufferIndex++;
            // Example: if the current 1024-byte buffer starts at 0 and 3000 is desired, the new
            // buffer holds max(2048, 3000) = 3000 bytes and starts at 1024.
            currentBuffer = new byte[newCapacity];
            buffers.add(currentBuffer);
        }
    }

    /**
     * Creates a new InputStream and reads the contents of this output stream from it.
     *
     * @return An input stream over the bytes written so far.
     */
    private InputStream toInputStream() {

        // With nothing written, the returned stream reports end of stream at once.
        if (count == 0) {
            return new EmptyInputStream();
        }

        // All data is in memory and its length is known, so the used part of each buffer is
        // wrapped in its own stream and the streams are chained together.

        List<InputStream> inputStreams = new ArrayList<>(buffers.size());
        int countRemaining = count;
        for (byte[] buffer : buffers) {
            // Only count bytes are exposed. Buffers kept after reset may hold stale bytes beyond
            // that, so the loop stops once count is reached.
            int countOfBuffer = Math.min(buffer.length, countRemaining);
            inputStreams.add(new ByteArrayInputStream(buffer, 0, countOfBuffer));
            countRemaining -= countOfBuffer;
            if (countRemaining == 0) {
                break;
            }
        }

        // ByteArrayInputStream wraps each array without copying it, so later writes or a reset
        // change what this stream reads.
        SequenceInputStream result = new SequenceInputStream(Collections.enumeration(inputStreams));
        return result;
    }

    /**
     * Resets this output stream to blank and allows the content to start being rewritten over. This
     * just resets our position back to the beginning and doesn't release any of our buffers.
     */
    public synchronized void reset() {
        // No buffer is released. Old bytes stay in place but are never exposed, because every read
        // stops at count.
        count = 0;
        currentBufferIndex = 0;
        currentBufferStartPos = 0;
        currentBuffer = buffers.get(currentBufferIndex);
    }

    /**
     * Returns the size of this buffer.
     *
     * @return an int specifying the number of valid bytes in this output stream
     *         total bytes written to the stream (and not cleared due to reset).
     */
    public synchronized int size() {
        return count;
    }

    /**
     * Drains the contents from an input stream and appends the data to the end of the buffer.
     *
     * @param inputStream - The input stream to drain.
     *
     * @return The number of bytes that were read from the stream and appended to the buffer.
     *
     * @throws IOException This is only thrown when the input stream throws an exception.
     */
    public synchronized int readFrom(InputStream inputStream) throws IOException {

        // Position of the next byte inside the current buffer.
        int index = count - currentBufferStartPos;

        // Read into the remainder of the current buffer if we don't already have an exact fit.
        int bytesRead = inputStream.read(currentBuffer, index, currentBuffer.length - index);
        int totalBytesRead = 0;
        // Runs until the input reports end of stream. When the current buffer is already full, the
        // read asks for zero bytes and the check below then moves on to the next buffer.
        while (bytesRead != -1) {

            totalBytesRead += bytesRead;

            // Keep count in step with the bytes read.
            index += bytesRead;
            count += bytesRead;

            // Time to create a new buffer and keep reading into it.
            if (index == currentBuffer.length) {
                // A full 1024-byte buffer at start 0 is followed by a 2048-byte one, because
                // doubling always wins here.
                expandBuffer(count + 1);
                index = 0;
            }

            bytesRead = inputStream.read(currentBuffer, index, currentBuffer.length - index);
        }

        // This is only the number of bytes read by this call, not the stream's total size.
        return totalBytesRead;
    }

    /**
     * Writes the complete contents of this byte array output stream to the
     * specified output stream argument.
     *
     * @param output - the output stream to write the buffer to.
     * @throws IOException - if an I/O error occurs.
     */
    public synchronized void writeTo(OutputStream output) throws IOException {

        int countRemaining = count;
        for (byte[] buffer : buffers) {
            // Only the first count bytes across the buffers are written out.
            int countOfBuffer = Math.min(buffer.length, countRemaining);
            output.write(buffer, 0, countOfBuffer);
            countRemaining -= countOfBuffer;
            if (countRemaining == 0) {
                break;
            }
        }
    }

    /**
     * Creates a newly allocated byte array. Its size is the current
     * size of this output stream and the valid contents of the buffer
     * have been copied into it.
     *
     * @return an byte[] representing the contents of this output stream.
     * @see java.io.ByteArrayOutputStream#toByteArray()
     */
    public synchronized byte[] toByteArray() {

        // Returns the shared empty array instead of allocating a new one.
        if (count == 0) {
            return EMPTY_BYTES;
        }

        // This array can collapse down a bit so it's better to duplicate the memory we have than
        // have a byte array that's potentially very long with a lot of unused space as it grows.
        byte[] result = new byte[count];

        int resultIndex = 0;
        int countRemaining = count;
        for (byte[] buffer : buffers) {
            int countOfBuffer = Math.min(buffer.length, countRemaining);
            System.arraycopy(buffer, 0, result, resultIndex, countOfBuffer);
            resultIndex += countOfBuffer;
            countRemaining -= countOfBuffer;
            if (countRemaining == 0) {
                break;
            }
        }

        return result;
    }

    /**
     * Converts the buffer's contents into a string by decoding
     * the bytes using the platform's default character set. The length
     * of the new <tt>String</tt> is a function of the character set, and
     * hence may not be equal to the size of the buffer.
     *
     * <p> This method always replaces malformed-input and unmappable-character
     * sequences with the default replacement string for the platform's
     * default character set. The {@linkplain java.nio.charset.CharsetDecoder}
     * class should be used when more control over the decoding process is
     * required.
     *
     * @return String decoded from the buffer's contents.
     */
    @Override
    public String toString() {
        // Decodes with the platform default charset.
        return new String(toByteArray());
    }

    /**
     * Converts the buffer's contents into a string by decoding
     * the bytes using the named {@link java.nio.charset.Charset charset}.
     *
     * <p> An invocation of this method of the form
     * <tt>
     * b.toStringWithCharset("<i>charsetName</i>")</tt> yields the same result as
     * the expression
     *
     * <blockquote>
     * <pre>
     * new String(b.toByteArray(), "<i>charsetName</i>")</pre>
     * </blockquote>
     *
     * @param characterSet - {@code String} representing the name of a character set to use to
     *                     decode the input content to for the resulting string.
     *
     * @return String decoded from the buffer's contents.
     */
    public String toStringWithCharset(String characterSet) throws UnsupportedEncodingException {
        return new String(toByteArray(), characterSet);
    }


    @Override
    public synchronized void write(int b) {

        int index = count - currentBufferStartPos;

        // When the index equals the buffer length, the current buffer is full.
        if (index == currentBuffer.length) {
            // Example: a full 1024-byte buffer at start 0 asks for 1025 and gets max(2048, 1025) =
            // 2048.
            expandBuffer(count + 1);
            index = 0;
        }

        currentBuffer[index] = (byte) b;
        count++;
    }


    @Override
    public void write(byte[] b, int off, int len) {

        // The check runs before locking. The (off + len) < 0 test catches int overflow, for
        // example off = 1 with len = Integer.MAX_VALUE.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        }
        else if (len == 0) {
            // A zero-length write returns without taking the lock or touching the stream.
            return;
        }

        synchronized (this) {

            int end = off + len;
            // This is the total after the write. It is passed to expandBuffer so one large write
            // needs at most one new buffer. Example: with 1000 of 1024 bytes used, writing 5000
            // copies 24 bytes, then allocates a 6000-byte buffer for the remaining 4976.
            int refCount = count + len;
            int inputIndex = count - currentBufferStartPos;
            while (len > 0) {

                int amountToCopy = Math.min(len, currentBuffer.length - inputIndex);
                // The input offset end - len is the first input byte not yet copied.
                System.arraycopy(b, end - len, currentBuffer, inputIndex, amountToCopy);
                len -= amountToCopy;

                // Remaining bytes go into the next buffer, sized from the total count
                // rather than from the current buffer's size.
                if (len > 0) {

                    // Continue at the start of the next buffer.
                    inputIndex = 0;
                    expandBuffer(refCount);
                }
            }

            // count is updated only after every byte has been copied.
            count = refCount;
        }
    }

    @Override
    public void close() throws IOException {
    }
}
