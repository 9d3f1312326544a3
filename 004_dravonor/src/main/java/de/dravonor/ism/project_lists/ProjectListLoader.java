/*
 * Loads a JSON project list from a local cache file and a remote URL on background threads, builds
 * an MGenreManager from it and switches the project-lists view state. initialize fills in a
 * default file and URL when none were given, then calls load. If the cache parses, a second thread
 * publishes a manager built from it as LOADED, while the current thread fetches the server copy
 * and publishes it as UPDATED when its UPDATED date is newer, then rewrites the file. Without a
 * cache file, only the server copy is used, and failure sets the view to FAILED. initGUI is
 * synchronized and keeps the manager with the later date, so the threads may finish in either
 * order.
 */
package de.dravonor.ism.project_lists;

import de.dravonor.ism.gui.SharedUtil;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;
import de.dravonor.ism.loader.ISMLoader;
import de.dravonor.mcommons.initialization.EInitializableStates;
import de.dravonor.mgui.schemes.MCon;
import de.dravonor.mioutil.io.MIOUtil;
import de.dravonor.mioutil.json.ReadableUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Date;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * The type Project list loader.
 */
public class ProjectListLoader implements IProjectListLoader {
    /**
     * Local cache of the list; when null at initialize, a file in the app folder is used instead.
     */
    private File mFile;
    /**
     * Remote source of the list; when null at initialize, a URL built from SharedUtil.REMOTE is
     * used instead.
     */
    private URL mURL;

    /**
     * Newest manager accepted by initGUI; null until the first successful publish.
     */
    private IGenreManager mGenreManager;

    /**
     * Instantiates a new Project list loader.
     */
    public ProjectListLoader() { }

    /**
     * Instantiates a new Project list loader.
     *
     * @param pFile the file
     * @param pURL  the url
     */
    public ProjectListLoader(@NotNull final File pFile, @NotNull final URL pURL) {
        mFile = pFile;
        mURL = pURL;
    }

    @Override
    public void initialize() {
        // The file and network work runs on a new thread, so initialize returns at once and
        // getGenreManager stays empty until a load publishes.
        new Thread(() -> {
            if (mFile == null) {
                mFile = new File(MCon.appFolder(), "project_lists.json");
            }

            if (mURL == null) {
                try {
                    mURL = new URL(SharedUtil.REMOTE + "project-host.example/project_lists.json");
                } catch (final MalformedURLException pE) {
                    ISMContainer.getLogger().log(pE);
                }
            }

            load();
        }).start();
    }

    private void load() {
        if (mFile.exists()) {
            final Optional<JSONObject> jsonActual = jsonFromFile();
            if (jsonActual.isPresent()) {
                // The cached copy is built on its own thread so the server request below starts
                // without waiting for it.
                new Thread(() -> {
                    final IGenreManager genreManager = new MGenreManager(jsonActual.get());
                    initGUI(genreManager, EProjectListsViewState.LOADED);
                }).start();
            }
            final Optional<JSONObject> jsonUpdate = loadFileFromServer();
            // hasUpdate is also true when no cached JSON could be read; in that case the server
            // copy is published as UPDATED.
            if (hasUpdate(jsonActual, jsonUpdate) && jsonUpdate.isPresent()) {
                final IGenreManager genreManager = new MGenreManager(jsonUpdate.get());
                initGUI(genreManager, EProjectListsViewState.UPDATED);

                // The cache is overwritten only after the newer manager has been handed to
                // initGUI.
                MIOUtil.write(mFile, jsonUpdate.get().toJSONString());
            }
        } else {
            loadFromServer();
        }
    }

    private void loadFromServer() {
        try {
            final Optional<JSONObject> jsonUpdate = loadFileFromServer();
            if (jsonUpdate.isPresent()) {
                final IGenreManager genreManager = new MGenreManager(jsonUpdate.get());
                initGUI(genreManager, EProjectListsViewState.LOADED);

                MIOUtil.write(mFile, jsonUpdate.get().toJSONString());
            } else {
                ViewManager.VIEW_PROJECT_LISTS.setCurrentState(EProjectListsViewState.FAILED);
            }
        } catch (final Exception pE) {
            ISMContainer.getLogger().log(pE);
            ViewManager.VIEW_PROJECT_LISTS.setCurrentState(EProjectListsViewState.FAILED);
        }
    }

    @NotNull
    private Optional<JSONObject> jsonFromFile() {
        if (mFile.exists()) {
            try (final BufferedReader reader = new BufferedReader(new FileReader(mFile))) {
                final JSONObject json = (JSONObject) new JSONParser().parse(reader);
                return Optional.of(json);
            } catch (final ParseException | IOException pE) {
                ISMContainer.getLogger().log(pE);
                try {
                    Files.deleteIfExists(mFile.toPath());
                } catch (final IOException pEx) {
                    ISMContainer.getLogger().log(pEx);
                }
                return Optional.empty();
            }
        }
        return Optional.empty();
    }

    /**
     * Compares the UPDATED dates. For example, a cached time of 1000 ms and a server time of 2000
     * ms gives true, and equal times give false. With no cached copy, any server copy counts as an
     * update; with no server copy, the result is false.
     */
    private static boolean hasUpdate(@NotNull final Optional<JSONObject> pJSONActual, @NotNull final Optional<JSONObject> pJSONUpdate) {
        if (pJSONActual.isPresent() && pJSONUpdate.isPresent()) {
            final Date dateActual = ReadableUtil.getDate(pJSONActual.get(), MGenreManager.EGenreManagerKeys.UPDATED);
            final Date dateUpdate = ReadableUtil.getDate(pJSONUpdate.get(), MGenreManager.EGenreManagerKeys.UPDATED);
            return dateUpdate.getTime() > dateActual.getTime();
        }
        return pJSONUpdate.isPresent();
    }

    @NotNull
    private Optional<JSONObject> loadFileFromServer() {
        return SharedUtil.loadResource(mURL, pInputStream -> {
            // Wraps the JSON object parsed from the stream at mURL in an Optional.
            final JSONObject json = (JSONObject) new JSONParser().parse(new InputStreamReader(pInputStream));
            return Optional.of(json);
        }, Optional.empty());
    }

    private synchronized void initGUI(@NotNull final IGenreManager pGenreManager, @NotNull final EProjectListsViewState pState) {
        // Accepts a manager only if none is held yet or its date is strictly later. For cached
        // 1000 and server 2000, the 2000 manager ends up held whichever arrives first; an equal
        // date is ignored.
        if (mGenreManager == null || pGenreManager.getDate().getTime() > mGenreManager.getDate().getTime()) {
            mGenreManager = pGenreManager;
            // The view state changes only once the style constants are initialized; before that,
            // the manager is stored silently.
            if (ISMLoader.INIT_STYLE_CONSTANTS.getState() == EInitializableStates.INITIALIZED) {
                ViewManager.VIEW_PROJECT_LISTS.setCurrentState(pState);
            }
        }
    }

    @Override
    @NotNull
    public Optional<IGenreManager> getGenreManager() {
        // Empty until initGUI has accepted a manager.
        return Optional.ofNullable(mGenreManager);
    }
}
