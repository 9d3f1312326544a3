/*
 * Marks a state that exposes a UID and can be serialized.
 */
package de.dravonor.mcommons.state_machine;

import de.dravonor.mioutil.json.IUID;

import java.io.Serializable;

public interface IState extends IUID, Serializable {
}
