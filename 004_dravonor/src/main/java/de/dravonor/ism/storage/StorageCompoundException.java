/*
 * Aggregate exception of kind COMPOUND that collects other StorageExceptions in insertion order.
 * Callers add failures one by one and use hasException to decide whether to throw it.
 */
package de.dravonor.ism.storage;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ExceptionExtendsException")
public class StorageCompoundException extends StorageException {

	@NotNull
	private final List<StorageException> mExceptions = new LinkedList<>();

	public StorageCompoundException(@NotNull String pMessage) {
		super(EStorageException.COMPOUND, pMessage);
	}

	public void addException(@NotNull StorageException pException) {
		mExceptions.add(pException);
	}

	public boolean hasException() {
		return !mExceptions.isEmpty();
	}

	/**
	 * Returns the internal list itself, so changes made through it affect this exception.
	 */
	@NotNull
	public List<StorageException> getExceptions() {
		return mExceptions;
	}
}
