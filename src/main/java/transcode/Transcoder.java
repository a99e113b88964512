/*
 * Declares one conversion from a loaded resource to another, given the load options.
 */
package transcode;

import options.LoadOptions;
import resource.LoadedResource;

/** Turns one loaded resource into another (Glide's ResourceTranscoder role). */
public interface Transcoder {
    LoadedResource transcode(LoadedResource resource, LoadOptions options);
}
