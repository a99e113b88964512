/*
 * Reads assets/core_path.json as UTF-8 through App.appContext and maps it onto ModelCorePath with
 * Gson. It parses the file again on every call and keeps nothing.
 */
package com.bradato.work.laptop313.util.crp;

import com.bradato.work.laptop313.App;
import com.bradato.work.laptop313.models.ModelCorePath;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** Loads the backend's URLs and basic credentials from the settings file assets/core_path.json. */
public final class CorePath {
    public ModelCorePath loadCorePath() {
        try (Reader reader = new InputStreamReader(App.appContext.getAssets().open("core_path.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, ModelCorePath.class);
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, with the cause kept.
            throw new IllegalStateException("settings core_path.json cannot be read", e);
        }
    }
}
