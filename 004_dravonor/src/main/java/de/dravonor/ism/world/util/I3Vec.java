/*
 * Three int coordinates that can be stored as JSON. The default toJSON writes getX, getY and getZ
 * under the keys x, y and z from E3VecKeys, and readers such as Dim's JSON constructor use those
 * same keys to read them back.
 */
package de.dravonor.ism.world.util;

import de.dravonor.mioutil.json.IStorable;
import de.dravonor.mioutil.json.IUID;
import de.dravonor.mioutil.json.StorableUtil;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public interface I3Vec extends IStorable, Serializable {
    @NotNull
    @Override
    default JSONObject toJSON() {
        JSONObject json = new JSONObject();
        StorableUtil.put(json, E3VecKeys.X, getX());
        StorableUtil.put(json, E3VecKeys.Y, getY());
        StorableUtil.put(json, E3VecKeys.Z, getZ());
        return json;
    }

    int getX();

    int getY();

    int getZ();

    /**
     * Each constant's UID is the JSON key for its axis.
     */
    enum E3VecKeys implements IUID {
        X("x"),
        Y("y"),
        Z("z");

        @NotNull
        private final String mUID;

        E3VecKeys(@NotNull String pUID) {
            mUID = pUID;
        }

        @NotNull
        @Override
        public String getUID() {
            return mUID;
        }
    }
}
