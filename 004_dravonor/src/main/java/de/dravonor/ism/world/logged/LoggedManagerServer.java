/*
 * Remote end of the login notices: each call forwards to the logged manager held by ISMContainer.
 */
package de.dravonor.ism.world.logged;

import de.dravonor.ism.loader.ISMContainer;

public class LoggedManagerServer implements ILoggedManagerServer {
  public LoggedManagerServer() {
  }

  @Override
  public void loggedIn() {
    ISMContainer.getLoggedManager().loggedIn();
  }

  @Override
  public void loggedOut() {
    ISMContainer.getLoggedManager().loggedOut();
  }
}
