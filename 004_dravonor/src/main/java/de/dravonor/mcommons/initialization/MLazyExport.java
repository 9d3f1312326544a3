/*
 * Publishes an RMI remote object as a lazy initialization step that can wait on other MLazy steps.
 * The constructor names the step after the remote object plus "Server" and sets an initializer
 * that exports the object and binds it in the registry.
 */
package de.dravonor.mcommons.initialization;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.jetbrains.annotations.NotNull;

public class MLazyExport extends MLazy {

	public MLazyExport(@NotNull Registry pRegistry, @NotNull IRemoteable pRemoteable) {
		this(pRegistry, pRemoteable, new MLazy[0]);
	}

	public MLazyExport(@NotNull Registry pRegistry, @NotNull IRemoteable pRemoteable, @NotNull MLazy... pRequired) {
		setRequired(pRequired);
		try {
			// A remote "Chat" gives the name "ChatServer"; if getName throws, the error is logged
			// and the name stays unset.
			setName(pRemoteable.getName() + "Server");
		} catch (RemoteException pE) {
			log(pE);
		}
		setInitializable(() -> {
			try {
				export(pRegistry, pRemoteable);
			} catch (RemoteException pE) {
				log(pE);
			}
		});
	}

	public static void export(@NotNull Registry pRegistry, @NotNull IRemoteable pRemoteable) throws RemoteException {
		// Port 0 lets RMI pick any free port, and rebind replaces an existing binding under the
		// same name.
		final Remote remote = UnicastRemoteObject.exportObject(pRemoteable, 0);
		pRegistry.rebind(pRemoteable.getName(), remote);
	}

}
