/*
 * Remote object that reports the name it is bound under in an RMI registry.
 */
package de.dravonor.mcommons.initialization;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.jetbrains.annotations.NotNull;

public interface IRemoteable extends Remote {

	@NotNull
	String getName() throws RemoteException;

}
