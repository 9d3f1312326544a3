/*
 * Holds the state shared by the concrete settings: the current value, a fixed default that is also
 * the starting value, and the list of observers. Subclasses supply only fromJSON, because each
 * value type is read from JSON differently, while toJSON writes the value object as it is under
 * the UID. Every change goes through setValue, which compares values with equals and notifies
 * observers only when they differ.
 */
package de.dravonor.mcommons.settings;

import de.dravonor.mcommons.event.IObserver;
import de.dravonor.mioutil.json.IUniqueID;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.simple.JSONObject;

public abstract class MBaseSetting< V > implements ISetting< V > {
  @NotNull private final List< IObserver< ISetting< V > > > mObservers = new LinkedList<>();
  @NotNull protected final IUniqueID< String >              mUID;
  @NotNull protected       V                                mValue;
  @NotNull private final   V                                mDefaultValue;

  public MBaseSetting( @NotNull IUniqueID< String > pUID, @NotNull V pDefaultValue ) {
    mUID          = pUID;
    mDefaultValue = pDefaultValue;
    mValue        = pDefaultValue;
  }

  /**
   * Two settings are equal when they share a class and a UID, whatever their values, so two such
   * settings count as one entry in a HashSet.
   */
  @Override
  public boolean equals( Object pO ) {
    if (this == pO) return true;
    if (pO == null || getClass() != pO.getClass()) return false;
    final MBaseSetting< ? > that = (MBaseSetting< ? >)(pO);
    return mUID.equals(that.mUID);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mUID);
  }

  @Override
  public boolean setValue( @NotNull V pValue ) {
    // The comparison runs before the assignment, so setting 5 while 5 is held still stores the new
    // object but returns false and notifies no one.
    final boolean changed = !isSameValue(pValue);
    mValue = pValue;
    if (changed) {
      notifyObservers(this);
    }
    return changed;
  }

  @Override
  public boolean setDefaultValue() {
    return setValue(mDefaultValue);
  }

  @Override
  public boolean isDefaultValue() {
    return isSameValue(mDefaultValue);
  }

  @Override
  public boolean isSameValue( @NotNull V pValue ) {
    return mValue.equals(pValue);
  }

  @Override
  public void toJSON( @NotNull JSONObject pJSON ) {
    pJSON.put(mUID.getUID(), mValue);
  }

  @NotNull
  @Override
  public List< IObserver< ISetting< V > > > getListeners() {
    return mObservers;
  }

  @NotNull
  @Override
  public IUniqueID< String > getUID() {
    return mUID;
  }

  @NotNull
  @Override
  public V getValue() {
    return mValue;
  }

  @NotNull
  @Override
  public V getDefaultValue() {
    return mDefaultValue;
  }
}
