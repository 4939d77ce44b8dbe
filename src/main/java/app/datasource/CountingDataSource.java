/*
 * Wraps an ExoPlayer DataSource, forwarding every call upstream while summing the bytes read and
 * keeping the URI and headers the upstream reports after each open.
 */
package app.datasource;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CountingDataSource implements DataSource {

    /**
     * Running total over all reads; neither open nor close resets it.
     */
    public long bytesTransferred;
    public final DataSource upstream;
    public Uri uri;
    public Map<String, List<String>> responseHeaders;

    public CountingDataSource(DataSource dataSource) {
        Objects.requireNonNull(dataSource);
        upstream = dataSource;
        uri = Uri.EMPTY;
        responseHeaders = Collections.emptyMap();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        // Set before opening, so if upstream.open throws, the fields hold the requested URI and no
        // headers from an earlier open.
        uri = dataSpec.uri;
        responseHeaders = Collections.emptyMap();
        long open = upstream.open(dataSpec);
        Uri currentUri = getUri();
        // Throws NullPointerException if the upstream reports no URI after opening.
        Objects.requireNonNull(currentUri);
        uri = currentUri;
        responseHeaders = getResponseHeaders();
        return open;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        // A -1 result marks end of input and is not counted; reads of 100 and 50 followed by -1
        // leave the total at 150.
        if (read != -1) {
            bytesTransferred += read;
        }
        return read;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws IOException {
        upstream.close();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    @Nullable
    public final Uri getUri() {
        return upstream.getUri();
    }
}
