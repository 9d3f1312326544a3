/*
 * Checked exception for storage failures that carries an EStorageException type, a message
 * returned by getMessage, and the type's cause text; the second constructor also chains an
 * underlying Throwable.
 */
package de.dravonor.ism.storage;

import org.jetbrains.annotations.NotNull;

public class StorageException extends Exception {

  @NotNull
  private EStorageException mType;
  @NotNull
  private String mMessage;
  @NotNull
  private String mCause;

  public StorageException(@NotNull final EStorageException pType, @NotNull final String pMessage) {
    mType = pType;
    mMessage = pMessage;
    // The cause text is copied from the type once, at construction.
    mCause = pType.getCause();
  }

  public StorageException(@NotNull final EStorageException pType, @NotNull final String pMessage,
                          @NotNull final Throwable cause) {
    super(cause);
    mType = pType;
    mMessage = pMessage;
    mCause = pType.getCause();
  }

  @NotNull
  public EStorageException getType() {
    return mType;
  }

  @Override
  @NotNull
  public String getMessage() {
    return mMessage;
  }

  @NotNull
  public String getCauseText() {
    return mCause;
  }

}
