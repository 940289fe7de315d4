// Stand-in for media3-exoplayer-hls's HlsMediaSource (the HLS module isn't served): ExoPlayer's
// DefaultMediaSourceFactory loads HlsMediaSource$Factory(DataSource.Factory) by reflection for .m3u8
// URIs. This source reads the playlist (following a master playlist to its first variant) and hands
// its first media URI on to a progressive source; a playlist that can't be read is the player's error.
package androidx.media3.exoplayer.hls;

import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class HlsMediaSource extends CompositeMediaSource<Void> {

    public static final class Factory implements MediaSource.Factory {
        private final DataSource.Factory dataSourceFactory;
        private final ProgressiveMediaSource.Factory progressive;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
            this.progressive = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        @Override
        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            progressive.setDrmSessionManagerProvider(provider);
            return this;
        }

        @Override
        public Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
            progressive.setLoadErrorHandlingPolicy(policy);
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {C.CONTENT_TYPE_HLS};
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory, progressive);
        }
    }

    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;
    private final ProgressiveMediaSource.Factory progressive;
    @Nullable private MediaSource media;
    @Nullable private IOException playlistError;

    private HlsMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory,
            ProgressiveMediaSource.Factory progressive) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.progressive = progressive;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(@Nullable TransferListener transferListener) {
        super.prepareSourceInternal(transferListener);
        // The playlists are fetched here, synchronously on the thread that prepares the source;
        // the library's HlsMediaSource loads them in the background through its playlist tracker.
        try {
            Uri uri = mediaItem.localConfiguration.uri;
            // A nested playlist is recognised only by a path ending in .m3u8, and the loop stops
            // at the first URI without that ending. The library's HlsMediaSource reads the
            // playlist tags instead and plays every segment, whereas this plays only the one URI
            // it reaches.
            do uri = firstUri(uri); while (uri.getPath() != null && uri.getPath().endsWith(".m3u8"));
            media = progressive.createMediaSource(mediaItem.buildUpon().setUri(uri).build());
            prepareChildSource(null, media);
        } catch (IOException e) {
            playlistError = e;
        }
    }

    /** The first URI line of the playlist at [playlist], resolved against it. */
    private Uri firstUri(Uri playlist) throws IOException {
        DataSource source = dataSourceFactory.createDataSource();
        try {
            source.open(new DataSpec(playlist));
            String text = new String(DataSourceUtil.readToEnd(source), StandardCharsets.UTF_8);
            for (String line : text.split("\n")) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#"))
                    return UriUtil.resolveToUri(playlist.toString(), line);
            }
            throw new IOException("No media in playlist " + playlist);
        } finally {
            DataSourceUtil.closeQuietly(source);
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        if (playlistError != null) throw playlistError;
        super.maybeThrowSourceInfoRefreshError();
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource source, Timeline timeline) {
        // The player keeps showing the playlist's item, not the media file it led to.
        refreshSourceInfo(new ForwardingTimeline(timeline) {
            @Override
            public Window getWindow(int index, Window window, long defaultPositionProjectionUs) {
                super.getWindow(index, window, defaultPositionProjectionUs);
                window.mediaItem = mediaItem;
                return window;
            }
        });
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return media.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        media.releasePeriod(mediaPeriod);
    }

    @Override
    protected void releaseSourceInternal() {
        super.releaseSourceInternal();
        media = null;
        playlistError = null;
    }
}
