/*
 * Static helpers that GUI action handlers call to show a structure, or to add or remove a stored
 * project, each running its work on a newly started thread so that downloads and file writes
 * happen away from the caller. A StorageException disables the component that fired the event and
 * is passed to StorageUtil.handleStorageException; other exceptions are not caught here.
 */
package de.dravonor.ism.storage;

import de.dravonor.ism.database.ICollection;
import de.dravonor.ism.database.IProject;
import de.dravonor.ism.gui.ViewManager;
import de.dravonor.ism.loader.ISMContainer;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;

import org.jetbrains.annotations.NotNull;

public class StorageManagerWrapper {
  public static void displayPlaceStructure(@NotNull final ActionEvent pEvent,
                                           @NotNull final ICollection pCollection, @NotNull final String pStructure) {
    run(() -> {
      try {
        ViewManager.displayPlaceStr(ISMContainer.getStorageManager().ensureStructure(pCollection, pStructure));
      }
      catch (final StorageException pE) {
        handleException(pEvent, pE);
      }
    });
  }

  public static void displayPlaceStructure(@NotNull final ActionEvent pEvent, @NotNull final IProject pProject) {
    run(() -> {
      try {
        ViewManager.displayPlaceStr(ISMContainer.getStorageManager().ensureStructure(pProject));
      }
      catch (final StorageException pE) {
        handleException(pEvent, pE);
      }
    });
  }

  public static void toggleProject(final ActionEvent pEvent, @NotNull final IProject pProject) {
    // The added check runs on the calling thread, before the worker starts, so the chosen action
    // is fixed at click time.
    if (ISMContainer.getStorageManager().isProjectAdded(pProject)) {
      removeProject(pEvent, pProject);
    }
    else {
      addProject(pEvent, pProject);
    }
  }

  private static void addProject(final ActionEvent pEvent, @NotNull final IProject pProject) {
    run(() -> {
      try {
        ISMContainer.getStorageManager().addProject(pProject);
      }
      catch (final StorageException pE) {
        handleException(pEvent, pE);
      }
    });
  }

  private static void removeProject(final ActionEvent pEvent, @NotNull final IProject pProject) {
    run(() -> {
      try {
        ISMContainer.getStorageManager().removeProject(pProject);
        // Written explicitly because StorageManager.removeProject does not store, whereas
        // addProject stores by itself.
        ISMContainer.getStorageManager().store();
      }
      catch (final StorageException pE) {
        handleException(pEvent, pE);
      }
    });
  }

  private static void handleException(@NotNull final ActionEvent pEvent, @NotNull final StorageException pE) {
    if (pEvent.getSource() instanceof Component) {
      // The component is changed through invokeLater because the handler runs on the worker
      // thread, not on the AWT event dispatch thread.
      EventQueue.invokeLater(() -> ((Component) pEvent.getSource()).setEnabled(false));
    }
    StorageUtil.handleStorageException(pE);
  }

  private static void run(final Runnable pRunnable) {
    // Each call starts its own thread, so two quick calls run with no guaranteed order.
    new Thread(pRunnable).start();
  }
}
