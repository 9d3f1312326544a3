/*
 * Answers each IISMLoaderServer request by calling initLazy on the matching ISMLoader export
 * entry, so each export starts only when asked for. requiredViewManager and requiredSettings map
 * to EXPORT_VIEW_MANAGER and EXPORT_SETTINGS.
 */
package de.dravonor.ism.loader;

public class ISMLoaderServer implements IISMLoaderServer {

  @Override
  public void requiredMCSideStateServer() {
    ISMLoader.EXPORT_MC_SIDE_STATE.initLazy();
  }

  @Override
  public void requiredLoggerServer() {
    ISMLoader.EXPORT_LOGGER.initLazy();
  }

  @Override
  public void requiredLoggedManagerServer() {
    ISMLoader.EXPORT_LOGGED_MANAGER.initLazy();
  }

  @Override
  public void requiredAnalyticsManagerServer() {
    ISMLoader.EXPORT_ANALYTICS_MANAGER.initLazy();
  }

  @Override
  public void requiredViewManager() {
    ISMLoader.EXPORT_VIEW_MANAGER.initLazy();
  }

  @Override
  public void requiredSettings() {
    ISMLoader.EXPORT_SETTINGS.initLazy();
  }
}
