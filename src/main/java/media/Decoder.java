/*
 * initExtractor declares IOException. initRetriever declares no checked exception, so any failure
 * there must surface unchecked.
 */
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Points a MediaExtractor or MediaMetadataRetriever at a data source (Glide's VideoDecoder.MediaInitializer role). */
public interface Decoder {
    void initExtractor(MediaExtractor extractor, Object data) throws IOException;

    void initRetriever(MediaMetadataRetriever retriever, Object data);
}
