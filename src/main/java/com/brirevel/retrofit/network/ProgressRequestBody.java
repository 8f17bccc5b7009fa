/*
 * Request body that streams a file and reports upload progress. writeTo reads the file through the
 * byte-counting sink built by changeSink. Each chunk passed down triggers
 * HttpProgressCallback.onProgress with the running total and the file size.
 */
package com.brirevel.retrofit.network;

import com.brirevel.retrofit.network.sub.HttpProgressCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {
    private MediaType mMediaType;
    private File mFile;
    private HttpProgressCallback mCallback;

    public ProgressRequestBody(MediaType mediaType, File file, HttpProgressCallback callback) {
        mMediaType = mediaType;
        mFile = file;
        mCallback = callback;
    }

    @Override
    public MediaType contentType() {
        return mMediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(mFile);
            // Because the counting sink sits under a buffer, progress is reported once per chunk
            // the buffer hands down, not once per byte.
            BufferedSink buffered = Okio.buffer(changeSink(sink));
            buffered.writeAll(source);
            // writes the last part of the file, which stays in the buffer until flushed
            buffered.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // the request fails instead of going on with an incomplete body
            throw e;
        } finally {
            // Runs on both success and failure, so the file handle is released either way.
            Util.closeQuietly(source);
        }
    }

    private ForwardingSink changeSink(BufferedSink sink) {
        return new ForwardingSink(sink) {
            // There is one counter per writeTo call, because changeSink builds a new sink each
            // time.
            private long mWrittenBytes = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Counting happens after the downstream write succeeds. For example, chunks of
                // 8192, 8192 and 500 bytes report 8192, 16384 and 16884 against a total of 16884.
                // mFile.length() is read again on each call.
                mCallback.onProgress(mWrittenBytes += byteCount, mFile.length());
            }
        };
    }
}
