/*
 * Steps of a placement that the server adds to its state set while a step runs and removes when
 * the step ends. Each constant holds a string UID, which getUID returns and toString wraps. The
 * states are not exclusive, because the initialization threads and the light and chunk threads run
 * at the same time.
 */
package de.dravonor.ism.world.place;

import de.dravonor.mioutil.json.IUID;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public enum EPlaceStructureState implements IUID, Serializable {

    NOT_STARTED("notStarted"),
    READING_STRUCTURE("readingStructure"),
    REMOVING_BOUNDING_BOX("removingBoundingBox"),
    CREATING_BACKUP("creatingBackup"),
    PLACING_BLOCKS("placingBlocks"),
    UPDATING_LIGHTS("updatingLights"),
    UPDATING_CHUNKS("updatingChunks"),
    ADDING_ENTITIES("addingEntities"),
    FINISHED("finished"),
    ;

    @NotNull
    private final String mUID;

    EPlaceStructureState(@NotNull String pUID) {
        mUID = pUID;
    }

    @SuppressWarnings ("StringBufferReplaceableByString")
    @Override
    public String toString() {
        // For FINISHED this builds EPlaceStructureState{mUID='finished'}.
        final StringBuilder sb = new StringBuilder("EPlaceStructureState{");
        sb.append("mUID='").append(mUID).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    @NotNull
    public String getUID() {
        return mUID;
    }

}
